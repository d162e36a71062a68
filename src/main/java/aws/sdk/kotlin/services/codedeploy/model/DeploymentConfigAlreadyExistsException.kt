/*
 * Models the service's error for a deployment configuration name that is already taken, as an
 * exception that carries only an optional message. Every instance comes from the nested Builder:
 * the companion invoke or copy fills a builder through a lambda, and build passes it to the
 * private constructor, whose init tags the error as a client fault.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A deployment configuration with the specified name already exists.
 */
public class DeploymentConfigAlreadyExistsException private constructor(builder: Builder) : CodeDeployException(builder.message) {

    /**
     * Runs on each construction, so every instance, copies included, reports ErrorType.Client
     * through its error metadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Lets callers write DeploymentConfigAlreadyExistsException { message = "x" }, where the
         * block configures a new, empty builder before build runs.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeploymentConfigAlreadyExistsException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeploymentConfigAlreadyExistsException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which matches equals, where two null messages compare equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeploymentConfigAlreadyExistsException

        if (message != other.message) return false

        return true
    }

    /**
     * Creates a modified copy of this [DeploymentConfigAlreadyExistsException] instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeploymentConfigAlreadyExistsException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeploymentConfigAlreadyExistsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): DeploymentConfigAlreadyExistsException = DeploymentConfigAlreadyExistsException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
