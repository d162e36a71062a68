/*
 * Defines a client-fault CodeDeploy exception whose single field is a nullable message, created
 * through a builder block. The invoke operator and copy both configure a Builder and call build,
 * which runs the private constructor and then init, where the error type is set to Client.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

class InvalidComputePlatformException private constructor(builder: Builder) : CodeDeployException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidComputePlatformException(")
        // The string template prints a null message literally, so the result reads
        // InvalidComputePlatformException(message=null).
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidComputePlatformException

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): InvalidComputePlatformException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        // Returns the same builder untouched. build does no checks either, so a builder with no
        // message still builds.
        internal fun correctErrors(): Builder {
            return this
        }

        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidComputePlatformException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidComputePlatformException = InvalidComputePlatformException(this)
    }
}
