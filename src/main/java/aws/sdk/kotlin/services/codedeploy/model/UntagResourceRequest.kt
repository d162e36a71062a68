/*
 * Carries the resource ARN and the tag keys to remove. Both are nullable and are set through the
 * companion invoke DSL before build copies them.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    /**
     * The list reference is stored exactly as it was passed to the builder, not copied. Later
     * changes to a mutable list passed in therefore show through here.
     */
    public val tagKeys: List<String>? = builder.tagKeys

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }
}
