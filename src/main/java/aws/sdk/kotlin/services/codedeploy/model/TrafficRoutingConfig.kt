/*
 * Groups a TrafficRoutingType with optional canary and linear settings. Instances are built
 * through the companion invoke DSL, which runs the caller's block on a new Builder and then builds
 * it.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * build copies all three fields as given. Nothing here checks that type matches whichever of
 * timeBasedCanary or timeBasedLinear is set, and any or all of them may be null.
 */
public class TrafficRoutingConfig private constructor(builder: Builder) {
    public val type: TrafficRoutingType? = builder.type
    public val timeBasedCanary: TimeBasedCanary? = builder.timeBasedCanary
    public val timeBasedLinear: TimeBasedLinear? = builder.timeBasedLinear

    @SdkDsl
    public class Builder {
        public var type: TrafficRoutingType? = null
        public var timeBasedCanary: TimeBasedCanary? = null
        public var timeBasedLinear: TimeBasedLinear? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TrafficRoutingConfig = TrafficRoutingConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TrafficRoutingConfig = Builder().apply(block).build()
    }
}
