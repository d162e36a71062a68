package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.DeleteGitHubAccountTokenRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteGitHubAccountTokenOperationBody(context: ExecutionContext, input: DeleteGitHubAccountTokenRequest): ByteArray {
    val serializer = JsonSerializer()
    val TOKENNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKENNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.tokenName?.let { field(TOKENNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
