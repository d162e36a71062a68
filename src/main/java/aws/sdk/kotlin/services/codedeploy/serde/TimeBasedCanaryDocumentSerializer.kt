/*
 * Writes a TimeBasedCanary as a JSON object with canaryPercentage and canaryInterval, the same
 * integer keys deserializeTimeBasedCanaryDocument reads.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.TimeBasedCanary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTimeBasedCanaryDocument(serializer: Serializer, input: TimeBasedCanary) {
    val CANARYPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("canaryPercentage"))
    val CANARYINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("canaryInterval"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANARYPERCENTAGE_DESCRIPTOR)
        field(CANARYINTERVAL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out, so a canary with neither value set serializes to an object
        // with no keys.
        input.canaryPercentage?.let { field(CANARYPERCENTAGE_DESCRIPTOR, it) }
        input.canaryInterval?.let { field(CANARYINTERVAL_DESCRIPTOR, it) }
    }
}
