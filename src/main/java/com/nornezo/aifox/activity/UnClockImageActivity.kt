package com.nornezo.aifox.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.binding.ActivityUnclockImageBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.request.RequestOptions
import app.robot.ChatConfig
import app.robot.DiamondManager
import app.robot.IntCarrier
import app.robot.RobotRepository
import app.robot.StringPair
import app.ui.LocaleHelper
import app.util.StringDecoder
import effects.TextEffects
import com.bumptech.glide.Glide
import com.nornezo.aifox.R
import com.nornezo.aifox.database.entity.DiamondTitle
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.ThreadMode

class UnClockImageActivity: AppCompatActivity() {
    private val binding by lazy {
        ActivityUnclockImageBinding.inflate(layoutInflater)
    }

    override fun attachBaseContext(newBase: Context?) {
        val context = LocaleHelper.createSavedLocaleContext(newBase!!)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        val imageUrl = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return
        val id = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return
        val index = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        enableEdgeToEdge()
        val rootView = findViewById<View>(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }
        binding.back.setOnClickListener { finish() }
        binding.tipText.setOnClickListener { finish() }
        binding.diamondsCount.text = DiamondManager.getDiamondCap().toString()
        TextEffects.animateText(binding.fiftyText, 600)
        Glide.with(this).load(imageUrl).apply(RequestOptions.bitmapTransform(BlurTransformation(50, 3))).into(binding.showImage)
        binding.unlockLayout.setOnClickListener {
            if (!ChatConfig.isSupported()) {
                return@setOnClickListener
            }
            val count = DiamondManager.getDiamondCap()
            if (count >= 20) {
                DiamondManager.spendDiamonds(20, DiamondTitle.UnlockImage)
                RobotRepository.fetchAndStore(id, imageUrl, index)
                EventBus.getDefault().post(StringPair(imageUrl, id))

                val intent = Intent(this, LargeImageActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), imageUrl)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), id)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
                this.startActivity(intent)
                finish()
            } else {
                this.startActivity(Intent(this, BuyMasonryActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiamondUpData(count: IntCarrier?) {
        count?: return
        binding.diamondsCount.text = count.component1().toString()
    }
}
