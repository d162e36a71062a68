/*
 * Turns an HTTP response for GetDeploymentConfig into either a GetDeploymentConfigResponse or a
 * thrown exception. deserialize checks the status first, and any non-success status goes to
 * throwGetDeploymentConfigError. That function reads the error code and message, picks a matching
 * exception deserializer or falls back to CodeDeployException, attaches error metadata and throws.
 * On success, a non-null payload is parsed by deserializeGetDeploymentConfigOperationBody into the
 * builder, which is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CodeDeployException
import aws.sdk.kotlin.services.codedeploy.model.GetDeploymentConfigResponse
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

class GetDeploymentConfigOperationDeserializer : HttpDeserializer.NonStreaming<GetDeploymentConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeploymentConfigResponse {
        // throwGetDeploymentConfigError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwGetDeploymentConfigError(context, call, payload)
        
        val builder = GetDeploymentConfigResponse.Builder()
        if (payload != null) {
            deserializeGetDeploymentConfigOperationBody(builder, payload)
        }
        // Runs on every success path, including when the payload was null and no field was set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetDeploymentConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The payload is attached to a copied call so that the specific exception deserializers and
    // the metadata step get a response that still carries the body.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Reads the error code and message from the response headers and payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic exception that wraps the cause is
        // thrown, with null in place of error details.
        throw CodeDeployException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // A code that matches none of the listed names, including a missing code, falls through to a
    // generic CodeDeployException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidDeploymentConfigNameException" -> InvalidDeploymentConfigNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentConfigNameRequiredException" -> DeploymentConfigNameRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentConfigDoesNotExistException" -> DeploymentConfigDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidComputePlatformException" -> InvalidComputePlatformExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeDeployException(errorDetails.message)
    }
    // Metadata is attached to both the specific and the generic exceptions before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDeploymentConfigOperationBody(builder: GetDeploymentConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEPLOYMENTCONFIGINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentConfigInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTCONFIGINFO_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null, and unknown keys are passed over with
    // skipValue; for example, {"deploymentConfigInfo":{...},"x":1} sets the info and skips "x".
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read by the same deserializer, continuing from its current
                // position in the payload.
                DEPLOYMENTCONFIGINFO_DESCRIPTOR.index -> builder.deploymentConfigInfo = deserializeDeploymentConfigInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
