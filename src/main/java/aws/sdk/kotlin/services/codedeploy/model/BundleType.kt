/*
 * Closed set of bundle formats. Each member is an object pairing its wire string, value, with a
 * separate toString name, and SdkUnknown holds any other string. fromValue maps a wire string back
 * to one of these.
 */
package aws.sdk.kotlin.services.codedeploy.model

public sealed class BundleType {
    public abstract val value: kotlin.String

    public object Tar : BundleType() {
        override val value: kotlin.String = "tar"
        override fun toString(): kotlin.String = "Tar"
    }

    public object Tgz : BundleType() {
        override val value: kotlin.String = "tgz"
        override fun toString(): kotlin.String = "Tgz"
    }

    public object Zip : BundleType() {
        override val value: kotlin.String = "zip"
        override fun toString(): kotlin.String = "Zip"
    }

    public object Yaml : BundleType() {
        /**
         * Casing differs between members: YAML and JSON are upper case, while tar, tgz and zip are
         * lower case.
         */
        override val value: kotlin.String = "YAML"
        override fun toString(): kotlin.String = "Yaml"
    }

    public object Json : BundleType() {
        override val value: kotlin.String = "JSON"
        override fun toString(): kotlin.String = "Json"
    }

    public data class SdkUnknown(override val value: kotlin.String) : BundleType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "ZIP" yields SdkUnknown("ZIP") rather than
         * Zip. The input string is kept as that instance's value.
         */
        public fun fromValue(value: kotlin.String): BundleType = when (value) {
            "tar" -> Tar
            "tgz" -> Tgz
            "zip" -> Zip
            "YAML" -> Yaml
            "JSON" -> Json
            else -> SdkUnknown(value)
        }
    }
}
