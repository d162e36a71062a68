/*
 * Enumerates how a minimum-healthy-hosts threshold is counted. Each case keeps its wire string in
 * value and a readable name in toString, and strings that match no case are wrapped rather than
 * rejected.
 */
package aws.sdk.kotlin.services.codedeploy.model

public sealed class MinimumHealthyHostsType {
    public abstract val value: kotlin.String

    public object HostCount : MinimumHealthyHostsType() {
        override val value: kotlin.String = "HOST_COUNT"
        override fun toString(): kotlin.String = "HostCount"
    }

    public object FleetPercent : MinimumHealthyHostsType() {
        override val value: kotlin.String = "FLEET_PERCENT"
        override fun toString(): kotlin.String = "FleetPercent"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MinimumHealthyHostsType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Comparison is exact. For example, HOST_COUNT returns HostCount, while host_count returns
         * SdkUnknown("host_count"), which prints as SdkUnknown(host_count).
         */
        public fun fromValue(value: kotlin.String): MinimumHealthyHostsType = when (value) {
            "HOST_COUNT" -> HostCount
            "FLEET_PERCENT" -> FleetPercent
            else -> SdkUnknown(value)
        }
    }
}
