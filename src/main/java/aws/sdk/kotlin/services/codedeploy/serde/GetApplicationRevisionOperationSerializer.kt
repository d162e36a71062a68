package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.GetApplicationRevisionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetApplicationRevisionOperationSerializer : HttpSerializer.NonStreaming<GetApplicationRevisionRequest> {
    override fun serialize(context: ExecutionContext, input: GetApplicationRevisionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Method and path are fixed. All request input travels in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetApplicationRevisionOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and only when no earlier step already set
        // the header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
