/*
 * Holds internal references to three option companion objects; the block-taking setters in
 * BlueGreenDeploymentConfiguration.Builder call invoke on them with the caller's block and store
 * the result.
 */
@file:JvmName("BlueGreenDeploymentConfigurationKt")

package aws.sdk.kotlin.services.codedeploy.model

/**
 * Used by the deploymentReadyOption block setter.
 */
internal val awsSdkKotlinServicesCodedeployModelDeploymentReadyOptionDslBuilderRef = DeploymentReadyOption.Companion
internal val awsSdkKotlinServicesCodedeployModelGreenFleetProvisioningOptionDslBuilderRef = GreenFleetProvisioningOption.Companion
internal val awsSdkKotlinServicesCodedeployModelBlueInstanceTerminationOptionDslBuilderRef = BlueInstanceTerminationOption.Companion
