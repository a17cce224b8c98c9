package com.nornezo.aifox.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log

import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import app.robot.AppPrefs
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.ChatConfig
import app.robot.EventTracker
import app.robot.AnalyticsTracker

import app.binding.SplashBinding
import app.billing.AppServices as BillingManager
import app.notification.NotificationOverlay
import app.util.StringDecoder
import app.ads2.ActionMenu
import app.ui.LocaleHelper

import com.blankj.utilcode.util.ActivityUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.admob.AdOpenFirstHelp
import com.nornezo.aifox.core.MineNotificationManager
import com.evmenex.vanix.SuperAd

import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    private val binding: SplashBinding by lazy { SplashBinding.inflate(layoutInflater) }

    companion object {
        var isReady: Boolean = false
    }

    private var isFirstLaunch: Boolean = false

    private var pendingResume = false
    private var isPaused = false
    private var isJump = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        EventTracker.logUserEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        BillingManager.initRemoteConfig()
        if (AppPrefs.isSoundEnabled()) {
            isFirstLaunch = true
            Log.wtf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val currentDay = System.currentTimeMillis() / (24 * 60 * 60 * 1000)
            AppPrefs.getKv()?.encode(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentDay
            )
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            AppPrefs.setSoundEnabled(true)
        } else if (AppPrefs.isVibrateEnabled()) {
            Log.wtf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            Log.wtf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            AppPrefs.setSoundEnabled(true)
            checkDailyReset()
        } else {
            Log.wtf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            AppPrefs.setSoundEnabled(false)
            checkDailyReset()
        }
        super.onCreate(savedInstanceState)
        readIntentFlags()

        // ========== 推送通知参数读取与分发 ==========
        val isFromNotification =
            intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

        if (isFromNotification) {
            if (savedInstanceState == null) {
                SuperAd.registerProcessTrackingAsync()
            }
            val notificationId =
                intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            val notificationIndex =
                intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            val prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AnalyticsTracker.trackScreen(prefix + notificationIndex)
            MineNotificationManager.cancelNotification(notificationId, this)
            val notificationDay =
                intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            when (intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)) {
                1 -> {
                    val startTye =
                        intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (startTye + 1) + "_" + notificationDay)
                }

                2 -> {
                    val pushMode =
                        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + notificationDay + "_" + pushMode)
                }

                3 -> {
                    val message = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val startTye =
                        intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + notificationDay + "_" + (startTye + 1) + "_" + message)
                }

                4 -> {
                    val message = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val startTye =
                        intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + notificationDay + "_" + (startTye + 1) + "_" + message)
                }

                5 -> {
                    val message = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val startTye =
                        intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + notificationDay + "_" + (startTye + 1) + "_" + message)
                }

                6 -> {
                    val message = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val startTye =
                        intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + notificationDay + "_" + (startTye + 1) + "_" + message)
                }

                7 -> {
                    val message = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val startTye =
                        intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + notificationDay + "_" + (startTye + 1) + "_" + message)
                }

                8 -> {
                    AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                9 -> {
                    AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

        }
        NotificationOverlay.reportClickedIntent(intent)
        isReady = true
        setContentView(binding.root)

        // 设置边缘到边缘显示
        val splashSystemBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdge(
            statusBarStyle = splashSystemBarStyle,
            navigationBarStyle = splashSystemBarStyle
        )


        // 设置 WindowInsets 监听器
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }

        // 拦截进度条的触摸事件，阻止用户拖动
        binding.mmb.setOnTouchListener { _, _ ->
            // 返回 true 表示事件已消费，用户无法拖动进度条
            true
        }

        EventTracker.logCountRaw(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)


        ActionMenu.show(this) { initAfterConsent() }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ActivityUtils.finishActivity(this@SplashActivity)
            }
        })
        BillingManager.initBillingClient(this)
        EventTracker.logEvent2(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun initAfterConsent() {
        EventTracker.logCountUnique(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        initialize()
    }

    private fun initialize() {
        if (!ChatConfig.isSupported()) {
            // ===== 初始化开始 =====
            EventTracker.logCountRaw(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)

            lifecycleScope.launch {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Thread.currentThread().name

                if (isFirstLaunch) {
                    AdOpenFirstHelp.loadFirstLaunchAd(
                        context = this@SplashActivity,
                        onAdProcessComplete = {
                            // ===== 广告处理完成回调 =====
                            EventTracker.logCountUnique(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
                            // 滚动进度条到100%
                            setProgressComplete()
                            // 启动下一个页面
                            launchNextScreen()
                        },
                        onProgress = { progress ->
                            binding.mmb.progress = progress
                            binding.tvSeek.text =
                                "$progress%"

                        }
                    )
                } else {
                    AdOpenFirstHelp.loadRegularAd(
                        context = this@SplashActivity,
                        onAdLoadComplete = {
                            // ===== 广告加载完成回调 =====
                            EventTracker.logCountUnique(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
                            // 滚动进度条到100%
                            setProgressComplete()
                            // 启动下一个页面
                            launchNextScreen()
                        },
                        onProgress = { progress ->
                            binding.mmb.progress = progress
                            binding.tvSeek.text =
                                "$progress%"

                        }
                    )
                }
            }
            // ===== 初始化结束 =====
        } else {
            // 滚动进度条到100%
            setProgressComplete()
            // 启动下一个页面
            launchNextScreen()
        }
    }

    private fun setProgressComplete() {
        binding.mmb.progress = 100
        binding.tvSeek.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 检查上次保存的日期是否为昨天，如果是则记录日志
     */
    private fun checkDailyReset() {
        // 读取上次保存的日期（距离 1970-01-01 的天数）
        val lastSavedDay = AppPrefs.getKv()?.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)

        // 获取当前天数（距离 1970-01-01 的天数）
        val currentDay = System.currentTimeMillis() / (24 * 60 * 60 * 1000) // 一天有 24 * 60 * 60 * 1000 毫秒

        // 仅当上次保存的日期正好是昨天时才记录
        if (lastSavedDay != null && (currentDay - lastSavedDay == 1L)) {
            // 记录日志
            AnalyticsLogger.logStartEvent()
        }
    }

    fun launchNextScreen() {
        val intent = if (isFirstLaunch) {
            Intent(this, LanguageActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            }
        } else {
            Intent(this, HomeActivity::class.java).apply {
                if (isJump) {
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        intent.getStringExtra(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    )
                }
            }
        }
        startActivity(intent)

        finish()
    }

    fun launchNewChat() {
        val chatExtra = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val chatIntent = Intent(this, NewChatActivity::class.java)
        chatIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), chatExtra)
        startActivity(chatIntent)
        finish()
    }

    private fun readIntentFlags() {
        val openByMessage = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        if (openByMessage) {
            isJump = true
            if (intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) == 8) {
                isJump = false
            }
        } else {
            val startApp = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            if (startApp) isJump = true
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (pendingResume) {
            pendingResume = false
        }
        isPaused = false
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
