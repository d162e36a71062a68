/*
 * Reads the message field of a JSON error body into an InvalidIamSessionArnException builder and
 * leaves the builder otherwise untouched.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InvalidIamSessionArnException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidIamSessionArnExceptionError(builder: InvalidIamSessionArnException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val KEY_MESSAGE_OBJ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    // The object descriptor registers the one field, which lets the struct reader give it an index
    // that the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_MESSAGE_OBJ_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KEY_MESSAGE_OBJ_DESCRIPTOR.index -> builder.message = deserializeString()
                // Reaching null ends the loop; for {"message":"bad arn"} message becomes "bad
                // arn".
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
