/*
 * Turns a create-deployment-config request into an HTTP request whose body is a JSON object.
 * serialize sets a POST to the root path and takes its body bytes from
 * serializeCreateDeploymentConfigOperationBody. That function declares a descriptor for each of
 * five fields and writes only the fields that are set. Nested structures are written by separate
 * per-type document serializers.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.CreateDeploymentConfigRequest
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

/**
 * Serializer implementation for [CreateDeploymentConfigOperation]
 */
public class CreateDeploymentConfigOperationSerializer : HttpSerializer.NonStreaming<CreateDeploymentConfigRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDeploymentConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root, so no input value ever goes into the URL.
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCreateDeploymentConfigOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCreateDeploymentConfigOperationBody(context: ExecutionContext, input: CreateDeploymentConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and each JsonSerialName gives the exact JSON key
    // written for its field.
    val COMPUTEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("computePlatform"))
    val DEPLOYMENTCONFIGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentConfigName"))
    val MINIMUMHEALTHYHOSTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("minimumHealthyHosts"))
    val TRAFFICROUTINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trafficRoutingConfig"))
    val ZONALCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("zonalConfig"))
    // The object descriptor lists all five field descriptors so that beginStruct can describe the
    // whole object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEPLATFORM_DESCRIPTOR)
        field(DEPLOYMENTCONFIGNAME_DESCRIPTOR)
        field(MINIMUMHEALTHYHOSTS_DESCRIPTOR)
        field(TRAFFICROUTINGCONFIG_DESCRIPTOR)
        field(ZONALCONFIG_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each null property is skipped and writes no key, so a request with only
        // deploymentConfigName "x" becomes {"deploymentConfigName":"x"}. The enum is written as
        // its value string.
        input.computePlatform?.let { field(COMPUTEPLATFORM_DESCRIPTOR, it.value) }
        input.deploymentConfigName?.let { field(DEPLOYMENTCONFIGNAME_DESCRIPTOR, it) }
        // Struct-valued fields pass a function reference that writes the nested object's own
        // members.
        input.minimumHealthyHosts?.let { field(MINIMUMHEALTHYHOSTS_DESCRIPTOR, it, ::serializeMinimumHealthyHostsDocument) }
        input.trafficRoutingConfig?.let { field(TRAFFICROUTINGCONFIG_DESCRIPTOR, it, ::serializeTrafficRoutingConfigDocument) }
        input.zonalConfig?.let { field(ZONALCONFIG_DESCRIPTOR, it, ::serializeZonalConfigDocument) }
    }.endStruct()

    // The bytes are read only after endStruct has closed the object.
    return serializer.toByteArray()
}
