/*
 * Immutable request value holding one optional pagination token, built only through the nested
 * Builder: the companion invoke starts from an empty builder, while copy seeds one from an
 * existing instance. Equality, hashing and the text form all depend on that single field.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListApplicationsRequest private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListApplicationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListApplicationsRequest(")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null token hashes to 0, so every request without a token gets the same hash.
        var result = nextToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an object of any other type never equals this request.
        if (javaClass != other?.javaClass) return false

        other as ListApplicationsRequest

        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The seeded builder keeps this token unless the block overwrites it; the result is a new
     * instance and this one is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListApplicationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An identifier returned from the previous list applications call. It can be used to return the next set of applications in the list.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListApplicationsRequest) : this() {
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListApplicationsRequest = ListApplicationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
