/*
 * Writes a TrafficRoutingConfig as a JSON object. The type key goes out as the enum's value
 * string, and each time-based setting is a nested object written by its own document serializer.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.TrafficRoutingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTrafficRoutingConfigDocument(serializer: Serializer, input: TrafficRoutingConfig) {
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val TIMEBASEDCANARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeBasedCanary"))
    val TIMEBASEDLINEAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeBasedLinear"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(TIMEBASEDCANARY_DESCRIPTOR)
        field(TIMEBASEDLINEAR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null; type is not checked against which nested
        // setting is present, so any combination set on the input is written.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.timeBasedCanary?.let { field(TIMEBASEDCANARY_DESCRIPTOR, it, ::serializeTimeBasedCanaryDocument) }
        input.timeBasedLinear?.let { field(TIMEBASEDLINEAR_DESCRIPTOR, it, ::serializeTimeBasedLinearDocument) }
    }
}
