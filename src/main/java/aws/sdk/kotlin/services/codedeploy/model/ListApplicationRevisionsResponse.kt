package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListApplicationRevisionsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Holds the same list object the builder held, since this assignment makes no copy.
     */
    public val revisions: List<aws.sdk.kotlin.services.codedeploy.model.RevisionLocation>? = builder.revisions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListApplicationRevisionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListApplicationRevisionsResponse(")
        append("nextToken=$nextToken,")
        append("revisions=$revisions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // With both fields null the hash is 0. Otherwise it is 31 times the token's hash plus the
        // list's hash.
        result = 31 * result + (revisions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListApplicationRevisionsResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements in order.
        if (revisions != other.revisions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListApplicationRevisionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * If a large amount of information is returned, an identifier is also returned. It can be used in a subsequent list application revisions call to return the next set of application revisions in the list.
         */
        public var nextToken: kotlin.String? = null

        /**
         * A list of locations that contain the matching revisions.
         */
        public var revisions: List<aws.sdk.kotlin.services.codedeploy.model.RevisionLocation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListApplicationRevisionsResponse) : this() {
            this.nextToken = x.nextToken
            this.revisions = x.revisions
        }

        @PublishedApi
        internal fun build(): ListApplicationRevisionsResponse = ListApplicationRevisionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
