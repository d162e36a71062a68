/*
 * Builds an UnsupportedActionForDeploymentTypeException from an error response body. deserialize
 * creates the exception builder and passes a non-null payload to the private helper, which walks
 * the JSON object and fills only the message field. deserialize then calls correctErrors and
 * build. Nothing reads the HTTP call or the context, so the result depends on the payload bytes
 * alone.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.UnsupportedActionForDeploymentTypeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializer for UnsupportedActionForDeploymentType errors.
 */
internal class UnsupportedActionForDeploymentTypeExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedActionForDeploymentTypeException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): UnsupportedActionForDeploymentTypeException {
        val builder = UnsupportedActionForDeploymentTypeException.Builder()
        // With no payload, parsing is skipped and the exception is built without a message instead
        // of failing.
        if (payload != null) {
            deserializeUnsupportedActionForDeploymentTypeExceptionError(builder, payload)
        }
        // correctErrors must run after parsing and before build, so it sees the builder in its
        // final parsed state.
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeUnsupportedActionForDeploymentTypeExceptionError(
    builder: UnsupportedActionForDeploymentTypeException.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built again on every call, and the only key recognized is the lowercase
    // "message".
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // An unknown key has its value discarded by skipValue, so {"message":"x","code":5}
            // sets message to x and ignores code.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the closing brace was reached, and it is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
