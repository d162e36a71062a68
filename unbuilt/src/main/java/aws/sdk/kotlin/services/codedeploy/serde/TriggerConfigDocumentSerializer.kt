/*
 * Writes a TriggerConfig as a JSON object inside a serializer supplied by the caller, so the
 * object can sit within a larger request body. Each of its three fields is written only when it is
 * non-null.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.TriggerConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The caller owns the serializer and turns it into bytes; this function only appends one struct to
 * it.
 */
fun serializeTriggerConfigDocument(serializer: Serializer, input: TriggerConfig) {
    val TRIGGEREVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("triggerEvents"))
    val TRIGGERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("triggerName"))
    val TRIGGERTARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("triggerTargetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRIGGEREVENTS_DESCRIPTOR)
        field(TRIGGERNAME_DESCRIPTOR)
        field(TRIGGERTARGETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written as name, target ARN, then events, which differs from the descriptor
        // order. JSON object keys are unordered, so this does not change the meaning.
        if (input.triggerName != null) {
            field(TRIGGERNAME_DESCRIPTOR, input.triggerName)
        }

        if (input.triggerTargetArn != null) {
            field(TRIGGERTARGETARN_DESCRIPTOR, input.triggerTargetArn)
        }

        // A null events list drops the key, whereas an empty list still writes an empty array.
        if (input.triggerEvents != null) {
            listField(TRIGGEREVENTS_DESCRIPTOR) {
                for (el0 in input.triggerEvents) {
                    // Each event is written as its value string, not as the Kotlin enum entry
                    // name.
                    serializeString(el0.value)
                }
            }
        }
    }
}
