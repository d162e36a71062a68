/*
 * Represents a CodeDeploy client error whose only state is an optional message, built through a
 * DSL builder. The companion invoke and copy both run a block on a Builder and then call build,
 * which hands the builder to the private constructor. The init block then marks the error as a
 * client fault. Equality, hashing and toString depend on the message alone.
 */
package aws.sdk.kotlin.services.codedeploy.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

class InvalidBlueGreenDeploymentConfigurationException private constructor(builder: Builder) : CodeDeployException(builder.message) {

    init {
        // This runs on every construction, copies included, so each instance reports
        // ErrorType.Client in its error metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidBlueGreenDeploymentConfigurationException(")
        append("message=$message")
        append(")")
    }

    /**
     * Kotlin's nullable hashCode gives 0 for a null message, which agrees with equals treating two
     * null messages as equal.
     */
    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidBlueGreenDeploymentConfigurationException

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): InvalidBlueGreenDeploymentConfigurationException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        internal fun correctErrors(): Builder {
            return this
        }

        var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidBlueGreenDeploymentConfigurationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidBlueGreenDeploymentConfigurationException = InvalidBlueGreenDeploymentConfigurationException(this)
    }
}
