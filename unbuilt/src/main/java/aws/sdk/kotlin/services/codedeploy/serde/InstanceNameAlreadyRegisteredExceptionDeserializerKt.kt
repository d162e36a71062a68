/*
 * Parses the JSON body of a name-already-registered error into the caller's builder. Only the
 * "message" field is copied, and all other fields are skipped. The caller later runs correctErrors
 * on the builder and builds it.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InstanceNameAlreadyRegisteredException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceNameAlreadyRegisteredExceptionError(builder: InstanceNameAlreadyRegisteredException.Builder, payload: ByteArray) {
    // The deserializer is created over the whole payload, so the payload must hold exactly one
    // JSON object.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are consumed until the index is null; unrecognised names are skipped so their
            // values do not break the read.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
}
