/*
 * Response wrapping one optional DeploymentConfigInfo. It is copied from its Builder at
 * construction, and there is no companion invoke, so only module code builds it.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDeploymentConfigResponse private constructor(builder: Builder) {
    public val deploymentConfigInfo: DeploymentConfigInfo? = builder.deploymentConfigInfo

    @SdkDsl
    public class Builder {
        public var deploymentConfigInfo: DeploymentConfigInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDeploymentConfigResponse = GetDeploymentConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
