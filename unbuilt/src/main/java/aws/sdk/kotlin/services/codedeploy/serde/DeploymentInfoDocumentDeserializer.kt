/*
 * Reads one DeploymentInfo object from a JSON response body by pairing each expected JSON key with
 * a field descriptor, walking the object's keys in whatever order they arrive, and copying each
 * value into a DeploymentInfo.Builder. Plain values are read inline, and nested objects are handed
 * to the matching per-shape deserializer functions, which read from the same deserializer. The
 * builder is the only shared state: fields absent from the JSON stay unset, and the builder is
 * corrected and built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.ComputePlatform
import aws.sdk.kotlin.services.codedeploy.model.DeploymentCreator
import aws.sdk.kotlin.services.codedeploy.model.DeploymentInfo
import aws.sdk.kotlin.services.codedeploy.model.DeploymentStatus
import aws.sdk.kotlin.services.codedeploy.model.FileExistsBehavior
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be positioned at the start of a JSON object; on return that whole
 * object has been consumed, including keys it does not recognise.
 */
public fun deserializeDeploymentInfoDocument(deserializer: Deserializer): DeploymentInfo {
    // Collects values as they are found, so a key that appears twice ends up holding the value
    // read last.
    val builder = DeploymentInfo.Builder()
    // Descriptors are rebuilt on every call; each pairs a JSON key name with the kind of value the
    // deserializer should expect there.
    val ADDITIONALDEPLOYMENTSTATUSINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("additionalDeploymentStatusInfo"))
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationName"))
    val AUTOROLLBACKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoRollbackConfiguration"))
    val BLUEGREENDEPLOYMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("blueGreenDeploymentConfiguration"))
    // Timestamp kinds are read below as epoch seconds, so a JSON value of 1.5 becomes an instant
    // 1.5 seconds after the epoch.
    val COMPLETETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completeTime"))
    // Enum kinds travel as strings and are converted with the enum's fromValue in the read loop.
    val COMPUTEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("computePlatform"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val CREATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("creator"))
    val DEPLOYMENTCONFIGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentConfigName"))
    val DEPLOYMENTGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentGroupName"))
    val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
    val DEPLOYMENTOVERVIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentOverview"))
    // The only list field; its elements are read one by one in the loop below rather than by a
    // nested document function.
    val DEPLOYMENTSTATUSMESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deploymentStatusMessages"))
    val DEPLOYMENTSTYLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentStyle"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ERRORINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorInformation"))
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalId"))
    val FILEEXISTSBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("fileExistsBehavior"))
    val IGNOREAPPLICATIONSTOPFAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignoreApplicationStopFailures"))
    val INSTANCETERMINATIONWAITTIMESTARTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("instanceTerminationWaitTimeStarted"))
    val LOADBALANCERINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loadBalancerInfo"))
    val OVERRIDEALARMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("overrideAlarmConfiguration"))
    val PREVIOUSREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("previousRevision"))
    val RELATEDDEPLOYMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("relatedDeployments"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("revision"))
    val ROLLBACKINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rollbackInfo"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TARGETINSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetInstances"))
    val UPDATEOUTDATEDINSTANCESONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("updateOutdatedInstancesOnly"))
    // The when branches below compare against the indices that these registrations give each
    // descriptor, so a new field needs both a descriptor here and a branch in the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALDEPLOYMENTSTATUSINFO_DESCRIPTOR)
        field(APPLICATIONNAME_DESCRIPTOR)
        field(AUTOROLLBACKCONFIGURATION_DESCRIPTOR)
        field(BLUEGREENDEPLOYMENTCONFIGURATION_DESCRIPTOR)
        field(COMPLETETIME_DESCRIPTOR)
        field(COMPUTEPLATFORM_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(CREATOR_DESCRIPTOR)
        field(DEPLOYMENTCONFIGNAME_DESCRIPTOR)
        field(DEPLOYMENTGROUPNAME_DESCRIPTOR)
        field(DEPLOYMENTID_DESCRIPTOR)
        field(DEPLOYMENTOVERVIEW_DESCRIPTOR)
        field(DEPLOYMENTSTATUSMESSAGES_DESCRIPTOR)
        field(DEPLOYMENTSTYLE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ERRORINFORMATION_DESCRIPTOR)
        field(EXTERNALID_DESCRIPTOR)
        field(FILEEXISTSBEHAVIOR_DESCRIPTOR)
        field(IGNOREAPPLICATIONSTOPFAILURES_DESCRIPTOR)
        field(INSTANCETERMINATIONWAITTIMESTARTED_DESCRIPTOR)
        field(LOADBALANCERINFO_DESCRIPTOR)
        field(OVERRIDEALARMCONFIGURATION_DESCRIPTOR)
        field(PREVIOUSREVISION_DESCRIPTOR)
        field(RELATEDDEPLOYMENTS_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
        field(ROLLBACKINFO_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETINSTANCES_DESCRIPTOR)
        field(UPDATEOUTDATEDINSTANCESONLY_DESCRIPTOR)
    }
    // Struct reading lets keys arrive in any order; each pass of the loop handles exactly one key
    // and its value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next recognised key, null once the closing brace is
            // reached, and a value that matches no branch for keys with no descriptor.
            when (findNextFieldIndex()) {
                ADDITIONALDEPLOYMENTSTATUSINFO_DESCRIPTOR.index -> builder.additionalDeploymentStatusInfo = deserializeString()
                APPLICATIONNAME_DESCRIPTOR.index -> builder.applicationName = deserializeString()
                // Nested structs are read by passing the same deserializer on, so the nested
                // function consumes the whole inner object before this loop asks for the next key.
                AUTOROLLBACKCONFIGURATION_DESCRIPTOR.index -> builder.autoRollbackConfiguration = deserializeAutoRollbackConfigurationDocument(deserializer)
                BLUEGREENDEPLOYMENTCONFIGURATION_DESCRIPTOR.index -> builder.blueGreenDeploymentConfiguration = deserializeBlueGreenDeploymentConfigurationDocument(deserializer)
                COMPLETETIME_DESCRIPTOR.index -> builder.completeTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string is handed to fromValue, so whatever it yields for a value the
                // enum does not list is what the builder receives.
                COMPUTEPLATFORM_DESCRIPTOR.index -> builder.computePlatform = ComputePlatform.fromValue(deserializeString())
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATOR_DESCRIPTOR.index -> builder.creator = DeploymentCreator.fromValue(deserializeString())
                DEPLOYMENTCONFIGNAME_DESCRIPTOR.index -> builder.deploymentConfigName = deserializeString()
                DEPLOYMENTGROUPNAME_DESCRIPTOR.index -> builder.deploymentGroupName = deserializeString()
                DEPLOYMENTID_DESCRIPTOR.index -> builder.deploymentId = deserializeString()
                DEPLOYMENTOVERVIEW_DESCRIPTOR.index -> builder.deploymentOverview = deserializeDeploymentOverviewDocument(deserializer)
                // A present but empty JSON array gives an empty list rather than leaving the field
                // unset.
                DEPLOYMENTSTATUSMESSAGES_DESCRIPTOR.index -> {
                    // A fresh list on each occurrence means a repeated key replaces the earlier
                    // messages instead of adding to them.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(DEPLOYMENTSTATUSMESSAGES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected, so ["ok", null] fails the
                            // whole read instead of storing a null message.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'deploymentStatusMessages'.")
                            col0.add(el0)
                        }
                    }
                    // Assigned only after the array is fully read, so a failure part way through
                    // leaves this field unset.
                    builder.deploymentStatusMessages = col0
                }
                DEPLOYMENTSTYLE_DESCRIPTOR.index -> builder.deploymentStyle = deserializeDeploymentStyleDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ERRORINFORMATION_DESCRIPTOR.index -> builder.errorInformation = deserializeErrorInformationDocument(deserializer)
                EXTERNALID_DESCRIPTOR.index -> builder.externalId = deserializeString()
                FILEEXISTSBEHAVIOR_DESCRIPTOR.index -> builder.fileExistsBehavior = FileExistsBehavior.fromValue(deserializeString())
                IGNOREAPPLICATIONSTOPFAILURES_DESCRIPTOR.index -> builder.ignoreApplicationStopFailures = deserializeBoolean()
                INSTANCETERMINATIONWAITTIMESTARTED_DESCRIPTOR.index -> builder.instanceTerminationWaitTimeStarted = deserializeBoolean()
                LOADBALANCERINFO_DESCRIPTOR.index -> builder.loadBalancerInfo = deserializeLoadBalancerInfoDocument(deserializer)
                OVERRIDEALARMCONFIGURATION_DESCRIPTOR.index -> builder.overrideAlarmConfiguration = deserializeAlarmConfigurationDocument(deserializer)
                // previousRevision and revision share one nested deserializer because both hold
                // the same revision-location shape.
                PREVIOUSREVISION_DESCRIPTOR.index -> builder.previousRevision = deserializeRevisionLocationDocument(deserializer)
                RELATEDDEPLOYMENTS_DESCRIPTOR.index -> builder.relatedDeployments = deserializeRelatedDeploymentsDocument(deserializer)
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeRevisionLocationDocument(deserializer)
                ROLLBACKINFO_DESCRIPTOR.index -> builder.rollbackInfo = deserializeRollbackInfoDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = DeploymentStatus.fromValue(deserializeString())
                TARGETINSTANCES_DESCRIPTOR.index -> builder.targetInstances = deserializeTargetInstancesDocument(deserializer)
                UPDATEOUTDATEDINSTANCESONLY_DESCRIPTOR.index -> builder.updateOutdatedInstancesOnly = deserializeBoolean()
                // The end of the object stops the loop; without this branch the loop would never
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, so it sees the final state of all fields, including any
    // that never appeared in the JSON.
    builder.correctErrors()
    // Builds the result from whatever was set; fields missing from the response stay at the
    // builder's defaults.
    return builder.build()
}
