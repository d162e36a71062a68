/*
 * Response holding the optional id of a created deployment config. It has no companion invoke and
 * its Builder constructor is internal, so instances are built within the module.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDeploymentConfigResponse private constructor(builder: Builder) {
    public val deploymentConfigId: String? = builder.deploymentConfigId

    @SdkDsl
    public class Builder {
        public var deploymentConfigId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDeploymentConfigResponse = CreateDeploymentConfigResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
