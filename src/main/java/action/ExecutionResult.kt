package action

/**
 * What an [OperationExecutor] returns after running its operations. Its callers use it only as a type.
 */
open class ExecutionResult
