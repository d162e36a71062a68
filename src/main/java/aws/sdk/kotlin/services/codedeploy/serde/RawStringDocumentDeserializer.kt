/*
 * Reads a JSON object into a RawString. Two string field descriptors, "content" and "sha256", are
 * registered in one object descriptor. The struct loop then matches each incoming field index
 * against them, fills a builder, and finishes with correctErrors before build.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.RawString
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRawStringDocument(deserializer: Deserializer): RawString {
    val builder = RawString.Builder()

    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val SHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sha256"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(SHA256_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                SHA256_DESCRIPTOR.index -> builder.sha256 = deserializeString()
                // A null index means the object has no more fields, so the loop ends; any other
                // unmatched index is skipped, so unknown keys are ignored instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
