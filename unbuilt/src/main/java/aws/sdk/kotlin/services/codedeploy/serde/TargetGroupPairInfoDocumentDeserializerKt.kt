/*
 * Reads one JSON object into a TargetGroupPairInfo. Field descriptors map the keys
 * "prodTrafficRoute", "targetGroups" and "testTrafficRoute" to indices, and the struct loop sends
 * each key it finds to the matching nested reader, all sharing the same deserializer cursor. The
 * two route structs go through deserializeTrafficRouteDocument, and each list element goes through
 * deserializeTargetGroupInfoDocument. The builder collects the values and is finished only after
 * the whole object has been read.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.TargetGroupInfo
import aws.sdk.kotlin.services.codedeploy.model.TargetGroupPairInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTargetGroupPairInfoDocument(deserializer: Deserializer): TargetGroupPairInfo {
    val builder = TargetGroupPairInfo.Builder()
    val PRODTRAFFICROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prodTrafficRoute"))
    val TARGETGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetGroups"))
    val TESTTRAFFICROUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("testTrafficRoute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODTRAFFICROUTE_DESCRIPTOR)
        field(TARGETGROUPS_DESCRIPTOR)
        field(TESTTRAFFICROUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which leaves the loop. Keys
            // with no descriptor fall to else and are skipped, so the cursor stays in step.
            when (findNextFieldIndex()) {
                PRODTRAFFICROUTE_DESCRIPTOR.index -> builder.prodTrafficRoute = deserializeTrafficRouteDocument(deserializer)
                TARGETGROUPS_DESCRIPTOR.index -> builder.targetGroups =
                    deserializer.deserializeList(TARGETGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<TargetGroupInfo>()
                        while (hasNextElement()) {
                            // A JSON null inside targetGroups raises DeserializationException
                            // instead of being added, so the built list never holds null elements.
                            val el0 = if (nextHasValue()) {
                                deserializeTargetGroupInfoDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'targetGroups'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                TESTTRAFFICROUTE_DESCRIPTOR.index -> builder.testTrafficRoute = deserializeTrafficRouteDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the input leave their builder property untouched. correctErrors runs on
    // the builder before build.
    return builder.correctErrors().build()
}
