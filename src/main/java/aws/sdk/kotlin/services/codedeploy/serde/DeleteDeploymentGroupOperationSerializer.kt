/*
 * Builds the HTTP request for deleting a deployment group. serialize creates a POST to the root
 * path and passes the input to serializeDeleteDeploymentGroupOperationBody, which writes the two
 * names as a JSON object. The resulting bytes become the request body, and the JSON 1.1 content
 * type is attached when that body is not empty. The body function accepts the context but never
 * reads it.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.DeleteDeploymentGroupRequest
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

class DeleteDeploymentGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteDeploymentGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDeploymentGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The input adds nothing to the path or query; only the root path is used.
        builder.url.path.encoded = "/"
        val payload = serializeDeleteDeploymentGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place instead of
            // overwriting it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDeleteDeploymentGroupOperationBody(
    context: ExecutionContext,
    input: DeleteDeploymentGroupRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationName"))
    val DEPLOYMENTGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentGroupName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONNAME_DESCRIPTOR)
        field(DEPLOYMENTGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out of the object rather than written as null. For applicationName
        // "app" and deploymentGroupName null, the body is {"applicationName":"app"}; with both
        // null, it is an object with no fields.
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
        input.deploymentGroupName?.let { field(DEPLOYMENTGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
