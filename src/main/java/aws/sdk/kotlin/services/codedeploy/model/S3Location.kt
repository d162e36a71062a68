/*
 * Points to a revision bundle in S3 by bucket, key, bundle type, version and ETag, all of them
 * optional. Explicit toString, equals and hashCode over those five fields give it value semantics.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Location private constructor(builder: Builder) {
    public val bucket: String? = builder.bucket
    public val key: String? = builder.key
    public val bundleType: BundleType? = builder.bundleType
    public val version: String? = builder.version
    public val eTag: String? = builder.eTag

    /**
     * Shows every field, printing nulls as null. For example:
     * S3Location(bucket=b,key=k,bundleType=null,version=null,eTag=null).
     */
    override fun toString(): String = buildString {
        append("S3Location(")
        append("bucket=$bucket,")
        append("key=$key,")
        append("bundleType=$bundleType,")
        append("version=$version,")
        append("eTag=$eTag")
        append(")")
    }

    /**
     * Must stay consistent with equals, so a field added to one must be added to the other. Each
     * null contributes 0 before the next multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (bundleType?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (eTag?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other runtime class before casting, so the cast below
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as S3Location

        if (bucket != other.bucket) return false
        if (key != other.key) return false
        if (bundleType != other.bundleType) return false
        if (version != other.version) return false
        if (eTag != other.eTag) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bucket: String? = null
        public var key: String? = null
        public var bundleType: BundleType? = null
        public var version: String? = null
        public var eTag: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3Location = Builder().apply(block).build()
    }
}
