/*
 * Reads a GenericRevisionInfo from the JSON object at the current position of a Deserializer that
 * the caller passes in and keeps using after this returns. It maps five keys to builder fields: a
 * string, a list of strings and three timestamps in epoch seconds. Unknown keys are skipped. Once
 * the object ends it calls correctErrors and returns the built value.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.GenericRevisionInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeGenericRevisionInfoDocument(deserializer: Deserializer): GenericRevisionInfo {
    val builder = GenericRevisionInfo.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DEPLOYMENTGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deploymentGroups"))
    val FIRSTUSEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("firstUsedTime"))
    val LASTUSEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUsedTime"))
    val REGISTERTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("registerTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DEPLOYMENTGROUPS_DESCRIPTOR)
        field(FIRSTUSEDTIME_DESCRIPTOR)
        field(LASTUSEDTIME_DESCRIPTOR)
        field(REGISTERTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The list is read from the same deserializer, so it consumes the array under
                // "deploymentGroups" and leaves the stream at the next key. For example, ["a","b"]
                // becomes a list of "a" and "b".
                DEPLOYMENTGROUPS_DESCRIPTOR.index -> builder.deploymentGroups = deserializer.deserializeList(DEPLOYMENTGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element, as in ["a", null], fails the whole decode with
                        // DeserializationException instead of being dropped.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'deploymentGroups'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // EPOCH_SECONDS reads a number of seconds counted from the Unix epoch; for
                // example, 86400 becomes the instant one day after it.
                FIRSTUSEDTIME_DESCRIPTOR.index -> builder.firstUsedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUSEDTIME_DESCRIPTOR.index -> builder.lastUsedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REGISTERTIME_DESCRIPTOR.index -> builder.registerTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object is consumed. Fields whose keys were absent are still
    // unset at this point.
    builder.correctErrors()
    return builder.build()
}
