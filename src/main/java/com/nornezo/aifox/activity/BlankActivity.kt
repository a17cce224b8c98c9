package com.nornezo.aifox.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.BlankBinding
import app.ui.LocaleHelper
import app.ui.StatusBarUtils
import app.util.StringDecoder
import com.blankj.utilcode.util.SizeUtils

class BlankActivity : AppCompatActivity() {


    val binding by lazy {
        BlankBinding.inflate(layoutInflater)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarUtils.setTransparentStatusBar(this)
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            )
        )
        binding.close.setOnClickListener {
            onCloseClick(it)
        }

        val touchDistance = SizeUtils.dp2px(20F).toFloat()

        val animator = ObjectAnimator.ofFloat(
            binding.dhb,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            0f,
            touchDistance
        ).apply {
            // 👉 重点设置：动画持续时间
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        animator.start()
    }

    fun onCloseClick(view: View?) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(0, 0)
    }
}
