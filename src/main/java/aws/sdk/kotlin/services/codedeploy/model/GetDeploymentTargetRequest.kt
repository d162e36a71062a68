/*
 * Holds the deployment ID and target ID that together pick out one target within a deployment as
 * request input. Both fields are optional and read-only, and are set only through Builder. The
 * companion invoke fills a fresh builder from a block, while copy starts the builder from an
 * existing instance.
 */
package aws.sdk.kotlin.services.codedeploy.model

public class GetDeploymentTargetRequest private constructor(builder: Builder) {
    /**
     * The unique ID of a deployment.
     */
    public val deploymentId: kotlin.String? = builder.deploymentId

    /**
     * The unique ID of a deployment target.
     */
    public val targetId: kotlin.String? = builder.targetId

    override fun toString(): kotlin.String = buildString {
        append("GetDeploymentTargetRequest(")
        append("deploymentId=$deploymentId,")
        append("targetId=$targetId")
        append(")")
    }

    /**
     * The result is 31 * hash(deploymentId) + hash(targetId), with null counting as 0. For
     * example, both fields null gives 0, and a null deploymentId with a targetId hashing to 5
     * gives 31 * 0 + 5 = 5.
     */
    override fun hashCode(): kotlin.Int {
        var result = deploymentId?.hashCode() ?: 0
        result = 31 * result + (targetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is check, limits equality to this exact
        // type.
        if (other == null || this::class != other::class) return false

        other as GetDeploymentTargetRequest

        if (deploymentId != other.deploymentId) return false
        if (targetId != other.targetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDeploymentTargetRequest = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique ID of a deployment.
         */
        public var deploymentId: kotlin.String? = null

        /**
         * The unique ID of a deployment target.
         */
        public var targetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codedeploy.model.GetDeploymentTargetRequest) : this() {
            this.deploymentId = x.deploymentId
            this.targetId = x.targetId
        }

        @PublishedApi
        internal fun build(): GetDeploymentTargetRequest = GetDeploymentTargetRequest(this)

        // Makes no changes and returns the same builder.
        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDeploymentTargetRequest = Builder().apply(block).build()
    }
}
