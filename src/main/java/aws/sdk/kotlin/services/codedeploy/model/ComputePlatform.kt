/*
 * Closed set of compute platforms. Each object carries the wire string in value, and SdkUnknown
 * preserves any other string. fromValue converts a wire string back into a member.
 */
package aws.sdk.kotlin.services.codedeploy.model

public sealed class ComputePlatform {
    public abstract val value: kotlin.String

    public object Server : ComputePlatform() {
        override val value: kotlin.String = "Server"
        override fun toString(): kotlin.String = "Server"
    }

    public object Lambda : ComputePlatform() {
        override val value: kotlin.String = "Lambda"
        override fun toString(): kotlin.String = "Lambda"
    }

    public object Ecs : ComputePlatform() {
        /**
         * The wire value "ECS" differs from the toString text "Ecs".
         */
        override val value: kotlin.String = "ECS"
        override fun toString(): kotlin.String = "Ecs"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ComputePlatform() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Unmatched strings, such as "ecs", become SdkUnknown holding the input unchanged.
         */
        public fun fromValue(value: kotlin.String): ComputePlatform = when (value) {
            "Server" -> Server
            "Lambda" -> Lambda
            "ECS" -> Ecs
            else -> SdkUnknown(value)
        }
    }
}
