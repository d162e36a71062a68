/*
 * Bundles the inputs for registering an application revision: an application name, a description
 * and a RevisionLocation saying where the revision lives. Each is nullable, and all are set in the
 * block passed to invoke.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterApplicationRevisionRequest private constructor(builder: Builder) {
    public val applicationName: String? = builder.applicationName
    public val description: String? = builder.description
    /**
     * Compared by value, because RevisionLocation overrides equals and hashCode over all of its
     * fields.
     */
    public val revision: RevisionLocation? = builder.revision

    @SdkDsl
    public class Builder {
        public var applicationName: String? = null
        public var description: String? = null
        public var revision: RevisionLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterApplicationRevisionRequest = RegisterApplicationRevisionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegisterApplicationRevisionRequest = Builder().apply(block).build()
    }
}
