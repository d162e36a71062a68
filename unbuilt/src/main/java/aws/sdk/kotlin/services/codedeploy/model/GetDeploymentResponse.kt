/*
 * Carries the optional deployment details returned as GetDeployment output. Callers create it
 * through the companion invoke or through copy, and both run a block against Builder and then call
 * build. The builder's deploymentInfo can be set directly, or through a nested block that the
 * file-private DeploymentInfo companion reference turns into a value.
 */
package aws.sdk.kotlin.services.codedeploy.model

// Companion reference used by the nested-builder DSL function.
private val awsSdkKotlinServicesCodedeployModelDeploymentInfoDslBuilderRef = aws.sdk.kotlin.services.codedeploy.model.DeploymentInfo

/**
 * Represents the output of a GetDeployment operation.
 */
public class GetDeploymentResponse private constructor(builder: Builder) {
    /**
     * Information about the deployment.
     */
    public val deploymentInfo: aws.sdk.kotlin.services.codedeploy.model.DeploymentInfo? = builder.deploymentInfo

    override fun toString(): kotlin.String = buildString {
        append("GetDeploymentResponse(")
        append("deploymentInfo=$deploymentInfo")
        append(")")
    }

    /**
     * Only deploymentInfo feeds the hash, and an unset value contributes 0, so equal responses
     * hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = deploymentInfo?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeploymentResponse

        if (deploymentInfo != other.deploymentInfo) return false

        return true
    }

    /**
     * With the default empty block, copy yields a new response that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDeploymentResponse = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Information about the deployment.
         */
        public var deploymentInfo: aws.sdk.kotlin.services.codedeploy.model.DeploymentInfo? = null

        /**
         * Information about the deployment.
         */
        public fun deploymentInfo(block: aws.sdk.kotlin.services.codedeploy.model.DeploymentInfo.Builder.() -> Unit): kotlin.Unit {
            // Each call builds a fresh DeploymentInfo from the block and discards whatever value
            // was there before, including one copied in by the copy constructor.
            deploymentInfo = awsSdkKotlinServicesCodedeployModelDeploymentInfoDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codedeploy.model.GetDeploymentResponse) : this() {
            this.deploymentInfo = x.deploymentInfo
        }

        @PublishedApi
        internal fun build(): GetDeploymentResponse = GetDeploymentResponse(this)

        // Returns the builder unchanged, with nothing adjusted before building.
        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        /**
         * Lets callers write GetDeploymentResponse { deploymentInfo { ... } } to set the nested
         * info in a single expression.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDeploymentResponse = Builder().apply(block).build()
    }
}
