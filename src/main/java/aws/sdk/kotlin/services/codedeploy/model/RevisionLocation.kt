/*
 * Describes where a revision comes from: a revisionType plus one slot for each kind of location
 * (S3, GitHub, inline string, AppSpec content). All slots are nullable, and the caller sets
 * revisionType and the matching slot independently. Instances print, compare and hash by value
 * across all five fields.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RevisionLocation private constructor(builder: Builder) {
    public val revisionType: RevisionLocationType? = builder.revisionType
    public val s3Location: S3Location? = builder.s3Location
    public val gitHubLocation: GitHubLocation? = builder.gitHubLocation
    /**
     * Holds the inline-content case as a RawString. Its equality and hash cover both content and
     * sha256.
     */
    public val string: RawString? = builder.string
    public val appSpecContent: AppSpecContent? = builder.appSpecContent

    /**
     * Nested values print through their own toString, so S3Location and RawString expand in full,
     * while revisionType prints its short name, for example revisionType=S3.
     */
    override fun toString(): String = buildString {
        append("RevisionLocation(")
        append("revisionType=$revisionType,")
        append("s3Location=$s3Location,")
        append("gitHubLocation=$gitHubLocation,")
        append("string=$string,")
        append("appSpecContent=$appSpecContent")
        append(")")
    }

    /**
     * Folds the five field hashes together with the multiplier 31, counting null as 0. For nested
     * values it relies on their own hashCode, which S3Location and RawString define by value.
     */
    override fun hashCode(): Int {
        var result = revisionType?.hashCode() ?: 0
        result = 31 * result + (s3Location?.hashCode() ?: 0)
        result = 31 * result + (gitHubLocation?.hashCode() ?: 0)
        result = 31 * result + (string?.hashCode() ?: 0)
        result = 31 * result + (appSpecContent?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RevisionLocation

        // Fields are checked in declaration order, and the first mismatch returns false.
        // revisionType singletons compare by identity, while SdkUnknown compares by its text
        // because it is a data class.
        if (revisionType != other.revisionType) return false
        if (s3Location != other.s3Location) return false
        if (gitHubLocation != other.gitHubLocation) return false
        if (string != other.string) return false
        if (appSpecContent != other.appSpecContent) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var revisionType: RevisionLocationType? = null
        public var s3Location: S3Location? = null
        public var gitHubLocation: GitHubLocation? = null
        public var string: RawString? = null
        public var appSpecContent: AppSpecContent? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RevisionLocation = RevisionLocation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RevisionLocation = Builder().apply(block).build()
    }
}
