// Stand-in for the runtime that this library imports, which is not served here: only what the library calls.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds no attributes in this stub, unlike the runtime's context.
 */
public class ExecutionContext
