/*
 * Deserializes an InvalidFileExistsBehaviorException from an HTTP error response by filling a
 * fresh builder from the body with the matching JSON reader, then finishing and building it.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InvalidFileExistsBehaviorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidFileExistsBehaviorExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidFileExistsBehaviorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidFileExistsBehaviorException {
        val response = call.response
        val builder = InvalidFileExistsBehaviorException.Builder()
        // Parsing runs only when a body is present; with null the builder is finished and built as
        // is.
        payload?.also {
            deserializeInvalidFileExistsBehaviorExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
