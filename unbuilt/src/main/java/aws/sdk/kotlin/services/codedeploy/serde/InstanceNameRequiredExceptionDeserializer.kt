/*
 * Turns a missing-instance-name error response into an InstanceNameRequiredException by filling a
 * builder from the body, when there is one, and then building it.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InstanceNameRequiredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InstanceNameRequiredExceptionDeserializer : HttpDeserializer.NonStreaming<InstanceNameRequiredException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InstanceNameRequiredException {
        val builder = InstanceNameRequiredException.Builder()

        // Parsing runs only when a body exists; otherwise the exception is built with no message.
        if (payload != null) {
            deserializeInstanceNameRequiredExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
