/*
 * Reads one JSON object into an EcsTaskSet. It builds field descriptors, walks the object's fields
 * one at a time, and stores each recognized value on a builder. The loop matches each index found
 * in the input against the descriptor indexes and skips any other value. Only after the whole
 * object is read does correctErrors run on the builder, followed by build.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.EcsTaskSet
import aws.sdk.kotlin.services.codedeploy.model.TargetLabel
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEcsTaskSetDocument(deserializer: Deserializer): EcsTaskSet {
    val builder = EcsTaskSet.Builder()
    val DESIREDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("desiredCount"))
    val IDENTIFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifer"))
    val PENDINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("pendingCount"))
    val RUNNINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("runningCount"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TARGETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetGroup"))
    val TASKSETLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("taskSetLabel"))
    val TRAFFICWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("trafficWeight"))
    // Every field the loop handles must be registered here, because the when branches compare
    // against the indexes these descriptors carry once they are registered with this object
    // descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIREDCOUNT_DESCRIPTOR)
        field(IDENTIFER_DESCRIPTOR)
        field(PENDINGCOUNT_DESCRIPTOR)
        field(RUNNINGCOUNT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETGROUP_DESCRIPTOR)
        field(TASKSETLABEL_DESCRIPTOR)
        field(TRAFFICWEIGHT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESIREDCOUNT_DESCRIPTOR.index -> builder.desiredCount = deserializeLong()
                IDENTIFER_DESCRIPTOR.index -> builder.identifer = deserializeString()
                PENDINGCOUNT_DESCRIPTOR.index -> builder.pendingCount = deserializeLong()
                RUNNINGCOUNT_DESCRIPTOR.index -> builder.runningCount = deserializeLong()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                // Another document deserializer reads the nested target group from the same
                // deserializer, consuming that whole object before the loop asks for the next
                // field.
                TARGETGROUP_DESCRIPTOR.index -> builder.targetGroup = deserializeTargetGroupInfoDocument(deserializer)
                TASKSETLABEL_DESCRIPTOR.index -> builder.taskSetLabel = TargetLabel.fromValue(deserializeString())
                TRAFFICWEIGHT_DESCRIPTOR.index -> builder.trafficWeight = deserializeDouble()
                // A null index marks the end of the object and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
