/*
 * Builds the HTTP request for the GetApplicationRevision operation from a
 * GetApplicationRevisionRequest. serialize sets a POST to the root path and fills the body with
 * the JSON bytes from serializeGetApplicationRevisionOperationBody. When that body is not Empty,
 * it also adds the JSON 1.1 content type. The body function describes the two request fields,
 * writes only the non-null ones and hands the nested revision to
 * serializeRevisionLocationDocument.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.GetApplicationRevisionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class GetApplicationRevisionOperationSerializer : HttpSerializer.NonStreaming<GetApplicationRevisionRequest> {
    override fun serialize(context: ExecutionContext, input: GetApplicationRevisionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed to the root, so no request field is placed in the URL.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetApplicationRevisionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and adds this one only
            // when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetApplicationRevisionOperationBody(context: ExecutionContext, input: GetApplicationRevisionRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationName"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONNAME_DESCRIPTOR)
		field(REVISION_DESCRIPTOR)
		
    }

    // Null fields are left out of the object rather than written as JSON null; for example, a
    // request with only applicationName set yields an object holding that one key.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
		input.revision?.let { field(REVISION_DESCRIPTOR, it, ::serializeRevisionLocationDocument) }
		
        // The object must be closed here, before toByteArray reads the buffer.
        endStruct()
    }
    return serializer.toByteArray()
}
