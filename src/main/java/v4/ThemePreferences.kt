package v4

import app.robot.AppPrefs

/**
 * The dark-mode choice of the settings screen, kept in the app's key-value store.
 */
object ThemePreferences {
    private const val DARK_MODE_KEY = "theme_dark_mode"

    @JvmStatic
    fun isDarkMode(): Boolean = AppPrefs.getKv()?.decodeBool(DARK_MODE_KEY, false) ?: false

    @JvmStatic
    fun setDarkMode(enabled: Boolean) {
        AppPrefs.getKv()?.encode(DARK_MODE_KEY, enabled)
    }
}
