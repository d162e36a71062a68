/*
 * Holds a minimum-healthy-hosts setting as a threshold type and a count. The companion's invoke
 * creates it by running a configuration block on a fresh builder and then building.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MinimumHealthyHosts private constructor(builder: Builder) {
    public val type: MinimumHealthyHostsType? = builder.type
    public val value: Int = builder.value

    @SdkDsl
    public class Builder {
        public var type: MinimumHealthyHostsType? = null
        /**
         * Non-null and defaults to 0, so a value the block never sets reads as 0 rather than as
         * absent.
         */
        public var value: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MinimumHealthyHosts = MinimumHealthyHosts(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MinimumHealthyHosts = Builder().apply(block).build()
    }
}
