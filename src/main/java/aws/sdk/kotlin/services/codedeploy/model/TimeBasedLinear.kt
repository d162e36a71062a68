/*
 * Holds linearPercentage and linearInterval as nullable integers, fixed when the Builder is built.
 * Callers create it through the companion invoke DSL; any field the block leaves unset stays null,
 * so an empty block gives an instance with both values null.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimeBasedLinear private constructor(builder: Builder) {
    public val linearPercentage: Int? = builder.linearPercentage
    public val linearInterval: Int? = builder.linearInterval

    @SdkDsl
    public class Builder {
        public var linearPercentage: Int? = null
        public var linearInterval: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimeBasedLinear = TimeBasedLinear(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeBasedLinear = Builder().apply(block).build()
    }
}
