// Stand-in for the runtime that this library imports, which is not served here: only what the library calls.
package aws.smithy.kotlin.runtime.time

public typealias Instant = java.time.Instant

/**
 * Only epoch seconds in this stub; the runtime's enum has more formats.
 */
public enum class TimestampFormat { EPOCH_SECONDS }
