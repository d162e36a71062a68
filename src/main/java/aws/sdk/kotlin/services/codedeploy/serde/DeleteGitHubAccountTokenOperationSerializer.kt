/*
 * Builds the POST request for deleting a stored GitHub account token. serialize sets the method
 * and root path, then serializeDeleteGitHubAccountTokenOperationBody writes tokenName as a
 * one-field JSON object. Those bytes become the body, and the JSON 1.1 content type is added when
 * the body is not empty.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.DeleteGitHubAccountTokenRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteGitHubAccountTokenOperationSerializer : HttpSerializer.NonStreaming<DeleteGitHubAccountTokenRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteGitHubAccountTokenRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeDeleteGitHubAccountTokenOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is set only for a non-empty body, and only if no Content-Type header is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteGitHubAccountTokenOperationBody(context: ExecutionContext, input: DeleteGitHubAccountTokenRequest): ByteArray {
    val serializer = JsonSerializer()
    val TOKENNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKENNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // tokenName is written only when it is non-null: "t" gives {"tokenName":"t"}, while null
        // gives an object with no fields.
        input.tokenName?.let { field(TOKENNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
