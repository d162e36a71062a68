/*
 * Read-only holder of three optional strings: name, hook and terminationHook. Each is copied once
 * from its Builder when the object is constructed.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoScalingGroup private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val hook: String? = builder.hook
    public val terminationHook: String? = builder.terminationHook

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var hook: String? = null
        public var terminationHook: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoScalingGroup = AutoScalingGroup(this)

        /**
         * A pass-through that returns the same builder with nothing changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
