/*
 * Reads a ZonalConfig from a JSON object: the two duration keys are read as longs, and
 * minimumHealthyHostsPerZone is a nested object passed to
 * deserializeMinimumHealthyHostsPerZoneDocument with the same Deserializer. Keys are matched by
 * descriptor index in any order, unknown keys are skipped, and correctErrors runs on the builder
 * before build.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.ZonalConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeZonalConfigDocument(deserializer: Deserializer): ZonalConfig {
    val builder = ZonalConfig.Builder()
    val FIRSTZONEMONITORDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("firstZoneMonitorDurationInSeconds"))
    val MONITORDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("monitorDurationInSeconds"))
    val MINIMUMHEALTHYHOSTSPERZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("minimumHealthyHostsPerZone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIRSTZONEMONITORDURATIONINSECONDS_DESCRIPTOR)
        field(MONITORDURATIONINSECONDS_DESCRIPTOR)
        field(MINIMUMHEALTHYHOSTSPERZONE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeLong matches the SerialKind.Long descriptors, so the durations are
                // read as 64-bit values, unlike the Int fields of the time-based routing
                // documents.
                FIRSTZONEMONITORDURATIONINSECONDS_DESCRIPTOR.index -> builder.firstZoneMonitorDurationInSeconds = deserializeLong()
                MONITORDURATIONINSECONDS_DESCRIPTOR.index -> builder.monitorDurationInSeconds = deserializeLong()
                MINIMUMHEALTHYHOSTSPERZONE_DESCRIPTOR.index -> builder.minimumHealthyHostsPerZone = deserializeMinimumHealthyHostsPerZoneDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
