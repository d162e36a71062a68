/*
 * Writes a DeploymentStyle as a JSON object holding the string values of its deploymentType and
 * deploymentOption enums, using the same key names as the DeploymentStyle reader.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.DeploymentStyle
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDeploymentStyleDocument(serializer: Serializer, input: DeploymentStyle) {
    val DEPLOYMENTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentOption"))
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTOPTION_DESCRIPTOR)
        field(DEPLOYMENTTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // deploymentType is written before deploymentOption, the reverse of the descriptor order,
        // and each is left out when null.
        input.deploymentType?.let { field(DEPLOYMENTTYPE_DESCRIPTOR, it.value) }
        input.deploymentOption?.let { field(DEPLOYMENTOPTION_DESCRIPTOR, it.value) }
    }
}
