package ui.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.PopGiftAnimBinding
import app.util.StringDecoder
import java.io.File
import java.io.FileInputStream

class AnimationPopup(activity: Activity, file: File) : PopupWindow() {

    private val binding: PopGiftAnimBinding = PopGiftAnimBinding.inflate( LayoutInflater.from(activity))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = 0

        val layoutParams = activity.window?.attributes
        layoutParams?.alpha = 0.5f
        activity.window?.attributes = layoutParams

        binding.lottieView.visibility = View.VISIBLE

        try {
            val fileInputStream = FileInputStream(file)
            binding.lottieView.setAnimation(fileInputStream, file.absolutePath)
            binding.lottieView.playAnimation()
            binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.lottieView.visibility = View.GONE
                    dismiss()
                }
            })
        } catch (e: Exception) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            binding.lottieView.visibility = View.GONE
            dismiss()
        }

        setOnDismissListener { restoreWindowAlpha(activity) }
    }


    private fun restoreWindowAlpha(activity: Activity) {
        val params = activity.window?.attributes
        params?.alpha = 1.0f
        activity.window?.attributes = params
    }
}
