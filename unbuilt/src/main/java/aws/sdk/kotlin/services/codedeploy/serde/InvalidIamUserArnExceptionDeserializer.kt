/*
 * Builds an InvalidIamUserArnException from an error response by passing any body to
 * deserializeInvalidIamUserArnExceptionError, then finishing the builder and building the
 * exception.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InvalidIamUserArnException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidIamUserArnExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidIamUserArnException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidIamUserArnException {
        val response = call.response
        val builder = InvalidIamUserArnException.Builder()
        // A null body means no field is read before the builder is finished.
        payload?.also {
            deserializeInvalidIamUserArnExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
