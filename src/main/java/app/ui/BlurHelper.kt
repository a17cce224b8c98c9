package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.nornezo.aifox.R
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

/**
 * 高斯模糊工具类。
 * 统一管理 BlurView 的检测、应用和错误处理。
 */
object BlurHelper {

    /** 默认模糊半径 */
    const val DEFAULT_RADIUS = 3f

    /**
     * 在指定view树中查找所有BlurView。
     *
     * @param view 查找起点
     * @return BlurView列表
     */
    fun findBlurViews(view: View): List<BlurView> {
        if (view is BlurView) return listOf(view)
        if (view !is ViewGroup) return emptyList()
        return buildList {
            for (i in 0 until view.childCount) {
                addAll(findBlurViews(view.getChildAt(i)))
            }
        }
    }

    /**
     * 对单个BlurView应用模糊（检查 Context 与目标视图是否有效）。
     *
     * @param blurView 目标模糊视图
     * @param context 上下文
     * @param blurTarget 模糊目标视图
     * @param rootBackground 根视图背景
     * @param radius 模糊半径
     */
    fun blurView(
        blurView: BlurView?,
        context: Context?,
        blurTarget: BlurTarget,
        rootBackground: Drawable?,
        radius: Float
    ) {
        if (blurView == null) return
        try {
            // 检查Context和View是否已Detached
            if (!isContextValid(context) || !isViewAttached(blurTarget)) {
                blurView.visibility = View.GONE
                return
            }
            blurView.setupWith(blurTarget)
                .setFrameClearDrawable(rootBackground)
                .setBlurRadius(radius)
        } catch (e: Exception) {
            blurView.visibility = View.GONE
        }
    }

    /**
     * 对Activity的所有BlurView应用模糊。
     *
     * @param activity 目标Activity
     * @param radius 模糊半径
     */
    fun applyBlurToActivity(activity: Activity?, radius: Float = DEFAULT_RADIUS) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        try {
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            val blurTarget = contentView.findViewById<View>(R.id.target) as? BlurTarget ?: return
            val rootBackground = activity.window?.decorView?.background
            findBlurViews(contentView).forEach { blurView ->
                blurView(blurView, activity, blurTarget, rootBackground, radius)
            }
        } catch (_: Exception) {
            // 忽略异常
        }
    }

    /**
     * 对单个BlurView应用模糊（自动查找BlurTarget）。
     *
     * @param blurView 目标模糊视图
     * @param activity 所属Activity
     * @param radius 模糊半径
     */
    fun applyBlur(blurView: BlurView?, activity: Activity?, radius: Float = DEFAULT_RADIUS) {
        if (blurView == null) return
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            blurView.visibility = View.GONE
            return
        }
        val contentView = activity.findViewById<View>(android.R.id.content)
        val blurTarget = contentView?.findViewById<View>(R.id.target) as? BlurTarget ?: run {
            blurView.visibility = View.GONE
            return
        }
        val rootBackground = activity.window?.decorView?.background
        blurView(blurView, activity, blurTarget, rootBackground, radius)
    }

    /**
     * 检查Context是否有效（未Detached）
     */
    fun isContextValid(context: Context?): Boolean {
        if (context == null) return false
        return !isContextDetached(context)
    }

    /**
     * 检查View的Context是否有效（未Detached）
     */
    fun isViewAttached(view: View?): Boolean {
        if (view == null) return false
        if (view.context == null) return false
        return !isContextDetached(view.context)
    }

    /**
     * 检查Context是否已Detached
     */
    fun isContextDetached(context: Context): Boolean {
        return try {
            // 尝试访问Context的资源，如果Context已Detached，会抛出异常
            context.resources
            false
        } catch (e: Exception) {
            true
        }
    }
}
