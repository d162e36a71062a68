/*
 * Reads one JSON object into a TargetGroupPairInfo through its Builder. The three descriptors name
 * the accepted keys. deserializeStruct then gives back matching field indexes one at a time. Each
 * matched key is passed to a nested deserializer: traffic routes go to
 * deserializeTrafficRouteDocument, and target group entries go to
 * deserializeTargetGroupInfoDocument. Keys the object does not list are skipped, and keys that
 * never appear leave their builder property unset. correctErrors runs on the builder after the
 * whole object is read, before build.
 */
package aws.sdk.kotlin.services.codedeploy.transform

import aws.sdk.kotlin.services.codedeploy.model.TargetGroupPairInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTargetGroupPairInfoDocument(deserializer: Deserializer): TargetGroupPairInfo {
    val builder = TargetGroupPairInfo.Builder()
    val prodTrafficRouteDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prodTrafficRoute"))
    val targetGroupsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetGroups"))
    val testTrafficRouteDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testTrafficRoute"))
    // The when below can match on descriptor.index only because each field descriptor is
    // registered in this object descriptor.
    val descriptor = SdkObjectDescriptor.build {
        field(prodTrafficRouteDescriptor)
        field(targetGroupsDescriptor)
        field(testTrafficRouteDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            // A null index means the object has no more fields and ends the loop. Any key other
            // than the three goes to skipValue, which consumes its value so reading stays aligned
            // on the next key.
            when (findNextFieldIndex()) {
                prodTrafficRouteDescriptor.index -> builder.prodTrafficRoute = deserializeTrafficRouteDocument(deserializer)
                // A new list replaces the property each time this key is read. For example, [a,
                // null, b] yields the two-element list [a, b].
                targetGroupsDescriptor.index -> builder.targetGroups = buildList {
                            deserializer.deserializeList(targetGroupsDescriptor) {
                                while (hasNextElement()) {
                                    // null elements are consumed but not kept
                                    val col0 = if (nextHasValue()) {
                                        val el0 = deserializeTargetGroupInfoDocument(deserializer)
                                        el0
                                    } else {
                                        deserializeNull()
                                        null
                                    }
                                    if (col0 != null) {
                                        add(col0)
                                    }
                                }
                            }
                        }
                testTrafficRouteDescriptor.index -> builder.testTrafficRoute = deserializeTrafficRouteDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
