/*
 * Creates an InvalidIamSessionArnException from an HTTP error response, reading the message from
 * the body when one exists, then finishing and building the exception.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InvalidIamSessionArnException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidIamSessionArnExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidIamSessionArnException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidIamSessionArnException {
        val response = call.response
        val builder = InvalidIamSessionArnException.Builder()
        // With no body the exception is built from an empty builder.
        payload?.also {
            deserializeInvalidIamSessionArnExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
