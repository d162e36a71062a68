/*
 * Writes an AlarmConfiguration as a JSON object with the same three keys that
 * deserializeAlarmConfigurationDocument accepts, writing each Alarm with serializeAlarmDocument.
 * The struct block writes enabled and ignorePollAlarmFailure first and the alarms array last, so
 * output key order differs from the descriptor order.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.AlarmConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeAlarmConfigurationDocument(serializer: Serializer, input: AlarmConfiguration) {
    val ALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarms"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val IGNOREPOLLALARMFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignorePollAlarmFailure"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMS_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(IGNOREPOLLALARMFAILURE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The two booleans are passed through as they are, without the null guard that alarms gets
        // below.
        field(ENABLED_DESCRIPTOR, input.enabled)
        field(IGNOREPOLLALARMFAILURE_DESCRIPTOR, input.ignorePollAlarmFailure)
        // A null alarms list omits the key entirely, while an empty list writes [].
        input.alarms?.let {
            listField(ALARMS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAlarmDocument))
                }
            }
        }
    }
}
