/*
 * Reads one JSON object into a DeploymentGroupInfo value through the smithy-kotlin Deserializer.
 * Field descriptors pair each JSON key with a serial kind, and they are gathered into an object
 * descriptor that drives a field-by-field loop. Plain values are set on a builder directly. Nested
 * objects are handed to other document deserializers that share the same deserializer cursor.
 * Lists are collected element by element and stored whole, and after the loop the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.AutoScalingGroup
import aws.sdk.kotlin.services.codedeploy.model.ComputePlatform
import aws.sdk.kotlin.services.codedeploy.model.DeploymentGroupInfo
import aws.sdk.kotlin.services.codedeploy.model.Ec2TagFilter
import aws.sdk.kotlin.services.codedeploy.model.EcsService
import aws.sdk.kotlin.services.codedeploy.model.OutdatedInstancesStrategy
import aws.sdk.kotlin.services.codedeploy.model.TagFilter
import aws.sdk.kotlin.services.codedeploy.model.TriggerConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills a DeploymentGroupInfo.Builder from the current JSON object and returns the built value.
 * Keys that are absent leave their builder property untouched. Keys that are not recognised are
 * skipped, and a null element inside any list aborts with DeserializationException.
 */
internal fun deserializeDeploymentGroupInfoDocument(deserializer: Deserializer): DeploymentGroupInfo {
    // Every branch below writes into this single builder. If a key appears twice, the later value
    // overwrites the earlier one.
    val builder = DeploymentGroupInfo.Builder()
    // Each descriptor ties a JSON key to the kind of value expected there. The loop matches keys
    // by the descriptor's index, so every descriptor used in the when must also be registered in
    // OBJ_DESCRIPTOR.
    val ALARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("alarmConfiguration"))
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationName"))
    val AUTOROLLBACKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoRollbackConfiguration"))
    val AUTOSCALINGGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("autoScalingGroups"))
    val BLUEGREENDEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("blueGreenDeploymentConfiguration"))
    // Enum-kind fields are still read as strings further down and are converted with fromValue.
    val COMPUTEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("computePlatform"))
    val DEPLOYMENTCONFIGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentConfigName"))
    val DEPLOYMENTGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentGroupId"))
    val DEPLOYMENTGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentGroupName"))
    val DEPLOYMENTSTYLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentStyle"))
    val EC2TAGFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ec2TagFilters"))
    val EC2TAGSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ec2TagSet"))
    val ECSSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ecsServices"))
    val LASTATTEMPTEDDEPLOYMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lastAttemptedDeployment"))
    val LASTSUCCESSFULDEPLOYMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lastSuccessfulDeployment"))
    val LOADBALANCERINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loadBalancerInfo"))
    val ONPREMISESINSTANCETAGFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("onPremisesInstanceTagFilters"))
    val ONPREMISESTAGSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("onPremisesTagSet"))
    val OUTDATEDINSTANCESSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("outdatedInstancesStrategy"))
    val SERVICEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceRoleArn"))
    val TARGETREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetRevision"))
    val TERMINATIONHOOKENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("terminationHookEnabled"))
    val TRIGGERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("triggerConfigurations"))
    // Registering the descriptors here gives them the indices that findNextFieldIndex reports. A
    // descriptor left out here could never be matched by its branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMCONFIGURATION_DESCRIPTOR)
        field(APPLICATIONNAME_DESCRIPTOR)
        field(AUTOROLLBACKCONFIGURATION_DESCRIPTOR)
        field(AUTOSCALINGGROUPS_DESCRIPTOR)
        field(BLUEGREENDEPLOYMENTCONFIGURATION_DESCRIPTOR)
        field(COMPUTEPLATFORM_DESCRIPTOR)
        field(DEPLOYMENTCONFIGNAME_DESCRIPTOR)
        field(DEPLOYMENTGROUPID_DESCRIPTOR)
        field(DEPLOYMENTGROUPNAME_DESCRIPTOR)
        field(DEPLOYMENTSTYLE_DESCRIPTOR)
        field(EC2TAGFILTERS_DESCRIPTOR)
        field(EC2TAGSET_DESCRIPTOR)
        field(ECSSERVICES_DESCRIPTOR)
        field(LASTATTEMPTEDDEPLOYMENT_DESCRIPTOR)
        field(LASTSUCCESSFULDEPLOYMENT_DESCRIPTOR)
        field(LOADBALANCERINFO_DESCRIPTOR)
        field(ONPREMISESINSTANCETAGFILTERS_DESCRIPTOR)
        field(ONPREMISESTAGSET_DESCRIPTOR)
        field(OUTDATEDINSTANCESSTRATEGY_DESCRIPTOR)
        field(SERVICEROLEARN_DESCRIPTOR)
        field(TARGETREVISION_DESCRIPTOR)
        field(TERMINATIONHOOKENABLED_DESCRIPTOR)
        field(TRIGGERCONFIGURATIONS_DESCRIPTOR)
    }

    // The nested calls inside this block, including the other deserialize*Document functions given
    // the same deserializer, all advance one shared read position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // This returns the index of the next known key, or null once the object ends. Any
            // other result falls to skipValue, so extra keys in the response do not cause a
            // failure.
            when (findNextFieldIndex()) {
                // Nested structures are delegated whole. The called function consumes the entire
                // sub-object, so the loop resumes at the next key.
                ALARMCONFIGURATION_DESCRIPTOR.index -> builder.alarmConfiguration = deserializeAlarmConfigurationDocument(deserializer)
                APPLICATIONNAME_DESCRIPTOR.index -> builder.applicationName = deserializeString()
                AUTOROLLBACKCONFIGURATION_DESCRIPTOR.index -> builder.autoRollbackConfiguration = deserializeAutoRollbackConfigurationDocument(deserializer)
                AUTOSCALINGGROUPS_DESCRIPTOR.index -> {
                    // The list is built locally and assigned only after it has been fully read. An
                    // empty JSON array therefore yields an empty list rather than null, and a
                    // throw part-way through leaves builder.autoScalingGroups unchanged.
                    val col0 = mutableListOf<AutoScalingGroup>()
                    deserializeList(AUTOSCALINGGROUPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // The comparison with true handles a nullable result. A JSON null
                            // element, for example [{...}, null], throws instead of being dropped
                            // or stored.
                            if (true == nextHasValue()) {
                                val el0 = deserializeAutoScalingGroupDocument(deserializer)
                                col0.add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'autoScalingGroups'.")
                        }
                    }
                    // Assigning after the loop replaces any earlier value rather than merging
                    // lists, so a duplicated key keeps only its last array.
                    builder.autoScalingGroups = col0
                }
                BLUEGREENDEPLOYMENTCONFIGURATION_DESCRIPTOR.index -> builder.blueGreenDeploymentConfiguration = deserializeBlueGreenDeploymentConfigurationDocument(deserializer)
                // A null string leaves computePlatform null because of the safe call. Otherwise
                // the raw text goes to ComputePlatform.fromValue.
                COMPUTEPLATFORM_DESCRIPTOR.index -> builder.computePlatform = deserializeString()?.let { ComputePlatform.fromValue(it) }
                DEPLOYMENTCONFIGNAME_DESCRIPTOR.index -> builder.deploymentConfigName = deserializeString()
                DEPLOYMENTGROUPID_DESCRIPTOR.index -> builder.deploymentGroupId = deserializeString()
                DEPLOYMENTGROUPNAME_DESCRIPTOR.index -> builder.deploymentGroupName = deserializeString()
                DEPLOYMENTSTYLE_DESCRIPTOR.index -> builder.deploymentStyle = deserializeDeploymentStyleDocument(deserializer)
                // This branch follows the same collect, null-check and assign pattern as
                // autoScalingGroups, producing Ec2TagFilter elements.
                EC2TAGFILTERS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Ec2TagFilter>()
                    deserializeList(EC2TAGFILTERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (true == nextHasValue()) {
                                val el0 = deserializeEc2TagFilterDocument(deserializer)
                                col0.add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'ec2TagFilters'.")
                        }
                    }
                    builder.ec2TagFilters = col0
                }
                EC2TAGSET_DESCRIPTOR.index -> builder.ec2TagSet = deserializeEc2TagSetDocument(deserializer)
                // This branch uses the same list pattern to produce EcsService elements.
                ECSSERVICES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<EcsService>()
                    deserializeList(ECSSERVICES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (true == nextHasValue()) {
                                val el0 = deserializeEcsServiceDocument(deserializer)
                                col0.add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'ecsServices'.")
                        }
                    }
                    builder.ecsServices = col0
                }
                // The attempted and successful entries share one element shape, so both use
                // deserializeLastDeploymentInfoDocument.
                LASTATTEMPTEDDEPLOYMENT_DESCRIPTOR.index -> builder.lastAttemptedDeployment = deserializeLastDeploymentInfoDocument(deserializer)
                LASTSUCCESSFULDEPLOYMENT_DESCRIPTOR.index -> builder.lastSuccessfulDeployment = deserializeLastDeploymentInfoDocument(deserializer)
                LOADBALANCERINFO_DESCRIPTOR.index -> builder.loadBalancerInfo = deserializeLoadBalancerInfoDocument(deserializer)
                // This branch uses the same list pattern, with elements read by
                // deserializeTagFilterDocument.
                ONPREMISESINSTANCETAGFILTERS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<TagFilter>()
                    deserializeList(ONPREMISESINSTANCETAGFILTERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (true == nextHasValue()) {
                                val el0 = deserializeTagFilterDocument(deserializer)
                                col0.add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'onPremisesInstanceTagFilters'.")
                        }
                    }
                    builder.onPremisesInstanceTagFilters = col0
                }
                ONPREMISESTAGSET_DESCRIPTOR.index -> builder.onPremisesTagSet = deserializeOnPremisesTagSetDocument(deserializer)
                // This branch uses the same null-safe conversion as computePlatform, applied to
                // OutdatedInstancesStrategy.
                OUTDATEDINSTANCESSTRATEGY_DESCRIPTOR.index -> builder.outdatedInstancesStrategy = deserializeString()?.let { OutdatedInstancesStrategy.fromValue(it) }
                SERVICEROLEARN_DESCRIPTOR.index -> builder.serviceRoleArn = deserializeString()
                TARGETREVISION_DESCRIPTOR.index -> builder.targetRevision = deserializeRevisionLocationDocument(deserializer)
                // The value is read as a JSON boolean.
                TERMINATIONHOOKENABLED_DESCRIPTOR.index -> builder.terminationHookEnabled = deserializeBoolean()
                // This is the last list field, read into TriggerConfig elements with the same
                // null-element rule.
                TRIGGERCONFIGURATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<TriggerConfig>()
                    deserializeList(TRIGGERCONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (true == nextHasValue()) {
                                val el0 = deserializeTriggerConfigDocument(deserializer)
                                col0.add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'triggerConfigurations'.")
                        }
                    }
                    builder.triggerConfigurations = col0
                }
                // The labelled break is needed because a plain break inside when would not leave
                // the enclosing while loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object has been consumed, so it sees every field that was
    // read, before build is called.
    builder.correctErrors()
    // Fields never present in the JSON keep whatever values the builder started with.
    return builder.build()
}
