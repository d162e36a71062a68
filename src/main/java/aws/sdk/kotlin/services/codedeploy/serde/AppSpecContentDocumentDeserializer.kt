/*
 * Parses one JSON object into an AppSpecContent, copying its "content" and "sha256" string members
 * into a builder and passing over any other member.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.AppSpecContent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAppSpecContentDocument(deserializer: Deserializer): AppSpecContent {
    val builder = AppSpecContent.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val SHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sha256"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(SHA256_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null marks the end of the object; unknown keys are skipped so extra members do not
            // stop parsing, and a key seen twice keeps its last value.
            when (findNextFieldIndex()) {
                CONTENT_DESCRIPTOR.index -> builder.content = deserializeString()
                SHA256_DESCRIPTOR.index -> builder.sha256 = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the whole object is read, just before build.
    builder.correctErrors()
    return builder.build()
}
