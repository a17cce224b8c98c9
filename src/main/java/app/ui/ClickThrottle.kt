package app.ui

/**
 * 点击节流工具类。
 * 提供统一的防抖动阈值（CLICK_INTERVAL_MS）和通用防快速点击逻辑。
 */
object ClickThrottle {
    /** 防快速点击阈值：500ms内连续点击视为快速重复，忽略 */
    const val CLICK_INTERVAL_MS = 500

    var lastClickTime: Long = 0L

    /**
     * 通用快速点击检查（使用默认 CLICK_INTERVAL_MS 阈值）。
     *
     * @return true 表示是快速点击，应忽略；false 表示正常点击
     */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val isFast = now - lastClickTime <= CLICK_INTERVAL_MS
        if (!isFast) {
            lastClickTime = now
        }
        return isFast
    }

    /**
     * 带自定义阈值的快速点击检查。
     *
     * @param thresholdMs 快速点击阈值（毫秒）
     * @return true 表示是快速点击，应忽略；false 表示正常点击
     */
    fun isFastClickWithin(thresholdMs: Long): Boolean {
        val now = System.currentTimeMillis()
        val isFast = Math.abs(now - lastClickTime) <= thresholdMs
        if (!isFast) {
            lastClickTime = now
        }
        return isFast
    }
}
