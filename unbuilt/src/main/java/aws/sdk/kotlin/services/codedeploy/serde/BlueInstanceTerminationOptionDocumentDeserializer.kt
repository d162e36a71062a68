/*
 * Reads a BlueInstanceTerminationOption struct by asking the deserializer for the index of each
 * next field and matching it against two local descriptors. Matched values go into a builder.
 * Fields that match neither descriptor are skipped, and the builder is passed through
 * correctErrors before build once the struct is exhausted.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.BlueInstanceTerminationOption
import aws.sdk.kotlin.services.codedeploy.model.InstanceAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBlueInstanceTerminationOptionDocument(deserializer: Deserializer): BlueInstanceTerminationOption {
    val builder = BlueInstanceTerminationOption.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val TERMINATIONWAITTIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("terminationWaitTimeInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(TERMINATIONWAITTIMEINMINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null index means the struct has no more fields, so the loop ends. Any order of fields
        // and any number of unknown fields are accepted.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The action arrives as a plain string and is turned into an InstanceAction
                // through fromValue.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString().let { InstanceAction.fromValue(it) }
                TERMINATIONWAITTIMEINMINUTES_DESCRIPTOR.index -> builder.terminationWaitTimeInMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
