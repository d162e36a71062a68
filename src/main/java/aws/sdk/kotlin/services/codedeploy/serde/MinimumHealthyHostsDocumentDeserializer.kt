/*
 * Reads a serialized object with "type" and "value" members into a MinimumHealthyHosts through its
 * builder, matching members by descriptor index and building only after every member is read.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.MinimumHealthyHosts
import aws.sdk.kotlin.services.codedeploy.model.MinimumHealthyHostsType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMinimumHealthyHostsDocument(deserializer: Deserializer): MinimumHealthyHosts {
    val builder = MinimumHealthyHosts.Builder()
    val TYPE_DESCR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VALUE_DESCR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(TYPE_DESCR)
        field(VALUE_DESCR)
    }
    deserializer.deserializeStruct(OBJ_DESCR) {
        loop@ while (true) {
            // Members may come in any order, and unrecognized ones are skipped rather than failing
            // the read.
            when (findNextFieldIndex()) {
                TYPE_DESCR.index -> builder.type = MinimumHealthyHostsType.fromValue(deserializeString())
                VALUE_DESCR.index -> builder.value = deserializeInt()
                // A null index means no members remain, which is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop so it sees every member that was read before build() produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
