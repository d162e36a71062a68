/*
 * Reads the HTTP result of an UntagResource call, returning an empty response on success and
 * throwing on any other status. On failure, the throw helper parses the error code and message
 * from the headers and payload. It then picks a per-code exception deserializer, or falls back to
 * a generic CodeDeployException when the code is not listed. The call is copied with the payload
 * attached, so the chosen deserializer and the metadata step both see the body that was already
 * read.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CodeDeployException
import aws.sdk.kotlin.services.codedeploy.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for UntagResource operation.
 */
internal class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): UntagResourceResponse {
        val response = call.response
        // The throw helper returns Nothing, so on a failing status control never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwUntagResourceError(context, call, payload)
        }

        // A successful reply has no fields to read, so the payload is ignored and an empty
        // response is built.
        val builder = UntagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUntagResourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body has already been consumed into payload, so it is put back into a copied response
    // for the later readers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic exception wrapping the cause is
    // thrown, with response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = CodeDeployException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The code is matched exactly. "InvalidArnException" selects InvalidArnExceptionDeserializer,
    // while any unlisted code yields null.
    val errorDeserializer = when (errorDetails.code) {
        "ArnNotSupportedException" -> ArnNotSupportedExceptionDeserializer()
        "InvalidArnException" -> InvalidArnExceptionDeserializer()
        "ApplicationDoesNotExistException" -> ApplicationDoesNotExistExceptionDeserializer()
        "InvalidTagsToAddException" -> InvalidTagsToAddExceptionDeserializer()
        "ResourceArnRequiredException" -> ResourceArnRequiredExceptionDeserializer()
        "DeploymentConfigDoesNotExistException" -> DeploymentConfigDoesNotExistExceptionDeserializer()
        "TagRequiredException" -> TagRequiredExceptionDeserializer()
        "DeploymentGroupDoesNotExistException" -> DeploymentGroupDoesNotExistExceptionDeserializer()
        else -> null
    }

    // When there is no deserializer, the envelope's message alone becomes a generic
    // CodeDeployException.
    val e = errorDeserializer?.deserialize(context, wrappedCall, payload)
        ?: CodeDeployException(errorDetails.message)
    // Metadata from the response and the parsed details is attached on both paths before the
    // exception is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
