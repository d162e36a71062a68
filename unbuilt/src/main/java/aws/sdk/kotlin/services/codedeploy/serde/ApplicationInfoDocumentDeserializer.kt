/*
 * Reads a JSON object describing an application into an ApplicationInfo, matching six keys to
 * builder fields and converting each by kind: plain strings, an enum, a timestamp and a boolean.
 * Keys not listed are skipped, and fields absent from the input stay unset in the builder.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.ApplicationInfo
import aws.sdk.kotlin.services.codedeploy.model.ComputePlatform
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeApplicationInfoDocument(deserializer: Deserializer): ApplicationInfo {
    val builder = ApplicationInfo.Builder()
    val APPLICATION_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val APPLICATION_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationName"))
    val COMPUTE_PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("computePlatform"))
    val CREATE_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val GIT_HUB_ACCOUNT_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("gitHubAccountName"))
    val LINKED_TO_GIT_HUB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("linkedToGitHub"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_ID_DESCRIPTOR)
        field(APPLICATION_NAME_DESCRIPTOR)
        field(COMPUTE_PLATFORM_DESCRIPTOR)
        field(CREATE_TIME_DESCRIPTOR)
        field(GIT_HUB_ACCOUNT_NAME_DESCRIPTOR)
        field(LINKED_TO_GIT_HUB_DESCRIPTOR)
    }
    // Field order in the input does not matter; each key is matched by its descriptor index as it
    // appears.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATION_ID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                APPLICATION_NAME_DESCRIPTOR.index -> builder.applicationName = deserializeString()
                // The JSON string is turned into a ComputePlatform through fromValue, so the
                // builder holds the enum type rather than the raw text.
                COMPUTE_PLATFORM_DESCRIPTOR.index -> builder.computePlatform = deserializeString().let { ComputePlatform.fromValue(it) }
                // Read as epoch seconds: a JSON number such as 1600000000 is taken as that many
                // seconds since the Unix epoch.
                CREATE_TIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GIT_HUB_ACCOUNT_NAME_DESCRIPTOR.index -> builder.gitHubAccountName = deserializeString()
                LINKED_TO_GIT_HUB_DESCRIPTOR.index -> builder.linkedToGitHub = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been consumed so the builder is complete before build.
    builder.correctErrors()
    return builder.build()
}
