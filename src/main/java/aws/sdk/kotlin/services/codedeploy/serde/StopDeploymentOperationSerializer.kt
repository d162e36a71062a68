package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.StopDeploymentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopDeploymentOperationSerializer : HttpSerializer.NonStreaming<StopDeploymentRequest> {
    /**
     * Every call uses POST to the root path. The body is always the JSON object from
     * serializeStopDeploymentOperationBody.
     */
    override fun serialize(context: ExecutionContext, input: StopDeploymentRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/"
            }
            val payload = serializeStopDeploymentOperationBody(context, input)

            body = HttpBody.fromBytes(payload)
            // Content-Type is added only for a non-empty body and never overwrites a value already
            // set.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        }

}
