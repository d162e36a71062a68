/*
 * Reads a JSON error body into an InvalidExternalIdException builder, declaring one string field
 * named message and walking the object field by field.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InvalidExternalIdException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidExternalIdExceptionError(builder: InvalidExternalIdException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val KEY_MESSAGE_OBJ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_MESSAGE_OBJ_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Only message is kept, and any other key's value is skipped whole. Null means no
            // fields remain and exits the labeled loop, so a body of {} leaves the builder
            // untouched.
            when (findNextFieldIndex()) {
                KEY_MESSAGE_OBJ_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
