package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The maximum number of names or IDs allowed for this request was exceeded.
 */
public class BatchLimitExceededException private constructor(builder: Builder) : CodeDeployException(builder.message) {

    init {
        // Runs on every construction, including copy(), so every instance is tagged as a client
        // error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        /**
         * Construct an instance of [aws.sdk.kotlin.services.codedeploy.model.BatchLimitExceededException] using a DSL [block].
         */
        public operator fun invoke(block: Builder.() -> Unit): BatchLimitExceededException = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("BatchLimitExceededException(")
        append("message=$message")
        append(")")
    }

    public override fun hashCode(): Int {
        // Only message feeds the hash and equality, so two exceptions with the same message are
        // equal even with different stack traces.
        var result = message?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is BatchLimitExceededException) return false

        if (message != other.message) return false

        return true
    }

    /**
     * Creates an immutable copy of this [BatchLimitExceededException] instance and allows to override properties that were
     * set in the original instance using a DSL [block].
     *
     * @return A new immutable [BatchLimitExceededException] that is a copy of this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BatchLimitExceededException {
        // Only the message carries over; the new exception gets its own stack trace and error
        // metadata from construction.
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchLimitExceededException) : this() {
            // A null message stays null here.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): BatchLimitExceededException = BatchLimitExceededException(this)

        /**
         * Returns the builder unchanged because no field needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
