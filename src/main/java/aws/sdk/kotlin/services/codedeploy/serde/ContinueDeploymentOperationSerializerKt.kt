package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.ContinueDeploymentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as one JSON object with at most two keys.
 */
internal fun serializeContinueDeploymentOperationBody(context: ExecutionContext, input: ContinueDeploymentRequest): ByteArray {
        val serializer = JsonSerializer()
        val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
        val DEPLOYMENTWAITTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentWaitType"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DEPLOYMENTID_DESCRIPTOR)
            field(DEPLOYMENTWAITTYPE_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null inputs are left out of the object rather than written as JSON null, so an empty
            // request serialises to {}.
            input.deploymentId?.let { field(DEPLOYMENTID_DESCRIPTOR, it) }
            // The enum is written by its wire string value, not by its Kotlin name.
            input.deploymentWaitType?.let { field(DEPLOYMENTWAITTYPE_DESCRIPTOR, it.value) }
        }
        return serializer.toByteArray()
    }
