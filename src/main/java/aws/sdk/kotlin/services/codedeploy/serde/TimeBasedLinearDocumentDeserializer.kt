/*
 * Reads a TimeBasedLinear from a JSON object, taking linearPercentage and linearInterval as
 * integers in any order through their descriptor indexes. Any other key is skipped, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.TimeBasedLinear
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimeBasedLinearDocument(deserializer: Deserializer): TimeBasedLinear {
    val builder = TimeBasedLinear.Builder()
    val LINEARPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("linearPercentage"))
    val LINEARINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("linearInterval"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINEARPERCENTAGE_DESCRIPTOR)
        field(LINEARINTERVAL_DESCRIPTOR)
    }
    // The reader is the Deserializer the caller passed in, so this reads the nested object at the
    // caller's current position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // When a key repeats, the later integer replaces the earlier one in the builder; a
                // missing key leaves its property unset.
                LINEARPERCENTAGE_DESCRIPTOR.index -> builder.linearPercentage = deserializeInt()
                LINEARINTERVAL_DESCRIPTOR.index -> builder.linearInterval = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
