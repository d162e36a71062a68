/*
 * Reads a JSON object into a DeploymentReadyOption from the keys actionOnTimeout and
 * waitTimeInMinutes. It uses the same find, assign and skip-unknown loop over a builder as the
 * other readers here, then corrects and builds the result.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.DeploymentReadyAction
import aws.sdk.kotlin.services.codedeploy.model.DeploymentReadyOption
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeploymentReadyOptionDocument(deserializer: Deserializer): DeploymentReadyOption {
    val builder = DeploymentReadyOption.Builder()
    val ACTIONONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionOnTimeout"))
    val WAITTIMEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("waitTimeInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONONTIMEOUT_DESCRIPTOR)
        field(WAITTIMEINMINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The text is read as a plain string first and only then turned into a
                // DeploymentReadyAction through fromValue, so what an unlisted value produces
                // depends on that method.
                ACTIONONTIMEOUT_DESCRIPTOR.index -> builder.actionOnTimeout = deserializeString().let { DeploymentReadyAction.fromValue(it) }
                // waitTimeInMinutes is read as an Int, matching the Integer kind given in its
                // descriptor.
                WAITTIMEINMINUTES_DESCRIPTOR.index -> builder.waitTimeInMinutes = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
