/*
 * Carries the inputs for reporting a lifecycle hook's outcome: a deployment id, a hook execution
 * id and a status. All three are nullable and are copied once from the builder that the
 * companion's invoke fills by running the caller's block.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutLifecycleEventHookExecutionStatusRequest private constructor(builder: Builder) {
    public val deploymentId: String? = builder.deploymentId
    public val lifecycleEventHookExecutionId: String? = builder.lifecycleEventHookExecutionId
    /**
     * Accepts any LifecycleEventStatus case, including SdkUnknown wrapping text outside the known
     * statuses.
     */
    public val status: LifecycleEventStatus? = builder.status

    @SdkDsl
    public class Builder {
        public var deploymentId: String? = null
        public var lifecycleEventHookExecutionId: String? = null
        public var status: LifecycleEventStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutLifecycleEventHookExecutionStatusRequest = PutLifecycleEventHookExecutionStatusRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Each call creates a fresh builder, so values set in one block never carry over into
         * another request.
         */
        public operator fun invoke(block: Builder.() -> Unit): PutLifecycleEventHookExecutionStatusRequest = Builder().apply(block).build()
    }
}
