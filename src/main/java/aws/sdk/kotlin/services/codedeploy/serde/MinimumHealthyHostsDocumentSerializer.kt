/*
 * Writes a MinimumHealthyHosts as an object with "type" and "value" members, using the same member
 * names and kinds that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.MinimumHealthyHosts
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMinimumHealthyHostsDocument(serializer: Serializer, input: MinimumHealthyHosts) {
    val TYPE_DESCR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VALUE_DESCR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(TYPE_DESCR)
        field(VALUE_DESCR)
    }
    serializer.serializeStruct(OBJ_DESCR) {
        // A null type is left out of the output; otherwise the enum's value is written.
        input.type?.let { typeDoc ->
            field(TYPE_DESCR, typeDoc.value)
        }
        // Unlike type, the value is written without a null check.
        field(VALUE_DESCR, input.value)
    }
}
