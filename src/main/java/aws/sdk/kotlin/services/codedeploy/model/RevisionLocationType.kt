/*
 * Names the kinds of revision location as singletons whose value and toString are the same text,
 * plus SdkUnknown for any other string. fromValue turns wire text into the matching case.
 */
package aws.sdk.kotlin.services.codedeploy.model

public sealed class RevisionLocationType {
    public abstract val value: kotlin.String

    public object S3 : RevisionLocationType() {
        override val value: kotlin.String = "S3"
        override fun toString(): kotlin.String = "S3"
    }

    public object GitHub : RevisionLocationType() {
        override val value: kotlin.String = "GitHub"
        override fun toString(): kotlin.String = "GitHub"
    }

    /**
     * This object is named String, so inside this class the bare name String refers to it. That is
     * why every member spells out kotlin.String to reach the standard type.
     */
    public object String : RevisionLocationType() {
        override val value: kotlin.String = "String"
        override fun toString(): kotlin.String = "String"
    }

    public object AppSpecContent : RevisionLocationType() {
        override val value: kotlin.String = "AppSpecContent"
        override fun toString(): kotlin.String = "AppSpecContent"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RevisionLocationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact. For example, GitHub yields the GitHub object, but Github yields
         * SdkUnknown("Github").
         */
        public fun fromValue(value: kotlin.String): RevisionLocationType = when (value) {
            "S3" -> S3
            "GitHub" -> GitHub
            "String" -> String
            "AppSpecContent" -> AppSpecContent
            else -> SdkUnknown(value)
        }
    }
}
