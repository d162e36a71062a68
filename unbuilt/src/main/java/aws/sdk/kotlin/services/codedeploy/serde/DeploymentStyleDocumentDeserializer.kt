/*
 * Reads a JSON object into a DeploymentStyle, turning the deploymentOption and deploymentType
 * strings into their enum types and skipping any other key. The loop pulls one known field at a
 * time until the reader reports no more fields. After that, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.DeploymentOption
import aws.sdk.kotlin.services.codedeploy.model.DeploymentStyle
import aws.sdk.kotlin.services.codedeploy.model.DeploymentType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeploymentStyleDocument(deserializer: Deserializer): DeploymentStyle {
    val builder = DeploymentStyle.Builder()
    val DEPLOYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentOption"))
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTOPTION_DESCRIPTOR)
        field(DEPLOYMENTTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Both enum fields are read as strings and converted with fromValue. A key absent
                // from the input leaves its builder property unassigned.
                DEPLOYMENTOPTION_DESCRIPTOR.index -> builder.deploymentOption = deserializeString().let { DeploymentOption.fromValue(it) }
                DEPLOYMENTTYPE_DESCRIPTOR.index -> builder.deploymentType = deserializeString().let { DeploymentType.fromValue(it) }
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
