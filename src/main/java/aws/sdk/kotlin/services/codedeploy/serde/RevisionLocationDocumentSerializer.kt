/*
 * Writes a RevisionLocation as a JSON object using the same five key names the deserializer reads,
 * delegating each nested object to its own document serializer. Only non-null properties are
 * written, so a property left null produces no key at all rather than a JSON null.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.RevisionLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRevisionLocationDocument(serializer: Serializer, input: RevisionLocation) {
    val REVISIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("revisionType"))
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))
    val GITHUBLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gitHubLocation"))
    val STRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("string"))
    val APPSPECCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("appSpecContent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REVISIONTYPE_DESCRIPTOR)
        field(S3LOCATION_DESCRIPTOR)
        field(GITHUBLOCATION_DESCRIPTOR)
        field(STRING_DESCRIPTOR)
        field(APPSPECCONTENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value string, the form that
        // RevisionLocationType.fromValue reads back.
        input.revisionType?.let { field(REVISIONTYPE_DESCRIPTOR, it.value) }
        // Nested properties pass a serializer function reference along with the value, so the
        // layout of each nested object lives in that one function.
        input.s3Location?.let { field(S3LOCATION_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.gitHubLocation?.let { field(GITHUBLOCATION_DESCRIPTOR, it, ::serializeGitHubLocationDocument) }
        input.string?.let { field(STRING_DESCRIPTOR, it, ::serializeRawStringDocument) }
        input.appSpecContent?.let { field(APPSPECCONTENT_DESCRIPTOR, it, ::serializeAppSpecContentDocument) }
    }
}
