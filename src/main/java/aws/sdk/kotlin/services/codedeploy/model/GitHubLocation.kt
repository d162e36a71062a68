/*
 * Immutable value holding optional repository and commitId strings, built through the companion
 * invoke's DSL block. toString, hashCode and equals all use exactly these two fields, so two
 * instances with matching fields compare equal.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GitHubLocation private constructor(builder: Builder) {
    public val repository: String? = builder.repository
    public val commitId: String? = builder.commitId

    override fun toString(): String = buildString {
        append("GitHubLocation(")
        append("repository=$repository,")
        append("commitId=$commitId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null counts as 0 and the next field is folded in as 31 * previous + next. For example,
        // repository = null and commitId = "a" give 31 * 0 + 97 = 97.
        var result = repository?.hashCode() ?: 0
        result = 31 * result + (commitId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class before the fields are compared.
        if (other == null || this::class != other::class) return false

        other as GitHubLocation

        if (repository != other.repository) return false
        if (commitId != other.commitId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var repository: String? = null
        public var commitId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GitHubLocation = GitHubLocation(this)

        /**
         * Returns this builder unchanged, with no checks or defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Runs the block on a new Builder and builds; unassigned fields remain null.
         */
        public operator fun invoke(block: Builder.() -> Unit): GitHubLocation = Builder().apply(block).build()
    }
}
