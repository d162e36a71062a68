// Stand-in for the smithy-kotlin runtime, which is not served here: only what this library calls.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
