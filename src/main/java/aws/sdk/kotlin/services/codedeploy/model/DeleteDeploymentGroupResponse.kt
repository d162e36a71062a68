/*
 * Response listing AutoScalingGroup entries, copied from its Builder at construction.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDeploymentGroupResponse private constructor(builder: Builder) {
    /**
     * Stays null when the builder never set it, which differs from an empty list. The list
     * reference is taken as is.
     */
    public val hooksNotCleanedUp: List<AutoScalingGroup>? = builder.hooksNotCleanedUp

    @SdkDsl
    public class Builder {
        public var hooksNotCleanedUp: List<AutoScalingGroup>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDeploymentGroupResponse = DeleteDeploymentGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
