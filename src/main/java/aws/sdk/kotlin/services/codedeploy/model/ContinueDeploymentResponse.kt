/*
 * Response with no fields. Its Builder holds nothing, build returns a new empty instance, and
 * correctErrors returns the builder as is.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContinueDeploymentResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContinueDeploymentResponse = ContinueDeploymentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
