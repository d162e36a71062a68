/*
 * Represents the error raised when no deployment configuration matches a given name, and holds
 * just an optional message. Builder is the only route to an instance: invoke starts from an empty
 * builder and copy starts from an existing exception. Both apply a lambda, and build then calls
 * the private constructor, whose init marks the fault as the client's.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The deployment configuration does not exist with that name.
 */
public class DeploymentConfigDoesNotExistException private constructor(builder: Builder) : CodeDeployException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeploymentConfigDoesNotExistException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeploymentConfigDoesNotExistException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means other CodeDeployException types with the same message are
        // never equal to this one.
        if (other == null || this::class != other::class) return false

        other as DeploymentConfigDoesNotExistException

        if (message != other.message) return false

        return true
    }

    /**
     * Creates a modified copy of this [DeploymentConfigDoesNotExistException] instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeploymentConfigDoesNotExistException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeploymentConfigDoesNotExistException) : this() {
            // Seeds the builder from an existing instance, so copy keeps the message unless its
            // block assigns a new one.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): DeploymentConfigDoesNotExistException = DeploymentConfigDoesNotExistException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
