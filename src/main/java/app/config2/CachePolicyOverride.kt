package app.config2

/** Cache policy values; a null value takes the one of the policy it is resolved against. */
data class CachePolicyOverride(
    val skipEnabledOptional: Boolean? = null,
    val retryAttemptsOptional: Int? = null,
) {
    fun resolve(base: CachePolicyOverride): CachePolicyOverride = CachePolicyOverride(
        skipEnabledOptional ?: base.skipEnabledOptional,
        retryAttemptsOptional ?: base.retryAttemptsOptional,
    )
}
