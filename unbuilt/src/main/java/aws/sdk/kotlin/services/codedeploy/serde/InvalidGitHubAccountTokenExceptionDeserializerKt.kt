/*
 * Parses a JSON error body into an InvalidGitHubAccountTokenException builder, reading one string
 * key, message, and skipping everything else.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InvalidGitHubAccountTokenException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidGitHubAccountTokenExceptionError(builder: InvalidGitHubAccountTokenException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val KEY_MESSAGE_OBJ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_MESSAGE_OBJ_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each call gives the next field's index, or null at the end of the object. Values
            // under unknown keys such as "code" are skipped so the reader stays on the next key,
            // and a repeated message key overwrites the earlier value.
            when (findNextFieldIndex()) {
                KEY_MESSAGE_OBJ_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
