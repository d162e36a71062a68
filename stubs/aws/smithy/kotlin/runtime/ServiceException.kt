// Stand-in for the runtime that this library imports, which is not served here: only what the library calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

public class ServiceErrorMetadata {
    /**
     * Plain string keys here, unlike the runtime's typed attribute keys.
     */
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val ProtocolResponse: String = "ProtocolResponse"
    }
}
