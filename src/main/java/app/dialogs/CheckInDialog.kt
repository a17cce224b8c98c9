package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SignInAdapter2
import app.ads2.AdDialogHelper
import app.billing.AppServices as BillingManager
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.AnalyticsTracker
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.kyleduo.switchbutton.SwitchButton
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.core.SignReminderManager

class CheckInDialog(val activity: Activity, val anchor: View) :
    Dialog(activity) {

    override fun onBackPressed() {

    }

    class SignInSpanSizeLookup() : GridLayoutManager.SpanSizeLookup() {

         override fun getSpanSize(position: Int): Int {
            return if (position == 6) {
                2
            } else {
                1
            }
        }
    }

    var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_sign_in)
        AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val bg = findViewById<ImageView>(R.id.bg)
        if(LocaleHelper.isRightToLeft()){
            bg.scaleX = -1f  // 水平翻转（X轴）
        }
        val swReminder = findViewById<SwitchButton>(R.id.sw_Reminder)
        // 设置窗口属性
        window?.let { win ->
            // 设置宽度为全屏，高度根据内容自适应
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(win.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            win.attributes = layoutParams
        }

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)

        val signInDays = SignReminderManager.getContinuousDays()
        val adapter = SignInAdapter2(signInDays)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_item_sign)
        val layoutManager = GridLayoutManager(context, 4)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        layoutManager.setSpanSizeLookup(SignInSpanSizeLookup())
        findViewById<TextView>(R.id.tv_check_in).setOnClickListener {
            AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            if (SignReminderManager.checkFirstTimeToday()) {
                AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                DialogHelp.showSignRewardDialog(
                    activity,
                    adapter.signInDays[signInDays],
                    anchor,
                    signInDays + 1
                )
            }
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llGetVip).setOnClickListener {
                val intent = Intent(activity,MemberCenterActivity::class.java)
                this.context.startActivity(intent)
        }

        // 根据远程配置决定隐藏哪个按钮
        val isRemoteEnabled = BillingManager.isRemoteConfigEnabled()
        if (isRemoteEnabled) {
            // 远程配置开启：隐藏 DIRECT CLAIM
            findViewById<View>(R.id.tv_direct_claim).visibility = View.GONE
        } else {
            // 远程配置关闭：隐藏 Get VIP
            findViewById<View>(R.id.llGetVip).visibility = View.INVISIBLE
        }
        
        // DIRECT CLAIM 按钮点击事件：回调中以双倍奖励执行 CHECK IN 逻辑
        findViewById<TextView>(R.id.tv_direct_claim).setOnClickListener {
            AdDialogHelper.showRewardedAd(
                activity,
                {
                    // 无需额外处理
                }
            ) {
                // 执行 CHECK IN 逻辑（双倍奖励）
                AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (SignReminderManager.checkFirstTimeToday()) {
                    AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // 使用 coinAmount * 2, pointAmount * 2
                    val doubledReward = SignReminderManager.SignDayReward(
                        R.string.direct_claim,
                        adapter.signInDays[signInDays].coinAmount * 2,
                        adapter.signInDays[signInDays].pointAmount * 2,
                    )
                    DialogHelp.showSignRewardDialog(
                        activity,
                        doubledReward,
                        anchor,
                        signInDays + 1
                    )
                }
                dismiss()
            }
        }
        swReminder.setOnCheckedChangeListener { view, isChecked ->
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (isChecked) {
                swReminder.setBackDrawableRes(R.drawable.btn_switch)
                // 启用提醒
                SignReminderManager.setReminderEnabled(true)
            } else {
                swReminder.setBackColorRes(R.color.rb)
                // 确认后关闭提醒，否则恢复开关
                DialogHelp.showCloseReminderDialog(activity) { confirmed ->
                    if (confirmed) {
                        SignReminderManager.setReminderEnabled(false)
                    } else {
                        swReminder.isChecked = true
                    }
                }
            }
        }

        swReminder.setCheckedNoEvent(SignReminderManager.isReminderEnabled())
        if (SignReminderManager.isReminderEnabled()) {
            swReminder.setBackDrawableRes(R.drawable.btn_switch)
        } else {
            swReminder.setBackColorRes(R.color.rb)
        }

        setOnDismissListener {
            // Dialog 关闭后通知 AdDialogHelper
            AdDialogHelper.onDialogDismissed(activity)
            // 同时调用原有的 dismissCallback（如果存在）
            dismissCallback?.invoke()
        }

    }

    override fun onStart() {
        super.onStart()

    }


}
