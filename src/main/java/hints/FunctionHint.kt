package hints

/**
 * Marks a function that is meant to be inlined at its call sites (app.annotations.BitOpsKt).
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.BINARY)
annotation class FunctionHint
