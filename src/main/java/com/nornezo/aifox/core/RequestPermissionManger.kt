package com.nornezo.aifox.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat

import app.robot.AnalyticsTracker
import app.robot.AppPrefs

import com.kyleduo.switchbutton.SwitchButton
import com.nornezo.aifox.MyApplication
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.BlankActivity

import app.ui.PopupHelper

import app.util.StringDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RequestPermissionManger {
    var view: View? = null
    var popupWindow: PopupWindow? = null
    private val requestCode = 1001

    fun shouldShowPermissionPrompt(): Boolean {
        val kv = AppPrefs.getMmkv() ?: return true
        val today = System.currentTimeMillis() / dayMillis
        val last = kv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
        return today != last
    }

    private fun recordPromptShown() {
        val kv = AppPrefs.getMmkv() ?: return
        kv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis() / dayMillis)
    }
    @SuppressLint("ClickableViewAccessibility")
    fun showPermissionDialog(rootView: View, context: Activity,pDismiss: (() -> Unit)?) {
        if (context.isFinishing || context.isDestroyed) {
            return
        }
        val hasOverlay = canDrawOverlays(context)
        val hasNotification = areNotificationsEnabled(context)

        // ✅ 悬浮窗和通知权限都已授权，不弹窗
        if (hasOverlay && hasNotification) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_request_permission, null)
        this.view = view
        val dialog1: PopupWindow? = PopupHelper.createPopupForView(view,context,pDismiss)
        this.popupWindow = dialog1
        val sw1 = view.findViewById<SwitchButton>(R.id.sw1)
        val sw2 = view.findViewById<SwitchButton>(R.id.sw2)
        view.findViewById<FrameLayout>(R.id.close).setOnClickListener { dismissCloseButton(this, it) }

        view.findViewById<TextView>(R.id.cancel).setOnClickListener { dismissCancelButton(this, it) }

        sw1.setOnClickListener { onAllowOverlayClicked(context, this, it) }
        sw2.setOnClickListener { onAllowClicked(this, context, it) }

        sw1.setOnCheckedChangeListener { buttonView,checkedId -> onOverlaySwitchToggled(sw1, buttonView, checkedId) }
        sw2.setOnCheckedChangeListener { buttonView,checkedId -> onNotificationSwitchToggled(sw2, buttonView, checkedId) }

        // 回显权限状态
        sw1.setChecked(hasNotification)
        sw2.setChecked(hasOverlay)

        view.findViewById<TextView>(R.id.btn_turn_on_now).setOnClickListener { onTurnOnNowClicked(context, this, it) }
        recordPromptShown()
        dialog1?.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }


    fun showNotificationPermissionDialog(rootView: View, context: Activity,pDismiss: (() -> Unit)?) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_request_notification_permission, null)

        val popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
            isOutsideTouchable = true
            animationStyle = R.style.BottomPopupAnim
        }

        val lp = context.window.attributes
        lp.alpha = 0.5f
        context.window.attributes = lp

        popup.setOnDismissListener { restoreWindowAlpha(context); pDismiss?.invoke() }

        view.findViewById<TextView>(R.id.cancel).setOnClickListener { dismissNotificationCancel(popup, it) }
        view.findViewById<FrameLayout>(R.id.close).setOnClickListener { dismissNotificationClose(popup, it) }
        view.findViewById<TextView>(R.id.btn_turn_on_now).setOnClickListener { openAppNotificationSettingsClicked(context, popup, it) }
        recordPromptShown()
        popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }
    fun clearViews() {
        view = null
        popupWindow = null
    }
    fun openAppNotificationSettings(context: Activity) {
        MyApplication.appInitialized = true
        val intent = Intent().apply {
            action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName)
        }
        context.startActivity(intent)
    }

    fun toSetWindowsPermission(context: Context) {
        if (canDrawOverlays(context)) {
            return
        }
        MyApplication.appInitialized = true
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf())+context.packageName+StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        context.startActivity(intent)
        CoroutineScope(Dispatchers.Default).launch(Dispatchers.Default) {
            delay(100)
            withContext(Dispatchers.Main) {
                val launchIntent = Intent(context, BlankActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(launchIntent)
            }
        }
    }

    fun updateSwitchStates(context: Activity,textView: View? = null) {
        if (context.isFinishing || context.isDestroyed) {
            return
        }
        val hasOverlay = canDrawOverlays(context)
        val hasNotification = areNotificationsEnabled(context)
        textView?.let {
            if (!hasNotification) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        if (view == null || popupWindow == null) return

        val sw1 = view?.findViewById<SwitchButton>(R.id.sw1) // 通知
        val sw2 = view?.findViewById<SwitchButton>(R.id.sw2) // 悬浮窗

        sw1?.setChecked(hasNotification)
        sw2?.setChecked(hasOverlay)
    }

    fun checkView(v: View) {
    }

    fun requestOverlayPermission(context: Activity) {
       if (ActivityCompat.shouldShowRequestPermissionRationale(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
           AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
               StringDecoder.decode(byteArrayOf(), byteArrayOf()))
           openAppNotificationSettings(context)
        } else {
            openAppNotificationSettings(context)
        }
    }

    companion object {

        val dayMillis: Int = 86_400_000

        fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

        fun hasAllPermissions(context: Context): Boolean = canDrawOverlays(context) && areNotificationsEnabled(context)

        fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

        private fun dismissCloseButton(manager: RequestPermissionManger, view: View) {
            manager.popupWindow?.dismiss()
        }

        private fun dismissCancelButton(manager: RequestPermissionManger, view: View) {
            manager.popupWindow?.dismiss()
        }

        private fun onAllowOverlayClicked(context: Activity, manager: RequestPermissionManger, view: View) {
            if (areNotificationsEnabled(context)) return
            manager.requestOverlayPermission(context)
        }

        private fun onAllowClicked(manager: RequestPermissionManger, context: Activity, view: View) {
            manager.toSetWindowsPermission(context)
        }

        private fun onOverlaySwitchToggled(sw1: SwitchButton, sb: CompoundButton, isChecked: Boolean) {
            if (isChecked) sw1.setBackDrawableRes(R.drawable.btn_switch) else sw1.setBackColorRes(R.color.rb)
        }

        private fun onNotificationSwitchToggled(sw1: SwitchButton, sb: CompoundButton, isChecked: Boolean) {
            if (isChecked) sw1.setBackDrawableRes(R.drawable.btn_switch) else sw1.setBackColorRes(R.color.rb)
        }

        private fun onTurnOnNowClicked(context: Activity, manager: RequestPermissionManger, view: View) {
            val hasOverlay = canDrawOverlays(context)
            val hasNotification = areNotificationsEnabled(context)

            if (hasOverlay && hasNotification) {
                manager.popupWindow?.dismiss()
                return
            }
            if (!hasNotification) {
                manager.requestOverlayPermission(context)
                return
            }

            manager.toSetWindowsPermission(context)
        }

        private fun restoreWindowAlpha(context: Activity) {
            val lp = context.window.attributes
            lp.alpha = 1f
            context.window.attributes = lp
        }

        private fun dismissNotificationCancel(popup: PopupWindow, view: View) {
            popup.dismiss()
        }

        private fun dismissNotificationClose(popup: PopupWindow, view: View) {
            popup.dismiss()
        }

        private fun openAppNotificationSettingsClicked(context: Activity, popup: PopupWindow, view: View) {
            MyApplication.appInitialized = true
            val intent = Intent().apply {
                action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName)
            }
            context.startActivity(intent)
            popup.dismiss()
        }

        private fun dismissSuspendedClose(popup: PopupWindow, view: View) {
            popup.dismiss()
        }

        private fun dismissSuspendedCancel(popup: PopupWindow, view: View) {
            popup.dismiss()
        }

        private fun onSuspendedTurnOnClicked(manager: RequestPermissionManger, context: Activity, popup: PopupWindow, view: View) {
            manager.toSetWindowsPermission(context)
            popup.dismiss()
        }

    }
    fun requestPermissionsIfNeeded(
        rootView: View,
        context: Activity,
        pDismiss: (() -> Unit)?,
        check: Boolean = false
    ) {
        if (context.isFinishing || context.isDestroyed) {
            return
        }
        val hasOverlay = canDrawOverlays(context)
        val hasNotification = areNotificationsEnabled(context)

        // ✅ 如果已经全部授权就直接跳过
        if (hasOverlay && hasNotification) return

        // ✅ 频次控制：传 check=true 时才检查每日一次
        if (check && !shouldShowPermissionPrompt()) return

        when {
            !hasOverlay && !hasNotification -> showPermissionDialog(rootView, context, pDismiss)
            !hasNotification -> showNotificationPermissionDialog(rootView, context, pDismiss)
            else -> showSuspendedWindowDialog(rootView, context, pDismiss)
        }
    }

    fun showSuspendedWindowDialog(rootView: View, context: Activity, pDismiss: (() -> Unit)?) {
        if (context.isFinishing || context.isDestroyed) {
            return
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_request_suspended_window_permission, null)
        val popup = PopupHelper.createPopupForView(view,context,pDismiss)

        view.findViewById<FrameLayout>(R.id.close).setOnClickListener { dismissSuspendedClose(popup, it) }
        view.findViewById<TextView>(R.id.cancel).setOnClickListener { dismissSuspendedCancel(popup, it) }
        view.findViewById<TextView>(R.id.btn_turn_on_now).setOnClickListener { onSuspendedTurnOnClicked(this, context, popup, it) }

        recordPromptShown()
        popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }

    fun updateDailyHintVisibility(context: Activity, frameNotificationSettings: View) {
        val last = AppPrefs.getMmkv()?.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
        val today = System.currentTimeMillis() / dayMillis
        if (last != today && !areNotificationsEnabled(context)) {
            frameNotificationSettings.visibility = View.VISIBLE
        } else {
            frameNotificationSettings.visibility = View.GONE
        }
    }


}
