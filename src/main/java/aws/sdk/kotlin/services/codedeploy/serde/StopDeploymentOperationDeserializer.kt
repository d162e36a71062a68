/*
 * Turns the HTTP response of the StopDeployment call into a StopDeploymentResponse, or throws a
 * CodeDeployException subtype. The deserialize method checks the status first. A failing status
 * goes to throwStopDeploymentError, which returns Nothing, so the success path below it never runs
 * for errors. On success, the JSON body is read by deserializeStopDeploymentOperationBody, which
 * fills only status and statusMessage on a shared builder. On the error path, the error code is
 * parsed from headers and body, mapped to a specific exception deserializer, and the exception
 * gets error metadata before being thrown.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CodeDeployException
import aws.sdk.kotlin.services.codedeploy.model.StopDeploymentResponse
import aws.sdk.kotlin.services.codedeploy.model.StopStatus
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

class StopDeploymentOperationDeserializer : HttpDeserializer.NonStreaming<StopDeploymentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopDeploymentResponse {
        // Any non-success status ends here by throwing, even if the body looks like a normal
        // response.
        if (!call.response.status.isSuccess()) {
            throwStopDeploymentError(context, call, payload)
        }

        val builder = StopDeploymentResponse.Builder()
        // A null payload is not an error: the builder is left unset and still goes through
        // correctErrors and build.
        if (payload != null) {
            deserializeStopDeploymentOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwStopDeploymentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and the call is copied, so the per-error
    // deserializers and setAseErrorMetadata receive a response carrying these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic CodeDeployException is thrown with the
    // parse failure as its cause and null error details in its metadata.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CodeDeployException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code must match exactly; for example "InvalidDeploymentIdException" selects that
    // deserializer, while any unlisted code becomes a plain CodeDeployException with the server's
    // message.
    val exception = when (errorDetails.code) {
        "DeploymentAlreadyCompletedException" -> DeploymentAlreadyCompletedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentDoesNotExistException" -> DeploymentDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentGroupDoesNotExistException" -> DeploymentGroupDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDeploymentIdException" -> InvalidDeploymentIdExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentIdRequiredException" -> DeploymentIdRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedActionForDeploymentTypeException" -> UnsupportedActionForDeploymentTypeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeDeployException(errorDetails.message)
    }
    // Metadata is set for both mapped and fallback exceptions before throwing.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeStopDeploymentOperationBody(builder: StopDeploymentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusMessage"))
    // Field indexes come from the order the descriptors are added here, which is what the when
    // branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the object.
        // Fields not described here are skipped with skipValue instead of failing.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // The raw string goes through StopStatus.fromValue rather than being stored
                // directly.
                STATUS_DESCRIPTOR.index -> builder.status = StopStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
