/*
 * Writes a RawString as a JSON object with the same "content" and "sha256" keys that the
 * deserializer reads: it opens a struct from the object descriptor, adds each present field and
 * closes it.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.RawString
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeRawStringDocument(serializer: Serializer, input: RawString) {

    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val SHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sha256"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(SHA256_DESCRIPTOR)
    }

    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        // Null properties are left out of the object entirely rather than written as JSON null.
        input.content?.let { field(CONTENT_DESCRIPTOR, it) }
        input.sha256?.let { field(SHA256_DESCRIPTOR, it) }
        endStruct()
    }
}
