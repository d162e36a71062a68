package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.DeleteDeploymentGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDeploymentGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDeploymentGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDeploymentGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteDeploymentGroupError(context, call, payload)
        }
        val builder = DeleteDeploymentGroupResponse.Builder()
        if (payload != null) {
            deserializeDeleteDeploymentGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
