/*
 * Produces an InvalidGitHubAccountTokenException from an error response: a new builder is filled
 * from the body by deserializeInvalidGitHubAccountTokenExceptionError, then finished and built.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InvalidGitHubAccountTokenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidGitHubAccountTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidGitHubAccountTokenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidGitHubAccountTokenException {
        val response = call.response
        val builder = InvalidGitHubAccountTokenException.Builder()
        payload?.also {
            deserializeInvalidGitHubAccountTokenExceptionError(builder, it)
        }
        // Called after any parsing, including when the body was null and nothing was read.
        builder.correctErrors()
        return builder.build()
    }
}
