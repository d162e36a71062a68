package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.GetApplicationRevisionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetApplicationRevisionOperationDeserializer : HttpDeserializer.NonStreaming<GetApplicationRevisionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetApplicationRevisionResponse {
        if (!call.response.status.isSuccess()) {
            throwGetApplicationRevisionError(context, call, payload)
        }
        val builder = GetApplicationRevisionResponse.Builder()
        if (payload != null) {
            deserializeGetApplicationRevisionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
