/*
 * Request naming an application and a revision location, created through the companion invoke's
 * DSL block on a Builder.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetApplicationRevisionRequest private constructor(builder: Builder) {
    public val applicationName: String? = builder.applicationName
    /**
     * Holds a nested RevisionLocation, which can itself be built inline inside the outer block.
     */
    public val revision: RevisionLocation? = builder.revision

    @SdkDsl
    public class Builder {
        public var applicationName: String? = null
        public var revision: RevisionLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetApplicationRevisionRequest = GetApplicationRevisionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Applies the block to a fresh Builder and builds; fields left unassigned stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetApplicationRevisionRequest = Builder().apply(block).build()
    }
}
