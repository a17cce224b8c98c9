package com.nornezo.aifox.activity

import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.LanguageAdapter
import app.ads2.AdBannerHelper
import com.nornezo.aifox.R
import app.ads2.AdManager as AiRobotsManager
import app.robot.AnalyticsHelper
import app.robot.AppPrefs as FoxPrefs
import app.robot.EventTracker as StatisticsHelper
import app.binding.ActivityLanguageBinding
import app.ui.LocaleHelper
import app.util.StringDecoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageActivity : AppCompatActivity(), View.OnClickListener,
    LanguageAdapter.LanguageItemListener {
    private val binding by lazy { ActivityLanguageBinding.inflate(layoutInflater) }
    var fromSplash = false
    var adHelper = AdBannerHelper(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase))
    }

    override fun onClick(v: View?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatisticsHelper.logUserEvent(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            )
        )
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets

        }
        fromSplash = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(),byteArrayOf()),false)
        binding.tvb.isSelected = true
        binding.next.isSelected = true
        if (fromSplash) {
            binding.backArrow.visibility = View.GONE
            StatisticsHelper.logCountRaw(StringDecoder.decode(byteArrayOf(),byteArrayOf()),1)
            adHelper.show(this,binding.layAd)
            binding.next.visibility = View.VISIBLE
            StatisticsHelper.logCountUnique(StringDecoder.decode(byteArrayOf(),byteArrayOf()),1)
        } else {
            binding.next.visibility = View.VISIBLE
        }
        binding.backArrow.setOnClickListener {
            finish()
        }

        val startAnimationRunnable = Runnable {
            binding.next.visibility = View.VISIBLE
            val scaleAnimation =
                AnimationUtils.loadAnimation(this, R.anim.scale_animation)
            binding.next.startAnimation(scaleAnimation)
        }
        binding.next.postDelayed(startAnimationRunnable, 3000)

        var lanAdapter: LanguageAdapter? = null
        StatisticsHelper.logCountRaw(StringDecoder.decode(byteArrayOf(),byteArrayOf()),2)
        lifecycleScope.launch(Dispatchers.IO) {
            val languageOptions = if (fromSplash) {
                LocaleHelper.getSystemLanguageOptions(this@LanguageActivity)
            } else {
                LocaleHelper.getLanguageOptions(this@LanguageActivity)
            }
            withContext(Dispatchers.Main) {
                lanAdapter = LanguageAdapter(languageOptions)
                binding.lvg.adapter = lanAdapter
                lanAdapter?.listener = this@LanguageActivity
                StatisticsHelper.logCountUnique(StringDecoder.decode(byteArrayOf(),byteArrayOf()),2)
            }
        }
        binding.lvg.layoutManager = GridLayoutManager(this, 2)
        binding.lvg.itemAnimator = null
        binding.next.setOnClickListener {
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
            if (lanAdapter == null) return@setOnClickListener
            when (val selectedCode: String? = lanAdapter?.getSelectedCode()) {
                null -> {
                    return@setOnClickListener
                }

                StringDecoder.decode(byteArrayOf(),byteArrayOf()) -> {
                    // システムの言語に戻す
                    val localeSystemLang = getSystemLocale(this@LanguageActivity).language
                    applyLanguage(localeSystemLang)
                }

                else -> {
                    applyLanguage(languageCode = selectedCode)
                }
            }
            return@setOnClickListener
        }

        StatisticsHelper.logEvent(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    }

    override fun onDestroy() {
        super.onDestroy()
        adHelper.destroy()
    }

    override fun onResume() {
        super.onResume()
        if (!fromSplash){
            adHelper.show(this,binding.layAd)
        }
    }

    override fun onStop() {
        super.onStop()
        adHelper.pause()
    }

    fun getSystemLocale(context: Context): Locale {
        // Android 13（API 33以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = context.getSystemService(LocaleManager::class.java)
            if (localeManager != null) {
                return localeManager.systemLocales[0]
            }
        }

        val config = Resources.getSystem().configuration
        return getPrimaryLocale(config)
    }

    fun getPrimaryLocale(config: Configuration): Locale = config.locales[0]

    fun applyLanguage(languageCode: String) {
        LocaleHelper.setLanguage(this, languageCode)
        if (fromSplash) {
            FoxPrefs.setInstallTime(System.currentTimeMillis())
            AnalyticsHelper.logTaggedEvent(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            FoxPrefs.setVibrateEnabled(false)
            openHomeActivity()
            showInterstitialAd()
        } else {
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
            showInterstitialAd()
            AnalyticsHelper.logTaggedEvent(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            val intent = Intent(this, HomeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(StringDecoder.decode(byteArrayOf(),byteArrayOf()), true)
            }
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }
    }

    fun openHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(),byteArrayOf()), true)
        startActivity(intent)
        finish()
    }

    override fun onItemSelected(position: Int) {

    }

    fun showInterstitialAd(){
        AiRobotsManager.showAd(this) {}
    }
}
