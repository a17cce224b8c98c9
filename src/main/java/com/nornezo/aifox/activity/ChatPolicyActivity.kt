package com.nornezo.aifox.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.binding.ChatPolicyBinding
import com.nornezo.aifox.R
import app.ui.LocaleHelper

class ChatPolicyActivity : AppCompatActivity() {
    val binding by lazy { ChatPolicyBinding.inflate(layoutInflater) }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 启用边到边显示，设置状态栏和导航栏样式
        enableEdgeToEdge(SystemBarStyle.auto(0, 0), SystemBarStyle.auto(0, 0))

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)
        ) { v, iss ->
            val open = iss.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(open.left, open.top, open.right, open.bottom)
            iss
        }

        binding.ivBack.setOnClickListener { finish() }
    }
}
