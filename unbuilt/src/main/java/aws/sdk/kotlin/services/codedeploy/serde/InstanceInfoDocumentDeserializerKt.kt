/*
 * Reads one JSON object describing a registered instance into an InstanceInfo. A descriptor is
 * declared for each of the seven known field names, and the descriptors are gathered into one
 * object descriptor. Each field found in the stream is matched to its descriptor's index and its
 * value is stored in the builder. Tag entries are read one by one through deserializeTagDocument.
 * The builder is finished only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.InstanceInfo
import aws.sdk.kotlin.services.codedeploy.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeInstanceInfoDocument(deserializer: Deserializer): aws.sdk.kotlin.services.codedeploy.model.InstanceInfo {
    val builder = aws.sdk.kotlin.services.codedeploy.model.InstanceInfo.Builder()
    // Both time fields are declared as timestamps, and the reads further down decode them as epoch
    // seconds, not as date strings.
    val DEREGISTERTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deregisterTime"))
    val IAMSESSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamSessionArn"))
    val IAMUSERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iamUserArn"))
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceArn"))
    val INSTANCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceName"))
    val REGISTERTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("registerTime"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // The when below matches on each descriptor's index, so every field it dispatches must be
    // added here, or its name is never recognised.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEREGISTERTIME_DESCRIPTOR)
        field(IAMSESSIONARN_DESCRIPTOR)
        field(IAMUSERARN_DESCRIPTOR)
        field(INSTANCEARN_DESCRIPTOR)
        field(INSTANCENAME_DESCRIPTOR)
        field(REGISTERTIME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Fields may arrive in any order, and each arm sets one builder property, so a field that is
    // absent from the payload leaves that property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a numeric seconds-since-epoch timestamp, the same as
                // registerTime.
                DEREGISTERTIME_DESCRIPTOR.index -> builder.deregisterTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IAMSESSIONARN_DESCRIPTOR.index -> builder.iamSessionArn = deserializeString()
                IAMUSERARN_DESCRIPTOR.index -> builder.iamUserArn = deserializeString()
                INSTANCEARN_DESCRIPTOR.index -> builder.instanceArn = deserializeString()
                INSTANCENAME_DESCRIPTOR.index -> builder.instanceName = deserializeString()
                REGISTERTIME_DESCRIPTOR.index -> builder.registerTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The list is built in a fresh mutable list, and each element is handed to the
                // shared tag reader with the same deserializer.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<Tag>()
                        // A JSON null inside the tags array throws at once, so a single null fails
                        // the whole response instead of leaving a gap in the list.
                        while (hasNextElement()) {
                            // null elements are rejected
                            val el0 = if (nextHasValue()) { deserializeTagDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'tags'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more fields; unknown names are skipped
                // rather than rejected, so extra server fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read and before build().
    builder.correctErrors()
    return builder.build()
}
