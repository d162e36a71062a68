/*
 * An immutable pair of nullable integers, copied from a Builder at build time. Callers use the
 * companion invoke, as in TimeBasedCanary { canaryPercentage = 10; canaryInterval = 5 }, which
 * applies the block to a fresh Builder and then builds it.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimeBasedCanary private constructor(builder: Builder) {
    public val canaryPercentage: Int? = builder.canaryPercentage
    public val canaryInterval: Int? = builder.canaryInterval

    @SdkDsl
    public class Builder {
        public var canaryPercentage: Int? = null
        public var canaryInterval: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeBasedCanary = TimeBasedCanary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeBasedCanary = Builder().apply(block).build()
    }
}
