/*
 * Writes a TargetGroupPairInfo as a JSON object using the same three keys the reader expects. The
 * route structs go to serializeTrafficRouteDocument and the list elements go to
 * serializeTargetGroupInfoDocument. Null properties are left out rather than written as null.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.TargetGroupPairInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTargetGroupPairInfoDocument(serializer: Serializer, input: TargetGroupPairInfo) {
    val PRODTRAFFICROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prodTrafficRoute"))
    val TARGETGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetGroups"))
    val TESTTRAFFICROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testTrafficRoute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODTRAFFICROUTE_DESCRIPTOR)
        field(TARGETGROUPS_DESCRIPTOR)
        field(TESTTRAFFICROUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // targetGroups is written before the two routes even though its descriptor is listed
        // second. Key order in the output follows the order of these calls.
        if (input.targetGroups != null) {
            listField(TARGETGROUPS_DESCRIPTOR) {
                for (el0 in input.targetGroups) {
                    // asSdkSerializable wraps each element so that it is written as a nested
                    // object by serializeTargetGroupInfoDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTargetGroupInfoDocument))
                }
            }
        }
        // let writes each route only when it is non-null.
        input.prodTrafficRoute?.let { field(PRODTRAFFICROUTE_DESCRIPTOR, it, ::serializeTrafficRouteDocument) }
        input.testTrafficRoute?.let { field(TESTTRAFFICROUTE_DESCRIPTOR, it, ::serializeTrafficRouteDocument) }
    }
}
