/*
 * Writes a GitHubLocation as a JSON object, using the same "repository" and "commitId" keys that
 * the matching deserializer reads.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.GitHubLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGitHubLocationDocument(serializer: Serializer, input: GitHubLocation) {
    val REPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("repository"))
    val COMMITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commitId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPOSITORY_DESCRIPTOR)
        field(COMMITID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the object entirely rather than written as null. For
        // example, a value with only commitId set gives an object with just the "commitId" key.
        input.repository?.let { field(REPOSITORY_DESCRIPTOR, it) }
        input.commitId?.let { field(COMMITID_DESCRIPTOR, it) }
    }
}
