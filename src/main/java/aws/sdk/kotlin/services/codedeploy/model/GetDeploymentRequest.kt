/*
 * Holds the single optional deployment ID sent as GetDeployment input. Instances are created only
 * through Builder, either fresh via the companion invoke or from an existing request via copy, and
 * the ID cannot change once the request is built.
 */
package aws.sdk.kotlin.services.codedeploy.model

/**
 * Represents the input of a GetDeployment operation.
 */
public class GetDeploymentRequest private constructor(builder: Builder) {
    /**
     * The unique ID of a deployment.
     */
    public val deploymentId: kotlin.String? = builder.deploymentId

    override fun toString(): kotlin.String = buildString {
        append("GetDeploymentRequest(")
        append("deploymentId=$deploymentId")
        append(")")
    }

    /**
     * A null deploymentId hashes to 0, which agrees with equals, where two null IDs count as
     * equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = deploymentId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeploymentRequest

        if (deploymentId != other.deploymentId) return false

        return true
    }

    /**
     * Builder(this) starts a new builder with this request's ID, and the block may overwrite it.
     * build then makes a separate request, so this one is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDeploymentRequest = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique ID of a deployment.
         */
        public var deploymentId: kotlin.String? = null

        // @PublishedApi lets the public inline copy and invoke functions call these internal
        // members from callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codedeploy.model.GetDeploymentRequest) : this() {
            this.deploymentId = x.deploymentId
        }

        @PublishedApi
        internal fun build(): GetDeploymentRequest = GetDeploymentRequest(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDeploymentRequest = Builder().apply(block).build()
    }
}
