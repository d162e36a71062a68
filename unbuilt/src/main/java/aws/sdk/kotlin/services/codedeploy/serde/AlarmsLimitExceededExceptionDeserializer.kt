/*
 * Builds an AlarmsLimitExceededException from the body of an HTTP error response. The class is the
 * HttpDeserializer entry point: it creates the builder and, when a body exists, hands the builder
 * to the private helper, which parses the JSON and fills in the message. Once that returns,
 * correctErrors and build run on the builder.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.AlarmsLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class AlarmsLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<AlarmsLimitExceededException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AlarmsLimitExceededException {
        val response = call.response
        val builder = AlarmsLimitExceededException.Builder()
        // A null payload skips parsing, so the exception is still built, but with no message taken
        // from the body.
        if (payload != null) deserializeAlarmsLimitExceededExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeAlarmsLimitExceededExceptionError(builder: AlarmsLimitExceededException.Builder, payload: ByteArray) {
    // A new JSON reader runs over the raw bytes, the 'message' key is the only value copied into
    // the builder, and every other key is skipped.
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
