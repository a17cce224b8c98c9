package app.dialogs

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.GeminiRobot

import app.chat.model.ChatMessage

import app.binding.PopupwindowMenuMoreBinding

import app.ui.LocaleHelper

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.ChatComplaintActivity
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.core.EChatMessageType

import app.util.StringDecoder

object ActionMenu {

    fun showActionPopup(
        context: Context,
        anchorView: View,
        message: ChatMessage,
        prevMessage: ChatMessage? = null,
        index: Int,
        robot: GeminiRobot,
        showMenuDivider: Boolean,
        onDelete: () -> Unit,
        onSaveClick: () -> Unit,
        onKeepTalking: () -> Unit,
    ) {
        val binding = PopupwindowMenuMoreBinding.inflate(LayoutInflater.from(context))
        val popupWin = PopupWindow(
            binding.root as View,
            SizeUtils.dp2px(200.0f),
            -2
        )
        popupWin.setFocusable(true)
        popupWin.setOutsideTouchable(true)

        val loc = IntArray(2)
        anchorView.getLocationOnScreen(loc)
        var extraY = SizeUtils.dp2px(209.0f)
        if (!showMenuDivider) {
            extraY -= SizeUtils.dp2px(46.0f)
        }

        val separator = binding.separator as View
        val visibility = if (!showMenuDivider) 8 else 0
        separator.setVisibility(visibility)

        val funKeepTalkingView = binding.funKeepTalking as View
        val visibility2 = if (!showMenuDivider) 8 else 0
        funKeepTalkingView.setVisibility(visibility2)

        val totalY = extraY + anchorView.getHeight() - SizeUtils.dp2px(9.0f)
        var xOff = 0
        if (message.messageTypeValue == EChatMessageType.USER) {
            xOff = SizeUtils.dp2px(200.0f) - anchorView.getWidth()
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (LocaleHelper.isRightToLeft()) {
            popupWin.showAsDropDown(anchorView, -anchorView.getWidth(), -totalY)
        } else {
            popupWin.showAsDropDown(anchorView, -xOff, -totalY)
        }

        binding.funDel.setOnClickListener {
            AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            popupWin.dismiss()
            onDelete()
        }

        binding.funReport.setOnClickListener {
            popupWin.dismiss()
            AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val intent = Intent(context, ChatComplaintActivity::class.java).apply {
                if (prevMessage != null) {
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        prevMessage.title
                    )
                }
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message.title)
                putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    buildContextText(index, robot)
                )
            }
            context.startActivity(intent)
        }

        binding.funCopy.setOnClickListener {
            popupWin.dismiss()
            AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ClipboardUtils.copyText(message.getDisplayText())
            Toast.makeText(
                context,
                context.getString(R.string.content_is_copied),
                Toast.LENGTH_LONG
            ).show()
        }

        binding.funKeepTalking.setOnClickListener {
            popupWin.dismiss()
            onKeepTalking()
        }
    }

    fun buildContextText(index: Int, robot: GeminiRobot): String {
        val messages = robot.messages
        val ctx = mutableListOf<ChatMessage>()
        val subList = messages.subList(0, index + 1).reversed()
        var count = 0
        for (msg in subList) {
            when (msg.messageTypeValue) {
                EChatMessageType.WELCOME, EChatMessageType.TIME, EChatMessageType.GUIDE -> continue
                else -> {}
            }
            if (count == 6) break
            ctx.add(msg)
            count++
        }
        val str = StringBuilder()
        str.append("\n")
        str.append("\n")
        str.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val ctxReversed = ctx.reversed()
        for (msg in ctxReversed) {
            when (msg.messageTypeValue) {
                EChatMessageType.USER -> {
                    str.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg.title)
                    str.append("\n")
                }

                EChatMessageType.ROBOT -> {
                    str.append(msg.robotIdValue + ":" + msg.title)
                    str.append("\n")
                }

                EChatMessageType.ROBOT_JSON -> {
                    str.append(msg.robotIdValue + ":" + msg.title)
                    str.append("\n")
                }

                else -> {}
            }
        }
        return str.toString()
    }

    fun showDeleteDialog(
        context: Context,
        msg: ChatMessage,
        isSending: Boolean,
        onAction: (ChatMessage) -> Unit
    ) {
        val dialog = DialogHelp.createDialog(context, R.layout.dialog_chat_del)
        val tvNo = dialog.findViewById<TextView>(R.id.tvNo)
        val tvYes = dialog.findViewById<TextView>(R.id.tvYes)
        tvNo.setOnClickListener {
            dialog.dismiss()
        }

        tvYes.setOnClickListener {
            dialog.dismiss()
            if (isSending) {
                Toast.makeText(
                    context,
                    context.getString(R.string.robot_is_ongoing),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                onAction(msg)
            }
        }

        dialog.show()
    }

    fun showPopupMenu(
        context: Context,
        anchorView: View,
        message: ChatMessage,
        prevMessage: ChatMessage? = null,
        index: Int,
        robot: GeminiRobot,
        onDelete: () -> Unit
    ) {
        val popupView =
            LayoutInflater.from(context).inflate(R.layout.popupwindow_chat, null, false)
        val popupWin = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        popupWin.setFocusable(true)
        popupWin.setOutsideTouchable(true)


        if (LocaleHelper.isRightToLeft()){
            popupWin.showAsDropDown(anchorView, -anchorView.getWidth(), 0)
        }else{
            popupWin.showAsDropDown(anchorView, 0, 0)
        }

        val complaintView = popupView.findViewById<LinearLayout>(R.id.complaint)
        val visibility = if (message.messageTypeValue == EChatMessageType.ROBOT) 0 else 8
        complaintView.setVisibility(visibility)

        val copyView = popupView.findViewById<LinearLayout>(R.id.copy)
        copyView.setOnClickListener {
            popupWin.dismiss()
            AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ClipboardUtils.copyText(message.title)
            Toast.makeText(
                context,
                context.getString(R.string.content_is_copied),
                Toast.LENGTH_LONG
            ).show()
        }

        val delView = popupView.findViewById<LinearLayout>(R.id.del)
        delView.setOnClickListener {
            AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            popupWin.dismiss()
            onDelete()
        }

        complaintView.setOnClickListener {
            popupWin.dismiss()
            AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val intent = Intent(context, ChatComplaintActivity::class.java)
            if (prevMessage != null) {
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), prevMessage.title)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message.title)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                buildContextText(index, robot)
            )
            context.startActivity(intent)
        }
    }
}
