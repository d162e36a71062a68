/*
 * Turns the HTTP reply to a GitHub token deletion into either a DeleteGitHubAccountTokenResponse
 * or a thrown exception. deserialize checks the status first and hands a failure to
 * throwDeleteGitHubAccountTokenError, which never returns. Only successful replies reach
 * deserializeDeleteGitHubAccountTokenOperationBody, which reads the tokenName field from the JSON
 * payload into the builder that deserialize created. The error path reads the error code from the
 * headers and payload and picks a typed exception deserializer for it.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CodeDeployException
import aws.sdk.kotlin.services.codedeploy.model.DeleteGitHubAccountTokenResponse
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

class DeleteGitHubAccountTokenOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGitHubAccountTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGitHubAccountTokenResponse {
        val builder = DeleteGitHubAccountTokenResponse.Builder()
        // The error function's return type is Nothing, so a non-success status always ends here
        // with an exception, and the builder is never filled.
        if (!call.response.status.isSuccess()) {
            throwDeleteGitHubAccountTokenError(context, call, payload)
        }
        // A null payload leaves tokenName unset, but the builder is still corrected and built.
        if (payload != null) {
            deserializeDeleteGitHubAccountTokenOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteGitHubAccountTokenError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // re-attach the already read payload so the error deserializers can read it again
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic CodeDeployException is thrown with the parse
    // failure as its cause. Its metadata comes only from the response, because no error details
    // exist.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CodeDeployException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each known code maps to its own deserializer, which gets the wrapped call so it can read the
    // payload again. An unrecognised or null code yields a CodeDeployException carrying only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InvalidGitHubAccountTokenNameException" -> InvalidGitHubAccountTokenNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "GitHubAccountTokenDoesNotExistException" -> GitHubAccountTokenDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "GitHubAccountTokenNameRequiredException" -> GitHubAccountTokenNameRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceValidationException" -> ResourceValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotSupportedException" -> OperationNotSupportedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeDeployException(errorDetails.message)
    }
    // Metadata from the parsed error details is attached to whichever exception was chosen before
    // it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteGitHubAccountTokenOperationBody(builder: DeleteGitHubAccountTokenResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TOKENNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKENNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, and unknown keys are
            // skipped. For example, {"tokenName":"t","other":1} sets tokenName to "t" and ignores
            // other.
            when (findNextFieldIndex()) {
                TOKENNAME_DESCRIPTOR.index -> builder.tokenName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
