/*
 * Reads a TimeBasedCanary from a JSON object whose canaryPercentage and canaryInterval are
 * integers, matched by descriptor index in whatever order they appear. Other keys are skipped, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.TimeBasedCanary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimeBasedCanaryDocument(deserializer: Deserializer): TimeBasedCanary {
    val builder = TimeBasedCanary.Builder()
    val CANARYPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("canaryPercentage"))
    val CANARYINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("canaryInterval"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANARYPERCENTAGE_DESCRIPTOR)
        field(CANARYINTERVAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both fields use deserializeInt, so each is read as a JSON integer; a key absent
                // from the object leaves its builder property unset.
                CANARYPERCENTAGE_DESCRIPTOR.index -> builder.canaryPercentage = deserializeInt()
                CANARYINTERVAL_DESCRIPTOR.index -> builder.canaryInterval = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, so it sees every field the
    // payload supplied.
    builder.correctErrors()
    return builder.build()
}
