package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.ContinueDeploymentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ContinueDeploymentOperationDeserializer : HttpDeserializer.NonStreaming<ContinueDeploymentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ContinueDeploymentResponse {
        // The error path returns Nothing, so a non-success status never reaches the builder below.
        if (!call.response.status.isSuccess()) throwContinueDeploymentError(context, call, payload)

        // This response has no fields, so a success body is never read.
        val builder = ContinueDeploymentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
