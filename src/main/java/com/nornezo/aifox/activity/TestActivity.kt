package com.nornezo.aifox.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.annotation.RequiresApi as MinApi
import app.binding.TestActivityBinding
import app.ui.LocaleHelper
import app.util.StringDecoder

class TestActivity : AppCompatActivity() {
    private val binding by lazy {
        TestActivityBinding.inflate(layoutInflater)
    }

    var isExpanded = false

    override fun attachBaseContext(newBase: Context?) {
        val context = LocaleHelper.createSavedLocaleContext(newBase!!)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    fun trimToThreeLines(textView: TextView) {
        val layout = textView.layout
        val line3End = layout.getLineEnd(minOf(2, layout.lineCount - 1))
        val text = textView.text.toString().substring(0, line3End)
        textView.text = text
    }

    // Counts the lines the current text plus the given text would take in the view
    @MinApi(Build.VERSION_CODES.M)
    fun countLines(textView: TextView, text: String, parentWidth: Int): Int {
        val content = "${textView.text}$text"
        val paint: TextPaint = textView.paint
        val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
        val staticLayout: StaticLayout = StaticLayout.Builder.obtain(content, 0, content.length, paint, maxWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .build()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        staticLayout.lineCount
        return staticLayout.lineCount
    }

    fun measureTextWidth(textView: TextView, text: String?) {
        textView.paint.measureText(text)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        textView.width
        textView.paddingLeft
        textView.paddingRight
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
