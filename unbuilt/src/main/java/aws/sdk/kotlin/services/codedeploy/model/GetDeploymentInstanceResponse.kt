/*
 * Wraps the optional instance summary returned by a get-deployment-instance call. The builder
 * accepts the summary either as a finished value or as a nested block, which it passes to the
 * InstanceSummary companion held in a file-private reference. Equality, hashing and the text form
 * all depend only on that one field, so two responses with equal summaries compare equal.
 */
package aws.sdk.kotlin.services.codedeploy.model

// Companion reference used by the nested-builder DSL function.
private val awsSdkKotlinServicesCodedeployModelInstanceSummaryDslBuilderRef = aws.sdk.kotlin.services.codedeploy.model.InstanceSummary

public class GetDeploymentInstanceResponse private constructor(builder: Builder) {
    /**
     * Information about the instance.
     */
    public val instanceSummary: aws.sdk.kotlin.services.codedeploy.model.InstanceSummary? = builder.instanceSummary

    /**
     * The string template calls the summary's own toString, so its text appears nested inside the
     * parentheses, and an unset summary prints as instanceSummary=null.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetDeploymentInstanceResponse(")
        append("instanceSummary=$instanceSummary")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = instanceSummary?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeploymentInstanceResponse

        if (instanceSummary != other.instanceSummary) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDeploymentInstanceResponse = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Information about the instance.
         */
        public var instanceSummary: aws.sdk.kotlin.services.codedeploy.model.InstanceSummary? = null

        /**
         * Information about the instance.
         */
        public fun instanceSummary(block: aws.sdk.kotlin.services.codedeploy.model.InstanceSummary.Builder.() -> Unit): kotlin.Unit {
            // Builds a new InstanceSummary from the block and replaces any summary set earlier,
            // rather than merging the block into it.
            instanceSummary = awsSdkKotlinServicesCodedeployModelInstanceSummaryDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.codedeploy.model.GetDeploymentInstanceResponse) : this() {
            // Assigns the existing summary reference, so the copy shares that same object unless
            // the block replaces it.
            this.instanceSummary = x.instanceSummary
        }

        @PublishedApi
        internal fun build(): GetDeploymentInstanceResponse = GetDeploymentInstanceResponse(this)

        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDeploymentInstanceResponse = Builder().apply(block).build()
    }
}
