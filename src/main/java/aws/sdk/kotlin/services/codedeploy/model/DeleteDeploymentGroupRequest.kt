/*
 * Request naming an application and a deployment group, both optional strings. They are set
 * through the companion invoke's DSL block and copied into read-only properties by build.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDeploymentGroupRequest private constructor(builder: Builder) {
    public val applicationName: String? = builder.applicationName
    public val deploymentGroupName: String? = builder.deploymentGroupName

    @SdkDsl
    public class Builder {
        public var applicationName: String? = null
        public var deploymentGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDeploymentGroupRequest = DeleteDeploymentGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds immediately. A field never assigned stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteDeploymentGroupRequest = Builder().apply(block).build()
    }
}
