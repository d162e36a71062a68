/*
 * Turns an instance-not-registered error response into an InstanceNotRegisteredException by
 * filling a builder from the body, when there is one, and then building it.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InstanceNotRegisteredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InstanceNotRegisteredExceptionDeserializer : HttpDeserializer.NonStreaming<InstanceNotRegisteredException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InstanceNotRegisteredException {
        val builder = InstanceNotRegisteredException.Builder()

        // A missing body leaves the builder empty, and the exception is still corrected and built.
        if (payload != null) {
            deserializeInstanceNotRegisteredExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
