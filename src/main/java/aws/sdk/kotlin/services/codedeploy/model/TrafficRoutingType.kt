/*
 * Turns routing-type strings into typed values. fromValue matches exact text to one of three
 * singletons, TimeBasedCanary, TimeBasedLinear or AllAtOnce. Any other string is kept in
 * SdkUnknown, so an unrecognised value is not lost and can be read back through value.
 */
package aws.sdk.kotlin.services.codedeploy.model

public sealed class TrafficRoutingType {
    public abstract val value: kotlin.String

    public object TimeBasedCanary : TrafficRoutingType() {
        override val value: kotlin.String = "TimeBasedCanary"
        override fun toString(): kotlin.String = "TimeBasedCanary"
    }

    public object TimeBasedLinear : TrafficRoutingType() {
        override val value: kotlin.String = "TimeBasedLinear"
        override fun toString(): kotlin.String = "TimeBasedLinear"
    }

    public object AllAtOnce : TrafficRoutingType() {
        override val value: kotlin.String = "AllAtOnce"
        override fun toString(): kotlin.String = "AllAtOnce"
    }

    /**
     * SdkUnknown is a data class, so two instances holding the same text compare equal. value
     * returns the text exactly as received, for example SdkUnknown("Blue").value is "Blue".
     */
    public data class SdkUnknown(override val value: kotlin.String) : TrafficRoutingType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): TrafficRoutingType = when (value) {
            "TimeBasedCanary" -> TimeBasedCanary
            "TimeBasedLinear" -> TimeBasedLinear
            "AllAtOnce" -> AllAtOnce
            else -> SdkUnknown(value)
        }
    }
}
