/*
 * Holds a per-zone minimum-healthy-hosts setting as an optional type and an optional count. It is
 * assembled by the companion's invoke, which applies a block to a new builder and builds the
 * result.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MinimumHealthyHostsPerZone private constructor(builder: Builder) {
    public val type: MinimumHealthyHostsPerZoneType? = builder.type
    public val value: Int? = builder.value

    @SdkDsl
    public class Builder {
        public var type: MinimumHealthyHostsPerZoneType? = null
        /**
         * Nullable with no default, so an unset count stays null, whereas MinimumHealthyHosts
         * turns an unset count into 0.
         */
        public var value: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MinimumHealthyHostsPerZone = MinimumHealthyHostsPerZone(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MinimumHealthyHostsPerZone = Builder().apply(block).build()
    }
}
