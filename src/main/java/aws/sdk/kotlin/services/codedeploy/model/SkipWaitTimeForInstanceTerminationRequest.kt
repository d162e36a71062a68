/*
 * Carries a single optional deployment id, the input for skipping the wait before instances are
 * terminated. It is built by running a block on a fresh builder through the companion's invoke.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SkipWaitTimeForInstanceTerminationRequest private constructor(builder: Builder) {
    /**
     * Read once from the builder at construction, so later changes to the builder do not affect
     * this request.
     */
    public val deploymentId: String? = builder.deploymentId

    @SdkDsl
    public class Builder {
        public var deploymentId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SkipWaitTimeForInstanceTerminationRequest = SkipWaitTimeForInstanceTerminationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SkipWaitTimeForInstanceTerminationRequest = Builder().apply(block).build()
    }
}
