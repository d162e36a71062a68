/*
 * Builds the HTTP request for RegisterApplicationRevision as a POST to the root path with a JSON
 * body of applicationName, description and revision. The serializer class sets the method and
 * path, takes the body bytes from the body function and adds the JSON 1.1 content type. The body
 * function declares one descriptor per field and writes only non-null ones, nesting revision
 * through serializeRevisionLocationDocument.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.RegisterApplicationRevisionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class RegisterApplicationRevisionOperationSerializer : HttpSerializer.NonStreaming<RegisterApplicationRevisionRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterApplicationRevisionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeRegisterApplicationRevisionOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeRegisterApplicationRevisionOperationBody(context: ExecutionContext, input: RegisterApplicationRevisionRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // revision is a structure, so the revision location serializer writes it as a nested
        // object instead of a string.
        input.revision?.let { field(REVISION_DESCRIPTOR, it, ::serializeRevisionLocationDocument) }
    }
    return serializer.toByteArray()
}
