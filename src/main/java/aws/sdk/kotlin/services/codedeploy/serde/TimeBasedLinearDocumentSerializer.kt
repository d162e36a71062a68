/*
 * Writes a TimeBasedLinear as a JSON object with linearPercentage and linearInterval, the integer
 * keys deserializeTimeBasedLinearDocument reads back.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.TimeBasedLinear
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTimeBasedLinearDocument(serializer: Serializer, input: TimeBasedLinear) {
    val LINEARPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("linearPercentage"))
    val LINEARINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("linearInterval"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINEARPERCENTAGE_DESCRIPTOR)
        field(LINEARINTERVAL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each value is written only if non-null, so the object may come out with one key or none.
        input.linearPercentage?.let { field(LINEARPERCENTAGE_DESCRIPTOR, it) }
        input.linearInterval?.let { field(LINEARINTERVAL_DESCRIPTOR, it) }
    }
}
