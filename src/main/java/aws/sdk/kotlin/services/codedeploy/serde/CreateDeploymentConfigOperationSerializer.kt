package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CreateDeploymentConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer implementation for [CreateDeploymentConfigOperation]
 */
public class CreateDeploymentConfigOperationSerializer : HttpSerializer.NonStreaming<CreateDeploymentConfigRequest> {
    /**
     * Every request is a POST to the root path, and the whole request is carried in the JSON body.
     */
    override fun serialize(context: ExecutionContext, input: CreateDeploymentConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateDeploymentConfigOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is only added when there is a body, and setMissing keeps any value
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
