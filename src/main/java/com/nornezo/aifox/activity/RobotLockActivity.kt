package com.nornezo.aifox.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ads2.AdDialogHelper
import app.binding.RobotLockBinding
import app.robot.AnalyticsHelper
import app.robot.DiamondManager
import app.ui.LocaleHelper
import app.util.StringDecoder
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nornezo.aifox.R
import com.nornezo.aifox.database.entity.DiamondTitle
import com.nornezo.aifox.fragment.HistoryEvent
import com.nornezo.aifox.network.output.RobotConfig
import jp.wasabeef.glide.transformations.BlurTransformation

class RobotLockActivity : AppCompatActivity() {

    companion object {
        const val RETRY_LIMIT = 4
        const val UNLOCK_DIAMOND_COST = 80
        // Screens with screenHeightDp <= this threshold activate the compact layout
        const val COMPACT_SCREEN_HEIGHT_DP = 700
    }

    val mainHandler = Handler(Looper.getMainLooper())
    val tickRunnable = object : Runnable {
        override fun run() {
            val cfg = config ?: return
            val remainingMs = cfg.getRemainingUnlockMillis()
            updateCountdown(remainingMs)
            if (remainingMs <= 0L) {
                finish()
                return
            }
            mainHandler.postDelayed(this, 1000L)
        }
    }

    // Wraps the base context with the saved locale.
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase!!))
    }

    val config: RobotConfig? by lazy {
        IntentCompat.getSerializableExtra(intent, StringDecoder.decode(byteArrayOf(), byteArrayOf()), RobotConfig::class.java)
    }

    val binding: RobotLockBinding by lazy { RobotLockBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        enableEdgeToEdge(
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { view, insets ->
            val status = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.top.setGuidelineBegin(status.top)
            binding.bottom.setGuidelineEnd(status.bottom)
            insets
        }

        adjustForSmallScreen()

        binding.tvClose.setOnClickListener { finish() }

        binding.btnAd.setOnClickListener {
            AnalyticsHelper.logStringEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            showRewardAd()
        }
        binding.btnUnlock.setOnClickListener {
            AnalyticsHelper.logStringEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            unlockWithDiamonds()
        }

        Glide.with(this)
            .load(config?.getAvatarImage())
            .into(binding.ivAvatar)

        Glide.with(this)
            .load(config?.img)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .into(binding.ivLockBg)

        binding.tvName.text = config?.name
        binding.tvDesc.text =
            getString(R.string.tip_rob_lvd).replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (config?.intimacyLevel).toString())
        binding.tvStory.text = config?.mate_in_desc

        binding.tvAdMinus.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.tvUnlockPrice.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        config?.ensureLockStartTime()
        updateCountdown(config?.getRemainingUnlockMillis() ?: 0L)
    }

    override fun onStart() {
        super.onStart()
        mainHandler.removeCallbacks(tickRunnable)
        mainHandler.postDelayed(tickRunnable, 1000L)
    }

    override fun onStop() {
        super.onStop()
        mainHandler.removeCallbacks(tickRunnable)
    }

    fun updateCountdown(remainingMs: Long) {
        val totalSeconds = remainingMs.plus(999L).div(1000L).toInt().coerceAtLeast(0)
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60

        binding.tvHours.text = hours.toString().padStart(2, '0')
        binding.tvMinutes.text = minutes.toString().padStart(2, '0')
        binding.tvSeconds.text = seconds.toString().padStart(2, '0')
    }

    fun openChat() {
        EventBus.getDefault().post(HistoryEvent(100))
        val cfg = config ?: run { finish(); return }
        startActivity(Intent(this, NewChatActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), cfg.id)
        })
        finish()
    }


    fun unlockWithDiamonds() {
        val cfg = config ?: return
        if (DiamondManager.getDiamondCap() < UNLOCK_DIAMOND_COST) {
            startActivity(Intent(this, BuyMasonryActivity::class.java))
            return
        }
        DiamondManager.spendDiamonds(UNLOCK_DIAMOND_COST, DiamondTitle.UnlockRobot)
        cfg.unlockNow()
        openChat()
    }

    fun showRewardAd() {
        val cfg = config ?: return
        AdDialogHelper.showRewardDialog(
            this,
            {
                val remaining = cfg.getRemainingUnlockMillis()
                if (remaining <= 0L) {
                    openChat()
                } else {
                    updateCountdown(remaining)
                }
            },
            { cfg.reduceRemainingUnlockMillis(4 * 60 * 60 * 1000L) }
        )
    }

    fun adjustForSmallScreen() {
        val screenHeightDp = resources.configuration.screenHeightDp
        // screenHeightDp is 0 when not available — treat as normal screen
        val isSmallScreen = screenHeightDp != 0 && screenHeightDp <= COMPACT_SCREEN_HEIGHT_DP
        if (!isSmallScreen) return

        binding.svContent.setPadding(
            binding.svContent.paddingLeft, dpToPx(8),
            binding.svContent.paddingRight, dpToPx(8)
        )

        (binding.ivAvatar.layoutParams as LinearLayout.LayoutParams).apply {
            width = dpToPx(76)
            height = dpToPx(76)
        }.also { binding.ivAvatar.layoutParams = it }

        (binding.tvName.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = dpToPx(6)
        }.also { binding.tvName.layoutParams = it }
        binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)

        (binding.tvDesc.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = dpToPx(6)
        }.also { binding.tvDesc.layoutParams = it }
        binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        (binding.tvStory.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = dpToPx(16)
            marginStart = dpToPx(20)
            marginEnd = dpToPx(20)
        }.also { binding.tvStory.layoutParams = it }
        binding.tvStory.setPadding(dpToPx(14), dpToPx(12), dpToPx(14), dpToPx(12))
        binding.tvStory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        (binding.tvUnlockTip.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = dpToPx(14)
        }.also { binding.tvUnlockTip.layoutParams = it }

        (binding.llCountDown.layoutParams as LinearLayout.LayoutParams).apply {
            marginStart = dpToPx(24)
            marginEnd = dpToPx(24)
            topMargin = dpToPx(8)
        }.also { binding.llCountDown.layoutParams = it }
        enlargeCountdownText()

        binding.tvNotWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        (binding.btnAd.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = dpToPx(48)
            bottomMargin = dpToPx(12)
        }.also { binding.btnAd.layoutParams = it }

        (binding.btnUnlock.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = dpToPx(48)
            bottomMargin = dpToPx(20)
        }.also { binding.btnUnlock.layoutParams = it }
    }

    fun enlargeCountdownText() {
        binding.tvHours.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38f)
        binding.tvMinutes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38f)
        binding.tvSeconds.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38f)
        (binding.llCountDown.getChildAt(1) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
        (binding.llCountDown.getChildAt(3) as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
    }

    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}
