package com.nornezo.aifox.core

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding.ChatRemindDialogBinding
import app.binding.DialogDiscountRetention30Binding
import app.binding.DialogEnterCountBinding
import app.binding.DialogFreeNoInspirationBinding
import app.binding.DialogLoadChapterBinding
import app.binding.DialogSignInSuccessBinding
import app.binding.DiscountDialogBinding
import app.binding.MonthlyMembershipMoveAdBinding
import app.binding.PupFollowSuccessBinding
import app.billing.AppServices
import app.robot.AppPrefs
import app.robot.DiamondManager
import app.robot.DiamondPurchaseHelper
import app.robot.IntCarrier
import app.robot.dismissSafely
import app.util.StringDecoder
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.MemberCenterActivity
import com.blankj.utilcode.util.ActivityUtils
import com.nornezo.aifox.database.entity.DiamondTitle
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogHelp {

    companion object {
        @JvmStatic
        fun createDialog(context: Context, layoutId: Int): Dialog =
            createDialog(context, LayoutInflater.from(context).inflate(layoutId, null))

        @JvmStatic
        fun createDialog(context: Context, view: View): Dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(view)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // 关闭签到提醒确认：onResult(true) 确认关闭，false 保留
        @JvmStatic
        fun showCloseReminderDialog(activity: Activity, onResult: (Boolean) -> Unit) {
            val dialog = createDialog(activity, R.layout.dialog_close_reminders)
            dialog.setOnCancelListener { onResult(false) }
            dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.cancel() }
            dialog.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                onResult(true)
                dialog.dismiss()
            }
            dialog.show()
        }

        @JvmStatic
        fun showRewardSuccessDialog(activity: Activity) {
            val dialog = createDialog(activity, R.layout.dialog_reward_success)
            dialog.findViewById<TextView>(R.id.tvOk).setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        // Hints that the chat pages swipe: drags the pager a little way and lets it spring back
        @JvmStatic
        fun showSwitchGuide(activity: Activity, pager: ViewPager2) {
            if (activity.isFinishing || pager.adapter == null || pager.adapter!!.itemCount < 2 || !pager.beginFakeDrag()) return
            ValueAnimator.ofFloat(0f, -pager.width / 4f, 0f).apply {
                duration = 1200
                var last = 0f
                addUpdateListener { val v = it.animatedValue as Float; pager.fakeDragBy(v - last); last = v }
                doOnEnd { if (pager.isFakeDragging) pager.endFakeDrag() }
                start()
            }
        }

        // Chats left today: upgrade to membership (onUpgrade) or buy chats with diamonds (onBuyChats)
        @JvmStatic
        fun showVipDialog(activity: Activity, remaining: Int, onUpgrade: () -> Unit, onBuyChats: () -> Unit) {
            val binding = ChatRemindDialogBinding.inflate(LayoutInflater.from(activity))
            val dialog = createDialog(activity, binding.root)
            binding.context.text = remaining.toString()
            binding.close.setOnClickListener { dialog.dismiss() }
            binding.upgradeNow.setOnClickListener { dialog.dismiss(); onUpgrade() }
            binding.cancel.setOnClickListener { dialog.dismiss(); onBuyChats() }
            dialog.show()
        }

        // No free uses of [type] left: pay with diamonds (then onPaid) or open the membership screen
        @JvmStatic
        fun showFreeCountDialog(activity: Activity, type: FreeCountType, onPaid: () -> Unit) {
            val binding = DialogFreeNoInspirationBinding.inflate(LayoutInflater.from(activity))
            val dialog = createDialog(activity, binding.root)
            binding.closeButton.setOnClickListener { dialog.dismiss() }
            binding.getProLayout.setOnClickListener {
                dialog.dismiss()
                activity.startActivity(Intent(activity, MemberCenterActivity::class.java))
            }
            binding.diamondsLayout.setOnClickListener {
                dialog.dismiss()
                if (DiamondManager.spendDiamonds(FREE_COUNT_DIAMONDS, type.title)) onPaid()
            }
            dialog.show()
        }

        // Remove-ads offer on the top activity: subscribe (then onSubscribe) or close
        @JvmStatic
        fun showDialog(onSubscribe: () -> Unit) {
            val activity = ActivityUtils.getTopActivity() ?: return
            val binding = MonthlyMembershipMoveAdBinding.inflate(LayoutInflater.from(activity))
            val dialog = createDialog(activity, binding.root)
            binding.closeButton.setOnClickListener { dialog.dismiss() }
            binding.subscribeButton.setOnClickListener {
                dialog.dismiss()
                onSubscribe()
                activity.startActivity(Intent(activity, MemberCenterActivity::class.java))
            }
            dialog.show()
        }

        private const val FREE_COUNT_DIAMONDS = 20

        // Asks for a number of chats to buy; onCount gets it when it is above 0
        @JvmStatic
        fun showCountInputDialog(activity: Activity, onCount: (Int) -> Unit) {
            val binding = DialogEnterCountBinding.inflate(LayoutInflater.from(activity))
            val dialog = createDialog(activity, binding.root)
            binding.tvCancel.setOnClickListener { dialog.dismiss() }
            binding.tvConfirm.setOnClickListener {
                val count = binding.editNumber.text.toString().toIntOrNull() ?: 0
                if (count > 0) onCount(count)
                dialog.dismiss()
            }
            dialog.show()
        }

        // Followed: a short "followed" bubble under the follow button that goes away by itself
        @JvmStatic
        fun showFollowGuide(activity: Activity, anchor: View) {
            if (activity.isFinishing || !anchor.isAttachedToWindow) return
            val binding = PupFollowSuccessBinding.inflate(LayoutInflater.from(activity))
            val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popup.isOutsideTouchable = true
            popup.showAsDropDown(anchor)
            anchor.postDelayed({ if (popup.isShowing && !activity.isFinishing) popup.dismiss() }, 2000)
        }

        // Checked in on the given day of the streak: grants the day's diamonds and shows them
        @JvmStatic
        fun showSignRewardDialog(activity: Activity, reward: SignReminderManager.SignDayReward, anchor: View, day: Int) {
            DiamondManager.addBalance(reward.coinAmount)
            DiamondManager.addDiamondRecord(DiamondTitle.Sign, reward.coinAmount)
            EventBus.getDefault().post(IntCarrier(DiamondManager.getDiamondCap()))
            if (activity.isFinishing || !anchor.isAttachedToWindow) return
            val binding = DialogSignInSuccessBinding.inflate(LayoutInflater.from(activity))
            val dialog = createDialog(activity, binding.root)
            binding.label1.text = activity.getString(reward.titleResId)
            binding.label2.text = day.toString()
            binding.diamondCount.text = reward.coinAmount.toString()
            binding.chatCount.text = DiamondPurchaseHelper.getRemainingQuota().toString()
            binding.collect.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }

        // Leaving the diamond store: the spare pack at a discount for an hour; taking it starts that hour
        @JvmStatic
        fun showExitOfferDialog(activity: Activity, onAccept: () -> Unit) {
            val binding = DiscountDialogBinding.inflate(LayoutInflater.from(activity))
            val dialog = createDialog(activity, binding.root)
            AppPrefs.recordOfferDialogShown(System.currentTimeMillis())
            val counter = Ref.IntRef().apply { element = 60 * 60 }
            val job = CoroutineScope(Dispatchers.Default).launch { DialogHelp().discountCountdownJob(counter, binding, dialog, activity) }
            dialog.setOnDismissListener { job.cancel() }
            binding.btnClose.setOnClickListener { dialog.dismiss() }
            binding.btnKeepOff.setOnClickListener {
                AppPrefs.setSessionTime(System.currentTimeMillis())
                onAccept()
                dialog.dismiss()
            }
            dialog.show()
        }

        // Leaving the member center: a plan at a discount for ten minutes. onResult(annual, taken):
        // annual when the yearly offer is on sale, taken 1 when the user goes for it, 0 when closed
        @JvmStatic
        fun showOfferDialog(activity: Activity, onResult: (Boolean, Int) -> Unit) {
            val binding = DialogDiscountRetention30Binding.inflate(LayoutInflater.from(activity))
            val dialog = createDialog(activity, binding.root)
            AppPrefs.incrementShowCount()
            val annual = AppServices.premiumProducts[4].productDetails != null
            binding.monthText.text = AppServices.premiumProducts[if (annual) 4 else 3].formattedPrice
            binding.originalPriceText.text = AppServices.premiumProducts[if (annual) 1 else 0].formattedPrice
            val counter = Ref.IntRef().apply { element = 10 * 60 }
            val job = CoroutineScope(Dispatchers.Default).launch { DialogHelp().timeLimitedCountdownJob(counter, binding, dialog, activity) }
            var taken = 0
            dialog.setOnDismissListener {
                job.cancel()
                onResult(annual, taken)
            }
            binding.closeIcon.setOnClickListener { dialog.dismiss() }
            binding.goLayout.setOnClickListener {
                taken = 1
                AppPrefs.offerStartTime = System.currentTimeMillis()
                AppPrefs.kv?.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (annual) 0 else 1)
                dialog.dismiss()
            }
            dialog.show()
        }

        // Waiting for the next novel chapter: the dots on the loading text run until the dialog is dismissed
        @JvmStatic
        fun showLoadingDialog(activity: Activity): Dialog {
            val binding = DialogLoadChapterBinding.inflate(LayoutInflater.from(activity))
            val dialog = createDialog(activity, binding.root)
            dialog.setCancelable(false)
            val job = CoroutineScope(Dispatchers.Default).launch { DialogHelp().loadingTextJob(binding.tvLoad) }
            dialog.setOnDismissListener { job.cancel() }
            dialog.show()
            return dialog
        }
    }

    enum class FreeCountType(val title: DiamondTitle) { inspiration(DiamondTitle.BuyInspiration), continueTalk(DiamondTitle.BuyContinueTalk) }

    class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int =
            if (position == 6) 2 else 1
    }

    private suspend fun discountCountdownJob(
        counter:Ref.IntRef,
        binding: DiscountDialogBinding,
        dialog:Dialog,
        context: Activity
    ){
        while (counter.element>0){
            val minutes = counter.element/60
            val seconds = counter.element%60
            withContext(Dispatchers.Main) {
                binding.minutes.text = if (minutes < 10) "0$minutes" else minutes.toString()
                binding.seconds.text = if (seconds < 10) "0$seconds" else seconds.toString()
            }
            delay(1000)
            counter.element--
        }
        withContext(Dispatchers.Main){
            dialog.dismissSafely(context)
        }
    }

    private suspend fun loadingTextJob(textView: TextView){
        withContext(Dispatchers.Default){
            var counter = 0
            delay(500);
            while (true) {
                withContext(Dispatchers.Main) {
                    if (counter % 3 == 0) {
                        textView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (counter % 3 == 1) {
                        textView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (counter % 3 == 2) {
                        textView.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                counter++
                delay(500);
            }
        }
    }

    private suspend fun timeLimitedCountdownJob(
        counter: Ref.IntRef,
        binding: DialogDiscountRetention30Binding,
        dialog: Dialog,
        context: Activity
    ){
        while (true){
            if(counter.element <= 0){
                withContext(Dispatchers.Main) {
                    dialog.dismissSafely(context)
                }
                break;
            }

            val minutes = counter.element / 60
            val seconds = counter.element % 60
            withContext(Dispatchers.Main) {
                binding.minutesText.text = if (minutes < 10) "0$minutes" else minutes.toString()
                binding.secondsText.text = if (seconds < 10) "0$seconds" else seconds.toString()
            }

            for (i in 60 downTo 1){
                withContext(Dispatchers.Main) {
                    binding.millisText.text = if (i < 10) "0$i" else i.toString()
                }
                delay(16)
            }

            delay(40)
            counter.element--
        }
    }

    private suspend fun buyAdCountdownJob(
        counter:Ref.IntRef,
        binding: MonthlyMembershipMoveAdBinding,
        window: PopupWindow
    ){
        while (counter.element>0){
            val minutes = counter.element/60
            val seconds = counter.element%60
            withContext(Dispatchers.Main) {
                binding.minutes.text = if (minutes < 10) "0$minutes" else minutes.toString()
                binding.seconds.text = if (seconds < 10) "0$seconds" else seconds.toString()
            }
            delay(1000)
            counter.element--
        }
        withContext(Dispatchers.Main){
            window.dismiss()
        }
    }

}
