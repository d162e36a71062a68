package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InvalidGitHubAccountTokenNameException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidGitHubAccountTokenNameExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidGitHubAccountTokenNameException> {
    /**
     * Produces the exception from an HTTP error response, parsing the body only when one is
     * present.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidGitHubAccountTokenNameException {
        val builder = InvalidGitHubAccountTokenNameException.Builder()
        // Without a payload, nothing is parsed, but correctErrors and build still run.
        payload?.also {
            deserializeInvalidGitHubAccountTokenNameExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
