package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.RegisterApplicationRevisionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterApplicationRevisionOperationDeserializer : HttpDeserializer.NonStreaming<RegisterApplicationRevisionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterApplicationRevisionResponse {
        val response = call.response
        // Any status that is not a success is turned into a thrown exception. On success, the
        // payload is never read because the response is built with no members.
        if (!response.status.isSuccess()) {
            throwRegisterApplicationRevisionError(context, call, payload)
        }

        return RegisterApplicationRevisionResponse.Builder().correctErrors().build()
    }
}
