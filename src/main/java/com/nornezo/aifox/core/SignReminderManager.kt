package com.nornezo.aifox.core

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.RemoteViews
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.robot.AnalyticsTracker
import app.robot.AppPrefs
import app.robot.GeminiService as ChatRepository
import app.robot.RobotRepository

import app.binding.WindowsReminde3Binding

import app.notification.NotificationOverlay

import androidx.annotation.Keep as ApiExposed

import account.ActivityHelper

import com.blankj.utilcode.util.BarUtils
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.FullSignActivity
import com.nornezo.aifox.activity.SplashActivity

import java.util.Random

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import app.util.StringDecoder

/**
 * 签到提醒管理器
 */
object SignReminderManager {

    const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000

    /**
     * 签到奖励数据
     */
    data class SignDayReward(
        val titleResId: Int,
        val coinAmount: Int,
        val pointAmount: Int
    ) {
        override fun toString(): String {
            return StringDecoder.a(byteArrayOf(), byteArrayOf()) + titleResId +
                StringDecoder.a(byteArrayOf(), byteArrayOf()) + coinAmount +
                StringDecoder.a(byteArrayOf(), byteArrayOf()) + pointAmount + ")"
        }
    }

    /**
     * 7天签到奖励配置
     */
    @JvmField
    val signDays = arrayOf(
        SignDayReward(R.string.Day1, 10, 50),
        SignDayReward(R.string.Day2, 10, 50),
        SignDayReward(R.string.Day3, 15, 50),
        SignDayReward(R.string.Day4, 10, 50),
        SignDayReward(R.string.Day5, 10, 50),
        SignDayReward(R.string.Day6, 10, 50),
        SignDayReward(R.string.Day7, 20, 50)
    )

