/*
 * Turns the HTTP result of a create-deployment-config call into either a response or a thrown
 * exception. deserialize checks the status first: a non-success status goes to
 * throwCreateDeploymentConfigError, which returns Nothing, so the success path never runs for
 * errors. On success, the JSON body, if present, is read for deploymentConfigId. The error path
 * parses the error code, picks a typed exception by that code, attaches response metadata and
 * throws.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CodeDeployException
import aws.sdk.kotlin.services.codedeploy.model.CreateDeploymentConfigResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateDeploymentConfigOperationDeserializer : HttpDeserializer.NonStreaming<CreateDeploymentConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDeploymentConfigResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateDeploymentConfigError(context, call, payload)
        }
        val builder = CreateDeploymentConfigResponse.Builder()
        // A success with no payload yields a response whose deploymentConfigId is null.
        if (payload != null) {
            deserializeCreateDeploymentConfigOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateDeploymentConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the error deserializers get a copy of the call whose
    // response carries these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and payload cannot be parsed as an error, the parse failure becomes the cause
    // of a generic CodeDeployException. That exception is tagged with the response but no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = CodeDeployException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes are matched exactly. For example, the code InvalidComputePlatformException builds that
    // type from the payload, while an unlisted code falls back to a generic CodeDeployException
    // carrying the parsed message.
    val e = when (errorDetails.code) {
        "DeploymentConfigAlreadyExistsException" -> DeploymentConfigAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentConfigLimitExceededException" -> DeploymentConfigLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentConfigNameRequiredException" -> DeploymentConfigNameRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidComputePlatformException" -> InvalidComputePlatformExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDeploymentConfigNameException" -> InvalidDeploymentConfigNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidMinimumHealthyHostValueException" -> InvalidMinimumHealthyHostValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTrafficRoutingConfigurationException" -> InvalidTrafficRoutingConfigurationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidZonalDeploymentConfigurationException" -> InvalidZonalDeploymentConfigurationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeDeployException(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so every branch, including the fallback,
    // carries the wrapped response and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateDeploymentConfigOperationBody(builder: CreateDeploymentConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEPLOYMENTCONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentConfigId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTCONFIGID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // break leaves the while loop at the end of the object. Unknown keys are skipped, so extra
        // fields in the body do not fail parsing.
        while (true) {
            when (findNextFieldIndex()) {
                DEPLOYMENTCONFIGID_DESCRIPTOR.index -> builder.deploymentConfigId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
