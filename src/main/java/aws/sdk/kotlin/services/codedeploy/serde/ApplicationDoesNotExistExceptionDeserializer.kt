/*
 * Builds an ApplicationDoesNotExistException from an HTTP error response: deserialize creates the
 * builder and, only when a body is present, hands it to a private helper that reads the JSON
 * "message" field into it before the builder is finalized.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.ApplicationDoesNotExistException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ApplicationDoesNotExistExceptionDeserializer : HttpDeserializer.NonStreaming<ApplicationDoesNotExistException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ApplicationDoesNotExistException {
        val builder = ApplicationDoesNotExistException.Builder()
        // A null payload yields an exception with no message rather than a parse failure.
        if (payload != null) {
            deserializeApplicationDoesNotExistExceptionError(builder, payload)
        }
        // Called whether or not a body was parsed, so both paths finish the builder the same way.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeApplicationDoesNotExistExceptionError(builder: ApplicationDoesNotExistException.Builder, payload: ByteArray) {
    // Parses the raw bytes as JSON; keys other than "message" are skipped, and an empty object
    // leaves the message unset.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
