/*
 * Turns an HTTP error response into an ApplicationAlreadyExistsException, reading only the
 * "message" member of a JSON body; deserialize owns the builder and lends it to a private helper
 * that fills it from the payload, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.ApplicationAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ApplicationAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ApplicationAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ApplicationAlreadyExistsException {
        val response = call.response
        val builder = ApplicationAlreadyExistsException.Builder()
        // Without a body there is nothing to parse, so the exception is built with its message
        // left unset.
        if (payload != null) {
            deserializeApplicationAlreadyExistsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the builder in place and returns nothing; the caller builds the exception afterwards.
 */
private fun deserializeApplicationAlreadyExistsExceptionError(builder: ApplicationAlreadyExistsException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Loops until findNextFieldIndex returns null at the end of the object, skipping any
            // member not declared in OBJ_DESCRIPTOR.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
