package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.DeleteGitHubAccountTokenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteGitHubAccountTokenOperationDeserializer : HttpDeserializer.NonStreaming<DeleteGitHubAccountTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteGitHubAccountTokenResponse {
        val builder = DeleteGitHubAccountTokenResponse.Builder()
        // The error path runs first and never returns, so the builder is only filled from
        // successful responses.
        if (!call.response.status.isSuccess()) {
            throwDeleteGitHubAccountTokenError(context, call, payload)
        }
        // With no payload, tokenName stays unset.
        if (payload != null) {
            deserializeDeleteGitHubAccountTokenOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
