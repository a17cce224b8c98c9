package appearance.settings.store

/** The look of the ad screens' own controls; the close button of a full-screen ad reads its colour here. */
class AppearanceSettings(private val closeButtonColor: String) {
    fun closeButtonColor(): String = closeButtonColor

    companion object {
        private val default = AppearanceSettings("#99000000")

        @JvmStatic
        fun current(): AppearanceSettings = default
    }
}
