package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.robot.AppPrefs
import app.robot.RobotRepository

import app.adapter.RobotAdapter

import com.bumptech.glide.Glide
import com.nornezo.aifox.R

class RobotSelectDialog(context: Context) : AppCompatDialog(context) {

    val adapter by lazy { createAdapter() }

    // 创建适配器
    private fun createAdapter() = RobotAdapter(RobotRepository.getPresetRobots())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置对话框布局
        setContentView(R.layout.dialog_select_robot)

        // 设置对话框窗口属性
        window?.apply {
            val params = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT // 设置对话框宽度
                height = WindowManager.LayoutParams.WRAP_CONTENT // 设置对话框高度
            }
            attributes = params

            // 设置半透明背景
            setDimAmount(0.5f)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // 初始化视图组件
        val ivImage = findViewById<ImageView>(R.id.ivImage)
        val defaultRobot = RobotRepository.findById(AppPrefs.lastLanguage)
            ?: RobotRepository.defaultRobot()
        ivImage?.let {
            Glide.with(context).load(defaultRobot.backImage).into(it)
        }

        findViewById<RecyclerView>(R.id.rvList)!!.apply {
            layoutManager = LinearLayoutManager(this@RobotSelectDialog.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@RobotSelectDialog.adapter

            this@RobotSelectDialog.adapter.selectCurrentRobot()

            this@RobotSelectDialog.adapter.setOnItemClickListener { robot, position ->
                val lastPosition = this@RobotSelectDialog.adapter.selectedPosition
                this@RobotSelectDialog.adapter.selectedPosition = position
                ivImage?.let {
                    Glide.with(this@RobotSelectDialog.context).load(robot.backImage).into(it)
                }
                this@RobotSelectDialog.adapter.notifyItemChanged(lastPosition)
                this@RobotSelectDialog.adapter.notifyItemChanged(position)
            }
        }

        findViewById<TextView>(R.id.btnConfirm)?.setOnClickListener {
            AppPrefs.lastLanguage =
                this@RobotSelectDialog.adapter.robots[this@RobotSelectDialog.adapter.selectedPosition].id
            dismiss()
        }
    }
}
