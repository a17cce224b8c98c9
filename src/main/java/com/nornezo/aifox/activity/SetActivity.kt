package com.nornezo.aifox.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ads2.NativeAdFactory
import app.binding.SettingsActivityBinding
import app.dialogs.RobotSelectDialog
import app.robot.AppPrefs
import app.robot.DiamondManager
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.blankj.utilcode.util.ToastUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.core.RedeemCodeManager
import com.nornezo.aifox.core.SignReminderManager
import com.nornezo.aifox.database.entity.DiamondTitle
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher

class SetActivity : AppCompatActivity() {

    private val binding by lazy {
        SettingsActivityBinding.inflate(layoutInflater)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createSavedLocaleContext(newBase))
    }

    private var launcher: ActivityLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Edge-to-edge
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.light(
                scrim = Color.WHITE,
                darkScrim = Color.TRANSPARENT
            )
        )
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }

        // 使用 ViewBinding 设置点击事件
        binding.setPp.setOnClickListener {
            openPpPage()
        }
        binding.setTerms.setOnClickListener {
            openTermsPage()
        }
        binding.setLanguage.setOnClickListener {
            val intent = Intent(this, LanguageActivity::class.java)
            startActivity(intent)
        }
        binding.setContentPolicy.setOnClickListener {
            val i = Intent(this, ChatPolicyActivity::class.java)
            startActivity(i)
        }
        binding.setRedeemCode.setOnClickListener {
            showRedeemDialog()
        }

        binding.tvVersion.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // 设置隐藏调试功能的点击事件
        binding.setV.setOnClickListener {
            handleHiddenTap()
        }

        // 设置返回按钮
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.top.setOnClickListener {
            finish()
        }


        binding.swReminder.setOnCheckedChangeListener { _, isChecked ->
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (isChecked) {
                binding.swReminder.setBackDrawableRes(R.drawable.btn_switch)
                SignReminderManager.setReminderEnabled(true)
                binding.setReminderLayout.visibility = View.VISIBLE
            } else {
                binding.swReminder.setBackColorRes(R.color.rb)
                DialogHelp.showCloseReminderDialog(this) { showDialog ->
                    if (showDialog) {
                        SignReminderManager.setReminderEnabled(false)
                    } else {
                        binding.swReminder.isChecked = true
                    }
                }
            }
        }

        // 设置签到提醒开关的初始状态
        binding.swReminder.isChecked = SignReminderManager.isReminderEnabled()
        if (SignReminderManager.isReminderEnabled()) {
            binding.setReminderLayout.visibility = View.VISIBLE
        } else {
            binding.setReminderLayout.visibility = View.GONE
        }

        binding.setReminderLayout.setOnClickListener {
            SignReminderManager.showReminderTimeDialog(this) { hour, minute ->
                binding.time.text =
                    getString(R.string.time_show, hour.toString(), if (minute < 10) "0$minute" else minute.toString())
            }
        }

        binding.time.text = SignReminderManager.getReminderTime().let { (hour, minute) ->
            "$hour:${
                if (minute < 10) "0$minute" else minute
            }"
        }
        loadSettings()
    }

    /**
     * 处理隐藏区域点击，连续10次触发调试信息
     */
    private fun handleHiddenTap() {
        val currentTime = SystemClock.elapsedRealtime()

        if (currentTime - lastClickTime > 1000) { // 1 second between clicks
            clickCount = 0
        }

        lastClickTime = currentTime
        clickCount++

        if (clickCount >= 10) {
            clickCount = 0
            showDebugInfo()
        }
    }

    /**
     * 在 OpenWebActivity 中打开网页
     */
    private fun openPpPage() {
        OpenWebActivity.start(
            this,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    /**
     * 在 OpenWebActivity 中打开网页
     */
    private fun openTermsPage() {
        OpenWebActivity.start(
            this,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    /**
     * 加载设置
     */
    private fun loadSettings() {
        val flag = AppPrefs.isLongNotificationEnabled
        // 设置开关的状态
        binding.swLongNotification.isChecked = flag
        if (flag) {
            binding.swLongNotification.setBackDrawableRes(R.drawable.btn_switch)
            binding.setLongGirlfriend.visibility = View.VISIBLE
        } else {
            binding.swLongNotification.setBackColorRes(R.color.rb)
            binding.setLongGirlfriend.visibility = View.GONE
        }

        binding.swLongNotification.setOnCheckedChangeListener { _, isChecked ->
            AppPrefs.isLongNotificationEnabled = isChecked
            if (isChecked) {
                binding.swLongNotification.setBackDrawableRes(R.drawable.btn_switch)
                binding.setLongGirlfriend.visibility = View.VISIBLE
            } else {
                binding.setLongGirlfriend.visibility = View.GONE
                binding.swLongNotification.setBackColorRes(R.color.rb)
            }

        }
        binding.setLongGirlfriend.setOnClickListener {
            val dialog = RobotSelectDialog(this)
            dialog.setOnDismissListener {
                binding.name.text = AppPrefs.lastLanguage
            }
            dialog.show()
        }
        binding.name.text = AppPrefs.lastLanguage
    }

    /**
     * 显示调试信息
     */
    private fun showDebugInfo() {
        val json = NativeAdFactory.getConfigJson()
        val debugInfo = NativeAdFactory.getDebugInfo(this)
        val textView = TextView(this).apply {
            text = "$debugInfo${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$json"
            textSize = 12f
            typeface = Typeface.MONOSPACE
            setTextIsSelectable(true)
            setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
        }

        val scrollView = ScrollView(this).apply {
            addView(textView)
        }

        AlertDialog.Builder(this)
            .setTitle(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            .setView(scrollView)
            .setPositiveButton(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), null
            )
            .show()
    }


    /**
     * dp转px
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * 显示兑换码输入弹窗
     */
    private fun showRedeemDialog() {
        val dialog = DialogHelp.createDialog(this, R.layout.dialog_redeem_code)
        val etCode = dialog.findViewById<EditText>(R.id.et_redeem_code)
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = dialog.findViewById<TextView>(R.id.tv_confirm)

        tvCancel.setOnClickListener { dialog.dismiss() }

        tvConfirm.setOnClickListener {
            val raw = etCode.text?.toString().orEmpty()
            val code = RedeemCodeManager.normalizeCode(raw)
            if (code.isBlank()) {
                ToastUtils.showShort(R.string.redeem_code_empty)
                return@setOnClickListener
            }
            // 校验兑换码
            tvConfirm.isEnabled = false
            RedeemCodeManager.validateCode(raw) { result ->
                tvConfirm.isEnabled = true
                when (result) {
                    RedeemCodeManager.ValidationResult.SUCCESS -> {
                        // 成功 → 核销 + 增加钻石 + 记录 + toast
                        RedeemCodeManager.markRedeemed()
                        DiamondManager.addBalance(300)
                        DiamondManager.addDiamondRecord(DiamondTitle.RedeemCode, 300)
                        ToastUtils.showShort(R.string.redeem_code_success)
                        dialog.dismiss()
                    }

                    RedeemCodeManager.ValidationResult.INVALID -> {
                        // code 不对 → invalid toast + 取消弹窗
                        ToastUtils.showShort(R.string.redeem_code_invalid)
                        dialog.dismiss()
                    }

                    RedeemCodeManager.ValidationResult.UNAVAILABLE -> {
                        // 不可用 → 不可用 toast + 取消弹窗
                        ToastUtils.showShort(R.string.redeem_code_unavailable)
                        dialog.dismiss()
                    }
                }
            }
        }

        dialog.show()
    }

    // ---- 隐藏调试信息：快速连点计数 ----
    private var clickCount = 0
    private var lastClickTime = 0L

    override fun onDestroy() {
        launcher?.unregister()
        super.onDestroy()
    }
}
