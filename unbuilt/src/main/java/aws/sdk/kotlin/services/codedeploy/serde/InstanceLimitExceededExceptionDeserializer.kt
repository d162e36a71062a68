/*
 * Turns an instance-limit error response into an InstanceLimitExceededException by filling a
 * builder from the body, when there is one, and then building it.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InstanceLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InstanceLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<InstanceLimitExceededException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InstanceLimitExceededException {
        val builder = InstanceLimitExceededException.Builder()

        // With no body the message is never read, but the exception is still corrected and built,
        // so a bodiless response still yields an exception.
        if (payload != null) {
            deserializeInstanceLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
