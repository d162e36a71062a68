/*
 * Request holding one optional token name, built by passing a DSL block to the companion invoke,
 * which fills a Builder and constructs the request.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteGitHubAccountTokenRequest private constructor(builder: Builder) {
    public val tokenName: String? = builder.tokenName

    @SdkDsl
    public class Builder {
        public var tokenName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteGitHubAccountTokenRequest = DeleteGitHubAccountTokenRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * If the block does not assign tokenName, the request is built with it null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteGitHubAccountTokenRequest = Builder().apply(block).build()
    }
}
