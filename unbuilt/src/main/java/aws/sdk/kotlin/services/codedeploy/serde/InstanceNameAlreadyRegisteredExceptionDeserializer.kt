/*
 * Turns an already-registered-name error response into an InstanceNameAlreadyRegisteredException
 * by filling a builder from the body, when there is one, and then building it.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InstanceNameAlreadyRegisteredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InstanceNameAlreadyRegisteredExceptionDeserializer : HttpDeserializer.NonStreaming<InstanceNameAlreadyRegisteredException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InstanceNameAlreadyRegisteredException {
        val builder = InstanceNameAlreadyRegisteredException.Builder()

        // A null payload skips parsing entirely, and the exception is then corrected and built
        // with no message set.
        if (payload != null) {
            deserializeInstanceNameAlreadyRegisteredExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
