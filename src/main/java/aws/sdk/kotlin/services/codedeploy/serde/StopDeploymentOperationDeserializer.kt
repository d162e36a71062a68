package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.StopDeploymentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopDeploymentOperationDeserializer : HttpDeserializer.NonStreaming<StopDeploymentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopDeploymentResponse {
        // throwStopDeploymentError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwStopDeploymentError(context, call, payload)
        }

        val builder = StopDeploymentResponse.Builder()
        // A null payload leaves every field at its builder default. correctErrors still runs
        // before build.
        if (payload != null) {
            deserializeStopDeploymentOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
