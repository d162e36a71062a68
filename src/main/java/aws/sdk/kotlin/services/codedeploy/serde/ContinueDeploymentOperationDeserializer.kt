/*
 * Turns the HTTP response of a ContinueDeployment call into either an empty
 * ContinueDeploymentResponse or a thrown CodeDeployException. deserialize handles a success status
 * and hands every other status to throwContinueDeploymentError, which parses the error body, picks
 * a per-code exception deserializer and attaches service error metadata before throwing.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CodeDeployException
import aws.sdk.kotlin.services.codedeploy.model.ContinueDeploymentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ContinueDeploymentOperationDeserializer : HttpDeserializer.NonStreaming<ContinueDeploymentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ContinueDeploymentResponse {
        // throwContinueDeploymentError returns Nothing, so for a non-success status control never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) throwContinueDeploymentError(context, call, payload)

        // On success the payload is never read; the response is built with no fields taken from
        // the body.
        val builder = ContinueDeploymentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwContinueDeploymentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the metadata receive a call whose response is wrapped with
    // the payload bytes that were already read, not the original response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with the parse failure
        // as its cause, carrying metadata but no error details.
        val e = CodeDeployException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code picks the exception type; for example, code InvalidDeploymentIdException goes
    // to InvalidDeploymentIdExceptionDeserializer, which reads the same payload again.
    val exception: CodeDeployException = when (errorDetails.code) {
        "DeploymentAlreadyCompletedException" -> DeploymentAlreadyCompletedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentDoesNotExistException" -> DeploymentDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentIdRequiredException" -> DeploymentIdRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentIsNotInReadyStateException" -> DeploymentIsNotInReadyStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDeploymentIdException" -> InvalidDeploymentIdExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDeploymentStatusException" -> InvalidDeploymentStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDeploymentWaitTypeException" -> InvalidDeploymentWaitTypeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedActionForDeploymentTypeException" -> UnsupportedActionForDeploymentTypeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            // Any code not listed, including a missing one, becomes a plain CodeDeployException
            // holding only the parsed message.
            CodeDeployException(errorDetails.message)
        }
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
