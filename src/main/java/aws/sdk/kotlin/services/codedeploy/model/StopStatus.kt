/*
 * Maps status strings to a closed set of values. fromValue matches the exact, case-sensitive text
 * to the Pending or Succeeded singleton, and wraps any other text in SdkUnknown so it is kept, not
 * rejected.
 */
package aws.sdk.kotlin.services.codedeploy.model

public sealed class StopStatus {
    public abstract val value: kotlin.String

    public object Pending : StopStatus() {
        override val value: kotlin.String = "Pending"
        override fun toString(): kotlin.String = "Pending"
    }

    public object Succeeded : StopStatus() {
        override val value: kotlin.String = "Succeeded"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StopStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Example: "Succeeded" gives the Succeeded object, while "succeeded" gives
         * SdkUnknown("succeeded"), whose toString prints SdkUnknown(succeeded).
         */
        public fun fromValue(value: kotlin.String): StopStatus = when (value) {
            "Pending" -> Pending
            "Succeeded" -> Succeeded
            else -> SdkUnknown(value)
        }
    }
}
