/*
 * Reads a JSON object into an AlarmConfiguration by walking its keys with the generic struct
 * reader. The 'alarms' key becomes a list, with each element read by deserializeAlarmDocument, and
 * the two boolean keys go straight into the builder. Any other key is skipped. The descriptors are
 * built on each call, and their indices drive the field dispatch. The builder gathers values until
 * the reader reports no more fields, and then correctErrors and build run in that order.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.Alarm
import aws.sdk.kotlin.services.codedeploy.model.AlarmConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAlarmConfigurationDocument(deserializer: Deserializer): AlarmConfiguration {
    val builder = AlarmConfiguration.Builder()
    val ALARMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alarms"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val IGNOREPOLLALARMFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignorePollAlarmFailure"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMS_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(IGNOREPOLLALARMFAILURE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, so keys are accepted in any order,
        // and a key that appears twice overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALARMS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Alarm>()
                    deserializer.deserializeList(ALARMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside the alarms array throws instead of being
                            // dropped, so [{"name":"a"},null] fails the whole read.
                            val el0 = if (nextHasValue()) {
                                deserializeAlarmDocument(deserializer)
                            } else {throw DeserializationException("Invalid server response, missing required field from 'alarms'.")}
                            col0.add(el0)
                        }
                    }
                    // An empty array still sets alarms to an empty list, while an absent key
                    // leaves the builder's alarms untouched.
                    builder.alarms = col0
                }
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                IGNOREPOLLALARMFAILURE_DESCRIPTOR.index -> builder.ignorePollAlarmFailure = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
