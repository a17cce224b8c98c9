package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.animation.AnimationUtils

import app.binding.LoadAdLayoutBinding

import com.nornezo.aifox.R

class LoadingDialog(val activity: Activity) : Dialog(activity) {

    // 使用 ViewBinding 加载广告加载布局
    val binding: LoadAdLayoutBinding = LoadAdLayoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置对话框内容视图
        setContentView(binding.root)

        // 设置点击外部不可取消
        setCanceledOnTouchOutside(false)


        // 设置透明背景
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 加载加载动画
        val rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate)
        binding.loadImage.setAnimation(rotateAnimation)
    }

}
