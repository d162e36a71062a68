/*
 * Immutable value holding optional content and sha256 strings, created through the companion
 * invoke, which runs a caller block on a fresh Builder and copies both fields. toString, hashCode
 * and equals all read exactly these two fields.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AppSpecContent private constructor(builder: Builder) {
    public val content: String? = builder.content
    public val sha256: String? = builder.sha256

    override fun toString(): String = buildString {
        append("AppSpecContent(")
        append("content=$content,")
        append("sha256=$sha256")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0 and fields combine as 31 * previous + next. For example,
        // content = null and sha256 = "a" give 31 * 0 + 97 = 97.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (sha256?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances must have the same runtime class before any field is compared.
        if (other == null || this::class != other::class) return false

        other as AppSpecContent

        if (content != other.content) return false
        if (sha256 != other.sha256) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var content: String? = null
        public var sha256: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AppSpecContent = AppSpecContent(this)

        /**
         * Returns the same builder with nothing filled in or checked.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Any field the block leaves unset stays null in the built object.
         */
        public operator fun invoke(block: Builder.() -> Unit): AppSpecContent = Builder().apply(block).build()
    }
}
