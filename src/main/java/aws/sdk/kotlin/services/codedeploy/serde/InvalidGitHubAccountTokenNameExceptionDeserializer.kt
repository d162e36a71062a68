/*
 * Builds an InvalidGitHubAccountTokenNameException from an error response: deserialize makes an
 * empty builder and passes any body bytes to the JSON reader below, which sets only message, then
 * finishes the builder and builds the exception.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InvalidGitHubAccountTokenNameException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InvalidGitHubAccountTokenNameExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidGitHubAccountTokenNameException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidGitHubAccountTokenNameException {
        val builder = InvalidGitHubAccountTokenNameException.Builder()
        // A null body skips parsing, so no field is read from the response.
        payload?.also {
            deserializeInvalidGitHubAccountTokenNameExceptionError(builder, it)
        }
        // Runs after parsing, on the builder as the body left it.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeInvalidGitHubAccountTokenNameExceptionError(builder: InvalidGitHubAccountTokenNameException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // For {"message":"bad","x":1}, message becomes "bad", x is skipped, and the null index
            // after the last field ends the loop.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
