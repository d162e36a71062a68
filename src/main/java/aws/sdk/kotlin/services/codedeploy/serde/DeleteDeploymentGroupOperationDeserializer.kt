/*
 * Converts the HTTP result of a delete-deployment-group call into a response or a thrown
 * exception. A non-success status goes straight to throwDeleteDeploymentGroupError, which never
 * returns. Otherwise the JSON body is parsed for hooksNotCleanedUp, a list of auto scaling groups
 * read one element at a time by deserializeAutoScalingGroupDocument. The error path resolves the
 * error code, builds the matching exception, attaches response metadata and throws.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.AutoScalingGroup
import aws.sdk.kotlin.services.codedeploy.model.CodeDeployException
import aws.sdk.kotlin.services.codedeploy.model.DeleteDeploymentGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeleteDeploymentGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDeploymentGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDeploymentGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteDeploymentGroupError(context, call, payload)
        }
        val builder = DeleteDeploymentGroupResponse.Builder()
        // With no payload, hooksNotCleanedUp stays null rather than becoming an empty list.
        if (payload != null) {
            deserializeDeleteDeploymentGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteDeploymentGroupError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // re-attach the already read payload so the error deserializers can read it again
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Any failure while parsing the error shape is wrapped as the cause of a generic
    // CodeDeployException. The also block attaches response metadata with null details before the
    // throw.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw CodeDeployException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five codes map to typed exceptions. Any other code falls back to CodeDeployException with
    // the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidRoleException" -> InvalidRoleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ApplicationNameRequiredException" -> ApplicationNameRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidApplicationNameException" -> InvalidApplicationNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidDeploymentGroupNameException" -> InvalidDeploymentGroupNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DeploymentGroupNameRequiredException" -> DeploymentGroupNameRequiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeDeployException(errorDetails.message)
    }
    // Both typed and fallback exceptions get the wrapped response and the parsed details before
    // they are thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteDeploymentGroupOperationBody(builder: DeleteDeploymentGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val HOOKSNOTCLEANEDUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("hooksNotCleanedUp"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOOKSNOTCLEANEDUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read from the outer deserializer at its current position, and each
                // element is parsed as an object. For example, [{"name":"a"},{"name":"b"}] yields
                // two AutoScalingGroup values in the same order.
                HOOKSNOTCLEANEDUP_DESCRIPTOR.index -> builder.hooksNotCleanedUp = deserializer.deserializeList(HOOKSNOTCLEANEDUP_DESCRIPTOR) {
                    val col0 = mutableListOf<AutoScalingGroup>()
                    while (hasNextElement()) {
                        // A null element fails the whole response with DeserializationException;
                        // it is not dropped or stored. For example, [{"name":"a"},null] throws.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'hooksNotCleanedUp'.")
                        }
                        val el0 = deserializeAutoScalingGroupDocument(deserializer)
                        col0.add(el0)
                    }
                    // The lambda's last expression becomes the value assigned to
                    // hooksNotCleanedUp, so an empty JSON array gives an empty list.
                    col0
                }

                // Reaching the end of the top-level object exits the labeled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
