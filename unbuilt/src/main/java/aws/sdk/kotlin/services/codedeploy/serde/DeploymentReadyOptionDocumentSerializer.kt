/*
 * Writes a DeploymentReadyOption as a JSON object with the keys actionOnTimeout and
 * waitTimeInMinutes, using the same key names and kinds as the matching reader.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.DeploymentReadyOption
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDeploymentReadyOptionDocument(serializer: Serializer, input: DeploymentReadyOption) {
    val ACTIONONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionOnTimeout"))
    val WAITTIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("waitTimeInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONONTIMEOUT_DESCRIPTOR)
        field(WAITTIMEINMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null action is left out of the output entirely. When present, its value string is
        // written, which is the same text the reader hands to fromValue.
        input.actionOnTimeout?.let { field(ACTIONONTIMEOUT_DESCRIPTOR, it.value) }
        field(WAITTIMEINMINUTES_DESCRIPTOR, input.waitTimeInMinutes)
    }
}
