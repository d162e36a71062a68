package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Information about blue/green deployment options for a deployment group.
 */
public class BlueGreenDeploymentConfiguration private constructor(builder: Builder) {
    /**
     * Information about the action to take when newly provisioned instances are ready to receive traffic in a blue/green
     * deployment.
     */
    val deploymentReadyOption: DeploymentReadyOption? = builder.deploymentReadyOption
    /**
     * Information about how instances are provisioned for a replacement environment in a blue/green deployment.
     */
    val greenFleetProvisioningOption: GreenFleetProvisioningOption? = builder.greenFleetProvisioningOption
    /**
     * Information about whether to terminate instances in the original fleet during a blue/green deployment.
     */
    val terminateBlueInstancesOnDeploymentSuccess: BlueInstanceTerminationOption? = builder.terminateBlueInstancesOnDeploymentSuccess

    companion object {
        /**
         * Construct an instance of [aws.sdk.kotlin.services.codedeploy.model.BlueGreenDeploymentConfiguration] using a DSL [block].
         */
        public operator fun invoke(block: Builder.() -> Unit): BlueGreenDeploymentConfiguration = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("BlueGreenDeploymentConfiguration(")
        // Each field but the last ends with a comma, giving "(a=..,b=..,c=..)".
        append("deploymentReadyOption=$deploymentReadyOption,")
        append("greenFleetProvisioningOption=$greenFleetProvisioningOption,")
        append("terminateBlueInstancesOnDeploymentSuccess=$terminateBlueInstancesOnDeploymentSuccess")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = deploymentReadyOption?.hashCode() ?: 0
        // Order-sensitive 31-multiplier mix, with null fields counting as 0. With field hashes 1,
        // 2 and 3: (1*31+2)*31+3 = 1026.
        result = 31 * result + (greenFleetProvisioningOption?.hashCode() ?: 0)
        result = 31 * result + (terminateBlueInstancesOnDeploymentSuccess?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is BlueGreenDeploymentConfiguration) return false

        // Nested options are compared with their own equals; a null field equals only another null
        // field.
        if (deploymentReadyOption != other.deploymentReadyOption) return false
        if (greenFleetProvisioningOption != other.greenFleetProvisioningOption) return false
        if (terminateBlueInstancesOnDeploymentSuccess != other.terminateBlueInstancesOnDeploymentSuccess) return false

        return true
    }

    /**
     * Creates an immutable copy of this [BlueGreenDeploymentConfiguration] instance and allows to override properties that were
     * set in the original instance using a DSL [block].
     *
     * @return A new immutable [BlueGreenDeploymentConfiguration] that is a copy of this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BlueGreenDeploymentConfiguration {
        // The builder starts with this instance's values. The block changes only the builder, so
        // this instance is unchanged.
        val copy = Builder(this)
        copy.apply(block)
        return copy.build()
    }

    @SdkDsl
    class Builder {
        /**
         * Information about the action to take when newly provisioned instances are ready to receive traffic in a blue/green
         * deployment.
         */
        public var deploymentReadyOption: DeploymentReadyOption? = null
        /**
         * Information about how instances are provisioned for a replacement environment in a blue/green deployment.
         */
        public var greenFleetProvisioningOption: GreenFleetProvisioningOption? = null
        /**
         * Information about whether to terminate instances in the original fleet during a blue/green deployment.
         */
        public var terminateBlueInstancesOnDeploymentSuccess: BlueInstanceTerminationOption? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BlueGreenDeploymentConfiguration) : this() {
            this.deploymentReadyOption = x.deploymentReadyOption
            this.greenFleetProvisioningOption = x.greenFleetProvisioningOption
            // Nested option objects are shared by reference with the source.
            this.terminateBlueInstancesOnDeploymentSuccess = x.terminateBlueInstancesOnDeploymentSuccess
        }

        @PublishedApi
        internal fun build(): BlueGreenDeploymentConfiguration = BlueGreenDeploymentConfiguration(this)

        /**
         * Replaces any value set earlier with a new object built only from the block. The earlier
         * value is not merged in.
         */
        public fun deploymentReadyOption(block: DeploymentReadyOption.Builder.() -> kotlin.Unit) {
            this.deploymentReadyOption = awsSdkKotlinServicesCodedeployModelDeploymentReadyOptionDslBuilderRef.invoke(block)
        }
        /**
         * Same replace-not-merge rule as deploymentReadyOption(block).
         */
        public fun greenFleetProvisioningOption(block: GreenFleetProvisioningOption.Builder.() -> kotlin.Unit) {
            this.greenFleetProvisioningOption = awsSdkKotlinServicesCodedeployModelGreenFleetProvisioningOptionDslBuilderRef.invoke(block)
        }
        /**
         * Same replace-not-merge rule as deploymentReadyOption(block).
         */
        public fun terminateBlueInstancesOnDeploymentSuccess(block: BlueInstanceTerminationOption.Builder.() -> kotlin.Unit) {
            this.terminateBlueInstancesOnDeploymentSuccess = awsSdkKotlinServicesCodedeployModelBlueInstanceTerminationOptionDslBuilderRef.invoke(block)
        }

        /**
         * Returns the builder unchanged because no field needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
