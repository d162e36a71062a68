/*
 * Writes a TargetGroupPairInfo as a JSON object, using the same three key names the deserializer
 * reads. Each property is written only when it is non-null. targetGroups is written first, with
 * each element passed through serializeTargetGroupInfoDocument. The production and test traffic
 * routes follow, each through serializeTrafficRouteDocument. This output order differs from the
 * descriptor order, but the reader dispatches on key name, not position.
 */
package aws.sdk.kotlin.services.codedeploy.transform

import aws.sdk.kotlin.services.codedeploy.model.TargetGroupPairInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTargetGroupPairInfoDocument(serializer: Serializer, input: TargetGroupPairInfo) {
    val prodTrafficRouteDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prodTrafficRoute"))
    val targetGroupsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetGroups"))
    val testTrafficRouteDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testTrafficRoute"))
    val descriptor = SdkObjectDescriptor.build {
        field(prodTrafficRouteDescriptor)
        field(targetGroupsDescriptor)
        field(testTrafficRouteDescriptor)
    }
    serializer.serializeStruct(descriptor) {
        // A null list omits the key entirely. A non-null empty list still writes an empty array.
        if (input.targetGroups != null) {
            listField(targetGroupsDescriptor) {
                for (el0 in input.targetGroups) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetGroupInfoDocument))
                }
            }
        }
        input.prodTrafficRoute?.let { it ->
            field(prodTrafficRouteDescriptor, it, ::serializeTrafficRouteDocument)
        }
        input.testTrafficRoute?.let { it ->
            field(testTrafficRouteDescriptor, it, ::serializeTrafficRouteDocument)
        }
    }
}
