package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.binding.DialogSubRobotBinding
import com.nornezo.aifox.activity.MemberCenterActivity

class VipPromoDialog(
    val activity: Activity,
    val imageUrl: String
) : Dialog(activity) {

    private val binding = DialogSubRobotBinding.inflate(
        LayoutInflater.from(activity)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 设置窗口属性自适应
        window?.let { win ->
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(win.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            win.attributes = layoutParams
        }

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)

        // 加载图片
        com.bumptech.glide.Glide
            .with(activity)
            .load(imageUrl)
            .into(binding.regImage)

        // 关闭按钮
        binding.close.setOnClickListener {
            dismiss()
        }

        // 升级VIP按钮
        binding.trayWith.setOnClickListener {
            context.startActivity(Intent(context, MemberCenterActivity::class.java))
            this.dismiss()
        }
    }
}
