package app.ui

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.LayoutDirection
import androidx.annotation.Keep as ApiExposed
import com.blankj.utilcode.util.StringUtils
import app.robot.AppPrefs
import android.text.TextUtils
import app.util.StringDecoder
import com.nornezo.aifox.activity.TextTriple
import java.util.Locale

object LocaleHelper {
    val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val overrideLocale: Locale? = null
    val supportedLanguages = arrayOf<String>()

    fun getPrimaryLocale(configuration: Configuration): Locale {
        return configuration.locales.get(0)!!
    }

    fun getSystemLocale(context: Context): Locale {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager =
                context.getSystemService<LocaleManager?>(LocaleManager::class.java)
            if (localeManager != null) {
                return localeManager.getSystemLocales().get(0)
            }
        }
        return getPrimaryLocale(Resources.getSystem().getConfiguration())
    }

    fun getSavedLanguageOrDefault(context: Context): String {
        return AppPrefs.language2
            ?: Locale.getDefault().language
    }

    fun getNativeDisplayName(locale: Locale): String {
        return locale.getDisplayName(locale)
    }

    fun getLanguageOptions(context: Context): List<TextTriple> {
        val list: MutableList<TextTriple> = ArrayList<TextTriple>()
        val systemLocale = getSystemLocale(context)
        for (code in supportedLanguages) {
            if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                list.add(TextTriple(
                    Locale.SIMPLIFIED_CHINESE.getDisplayName(systemLocale),
                    StringUtils.upperFirstLetter(getNativeDisplayName(Locale.SIMPLIFIED_CHINESE)),
                    code))
            } else if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                list.add(TextTriple(
                    Locale.TRADITIONAL_CHINESE.getDisplayName(systemLocale),
                    StringUtils.upperFirstLetter(getNativeDisplayName(Locale.TRADITIONAL_CHINESE)),
                    code))
            } else {
                list.add(TextTriple(
                    code.let { Locale(it) }.getDisplayName(systemLocale),
                    StringUtils.upperFirstLetter(getNativeDisplayName(code.let {
                        Locale(it)
                    })),
                    code))
            }
        }

        // Moves the entry of the current language to the top
        val currentLanguage = savedLanguage
        val selected = list.find { it.third == currentLanguage }
        if (selected != null) {
            list.remove(selected)
            list.add(0, selected)
        }
        return list
    }

    fun getSystemLanguageOptions(context: Context): List<TextTriple> {
        val list: MutableList<TextTriple> = ArrayList<TextTriple>()
        val systemLocale = getSystemLocale(context)
        for (code in supportedLanguages) {
            if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                list.add(TextTriple(
                    Locale.SIMPLIFIED_CHINESE.getDisplayName(systemLocale),
                    StringUtils.upperFirstLetter(getNativeDisplayName(Locale.SIMPLIFIED_CHINESE)),
                    code))
            } else if (code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                list.add(TextTriple(
                    Locale.TRADITIONAL_CHINESE.getDisplayName(systemLocale),
                    StringUtils.upperFirstLetter(getNativeDisplayName(Locale.TRADITIONAL_CHINESE)),
                    code))
            } else {
                list.add(TextTriple(
                    code.let { Locale(it) }.getDisplayName(systemLocale),
                    StringUtils.upperFirstLetter(getNativeDisplayName(code.let {
                        Locale(it)
                    })),
                    code))
            }
        }

        // Moves the entry of the system language to the top
        val currentLanguage = systemLocale.language
        val selected = list.find { it.third == currentLanguage }
        if (selected != null) {
            list.remove(selected)
            list.add(0, selected)
        }
        return list
    }

    @get:JvmName("savedLanguage")
    public val savedLanguage: String
        get() = AppPrefs.language2 ?: Locale.getDefault().language

    fun getSavedLanguage(): String = savedLanguage

    fun saveLanguage(context: Context, language: String) {
        AppPrefs.setLanguage(language)
    }

    fun getCurrentLocale(): Locale {
            val saved = AppPrefs.language2
            return if (saved.isNullOrEmpty()) {
                Locale.getDefault()
            } else {
                Locale(saved)
            }
        }

    fun isRightToLeft(): Boolean {
        return TextUtils.getLayoutDirectionFromLocale(getCurrentLocale()) == LayoutDirection.RTL
    }

    fun setLanguage(context: Context, language: String): Context {
        saveLanguage(context, language)
        createContextForLanguage(context.getApplicationContext(), language)
        return createContextForLanguage(context, language)
    }

    fun createContextForLanguage(context: Context, language: String): Context {
        val locale = if (language == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            Locale.SIMPLIFIED_CHINESE
        } else if (language == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            Locale.TRADITIONAL_CHINESE
        } else {
            Locale(language)
        }

        Locale.setDefault(locale)

        val resources = context.getResources()
        val config = Configuration(resources.getConfiguration())
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.getDisplayMetrics())
        return context.createConfigurationContext(config)
    }

    public fun applyOverrideLocale(context: Context): Context {
        val locale = overrideLocale
        if (locale != null) {
            val config: Configuration = context.getResources().getConfiguration()
            config.setLocale(locale)
            return context.createConfigurationContext(config)
        }
        return context
    }

    @ApiExposed
    @JvmStatic
    fun wrapContext(context: Context): Context {
        return createContextForLanguage(context, getSavedLanguageOrDefault(context))
    }

    fun createSavedLocaleContext(context: Context): Context {
        val savedLanguage = getSavedLanguageOrDefault(context)
        return createContextForLanguage(context, savedLanguage)
    }

    public fun resetSavedLanguage() {
        AppPrefs.clearLanguage()
    }
}
