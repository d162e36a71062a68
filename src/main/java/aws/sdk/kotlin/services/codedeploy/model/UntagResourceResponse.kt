/*
 * The empty result of an untag call. It has no fields, and only code in this module can create its
 * Builder and build an instance.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
