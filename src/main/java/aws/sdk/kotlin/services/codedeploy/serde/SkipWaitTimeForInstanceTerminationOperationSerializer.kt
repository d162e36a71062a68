/*
 * Builds the HTTP request for SkipWaitTimeForInstanceTermination: a POST to the root path whose
 * JSON body, produced by serializeSkipWaitTimeForInstanceTerminationOperationBody, holds the
 * request's deploymentId.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.SkipWaitTimeForInstanceTerminationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class SkipWaitTimeForInstanceTerminationOperationSerializer : HttpSerializer.NonStreaming<SkipWaitTimeForInstanceTerminationRequest> {
    override fun serialize(context: ExecutionContext, input: SkipWaitTimeForInstanceTerminationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The whole body is built up front as a byte array and then wrapped with
        // HttpBody.fromBytes.
        val payload = serializeSkipWaitTimeForInstanceTerminationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing leaves a value already
        // present on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeSkipWaitTimeForInstanceTerminationOperationBody(context: ExecutionContext, input: SkipWaitTimeForInstanceTerminationRequest): ByteArray {
    val serializer = JsonSerializer()
    val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null deploymentId writes no key, leaving the struct with no fields.
        input.deploymentId?.let { field(DEPLOYMENTID_DESCRIPTOR, it) }
    }
    // toByteArray is called only after serializeStruct has returned, once the object has been
    // closed.
    return serializer.toByteArray()
}
