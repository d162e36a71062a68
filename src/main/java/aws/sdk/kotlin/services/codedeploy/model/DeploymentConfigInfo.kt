/*
 * Read-only description of a deployment config: ids, name, health and routing settings, creation
 * time and platform. Every field is optional and copied once from its Builder, which has no public
 * entry point here because its constructor is internal.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeploymentConfigInfo private constructor(builder: Builder) {
    public val deploymentConfigId: String? = builder.deploymentConfigId
    public val deploymentConfigName: String? = builder.deploymentConfigName
    public val minimumHealthyHosts: MinimumHealthyHosts? = builder.minimumHealthyHosts
    /**
     * The timestamp is held as a smithy Instant and remains null if the builder left it unset.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createTime
    public val computePlatform: ComputePlatform? = builder.computePlatform
    public val trafficRoutingConfig: TrafficRoutingConfig? = builder.trafficRoutingConfig
    public val zonalConfig: ZonalConfig? = builder.zonalConfig

    @SdkDsl
    public class Builder {
        public var deploymentConfigId: String? = null
        public var deploymentConfigName: String? = null
        public var minimumHealthyHosts: MinimumHealthyHosts? = null
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var computePlatform: ComputePlatform? = null
        public var trafficRoutingConfig: TrafficRoutingConfig? = null
        public var zonalConfig: ZonalConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeploymentConfigInfo = DeploymentConfigInfo(this)

        /**
         * Leaves the builder untouched. No missing fields are filled before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
