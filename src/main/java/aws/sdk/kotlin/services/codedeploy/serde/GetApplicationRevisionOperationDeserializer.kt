/*
 * Handles the HTTP response of a GetApplicationRevision call. A non-success status goes to the
 * error path, which parses the error code and throws the matching typed exception. Otherwise the
 * JSON body is decoded into a GetApplicationRevisionResponse builder, and "revision" and
 * "revisionInfo" are handed to nested document deserializers on the same stream. Both paths read
 * the payload bytes passed in, not the live response body.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CodeDeployException
import aws.sdk.kotlin.services.codedeploy.model.GetApplicationRevisionResponse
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

class GetApplicationRevisionOperationDeserializer : HttpDeserializer.NonStreaming<GetApplicationRevisionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetApplicationRevisionResponse {
        // throwGetApplicationRevisionError returns Nothing, so for any non-success status the
        // decoding below never runs.
        if (!call.response.status.isSuccess()) {
            throwGetApplicationRevisionError(context, call, payload)
        }
        val builder = GetApplicationRevisionResponse.Builder()
        // A null payload yields a response with every field unset.
        if (payload != null) {
            deserializeGetApplicationRevisionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetApplicationRevisionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read. The typed exception
    // deserializers and the error metadata receive this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the result is a generic CodeDeployException with the
    // parse failure as its cause. Its metadata is attached with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CodeDeployException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // A missing code becomes "Unknown", which matches no branch. For example, code
    // "RevisionDoesNotExistException" selects that deserializer, while an unlisted code or no code
    // falls through to a generic CodeDeployException carrying the parsed message.
    val baseException = when (errorDetails.code ?: "Unknown") {
        "RevisionDoesNotExistException" -> RevisionDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ApplicationDoesNotExistException" -> ApplicationDoesNotExistExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InvalidRevisionException" -> InvalidRevisionExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ApplicationNameRequiredException" -> ApplicationNameRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InvalidApplicationNameException" -> InvalidApplicationNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"RevisionRequiredException" -> RevisionRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeDeployException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, after it is built, so typed and generic
    // errors carry the same response details.
    setAseErrorMetadata(baseException, wrappedResponse, errorDetails)

    throw baseException
}

internal fun deserializeGetApplicationRevisionOperationBody(builder: GetApplicationRevisionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationName"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("revision"))
    val REVISIONINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("revisionInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONNAME_DESCRIPTOR)
		field(REVISION_DESCRIPTOR)
		field(REVISIONINFO_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONNAME_DESCRIPTOR.index -> builder.applicationName = deserializeString()
			    // The nested deserializers read from this same deserializer, so each consumes its
			    // whole sub-object before the next key is looked up.
			    REVISION_DESCRIPTOR.index -> builder.revision = deserializeRevisionLocationDocument(deserializer)
			    REVISIONINFO_DESCRIPTOR.index -> builder.revisionInfo = deserializeGenericRevisionInfoDocument(deserializer)
                // This unlabeled break inside when leaves the enclosing while loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}
