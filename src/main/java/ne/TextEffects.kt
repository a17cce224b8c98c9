package ne

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

/** Price text styling on the subscription screen: a struck-through price, and parts of a text in their own sizes. */
object TextEffects {

    fun applyStrikeThrough(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    // Each part (first place it occurs in the view's text) gets its size in pixels
    fun applyTextSizes(textView: TextView, sizes: List<Pair<String, Int>>) {
        val text = textView.text?.toString() ?: return
        val spannable = SpannableString(text)
        for ((part, sizePx) in sizes) {
            if (part.isEmpty()) continue
            val start = text.indexOf(part)
            if (start == -1) continue
            spannable.setSpan(AbsoluteSizeSpan(sizePx), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }
}
