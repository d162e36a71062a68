package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.GetApplicationRevisionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds the JSON request body. applicationName and revision are written only when non-null, so a
 * request with neither yields an empty object.
 */
internal fun serializeGetApplicationRevisionOperationBody(context: ExecutionContext, input: GetApplicationRevisionRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationName"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONNAME_DESCRIPTOR)
		field(REVISION_DESCRIPTOR)
		
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
		input.revision?.let { field(REVISION_DESCRIPTOR, it, ::serializeRevisionLocationDocument) }
		
        // endStruct must come after every field write so the object is closed before toByteArray
        // reads the bytes.
        endStruct()
    }
    return serializer.toByteArray()
}
