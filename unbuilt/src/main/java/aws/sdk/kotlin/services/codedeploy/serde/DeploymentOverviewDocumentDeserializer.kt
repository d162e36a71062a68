/*
 * Reads a JSON object into a DeploymentOverview, taking six counters named Failed, InProgress,
 * Pending, Ready, Skipped and Succeeded as Long values. Field descriptors are built on every call
 * and grouped into one object descriptor. A loop then asks for the next known field and stores its
 * value on a builder. Keys outside the six are skipped, and the builder is finished only after the
 * whole object has been read.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.DeploymentOverview
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeploymentOverviewDocument(deserializer: Deserializer): DeploymentOverview {
    val builder = DeploymentOverview.Builder()
    val FAILED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Failed"))
    val INPROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("InProgress"))
    val PENDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Pending"))
    val READY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Ready"))
    val SKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Skipped"))
    val SUCCEEDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Succeeded"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILED_DESCRIPTOR)
        field(INPROGRESS_DESCRIPTOR)
        field(PENDING_DESCRIPTOR)
        field(READY_DESCRIPTOR)
        field(SKIPPED_DESCRIPTOR)
        field(SUCCEEDED_DESCRIPTOR)
    }
    // A counter missing from the input is never assigned on the builder, so it keeps whatever
    // value the builder starts with.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                FAILED_DESCRIPTOR.index -> builder.failed = deserializeLong()
                INPROGRESS_DESCRIPTOR.index -> builder.inProgress = deserializeLong()
                PENDING_DESCRIPTOR.index -> builder.pending = deserializeLong()
                READY_DESCRIPTOR.index -> builder.ready = deserializeLong()
                SKIPPED_DESCRIPTOR.index -> builder.skipped = deserializeLong()
                SUCCEEDED_DESCRIPTOR.index -> builder.succeeded = deserializeLong()
                // A null index ends the object. Any other unmatched index is skipped, so unknown
                // keys do not stop the read.
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
