package com.nornezo.aifox.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.WindowsReminde3Binding
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.robot.GeminiService
import app.robot.RobotRepository
import app.ui.LocaleHelper
import app.ui.StatusBarUtils
import app.util.StringDecoder
import java.util.Random

class FullSignActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.wrapContext(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WindowsReminde3Binding.inflate(LayoutInflater.from(this))
        this.setContentView(binding.root)
        StatusBarUtils.setTransparentStatusBar(this)
        val animUp =
            AnimationUtils.loadAnimation(this, com.nornezo.aifox.R.anim.scale_now)
        binding.turnOnButton.startAnimation(animUp)

        binding.turnOnButton.setOnClickListener {
            val fm = Intent(this@FullSignActivity, SplashActivity::class.java)
            fm.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(fm)
            finish()
        }
        binding.closeButton.setOnClickListener { finish() }

        lifecycleScope.launch(Dispatchers.IO) {
            val idx = GeminiService.getGirlsChats()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val count = idx.size
            withContext(Dispatchers.Main) {
                val result = if (idx.isNotEmpty()) 3 else Random().nextInt(2) + 1
                when (result) {
                    1 -> binding.image.setImageResource(com.nornezo.aifox.R.mipmap.sign1)

                    2 -> {
                        binding.image.setImageResource(com.nornezo.aifox.R.mipmap.sign2)
                        binding.gradient1.setStartCenterEndColors(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        )
                        binding.gradient2.setStartCenterEndColors(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        )
                    }

                    3 -> {
                        val robotId = idx[Random().nextInt(idx.size)]
                        val robotBean = RobotRepository.findById(robotId.nameValue) ?: return@withContext

                        Glide.with(this@FullSignActivity).load(robotBean.backImage).into(binding.image)
                        binding.gradient1.setStartCenterEndColors(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        )
                        binding.gradient2.setStartCenterEndColors(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        )
                    }
                }
            }
        }
    }
}
