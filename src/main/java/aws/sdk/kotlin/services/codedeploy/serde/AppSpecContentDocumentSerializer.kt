/*
 * Writes an AppSpecContent as a JSON object whose "content" and "sha256" keys match those read by
 * deserializeAppSpecContentDocument, so the two round-trip.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.AppSpecContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAppSpecContentDocument(serializer: Serializer, input: AppSpecContent) {
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val SHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sha256"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(SHA256_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out instead of written as null; with content set and sha256 null,
        // the object holds only the "content" key.
        input.content?.let { field(CONTENT_DESCRIPTOR, it) }
        input.sha256?.let { field(SHA256_DESCRIPTOR, it) }
    }
}
