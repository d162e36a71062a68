/*
 * Read-only revision details: a description, a list of deployment group names and three optional
 * timestamps. All are copied once from a Builder that only module code can create.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenericRevisionInfo private constructor(builder: Builder) {
    public val description: String? = builder.description
    /**
     * The list reference is taken from the builder as given and stays null when unset, which is
     * distinct from an empty list.
     */
    public val deploymentGroups: List<String>? = builder.deploymentGroups
    public val firstUsedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.firstUsedTime
    public val lastUsedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUsedTime
    /**
     * The value is held as a smithy Instant. Its conversion from response data happens outside
     * this class.
     */
    public val registerTime: aws.smithy.kotlin.runtime.time.Instant? = builder.registerTime

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var deploymentGroups: List<String>? = null
        public var firstUsedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUsedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var registerTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GenericRevisionInfo = GenericRevisionInfo(this)

        /**
         * Returns the builder unchanged; the timestamps and the list are not defaulted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
