/*
 * Reads a TrafficRoutingConfig from a JSON object: the type key becomes a TrafficRoutingType enum,
 * and timeBasedCanary and timeBasedLinear are nested objects handed to their own document
 * deserializers on the same Deserializer. Keys are dispatched by descriptor index in any order,
 * unknown ones are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.TrafficRoutingConfig
import aws.sdk.kotlin.services.codedeploy.model.TrafficRoutingType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTrafficRoutingConfigDocument(deserializer: Deserializer): TrafficRoutingConfig {
    val builder = TrafficRoutingConfig.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val TIMEBASEDCANARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeBasedCanary"))
    val TIMEBASEDLINEAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeBasedLinear"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(TIMEBASEDCANARY_DESCRIPTOR)
        field(TIMEBASEDLINEAR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = TrafficRoutingType.fromValue(deserializeString())
                // Both nested keys are read independently, so an object holding both
                // timeBasedCanary and timeBasedLinear fills both builder properties, whatever type
                // says.
                TIMEBASEDCANARY_DESCRIPTOR.index -> builder.timeBasedCanary = deserializeTimeBasedCanaryDocument(deserializer)
                TIMEBASEDLINEAR_DESCRIPTOR.index -> builder.timeBasedLinear = deserializeTimeBasedLinearDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
