package app.text

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import app.util.StringDecoder

/** A chat message's text with its marked parts (between pairs of the mark, the last one open to the end) in italics and the accent colour. */
object TextEffects {

    fun render(textView: TextView, text: String?) {
        if (text == null) return
        val mark = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val marks = mutableListOf<Int>()
        var index = if (mark.isEmpty()) -1 else text.indexOf(mark)
        while (index != -1) {
            marks.add(index)
            index = text.indexOf(mark, index + mark.length)
        }
        if (marks.isEmpty()) {
            textView.text = text
            return
        }
        val spannable = SpannableString(text)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        for (i in marks.indices step 2) {
            val end = if (i + 1 < marks.size) marks[i + 1] + mark.length else text.length
            spannable.setSpan(StyleSpan(Typeface.ITALIC), marks[i], end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(color), marks[i], end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }
}
