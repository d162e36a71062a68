/*
 * Reads one auto scaling group JSON object from a deserializer already positioned at it. It maps
 * the name, hook and terminationHook strings onto a builder and skips any other key. The
 * delete-deployment-group body parser calls it once per list element, so it reads a single object
 * and returns.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.AutoScalingGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutoScalingGroupDocument(deserializer: Deserializer): AutoScalingGroup {
    val builder = AutoScalingGroup.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val HOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hook"))
    val TERMINATIONHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("terminationHook"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(HOOK_DESCRIPTOR)
        field(TERMINATIONHOOK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                HOOK_DESCRIPTOR.index -> builder.hook = deserializeString()
                TERMINATIONHOOK_DESCRIPTOR.index -> builder.terminationHook = deserializeString()
                // The loop ends only when findNextFieldIndex reports the end of the object. A key
                // that is absent leaves the matching builder field null, for example {"name":"g"}
                // gives null hook and terminationHook.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
