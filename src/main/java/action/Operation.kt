package action

/**
 * One operation handed to an [OperationExecutor]. Its callers use it only as a type.
 */
abstract class Operation
