// Stand-in for the smithy-kotlin runtime, which is not served here: only what this library calls.
package aws.smithy.kotlin.runtime.time

public typealias Instant = java.time.Instant

public enum class TimestampFormat { EPOCH_SECONDS }
