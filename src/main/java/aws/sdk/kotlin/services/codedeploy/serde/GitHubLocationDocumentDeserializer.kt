/*
 * Reads a GitHubLocation from the JSON object at the current position of a Deserializer passed in
 * by the caller. It copies the "repository" and "commitId" strings into a builder and skips other
 * keys. correctErrors runs after the object ends and before build.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.GitHubLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGitHubLocationDocument(deserializer: Deserializer): GitHubLocation {
    val builder = GitHubLocation.Builder()
    val REPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("repository"))
    val COMMITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commitId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPOSITORY_DESCRIPTOR)
        field(COMMITID_DESCRIPTOR)
    }
    // An absent key leaves its field unset; for example, {"repository":"r"} yields repository "r"
    // and no commitId.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REPOSITORY_DESCRIPTOR.index -> builder.repository = deserializeString()
                COMMITID_DESCRIPTOR.index -> builder.commitId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
