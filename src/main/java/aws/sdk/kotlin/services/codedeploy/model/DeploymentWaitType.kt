/*
 * Closed set of wait types. Each object holds an upper-case wire string in value and a separate
 * toString name, and SdkUnknown keeps any other string. fromValue converts back from the wire
 * form.
 */
package aws.sdk.kotlin.services.codedeploy.model

public sealed class DeploymentWaitType {
    public abstract val value: kotlin.String

    public object ReadyWait : DeploymentWaitType() {
        /**
         * The wire form uses an underscore ("READY_WAIT"), while toString gives "ReadyWait".
         */
        override val value: kotlin.String = "READY_WAIT"
        override fun toString(): kotlin.String = "ReadyWait"
    }

    public object TerminationWait : DeploymentWaitType() {
        override val value: kotlin.String = "TERMINATION_WAIT"
        override fun toString(): kotlin.String = "TerminationWait"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DeploymentWaitType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only the two exact wire strings match. Anything else, including "ReadyWait", becomes
         * SdkUnknown with that text as its value.
         */
        public fun fromValue(value: kotlin.String): DeploymentWaitType = when (value) {
            "READY_WAIT" -> ReadyWait
            "TERMINATION_WAIT" -> TerminationWait
            else -> SdkUnknown(value)
        }
    }
}
