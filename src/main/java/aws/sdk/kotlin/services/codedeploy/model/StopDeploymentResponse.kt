/*
 * Holds the result of a stop-deployment call: a StopStatus and an optional message. Both are
 * nullable and are copied once from a Builder, which only code in this module can create and
 * build.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopDeploymentResponse private constructor(builder: Builder) {
    public val status: StopStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage

    @SdkDsl
    public class Builder {
        public var status: StopStatus? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StopDeploymentResponse = StopDeploymentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
