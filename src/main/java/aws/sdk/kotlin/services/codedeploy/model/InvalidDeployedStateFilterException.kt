/*
 * Describes a CodeDeploy error raised as a client fault that holds only an optional message. A
 * Builder configured by the companion invoke or by copy is passed through build to the private
 * constructor, whose init records the Client error type. equals and hashCode consider only the
 * message.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

class InvalidDeployedStateFilterException private constructor(builder: Builder) : CodeDeployException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        /**
         * Builder() starts with a null message, so an empty block builds an exception with no
         * message.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidDeployedStateFilterException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidDeployedStateFilterException

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): InvalidDeployedStateFilterException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        internal fun correctErrors(): Builder {
            return this
        }

        // build passes this value, once, to CodeDeployException as the exception message. Changing
        // it afterwards does not alter an exception that has already been built.
        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidDeployedStateFilterException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidDeployedStateFilterException = InvalidDeployedStateFilterException(this)
    }
}
