/*
 * Builds the HTTP request for a ContinueDeployment call. serialize makes a POST to path "/" and
 * takes its body from serializeContinueDeploymentOperationBody, which writes the request as a JSON
 * object with up to two keys.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.ContinueDeploymentRequest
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

public class ContinueDeploymentOperationSerializer : HttpSerializer.NonStreaming<ContinueDeploymentRequest> {
    override fun serialize(context: ExecutionContext, input: ContinueDeploymentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeContinueDeploymentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // value already set on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call, and their JsonSerialName values set the JSON key
 * names.
 */
internal fun serializeContinueDeploymentOperationBody(context: ExecutionContext, input: ContinueDeploymentRequest): ByteArray {
        val serializer = JsonSerializer()
        val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
        val DEPLOYMENTWAITTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentWaitType"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DEPLOYMENTID_DESCRIPTOR)
            field(DEPLOYMENTWAITTYPE_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null properties are left out of the object, so a request with deploymentId d-1 and
            // no wait type yields {"deploymentId":"d-1"}.
            input.deploymentId?.let { field(DEPLOYMENTID_DESCRIPTOR, it) }
            // The enum is written as its value string.
            input.deploymentWaitType?.let { field(DEPLOYMENTWAITTYPE_DESCRIPTOR, it.value) }
        }
        return serializer.toByteArray()
    }
