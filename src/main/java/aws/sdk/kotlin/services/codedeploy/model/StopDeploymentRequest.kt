/*
 * Holds the inputs for stopping a deployment: a deployment id and an optional rollback flag. Both
 * are set in a block that invoke applies to a new builder before building.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopDeploymentRequest private constructor(builder: Builder) {
    public val deploymentId: String? = builder.deploymentId
    /**
     * Has three states: true, false, or null when the block never set it.
     */
    public val autoRollbackEnabled: Boolean? = builder.autoRollbackEnabled

    @SdkDsl
    public class Builder {
        public var deploymentId: String? = null
        public var autoRollbackEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StopDeploymentRequest = StopDeploymentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopDeploymentRequest = Builder().apply(block).build()
    }
}
