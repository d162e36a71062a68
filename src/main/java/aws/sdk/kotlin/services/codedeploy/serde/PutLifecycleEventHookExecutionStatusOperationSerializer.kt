/*
 * Builds the HTTP request for PutLifecycleEventHookExecutionStatus. The operation serializer sets
 * the method and the path, asks the body function for JSON bytes, and attaches them along with a
 * JSON 1.1 content type. The body function writes three optional fields and must close the object
 * before it takes the bytes.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.PutLifecycleEventHookExecutionStatusRequest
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

class PutLifecycleEventHookExecutionStatusOperationSerializer : HttpSerializer.NonStreaming<PutLifecycleEventHookExecutionStatusRequest> {
    override fun serialize(context: ExecutionContext, input: PutLifecycleEventHookExecutionStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializePutLifecycleEventHookExecutionStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is added only for a non-empty body, and setMissing keeps any
        // value that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializePutLifecycleEventHookExecutionStatusOperationBody(context: ExecutionContext, input: PutLifecycleEventHookExecutionStatusRequest): ByteArray {
    val serializer = JsonSerializer()

    val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
    val LIFECYCLEEVENTHOOKEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lifecycleEventHookExecutionId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTID_DESCRIPTOR)
        field(LIFECYCLEEVENTHOOKEXECUTIONID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Null fields are omitted. With deploymentId "d-1", hook id "h-1" and status unset, the bytes
    // read {"deploymentId":"d-1","lifecycleEventHookExecutionId":"h-1"}.
    with(serializer.beginStruct(OBJ_DESCRIPTOR)) {
        input.deploymentId?.let { field(DEPLOYMENTID_DESCRIPTOR, it) }
        input.lifecycleEventHookExecutionId?.let { field(LIFECYCLEEVENTHOOKEXECUTIONID_DESCRIPTOR, it) }
        // The status is an enum and is written through its value string.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        // endStruct closes the object and has to run before toByteArray reads the serializer.
        endStruct()
    }

    return serializer.toByteArray()
}
