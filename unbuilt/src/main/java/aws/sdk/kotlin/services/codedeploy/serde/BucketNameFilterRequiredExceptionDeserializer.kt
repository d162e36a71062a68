/*
 * Turns a BucketNameFilterRequiredException error response into an exception object. A non-null
 * payload is parsed into the builder by deserializeBucketNameFilterRequiredExceptionError. With a
 * null payload the exception is built from an untouched builder after correctErrors.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.BucketNameFilterRequiredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BucketNameFilterRequiredExceptionDeserializer : HttpDeserializer.NonStreaming<BucketNameFilterRequiredException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BucketNameFilterRequiredException {
        call.response
        val builder = BucketNameFilterRequiredException.Builder()
        // With no body there is nothing to parse, so the builder keeps its defaults.
        if (payload != null) {
            deserializeBucketNameFilterRequiredExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
