package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.GetDeploymentConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDeploymentConfigOperationDeserializer : HttpDeserializer.NonStreaming<GetDeploymentConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeploymentConfigResponse {
        // On a non-success status the error path always throws, so the code below only handles
        // successful responses.
        if (!call.response.status.isSuccess()) throwGetDeploymentConfigError(context, call, payload)
        
        val builder = GetDeploymentConfigResponse.Builder()
        // A null payload leaves the builder empty instead of failing. correctErrors still runs
        // before build.
        if (payload != null) {
            deserializeGetDeploymentConfigOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
