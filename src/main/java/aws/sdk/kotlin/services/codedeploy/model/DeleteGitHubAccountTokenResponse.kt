/*
 * Response echoing an optional token name, copied from its Builder. With no companion invoke and
 * an internal Builder constructor, only module code creates it.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteGitHubAccountTokenResponse private constructor(builder: Builder) {
    public val tokenName: String? = builder.tokenName

    @SdkDsl
    public class Builder {
        public var tokenName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteGitHubAccountTokenResponse = DeleteGitHubAccountTokenResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
