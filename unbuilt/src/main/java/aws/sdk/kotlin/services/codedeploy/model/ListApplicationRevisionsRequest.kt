package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder. Each field is read once at construction, so later changes to
 * that builder do not reach this instance.
 */
public class ListApplicationRevisionsRequest private constructor(builder: Builder) {
    public val applicationName: kotlin.String? = builder.applicationName
    public val deployed: aws.sdk.kotlin.services.codedeploy.model.ListStateFilterAction? = builder.deployed
    public val nextToken: kotlin.String? = builder.nextToken
    public val s3Bucket: kotlin.String? = builder.s3Bucket
    public val s3KeyPrefix: kotlin.String? = builder.s3KeyPrefix
    public val sortBy: aws.sdk.kotlin.services.codedeploy.model.ApplicationRevisionSortBy? = builder.sortBy
    public val sortOrder: aws.sdk.kotlin.services.codedeploy.model.SortOrder? = builder.sortOrder

    public companion object {
        /**
         * Lets callers write ListApplicationRevisionsRequest { applicationName = "app" }. Any
         * field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListApplicationRevisionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListApplicationRevisionsRequest(")
        append("applicationName=$applicationName,")
        append("deployed=$deployed,")
        append("nextToken=$nextToken,")
        append("s3Bucket=$s3Bucket,")
        append("s3KeyPrefix=$s3KeyPrefix,")
        append("sortBy=$sortBy,")
        append("sortOrder=$sortOrder")
        append(")")
    }

    /**
     * Must cover the same seven fields as equals, so that equal requests hash alike. A null field
     * adds 0, and each step multiplies by 31 before adding the next field.
     */
    override fun hashCode(): Int {
        var result = applicationName?.hashCode() ?: 0
        result = 31 * result + (deployed?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (s3Bucket?.hashCode() ?: 0)
        result = 31 * result + (s3KeyPrefix?.hashCode() ?: 0)
        result = 31 * result + (sortBy?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance is never equal to an object of
        // another type.
        if (javaClass != other?.javaClass) return false

        other as ListApplicationRevisionsRequest

        if (applicationName != other.applicationName) return false
        if (deployed != other.deployed) return false
        if (nextToken != other.nextToken) return false
        if (s3Bucket != other.s3Bucket) return false
        if (s3KeyPrefix != other.s3KeyPrefix) return false
        if (sortBy != other.sortBy) return false
        if (sortOrder != other.sortOrder) return false

        return true
    }

    /**
     * Starts from a builder preloaded with all fields, so the block sets only what changes. The
     * default empty block yields a request equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListApplicationRevisionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of an AWS CodeDeploy application about which to list revisions.
         */
        public var applicationName: kotlin.String? = null

        /**
         * Whether to list revisions based on whether the revision is the target revision of a deployment group:

         *  - INCLUDE: List revisions that are target revisions of a deployment group.
         *  - EXCLUDE: Do not list revisions that are target revisions of a deployment group.
         *  - IGNORE: List all revisions.

         */
        public var deployed: aws.sdk.kotlin.services.codedeploy.model.ListStateFilterAction? = null

        /**
         * An identifier returned from the previous list application revisions call. It can be used to return the next set of applications in the list.
         */
        public var nextToken: kotlin.String? = null

        /**
         * An Amazon S3 bucket name to limit the search for revisions.

         * If set to null, all of the user's buckets are searched.

         */
        public var s3Bucket: kotlin.String? = null

        /**
         * A key prefix for the set of Amazon S3 objects to limit the search for revisions.
         */
        public var s3KeyPrefix: kotlin.String? = null

        /**
         * The column name to use to sort the list results:

         *  - registerTime: Sort by the time the revisions were registered with AWS CodeDeploy.
         *  - firstUsedTime: Sort by the time the revisions were first used in a deployment.
         *  - lastUsedTime: Sort by the time the revisions were last used in a deployment.

         * If not specified or set to null, the results are returned in an arbitrary order.

         */
        public var sortBy: aws.sdk.kotlin.services.codedeploy.model.ApplicationRevisionSortBy? = null

        /**
         * The order in which to sort the list results:

         *  - ascending: ascending order.
         *  - descending: descending order.

         * If not specified, the results are sorted in ascending order.

         * If set to null, the results are sorted in an arbitrary order.

         */
        public var sortOrder: aws.sdk.kotlin.services.codedeploy.model.SortOrder? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor from callers'
        // code.
        @PublishedApi
        internal constructor(x: ListApplicationRevisionsRequest) : this() {
            this.applicationName = x.applicationName
            this.deployed = x.deployed
            this.nextToken = x.nextToken
            this.s3Bucket = x.s3Bucket
            this.s3KeyPrefix = x.s3KeyPrefix
            this.sortBy = x.sortBy
            this.sortOrder = x.sortOrder
        }

        @PublishedApi
        internal fun build(): ListApplicationRevisionsRequest = ListApplicationRevisionsRequest(this)

        // Returns the builder unchanged. No field is adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
