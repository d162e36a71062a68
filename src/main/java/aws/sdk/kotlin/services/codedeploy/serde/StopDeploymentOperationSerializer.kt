/*
 * Builds the HTTP request for StopDeployment: a POST to the root path whose JSON body carries
 * autoRollbackEnabled and deploymentId. The serialize method sets the method and path, then gets
 * the body bytes from serializeStopDeploymentOperationBody and wraps them as the request body.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.StopDeploymentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class StopDeploymentOperationSerializer : HttpSerializer.NonStreaming<StopDeploymentRequest> {
    override fun serialize(context: ExecutionContext, input: StopDeploymentRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is always "/", so nothing from the input goes into the URL; all input
                // travels in the body.
                path.encoded = "/"
            }
            val payload = serializeStopDeploymentOperationBody(context, input)

            body = HttpBody.fromBytes(payload)
            // Content-Type is added only for a non-empty body, and setMissing keeps any value
            // already set.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        }

}

internal fun serializeStopDeploymentOperationBody(context: ExecutionContext, input: StopDeploymentRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTOROLLBACKENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoRollbackEnabled"))
    val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOROLLBACKENABLED_DESCRIPTOR)
        field(DEPLOYMENTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null inputs are left out of the JSON entirely. For example, if only deploymentId is set
        // to "d-1", the body is {"deploymentId":"d-1"}.
        input.autoRollbackEnabled?.let { field(AUTOROLLBACKENABLED_DESCRIPTOR, it) }
        input.deploymentId?.let { field(DEPLOYMENTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
