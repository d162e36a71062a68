/*
 * Writes a ZonalConfig as a JSON object with the same three keys that
 * deserializeZonalConfigDocument reads: the two durations as long values and
 * minimumHealthyHostsPerZone as a nested object.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.ZonalConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeZonalConfigDocument(serializer: Serializer, input: ZonalConfig) {
    val FIRSTZONEMONITORDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("firstZoneMonitorDurationInSeconds"))
    val MONITORDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("monitorDurationInSeconds"))
    val MINIMUMHEALTHYHOSTSPERZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("minimumHealthyHostsPerZone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIRSTZONEMONITORDURATIONINSECONDS_DESCRIPTOR)
        field(MONITORDURATIONINSECONDS_DESCRIPTOR)
        field(MINIMUMHEALTHYHOSTSPERZONE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Properties are written only when non-null, so an unset duration is left out of the
        // object rather than sent as zero or null.
        input.firstZoneMonitorDurationInSeconds?.let { field(FIRSTZONEMONITORDURATIONINSECONDS_DESCRIPTOR, it) }
        input.monitorDurationInSeconds?.let { field(MONITORDURATIONINSECONDS_DESCRIPTOR, it) }
        // The nested object is written by serializeMinimumHealthyHostsPerZoneDocument, passed by
        // reference with the value.
        input.minimumHealthyHostsPerZone?.let { field(MINIMUMHEALTHYHOSTSPERZONE_DESCRIPTOR, it, ::serializeMinimumHealthyHostsPerZoneDocument) }
    }
}
