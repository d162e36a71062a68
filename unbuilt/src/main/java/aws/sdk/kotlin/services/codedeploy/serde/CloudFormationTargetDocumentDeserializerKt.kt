/*
 * Reads one JSON object into a CloudFormationTarget from a deserializer the caller has already
 * positioned. Each known key is matched by descriptor index and stored on the builder.
 * lifecycleEvents is read element by element through deserializeLifecycleEventDocument on the same
 * deserializer. Unknown keys are skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CloudFormationTarget
import aws.sdk.kotlin.services.codedeploy.model.LifecycleEvent
import aws.sdk.kotlin.services.codedeploy.model.TargetStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeCloudFormationTargetDocument(deserializer: Deserializer): CloudFormationTarget {
    val builder = CloudFormationTarget.Builder()
    val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val LIFECYCLEEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("lifecycleEvents"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetId"))
    val TARGETVERSIONWEIGHT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("targetVersionWeight"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(LIFECYCLEEVENTS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETID_DESCRIPTOR)
        field(TARGETVERSIONWEIGHT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEPLOYMENTID_DESCRIPTOR.index -> builder.deploymentId = deserializeString()
                // lastUpdatedAt is read in epoch-seconds format, so the JSON carries it as a
                // number of seconds rather than as a date string.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The elements are collected into a fresh mutable list that is assigned whole,
                // replacing any earlier value.
                LIFECYCLEEVENTS_DESCRIPTOR.index -> builder.lifecycleEvents = deserializer.deserializeList(LIFECYCLEEVENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<LifecycleEvent>()
                        while (hasNextElement()) {
                            // A null element fails the whole target; for example, [{...}, null]
                            // throws DeserializationException instead of yielding a one-element
                            // list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'lifecycleEvents'.")
                            // Each element is read from the same deserializer, which moves past
                            // that element's object before the next hasNextElement check.
                            val el0 = deserializeLifecycleEventDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // status arrives as a JSON string and is converted through TargetStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = TargetStatus.fromValue(deserializeString())
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                TARGETVERSIONWEIGHT_DESCRIPTOR.index -> builder.targetVersionWeight = deserializeDouble()
                // null marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
