/*
 * Turns the HTTP response of RegisterApplicationRevision into either an empty response or a thrown
 * exception. A non-success status hands the call and raw payload to the error function, which
 * parses the error code, maps known codes to specific exception deserializers or a generic
 * CodeDeployException, attaches error metadata and throws. A successful response carries no
 * fields, so its body is never read.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CodeDeployException
import aws.sdk.kotlin.services.codedeploy.model.RegisterApplicationRevisionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterApplicationRevisionOperationDeserializer : HttpDeserializer.NonStreaming<RegisterApplicationRevisionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterApplicationRevisionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwRegisterApplicationRevisionError(context, call, payload)
        }

        return RegisterApplicationRevisionResponse.Builder().correctErrors().build()
    }
}

internal fun throwRegisterApplicationRevisionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the response with the already-read payload attached, and that copy
    // is what the per-code deserializers and the metadata step receive.
    val errorCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = CodeDeployException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(errorCall.response, null)
        throw e
    }

    // Any code not listed here, including a missing one, produces a generic exception that carries
    // only the parsed message.
    val parsedException = when (errorDetails.code) {
        "DescriptionTooLongException" -> DescriptionTooLongExceptionDeserializer().deserialize(context, errorCall, payload)
        "ApplicationDoesNotExistException" -> ApplicationDoesNotExistExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidRevisionException" -> InvalidRevisionExceptionDeserializer().deserialize(context, errorCall, payload)
        "ApplicationNameRequiredException" -> ApplicationNameRequiredExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidApplicationNameException" -> InvalidApplicationNameExceptionDeserializer().deserialize(context, errorCall, payload)
        "RevisionRequiredException" -> RevisionRequiredExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> CodeDeployException(errorDetails.message)
    }
    parsedException.setAseErrorMetadata(errorCall.response, errorDetails)
    throw parsedException
}
