/*
 * Reads one JSON object from a deserializer positioned at it into a DeploymentConfigInfo. Strings
 * are read directly, createTime as an epoch-seconds timestamp, and computePlatform through
 * ComputePlatform.fromValue. The three nested structures are read by their own document readers,
 * which share the same deserializer. Unknown keys are skipped and absent ones stay null.
 */
package aws.sdk.kotlin.services.codedeploy.serde

import aws.sdk.kotlin.services.codedeploy.model.ComputePlatform
import aws.sdk.kotlin.services.codedeploy.model.DeploymentConfigInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDeploymentConfigInfoDocument(deserializer: Deserializer): DeploymentConfigInfo {
    val builder = DeploymentConfigInfo.Builder()
    val DEPLOYMENTCONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentConfigId"))
    val DEPLOYMENTCONFIGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentConfigName"))
    val MINIMUMHEALTHYHOSTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("minimumHealthyHosts"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTime"))
    val COMPUTEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("computePlatform"))
    val TRAFFICROUTINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trafficRoutingConfig"))
    val ZONALCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("zonalConfig"))
    // Every field read below must be registered here. A key whose descriptor is not in
    // OBJ_DESCRIPTOR would not be matched and would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEPLOYMENTCONFIGID_DESCRIPTOR)
        field(DEPLOYMENTCONFIGNAME_DESCRIPTOR)
        field(MINIMUMHEALTHYHOSTS_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(COMPUTEPLATFORM_DESCRIPTOR)
        field(TRAFFICROUTINGCONFIG_DESCRIPTOR)
        field(ZONALCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEPLOYMENTCONFIGID_DESCRIPTOR.index -> builder.deploymentConfigId = deserializeString()
                DEPLOYMENTCONFIGNAME_DESCRIPTOR.index -> builder.deploymentConfigName = deserializeString()
                // The nested reader consumes the whole minimumHealthyHosts object from the shared
                // deserializer, so the loop continues with the key after it. The same holds for
                // trafficRoutingConfig and zonalConfig.
                MINIMUMHEALTHYHOSTS_DESCRIPTOR.index -> builder.minimumHealthyHosts = deserializeMinimumHealthyHostsDocument(deserializer)
                // The value is taken as seconds since the Unix epoch; for example, 60 is one
                // minute after the epoch.
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The raw string is read first and then mapped by fromValue, so the mapping, not
                // this read, decides how an unexpected platform name is represented.
                COMPUTEPLATFORM_DESCRIPTOR.index -> builder.computePlatform = ComputePlatform.fromValue(deserializeString())
                TRAFFICROUTINGCONFIG_DESCRIPTOR.index -> builder.trafficRoutingConfig = deserializeTrafficRoutingConfigDocument(deserializer)
                ZONALCONFIG_DESCRIPTOR.index -> builder.zonalConfig = deserializeZonalConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the whole object has been read, just before build, matching the
    // order used in the other document readers.
    builder.correctErrors()
    return builder.build()
}
