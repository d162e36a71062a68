/*
 * Models a client-side CodeDeploy error that carries only an optional message. The companion
 * invoke and copy both fill a Builder and pass it through build to the private constructor, and
 * init tags the metadata as a client error. Instances compare, hash and print by message only.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

class InvalidBucketNameFilterException private constructor(builder: Builder) : CodeDeployException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidBucketNameFilterException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message.hashCode()

    /**
     * The class must match exactly, so another CodeDeployException with the same text is never
     * equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidBucketNameFilterException

        if (message != other.message) return false

        return true
    }

    /**
     * Builder(this) first copies this instance's message and then runs the block, so an empty
     * block yields a separate exception that is equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): InvalidBucketNameFilterException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        internal fun correctErrors(): Builder {
            return this
        }

        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidBucketNameFilterException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidBucketNameFilterException = InvalidBucketNameFilterException(this)
    }
}
