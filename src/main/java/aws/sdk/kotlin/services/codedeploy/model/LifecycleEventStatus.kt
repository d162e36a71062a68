/*
 * Models the statuses a lifecycle event can report as a closed set of singletons, each holding its
 * exact wire string in value. fromValue maps strings back to these cases, and any string outside
 * the set is kept in SdkUnknown instead of being rejected.
 */
package aws.sdk.kotlin.services.codedeploy.model

public sealed class LifecycleEventStatus {
    public abstract val value: kotlin.String

    public object Pending : LifecycleEventStatus() {
        override val value: kotlin.String = "Pending"
        override fun toString(): kotlin.String = "Pending"
    }

    public object InProgress : LifecycleEventStatus() {
        override val value: kotlin.String = "InProgress"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Succeeded : LifecycleEventStatus() {
        override val value: kotlin.String = "Succeeded"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Failed : LifecycleEventStatus() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Skipped : LifecycleEventStatus() {
        override val value: kotlin.String = "Skipped"
        override fun toString(): kotlin.String = "Skipped"
    }

    /**
     * A named status parsed from the literal text Unknown. It is a different case from SdkUnknown,
     * which wraps text that matches no known case.
     */
    public object Unknown : LifecycleEventStatus() {
        override val value: kotlin.String = "Unknown"
        override fun toString(): kotlin.String = "Unknown"
    }

    /**
     * Holds any string the known cases do not match, so an unexpected status keeps its text. As a
     * data class, two SdkUnknown values with the same text are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LifecycleEventStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, Failed yields the Failed object,
         * while FAILED falls through to SdkUnknown("FAILED"), whose toString prints
         * SdkUnknown(FAILED).
         */
        public fun fromValue(value: kotlin.String): LifecycleEventStatus = when (value) {
            "Pending" -> Pending
            "InProgress" -> InProgress
            "Succeeded" -> Succeeded
            "Failed" -> Failed
            "Skipped" -> Skipped
            "Unknown" -> Unknown
            else -> SdkUnknown(value)
        }
    }
}
