package ui.popup

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.binding.MenuRecentBinding
import app.robot.RobotStateRecord
import app.ui.LocaleHelper
import com.blankj.utilcode.util.SizeUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.core.DialogHelp

class ChatItemPopup(private val context: Context, private val listener: ChatItemListener) : PopupWindow() {
    private lateinit var binding: MenuRecentBinding
    private lateinit var chat: RobotStateRecord

    interface ChatItemListener {
        fun onDelete(chat: RobotStateRecord, position: Int)
        fun onPin(chat: RobotStateRecord, position: Int)
        fun onUnpin(chat: RobotStateRecord, position: Int)
    }

    private fun togglePin() {
        if (chat.unlocked) {
            listener.onUnpin(chat, position)
        } else {
            listener.onPin(chat, position)
        }
    }

    private var position = 0

    fun show(view: View, chat: RobotStateRecord, position: Int) {
        this.chat = chat
        this.position = position
        // 初始化视图绑定
        val inflater = LayoutInflater.from(context)
        binding = MenuRecentBinding.inflate(inflater)

        setContentView(binding.root)

        // 设置弹出窗口属性
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true

        // 设置置顶文字
        binding.tvPin.setText(if (chat.unlocked) R.string.unpin else R.string.pin_chat)

        // 设置点击事件
        binding.llDelete.setOnClickListener {
            dismiss()
            showDeleteDialog()
        }

        binding.llPinChat.setOnClickListener {
            dismiss()
            togglePin()
        }

        // 显示弹出窗口
        if (LocaleHelper.isRightToLeft()) {
            showAsDropDown(view, -SizeUtils.dp2px(114f), 0)
        } else {
            showAsDropDown(view, 0, 0)
        }
    }



    private fun showDeleteDialog() {
        if (context is Activity) {
            val dialog = DialogHelp.createDialog(context, R.layout.dialog_del_recent)

            dialog.findViewById<TextView>(R.id.tvNo).setOnClickListener {
                dialog.dismiss()
            }

            dialog.findViewById<TextView>(R.id.tvYes).setOnClickListener {
                dialog.dismiss()
                listener.onDelete(chat, position)
            }

            dialog.show()
        }
    }
}
