/*
 * Writes a LoadBalancerInfo as an object with up to three list members, each holding a different
 * kind of element. Each element is handed to its own per-element document serializer through
 * asSdkSerializable, so this function only decides which lists appear and in what order.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.LoadBalancerInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLoadBalancerInfoDocument(serializer: Serializer, input: LoadBalancerInfo) {
    val ELBINFOLIST_DESCR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("elbInfoList"))
    val TARGETGROUPINFOLIST_DESCR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetGroupInfoList"))
    val TARGETGROUPPAIRINFOLIST_DESCR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetGroupPairInfoList"))
    // Registration order here matches the order in which the struct block below writes the
    // members.
    val OBJ_DESCR = SdkObjectDescriptor.build {
        field(ELBINFOLIST_DESCR)
        field(TARGETGROUPINFOLIST_DESCR)
        field(TARGETGROUPPAIRINFOLIST_DESCR)
    }
    serializer.serializeStruct(OBJ_DESCR) {
        // A null list is left out entirely, while an empty list still produces an empty list
        // member because listField runs with no elements.
        if (input.elbInfoList != null) {
            listField(ELBINFOLIST_DESCR) {
                for (el0 in input.elbInfoList) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeElbInfoDocument))
                }
            }
        }
        if (input.targetGroupInfoList != null) {
            listField(TARGETGROUPINFOLIST_DESCR) {
                for (el0 in input.targetGroupInfoList) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetGroupInfoDocument))
                }
            }
        }
        // Uses the same null skipping and per-element pattern as the two lists above, with
        // serializeTargetGroupPairInfoDocument applied to each pair.
        if (input.targetGroupPairInfoList != null) {
            listField(TARGETGROUPPAIRINFOLIST_DESCR) {
                for (el0 in input.targetGroupPairInfoList) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTargetGroupPairInfoDocument))
                }
            }
        }
    }
}
