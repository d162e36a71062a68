package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Immutable: the value is read once from the builder, and only the builder constructors and
 * build() create instances.
 */
class BatchGetOnPremisesInstancesResponse private constructor(builder: Builder) {
    /**
     * Information about the on-premises instances.
     */
    val instanceInfos: List<InstanceInfo>? = builder.instanceInfos

    companion object {
        /**
         * Construct an instance of [aws.sdk.kotlin.services.codedeploy.model.BatchGetOnPremisesInstancesResponse] using a DSL [block].
         */
        public operator fun invoke(block: Builder.() -> Unit): BatchGetOnPremisesInstancesResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("BatchGetOnPremisesInstancesResponse(")
        append("instanceInfos=$instanceInfos")
        append(")")
    }

    public override fun hashCode(): Int {
        // A null list hashes to 0, matching equals, which treats two null lists as equal.
        var result = instanceInfos?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is BatchGetOnPremisesInstancesResponse) return false

        // List equality is element by element, so two responses with equal InstanceInfo lists in
        // the same order compare equal.
        if (instanceInfos != other.instanceInfos) return false

        return true
    }

    /**
     * Creates an immutable copy of this [BatchGetOnPremisesInstancesResponse] instance and allows to override properties that were
     * set in the original instance using a DSL [block].
     *
     * @return A new immutable [BatchGetOnPremisesInstancesResponse] that is a copy of this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BatchGetOnPremisesInstancesResponse {
        val copy = Builder(this)
        copy.apply(block)
        return copy.build()
    }

    @SdkDsl
    class Builder {
        /**
         * Information about the on-premises instances.
         */
        public var instanceInfos: List<InstanceInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchGetOnPremisesInstancesResponse) : this() {
            // The list reference is shared with the source, not duplicated.
            this.instanceInfos = x.instanceInfos
        }

        @PublishedApi
        internal fun build(): BatchGetOnPremisesInstancesResponse = BatchGetOnPremisesInstancesResponse(this)

        /**
         * Returns the builder unchanged because no field needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
