/*
 * Request to create a deployment config. Five optional settings are set on a Builder through the
 * companion invoke's DSL block and then copied into read-only properties.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDeploymentConfigRequest private constructor(builder: Builder) {
    public val deploymentConfigName: String? = builder.deploymentConfigName
    public val minimumHealthyHosts: MinimumHealthyHosts? = builder.minimumHealthyHosts
    public val trafficRoutingConfig: TrafficRoutingConfig? = builder.trafficRoutingConfig
    public val computePlatform: ComputePlatform? = builder.computePlatform
    public val zonalConfig: ZonalConfig? = builder.zonalConfig

    @SdkDsl
    public class Builder {
        public var deploymentConfigName: String? = null
        public var minimumHealthyHosts: MinimumHealthyHosts? = null
        public var trafficRoutingConfig: TrafficRoutingConfig? = null
        public var computePlatform: ComputePlatform? = null
        public var zonalConfig: ZonalConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDeploymentConfigRequest = CreateDeploymentConfigRequest(this)

        /**
         * No defaults are supplied and no field is checked; the builder comes back as it was.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Settings not assigned in the block stay null in the built request. For example, setting
         * only name, platform and minimumHealthyHosts leaves trafficRoutingConfig and zonalConfig
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateDeploymentConfigRequest = Builder().apply(block).build()
    }
}
