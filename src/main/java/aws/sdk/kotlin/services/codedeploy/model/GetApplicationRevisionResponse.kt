/*
 * Response pairing an application name and revision location with optional GenericRevisionInfo
 * details. Each field is copied from an internally created Builder.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetApplicationRevisionResponse private constructor(builder: Builder) {
    public val applicationName: String? = builder.applicationName
    public val revision: RevisionLocation? = builder.revision
    /**
     * Null when the response supplied no details, so readers use safe calls on it.
     */
    public val revisionInfo: GenericRevisionInfo? = builder.revisionInfo

    @SdkDsl
    public class Builder {
        public var applicationName: String? = null
        public var revision: RevisionLocation? = null
        public var revisionInfo: GenericRevisionInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetApplicationRevisionResponse = GetApplicationRevisionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