    /**
     * 检查今天是否可以签到
     */
    fun checkSignStreak(): Boolean {
        val currentTime = TimeHelp.currentTimeMillis()
        if (currentTime == 0L) {
            AnalyticsTracker.log(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            return false
        }

        // 连续签到判断
        val kv = AppPrefs.kv
        if ((kv != null && kv.decodeLong(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0L) == 0L) ||
            TimeHelp.currentTimeMillis() / MILLIS_PER_DAY - (AppPrefs.kv?.decodeLong(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0L) ?: 0L) >= 2L ||
            (AppPrefs.kv?.decodeLong(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0L) ?: 0L) - (AppPrefs.kv?.decodeLong(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0L) ?: 0L) > 6L
        ) {
            AppPrefs.kv?.encode(StringDecoder.a(byteArrayOf(), byteArrayOf()), TimeHelp.currentTimeMillis() / MILLIS_PER_DAY)
            AppPrefs.kv?.encode(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0L)
        }

        // 今日是否已签到
        val signedKv = AppPrefs.kv
        return if (signedKv != null && TimeHelp.currentTimeMillis() / MILLIS_PER_DAY == signedKv.decodeLong(StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
            AnalyticsTracker.log(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            false
        } else {
            AnalyticsTracker.log(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            true
        }
    }

    /**
     * 今天的启动是否为首次
     */
    fun checkFirstTimeToday(): Boolean {
        val kv = AppPrefs.kv
        return if (kv != null && kv.decodeLong(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0L) == TimeHelp.currentTimeMillis() / MILLIS_PER_DAY) {
            false
        } else {
            AppPrefs.kv?.encode(StringDecoder.a(byteArrayOf(), byteArrayOf()), TimeHelp.currentTimeMillis() / MILLIS_PER_DAY)
            AppPrefs.kv?.encode(StringDecoder.a(byteArrayOf(), byteArrayOf()), (System.currentTimeMillis() / MILLIS_PER_DAY))
            true
        }
    }

    /**
     * 记录的日期是否不是今天
     */
    fun isNotSignedToday(): Boolean {
        val today = System.currentTimeMillis() / MILLIS_PER_DAY
        val signedDay = AppPrefs.kv?.decodeLong(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0L) ?: 0L
        return today != signedDay
    }

    /**
     * 获取连续签到天数
     */
    fun getContinuousDays(): Int {
        val today = TimeHelp.currentTimeMillis() / MILLIS_PER_DAY
        val lastDate = AppPrefs.kv?.decodeLong(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0L) ?: 0L
        val days = (today - lastDate).toInt()
        return if (days in 0..6) days else 0
    }

    /**
     * 获取签到奖励数据
     */
    fun getSignDays(): Array<SignDayReward> = signDays

    fun init() {}

    /**
     * 是否启用提醒
     */
    fun isReminderEnabled(): Boolean {
        return AppPrefs.kv?.decodeBool(StringDecoder.a(byteArrayOf(), byteArrayOf()), true) ?: true
    }

    /**
     * 设置提醒开关
     */
    fun setReminderEnabled(enabled: Boolean) {
        AppPrefs.kv?.encode(StringDecoder.a(byteArrayOf(), byteArrayOf()), enabled)
    }

    /**
     * 获取提醒时间（小时, 分钟）
     */
    fun getReminderTime(): Pair<Int, Int> {
        val hour = AppPrefs.kv?.decodeInt(StringDecoder.a(byteArrayOf(), byteArrayOf()), 12) ?: 12
        val minute = AppPrefs.kv?.decodeInt(StringDecoder.a(byteArrayOf(), byteArrayOf()), 0) ?: 0
        return hour to minute
    }

    /**
     * 保存提醒时间
     */
    fun saveReminderTime(hour: Int, minute: Int) {
        AppPrefs.kv?.encode(StringDecoder.a(byteArrayOf(), byteArrayOf()), hour)
        AppPrefs.kv?.encode(StringDecoder.a(byteArrayOf(), byteArrayOf()), minute)
    }

    /**
     * 初始化小时滚轮（0-23）
     */
    fun setupHourWheel(view: WheelView, position: Int) {
        val list = ArrayList<Int>()
        for (i in 0 until 24) {
            list.add(i)
        }
        view.setData(list)
        view.setVisibleItemCount(3)
        view.setDefaultPosition(position)
    }

    /**
     * 初始化分钟滚轮（0-59）
     */
    fun setupMinuteWheel(view: WheelView, position: Int) {
        val list = ArrayList<Int>()
        for (i in 0 until 60) {
            list.add(i)
        }
        view.setData(list)
        view.setVisibleItemCount(3)
        view.setDefaultPosition(position)
    }

    /**
     * 显示设置提醒时间的对话框
     */
    fun showReminderTimeDialog(activity: Activity, function: (Int, Int) -> Unit) {
        val dialog = DialogHelp.createDialog(activity, R.layout.dialog_set_reminder_time)
        val hourWheel = dialog.findViewById<WheelView>(R.id.wh1)
        val minuteWheel = dialog.findViewById<WheelView>(R.id.wh2)
        val (hour, minute) = getReminderTime()
        setupHourWheel(hourWheel!!, hour)
        setupMinuteWheel(minuteWheel!!, minute)
        (dialog.findViewById<TextView>(R.id.tv_cancel) as TextView).setOnClickListener { dialog.dismiss() }
        (dialog.findViewById<TextView>(R.id.tv_ok) as TextView).setOnClickListener {
            saveReminderTime(
                (hourWheel.getCurrentItem<Any>() as Number).toInt(),
                (minuteWheel.getCurrentItem<Any>() as Number).toInt()
            )
            function(hourWheel.getCurrentItem(), minuteWheel.getCurrentItem())
            dialog.dismiss()
            ActivityHelper.onReminderTimeSet(activity)
        }
        dialog.show()
    }

    @ApiExposed
    @JvmStatic
    fun showSignOverlay(context: Context, backgroundResId: Int? = null) {
        val windowManager = context.getSystemService(StringDecoder.a(byteArrayOf(), byteArrayOf())) as WindowManager
        val layoutInflater = LayoutInflater.from(context)
        val overlayView = WindowsReminde3Binding.inflate(layoutInflater)
        val rootView = overlayView.root

        val onGoClick: (View) -> Unit = { _ ->
            val intent = Intent(context, SplashActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            windowManager?.removeView(rootView)
            NotificationOverlay.clearOverlayRef()
        }

        overlayView.turnOnButton.setOnClickListener(onGoClick)

        val onCloseClick: (View) -> Unit = { _ ->
            windowManager?.removeView(rootView)
            NotificationOverlay.clearOverlayRef()
        }

        overlayView.closeButton.setOnClickListener(onCloseClick)

        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels + BarUtils.getStatusBarHeight()
        val templateType = if (backgroundResId != null) 3 else Random().nextInt(2) + 1

        when (templateType) {
            1 -> {
                overlayView.image.setImageResource(R.mipmap.sign1)
            }
            2 -> {
                overlayView.image.setImageResource(R.mipmap.sign2)
                overlayView.gradient1.setStartCenterEndColors(
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                )
                overlayView.gradient2.setStartCenterEndColors(
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                )
            }
            3 -> {
                com.bumptech.glide.Glide.with(context).load(backgroundResId).into(overlayView.image)
                overlayView.gradient1.setStartCenterEndColors(
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                )
                overlayView.gradient2.setStartCenterEndColors(
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf())),
                    Color.parseColor(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                )
            }
        }

        val pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_now)
        overlayView.turnOnButton.startAnimation(pulseAnimation)

        val layoutType = if (Build.VERSION.SDK_INT >= 26) 2038 else 2005
        val layoutParams = WindowManager.LayoutParams(width, height, layoutType, 1800, -3)
        layoutParams.gravity = Gravity.TOP

        NotificationOverlay.removeExistingView(windowManager)
        NotificationOverlay.storeOverlayView(rootView)
        windowManager.addView(rootView, layoutParams)
    }

    @ApiExposed
    @JvmStatic
    fun sendSignReminder(context: Context) {
        val needsPermission = ContextCompat.checkSelfPermission(context, StringDecoder.a(byteArrayOf(), byteArrayOf()))
        if (needsPermission != 0 && !RequestPermissionManger.canDrawOverlays(context)) {
            return
        }

        val notificationManager = context.getSystemService(StringDecoder.a(byteArrayOf(), byteArrayOf())) as NotificationManager
        val bigView = RemoteViews(context.packageName, R.layout.notification_reminde_big)
        val smallView = RemoteViews(context.packageName, R.layout.notification_reminde_small)
        val random = Random()
        val notificationId = random.nextInt(1000)

        val intent = Intent(context, SplashActivity::class.java)
        intent.putExtra(StringDecoder.a(byteArrayOf(), byteArrayOf()), true)
        intent.putExtra(StringDecoder.a(byteArrayOf(), byteArrayOf()), notificationId)
        intent.putExtra(StringDecoder.a(byteArrayOf(), byteArrayOf()), 8)
        intent.putExtra(StringDecoder.a(byteArrayOf(), byteArrayOf()), 4)
        val pendingIntent = PendingIntent.getActivity(context, random.nextInt(1000), intent, PendingIntent.FLAG_MUTABLE)

        val mineManager = MineNotificationManager
        mineManager.prepare()
        refreshRobotBackground(context)

        if (ContextCompat.checkSelfPermission(context, StringDecoder.a(byteArrayOf(), byteArrayOf())) == 0) {
            bigView.setTextViewText(R.id.title, context.getString(R.string.sign_in_reminde))
            bigView.setTextViewText(R.id.content, context.getString(R.string.sweet_ai_reminds))
            bigView.setTextViewText(R.id.addBtn, context.getString(R.string.go_and_sign_in))
            bigView.setOnClickPendingIntent(R.id.addBtn, pendingIntent)

            smallView.setOnClickPendingIntent(R.id.btnAdd, pendingIntent)
            smallView.setTextViewText(R.id.title, context.getString(R.string.sign_in_reminde))
            smallView.setTextViewText(R.id.content, context.getString(R.string.sweet_ai_reminds))
            smallView.setTextViewText(R.id.btnAdd, context.getString(R.string.sign_in))

            val builder = NotificationCompat.Builder(context, mineManager.getChannelId())
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setAutoCancel(true)
                .setShowWhen(true)

            if (!RequestPermissionManger.canDrawOverlays(context)) {
                val fullScreenIntent = Intent(context, FullSignActivity::class.java)
                fullScreenIntent.setFlags(268468224)
                fullScreenIntent.addFlags(8388608)
                val fullScreenPendingIntent = PendingIntent.getActivity(context, kotlin.random.Random.nextInt(1000), fullScreenIntent, PendingIntent.FLAG_MUTABLE)
                builder.setFullScreenIntent(fullScreenPendingIntent, true)
            }

            mineManager.beforeNotify()
            notificationManager.notify(notificationId, builder.build())
        }
    }

    @ApiExposed
    @JvmStatic
    fun refreshRobotBackground(context: Context) {
        if (!RequestPermissionManger.canDrawOverlays(context)) return

        GlobalScope.launch(Dispatchers.IO) {
            val robotStates = ChatRepository.getGirlsChats()
            StringDecoder.a(byteArrayOf(), byteArrayOf())
            StringDecoder.a(byteArrayOf(), byteArrayOf())
            robotStates.size

            withContext(Dispatchers.Main) {
                if (robotStates.isEmpty()) {
                    showSignOverlay(context, null)
                } else {
                    val selectedState = robotStates[Random().nextInt(robotStates.size)]
                    val robotConfig = RobotRepository.findById(selectedState.nameValue)

                    if (robotConfig != null) {
                        showSignOverlay(context, robotConfig.backImage)
                    }
                }
            }
        }
    }
}
