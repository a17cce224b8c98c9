package app.ui

import android.content.Context
import app.util.StringDecoder
import java.util.Locale

/**
 * Renders asset templates, replacing `{key}` placeholders with the given values.
 */
object TemplateRenderer {
    /**
     * Render a single asset (with optional placeholders) and return the rendered string.
     * If the asset is missing, returns an empty string.
     */
    fun renderAsset(context: Context, assetPath: String, placeholders: Map<String, String>?): String {
        val sb = StringBuilder()
        try {
            context.assets.open(assetPath).bufferedReader().forEachLine { rawLine ->
                replacePlaceholders(placeholders, sb, rawLine)
                sb.append('\n')
            }
        } catch (e: Exception) {
            // errors are ignored; whatever was read so far is returned
        }
        return sb.toString()
    }

    /**
     * Render a single template asset with the values and the current locale filled in.
     */
    fun renderTemplate(context: Context, startTimestamp: Int, endTimestamp: Int): String {
        val placeholders = mutableMapOf<String, String>()
        placeholders[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = endTimestamp.toString()
        placeholders[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = startTimestamp.toString()
        placeholders[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = LabelFormatter.getStageLabel(startTimestamp)
        // display name of the current locale, in English
        placeholders[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
            LocaleHelper.getCurrentLocale().getDisplayName(Locale.ENGLISH)
        return renderAsset(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), placeholders)
    }

    /**
     * Render two assets and return them concatenated in order, with no separator.
     */
    fun renderCombined(context: Context, startTimestamp: Int, endTimestamp: Int): String {
        val placeholders = mutableMapOf<String, String>()
        placeholders[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = endTimestamp.toString()
        placeholders[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = startTimestamp.toString()
        placeholders[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = LabelFormatter.getStageLabel(startTimestamp)
        // display name of the current locale, in English
        val rawLocale = LocaleHelper.getCurrentLocale()
        placeholders[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = rawLocale.getDisplayName(Locale.ENGLISH)
        val firstPart =
            renderAsset(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), placeholders)

        val secondPart =
            renderAsset(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to LocaleHelper.getCurrentLocale().getDisplayName(Locale.ENGLISH)))
        return firstPart + secondPart
    }

    private fun replacePlaceholders(placeholders: Map<String, String>?, sb: StringBuilder, rawLine: String) {
        var out = rawLine
        if (placeholders != null && out.contains(StringDecoder.decode(byteArrayOf(102), byteArrayOf())) &&
            out.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val keys = findPlaceholders(out)
            for (key in keys) {
                val value = placeholders[key]
                out = out.replace("{$key}", value.toString())
            }
            sb.append(out)
            return
        }
        sb.append(out)
    }

    fun findPlaceholders(line: String): List<String> {
        val re = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return re.findAll(line).map { it.groupValues[1] }.toList()
    }
}
