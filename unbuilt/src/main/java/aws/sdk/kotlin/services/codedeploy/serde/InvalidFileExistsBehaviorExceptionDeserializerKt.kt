/*
 * Fills an InvalidFileExistsBehaviorException builder from a JSON error body: the descriptor names
 * the single field, and the struct reader loops over keys until none are left.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InvalidFileExistsBehaviorException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidFileExistsBehaviorExceptionError(builder: InvalidFileExistsBehaviorException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val KEY_MESSAGE_OBJ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_MESSAGE_OBJ_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Matching on the descriptor's index maps the JSON key message to the builder's
                // message. For {"message":"m","extra":[1,2]} the array is skipped and message is
                // "m".
                KEY_MESSAGE_OBJ_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
