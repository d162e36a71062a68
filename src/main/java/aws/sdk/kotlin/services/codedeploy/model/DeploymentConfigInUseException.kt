/*
 * Defines the error reported when a deployment configuration is still in use, with an optional
 * message as its only state. A lambda fills a Builder, through either the companion invoke or
 * copy, and build passes it to the private constructor. The init block then sets the client error
 * type on the metadata inherited from CodeDeployException.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The deployment configuration is still in use.
 */
public class DeploymentConfigInUseException private constructor(builder: Builder) : CodeDeployException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeploymentConfigInUseException = Builder().apply(block).build()
    }

    /**
     * When no message was set, the output reads DeploymentConfigInUseException(message=null).
     */
    override fun toString(): String = buildString {
        append("DeploymentConfigInUseException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Equal exceptions share a message, so they also hash alike, and a null message gives a
        // hash of 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeploymentConfigInUseException

        if (message != other.message) return false

        return true
    }

    /**
     * Creates a modified copy of this [DeploymentConfigInUseException] instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeploymentConfigInUseException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor from code
        // outside the module.
        @PublishedApi
        internal constructor(x: DeploymentConfigInUseException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): DeploymentConfigInUseException = DeploymentConfigInUseException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
