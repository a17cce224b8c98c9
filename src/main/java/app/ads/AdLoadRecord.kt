package app.ads

internal data class AdLoadRecord(
    val unitId: String,
    val startedAtMillis: Long?,
    val adString: String?,
    val requestAgent: String?,
    val adNetworkClassName: String?,
    val adapterClassName: String?,
    val loaderName: String,
    val lastUpdatedMillis: Long,
    val mediationExtras: String?,
)
