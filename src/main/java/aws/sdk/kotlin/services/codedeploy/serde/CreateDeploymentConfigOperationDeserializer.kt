package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CreateDeploymentConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDeploymentConfigOperationDeserializer : HttpDeserializer.NonStreaming<CreateDeploymentConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDeploymentConfigResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateDeploymentConfigError(context, call, payload)
        }
        val builder = CreateDeploymentConfigResponse.Builder()
        if (payload != null) {
            deserializeCreateDeploymentConfigOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
