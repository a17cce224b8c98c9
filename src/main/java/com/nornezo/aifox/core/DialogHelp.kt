package com.nornezo.aifox.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DialogDiscountRetention30Binding
import app.binding.DiscountDialogBinding
import app.binding.MonthlyMembershipMoveAdBinding
import app.robot.dismissSafely
import app.util.StringDecoder
import com.nornezo.aifox.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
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
    }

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
