/*
 * Reads a RevisionLocation from a JSON object, handing each nested object to its own document
 * deserializer on the same shared Deserializer, so reading continues from where the nested object
 * ends. Keys may arrive in any order, since each one is dispatched by its descriptor index, and a
 * key the descriptor does not list is skipped. After the object closes, correctErrors runs on the
 * builder before build.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.RevisionLocation
import aws.sdk.kotlin.services.codedeploy.model.RevisionLocationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRevisionLocationDocument(deserializer: Deserializer): RevisionLocation {
    val builder = RevisionLocation.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // revisionType arrives as a JSON string and is turned into the enum through
                // RevisionLocationType.fromValue.
                REVISIONTYPE_DESCRIPTOR.index -> builder.revisionType = RevisionLocationType.fromValue(deserializeString())
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeS3LocationDocument(deserializer)
                GITHUBLOCATION_DESCRIPTOR.index -> builder.gitHubLocation = deserializeGitHubLocationDocument(deserializer)
                // "string" and "appSpecContent" are declared with SerialKind.Struct and are read
                // as nested objects by their own document deserializers, not as plain strings.
                STRING_DESCRIPTOR.index -> builder.string = deserializeRawStringDocument(deserializer)
                APPSPECCONTENT_DESCRIPTOR.index -> builder.appSpecContent = deserializeAppSpecContentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
