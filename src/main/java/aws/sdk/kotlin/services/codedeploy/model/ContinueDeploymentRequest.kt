/*
 * Request carrying an optional deployment id and an optional wait type, assembled by the companion
 * invoke from a DSL block applied to a Builder.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContinueDeploymentRequest private constructor(builder: Builder) {
    public val deploymentId: String? = builder.deploymentId
    public val deploymentWaitType: DeploymentWaitType? = builder.deploymentWaitType

    @SdkDsl
    public class Builder {
        public var deploymentId: String? = null
        public var deploymentWaitType: DeploymentWaitType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContinueDeploymentRequest = ContinueDeploymentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Applies the block to a new Builder, and build then copies both fields. Unset fields stay
         * null, and nothing is validated.
         */
        public operator fun invoke(block: Builder.() -> Unit): ContinueDeploymentRequest = Builder().apply(block).build()
    }
}
