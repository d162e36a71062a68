/*
 * Converts the JSON body of a TriggerTargetsLimitExceeded error into its exception. deserialize
 * makes a builder, and the private helper copies the message key from a non-null payload while
 * skipping all other keys. deserialize then corrects and builds the exception.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.TriggerTargetsLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializer for TriggerTargetsLimitExceeded errors.
 */
internal class TriggerTargetsLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<TriggerTargetsLimitExceededException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): TriggerTargetsLimitExceededException {
        val response = call.response
        val builder = TriggerTargetsLimitExceededException.Builder()
        // A missing body leaves the message unset rather than raising a parse error.
        if (payload != null) {
            deserializeTriggerTargetsLimitExceededExceptionError(builder, payload)
        }
        // This runs only after any parsing, so build receives the builder as corrected.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeTriggerTargetsLimitExceededExceptionError(
    builder: TriggerTargetsLimitExceededException.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Only the "message" key is read, as a string. If it appears twice, the later
                // value wins, because each match overwrites builder.message.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the object has no more keys, and it is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
