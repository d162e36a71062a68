/*
 * Writes a BlueInstanceTerminationOption as a struct with an action field and a termination wait
 * time field.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.BlueInstanceTerminationOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBlueInstanceTerminationOptionDocument(serializer: Serializer, input: BlueInstanceTerminationOption) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val TERMINATIONWAITTIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("terminationWaitTimeInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(TERMINATIONWAITTIMEINMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The action is skipped when null. Otherwise its value string is written rather than the
        // enum object.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        // Unlike action, the wait time is passed without a null check.
        field(TERMINATIONWAITTIMEINMINUTES_DESCRIPTOR, input.terminationWaitTimeInMinutes)
    }
}
