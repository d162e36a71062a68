/*
 * Writes a BlueGreenDeploymentConfiguration as a struct with up to three nested struct fields.
 * Each field that is present is handed to the document serializer for its own type, so this
 * function only decides which fields exist and which serializer writes each one.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.BlueGreenDeploymentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBlueGreenDeploymentConfigurationDocument(serializer: Serializer, input: BlueGreenDeploymentConfiguration) {
    val DEPLOYMENTREADYOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentReadyOption"))
    val GREENFLEETPROVISIONINGOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("greenFleetProvisioningOption"))
    val TERMINATEBLUEINSTANCESONDEPLOYMENTSUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("terminateBlueInstancesOnDeploymentSuccess"))
    // The object descriptor lists all three fields. The write calls below use the same descriptor
    // instances to tag what they emit.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTREADYOPTION_DESCRIPTOR)
        field(GREENFLEETPROVISIONINGOPTION_DESCRIPTOR)
        field(TERMINATEBLUEINSTANCESONDEPLOYMENTSUCCESS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null. An input whose three members are all null
        // therefore produces a struct with no fields.
        input.terminateBlueInstancesOnDeploymentSuccess?.let { field(TERMINATEBLUEINSTANCESONDEPLOYMENTSUCCESS_DESCRIPTOR, it, ::serializeBlueInstanceTerminationOptionDocument) }
        input.deploymentReadyOption?.let { field(DEPLOYMENTREADYOPTION_DESCRIPTOR, it, ::serializeDeploymentReadyOptionDocument) }
        input.greenFleetProvisioningOption?.let { field(GREENFLEETPROVISIONINGOPTION_DESCRIPTOR, it, ::serializeGreenFleetProvisioningOptionDocument) }
    }
}
