/*
 * Reads a MinimumHealthyHostsPerZone object from a deserializer that its caller has already
 * positioned. It matches the keys "type" and "value" and skips any other key. Unlike the error
 * readers, it works inside a larger document rather than on raw bytes, and it returns the built
 * value.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.MinimumHealthyHostsPerZone
import aws.sdk.kotlin.services.codedeploy.model.MinimumHealthyHostsPerZoneType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMinimumHealthyHostsPerZoneDocument(deserializer: Deserializer): MinimumHealthyHostsPerZone {
    val builder = MinimumHealthyHostsPerZone.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a JSON string and is mapped through fromValue before it is
                // stored.
                TYPE_DESCRIPTOR.index -> builder.type = MinimumHealthyHostsPerZoneType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeInt()
                // Reaching the end of the object ends the loop. For {"value":50,"x":1}, value
                // becomes 50, x is skipped, and type stays unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
