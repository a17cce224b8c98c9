package com.nornezo.aifox.core

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import app.notification.NotificationOverlay
import app.robot.RobotRepository
import app.util.StringDecoder

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.SplashActivity
import com.nornezo.aifox.sync.MyBroadcastReceiver

import java.util.Calendar

import kotlin.jvm.internal.Ref
import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Centre of the app's notifications: channel, scheduled pushes (alarms to MyBroadcastReceiver),
 * the notifications built from the notification_* layouts, and the robot notification.
 */
class MineNotificationManager {

    enum class NotificationType(val code: Int) {
        guildImage(2), botExclusive(3), widelyUsed(4), moreImage(5), invitationSelect(6), invitationCall(7)
    }

    enum class NotificationTime(val hour: Int, val minute: Int) {
        time9(9, 0), time13_30(13, 30), time21(21, 0)
    }

    data class InvitationChoice(val titleRes: Int, val messageRes: Int) {
        fun acceptTextRes(): Int = titleRes
        fun rejectTextRes(): Int = messageRes
    }

    fun isEnabled(): Boolean = appContext?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false

    companion object {
        const val SIGN_REMINDER_COUNT = 4
        private const val ROBOT_NOTIFICATION_TYPE = 9

        @JvmField
        val instance = MineNotificationManager()

        @JvmField
        val items: List<InvitationChoice> = listOf(InvitationChoice(R.string.tv_ok, R.string.tv_cancel))

        private val CHANNEL_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private var appContext: Context? = null
        private var alarmAction: String? = null

        fun channelId(): String = CHANNEL_ID

        fun getChannelId(): String = channelId()

        fun invitationChoices(): List<InvitationChoice> = items

        @JvmStatic
        fun createNotificationChannel(context: Context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }

        /** Keeps the app context and the alarm action, and arms the daily push alarms. */
        @JvmStatic
        fun setup(context: Context, action: String) {
            appContext = context.applicationContext
            alarmAction = action
            scheduleAlarms(context)
        }

        fun prepare() {
            appContext?.let { createNotificationChannel(it) }
        }

        fun onBeforeNotify() = prepare()

        fun beforeNotify() = onBeforeNotify()

        fun applyTypeTag(type: NotificationType) {
            NotificationOverlay.reportNotificationType(type)
        }

        @JvmStatic
        fun cancelNotification(id: Int, context: Context) {
            NotificationManagerCompat.from(context).cancel(id)
        }

        @JvmStatic
        fun handleWakeAction(context: Context, wakeType: String) {
            if (appContext == null) appContext = context.applicationContext
            scheduleAlarms(context)
        }

        /** Arms one alarm per NotificationTime (count = its ordinal, code = its name). */
        @JvmStatic
        fun scheduleAlarms(context: Context) {
            for (time in NotificationTime.values()) {
                scheduleAlarm(context, time.ordinal, time.name, time.hour, time.minute)
            }
        }

        /** Arms the sign reminder alarm (count 4) at the given time. */
        @JvmStatic
        fun scheduleSignReminder(context: Context, hour: Int, minute: Int) {
            scheduleAlarm(context, SIGN_REMINDER_COUNT, null, hour, minute)
        }

        private fun scheduleAlarm(context: Context, count: Int, code: String?, hour: Int, minute: Int) {
            val intent = Intent(context, MyBroadcastReceiver::class.java).apply {
                action = alarmAction
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), count)
                if (code != null) putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), code)
            }
            val pendingIntent = PendingIntent.getBroadcast(context, count, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
            }
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }

        /** The scheduled push: picks a type and a robot and sends it; re-arms the alarms. */
        @JvmStatic
        fun postNotification(context: Context, time: NotificationTime, count: Int) {
            scheduleAlarms(context)
            val notificationId = Random.nextInt(1000)
            val type = NotificationType.values()[Random.nextInt(NotificationType.values().size)]
            val botId = Ref.ObjectRef<String>()
            botId.element = RobotRepository.girlsRobots().randomOrNull()?.id ?: RobotRepository.defaultRobot().id
            val intent = splashIntent(context, notificationId, count, time)
            GlobalScope.launch(Dispatchers.Main) {
                SendFixedNotificationAction(type, botId, intent, context, time, notificationId).send()
            }
        }

        private fun splashIntent(context: Context, notificationId: Int, count: Int, time: NotificationTime): Intent =
            Intent(context, SplashActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), notificationId)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), count)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), time.name)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        private fun pendingActivity(context: Context, intent: Intent): PendingIntent =
            PendingIntent.getActivity(context, Random.nextInt(1000), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        private fun notificationManager(context: Context) =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        private fun builder(context: Context, small: RemoteViews, big: RemoteViews, pendingIntent: PendingIntent,
                            topIntent: Intent?): NotificationCompat.Builder {
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(small)
                .setCustomBigContentView(big)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
            if (topIntent != null) builder.setFullScreenIntent(pendingActivity(context, topIntent), true)
            return builder
        }

        private fun loadInto(context: Context, url: String, target: CustomTarget<Bitmap>) {
            Glide.with(context.applicationContext).asBitmap().load(url).into(target)
        }

        private fun messageOf(context: Context, robot: AiRobotConfig, index: Int): String =
            robot.exclusive?.getOrNull(index)?.let { context.getString(it) } ?: robot.name

        fun findExclusiveConfig(): AiRobotConfig? =
            RobotRepository.girlsRobots().filter { !it.exclusive.isNullOrEmpty() }.randomOrNull()

        suspend fun recordExclusiveSent(botId: String, text: String, context: Context) {
            ChatBotExclusiveAdder(botId, text, context).add()
        }

        fun sendExclusiveNotification(context: Context, robotId: String, avatar: String, text: String,
                                      pendingIntent: PendingIntent, buttonText: String, notificationId: Int,
                                      type: NotificationType, topIntent: Intent?, backImage: Int) {
            val robot = RobotRepository.findById(robotId)
            val big = RemoteViews(context.packageName, R.layout.big_custom_notification)
            val small = RemoteViews(context.packageName, R.layout.small_custom_notification)
            for (views in listOf(big, small)) {
                views.setTextViewText(R.id.title, robot?.name ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                views.setTextViewText(R.id.content, text)
            }
            big.setTextViewText(R.id.addBtn, buttonText)
            big.setOnClickPendingIntent(R.id.addBtn, pendingIntent)
            val builder = builder(context, small, big, pendingIntent, topIntent)
            loadInto(context, avatar, TypedHeadImageTarget(big, small, type, notificationManager(context),
                notificationId, builder, backImage, context))
        }

        fun sendGuildImageNotification(context: Context, robotId: String, avatar: String,
                                       pendingIntent: PendingIntent, buttonText: String, notificationId: Int,
                                       type: NotificationType, topIntent: Intent?, backImage: Int) {
            sendExclusiveNotification(context, robotId, avatar, context.getString(R.string.notification_image_tip),
                pendingIntent, buttonText, notificationId, type, topIntent, backImage)
        }

        fun sendWidelyUsedNotification(context: Context, botId: String, intent: Intent, notificationId: Int,
                                       time: NotificationTime) {
            val type = NotificationType.widelyUsed
            val robot = RobotRepository.findById(botId) ?: RobotRepository.defaultRobot()
            val index = robot.exclusive?.let { Random.nextInt(it.size) } ?: 0
            val text = messageOf(context, robot, index)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot.id)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type.code)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
            val pendingIntent = pendingActivity(context, intent)
            val big = RemoteViews(context.packageName, R.layout.big_custom_notification)
            val small = RemoteViews(context.packageName, R.layout.small_custom_notification)
            for (views in listOf(big, small)) {
                views.setTextViewText(R.id.title, robot.name)
                views.setTextViewText(R.id.content, text)
            }
            big.setTextViewText(R.id.addBtn, context.getString(R.string.notification_reply))
            big.setOnClickPendingIntent(R.id.addBtn, pendingIntent)
            val topIntent = NotificationOverlay.createScheduledIntent(context, type, robot.avatar, text, time,
                iniType = index, iniUrl = robot.id)
            val builder = builder(context, small, big, pendingIntent, topIntent)
            loadInto(context, robot.avatar, HeadOnlyImageTarget(big, small, notificationManager(context),
                notificationId, builder, robot.backImage, context))
        }

        fun sendMoreImageNotification(context: Context, botId: String, intent: Intent, notificationId: Int,
                                      time: NotificationTime) {
            val type = NotificationType.moreImage
            val robot = RobotRepository.findById(botId) ?: RobotRepository.defaultRobot()
            val images = RobotRepository.girlsRobots().shuffled().take(4).map { it.backImage }.toTypedArray()
            val text = context.getString(R.string.notification_image_tip)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot.id)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type.code)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            val pendingIntent = pendingActivity(context, intent)
            val big = RemoteViews(context.packageName, R.layout.notification_more_image_big)
            val small = RemoteViews(context.packageName, R.layout.notification_more_image_small)
            for (views in listOf(big, small)) {
                views.setTextViewText(R.id.title, robot.name)
                views.setTextViewText(R.id.content, text)
            }
            val imageIds = intArrayOf(R.id.nt_more_1, R.id.nt_more_2, R.id.nt_more_3, R.id.nt_more_4)
            images.forEachIndexed { i, res -> big.setImageViewResource(imageIds[i], res) }
            big.setTextViewText(R.id.addBtn, context.getString(R.string.notification_see))
            big.setOnClickPendingIntent(R.id.addBtn, pendingIntent)
            val topIntent = NotificationOverlay.createScheduledIntent(context, type, robot.avatar, text, time,
                imResList = if (images.size == 4) images else null, iniType = 0, iniUrl = robot.id)
            val builder = builder(context, small, big, pendingIntent, topIntent)
            loadInto(context, robot.avatar, HeadImageTarget(small, notificationManager(context), notificationId,
                builder, context, robot))
        }

        fun sendInvitationSelectNotification(context: Context, botId: String, intent: Intent, notificationId: Int,
                                             time: NotificationTime) {
            val type = NotificationType.invitationSelect
            val robot = RobotRepository.findById(botId) ?: RobotRepository.defaultRobot()
            val choiceIndex = Random.nextInt(items.size)
            val choice = items[choiceIndex]
            val text = messageOf(context, robot, 0)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot.id)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type.code)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), choiceIndex)
            val pendingIntent = pendingActivity(context, intent)
            val big = RemoteViews(context.packageName, R.layout.notification_select_big)
            val small = RemoteViews(context.packageName, R.layout.notification_select_small)
            for (views in listOf(big, small)) {
                views.setTextViewText(R.id.title, robot.name)
                views.setTextViewText(R.id.content, text)
            }
            big.setTextViewText(R.id.tvAccept, context.getString(choice.acceptTextRes()))
            big.setTextViewText(R.id.tvReject, context.getString(choice.rejectTextRes()))
            big.setOnClickPendingIntent(R.id.tvAccept, pendingIntent)
            small.setOnClickPendingIntent(R.id.ivYes, pendingIntent)
            val topIntent = NotificationOverlay.createScheduledIntent(context, type, robot.avatar, text, time,
                owm = choice, iniType = choiceIndex, iniUrl = robot.id)
            val builder = builder(context, small, big, pendingIntent, topIntent)
            loadInto(context, robot.avatar, BackgroundImageTarget(big, notificationManager(context), notificationId,
                builder, robot))
        }

        fun sendInvitationCallNotification(context: Context, botId: String, intent: Intent, notificationId: Int,
                                           time: NotificationTime) {
            val type = NotificationType.invitationCall
            val robot = RobotRepository.findById(botId) ?: RobotRepository.defaultRobot()
            val text = messageOf(context, robot, 0)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot.id)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type.code)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            val pendingIntent = pendingActivity(context, intent)
            val big = RemoteViews(context.packageName, R.layout.notification_invitation_big)
            val small = RemoteViews(context.packageName, R.layout.small_custom_notification)
            for (views in listOf(big, small)) {
                views.setTextViewText(R.id.title, robot.name)
                views.setTextViewText(R.id.content, text)
            }
            big.setOnClickPendingIntent(R.id.iv_phone2, pendingIntent)
            val topIntent = NotificationOverlay.createScheduledIntent(context, type, robot.avatar, text, time,
                iniType = 0, iniUrl = robot.id)
            val builder = builder(context, small, big, pendingIntent, topIntent)
            loadInto(context, robot.avatar, BackgroundAndHeadImageTarget(big, small, notificationManager(context),
                notificationId, builder, robot, context))
        }

        /** The notification of the robot the user was chatting with when the app went to the background. */
        @JvmStatic
        fun showRobotNotification(context: Context, name: String, img: String, fallbackImage: Int) {
            val notificationId = Random.nextInt(1000)
            val intent = Intent(context, SplashActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), notificationId)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ROBOT_NOTIFICATION_TYPE)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            val pendingIntent = pendingActivity(context, intent)
            val small = RemoteViews(context.packageName, R.layout.notification_long_girls)
            val big = RemoteViews(context.packageName, R.layout.notification_long_girls_big)
            big.setTextViewText(R.id.title, name)
            big.setOnClickPendingIntent(R.id.chatNow, pendingIntent)
            small.setOnClickPendingIntent(R.id.chat, pendingIntent)
            val builder = builder(context, small, big, pendingIntent, null)
            val manager = notificationManager(context)
            loadInto(context, img, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    small.setImageViewBitmap(R.id.ivImage, toHeadBitmap(resource))
                    big.setImageViewBitmap(R.id.ivImage, toHeadBitmap(resource))
                    onBeforeNotify()
                    manager.notify(notificationId, builder.build())
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    small.setImageViewBitmap(R.id.ivImage, headBitmapFromResource(context, fallbackImage))
                    big.setImageViewBitmap(R.id.ivImage, headBitmapFromResource(context, fallbackImage))
                    onBeforeNotify()
                    manager.notify(notificationId, builder.build())
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }

        private const val HEAD_SIZE = 192
        private const val BACKGROUND_WIDTH = 720

        /** A round head picture, small enough for a notification. */
        fun toHeadBitmap(source: Bitmap): Bitmap {
            val side = minOf(source.width, source.height)
            val left = (source.width - side) / 2
            val top = (source.height - side) / 2
            val output = Bitmap.createBitmap(HEAD_SIZE, HEAD_SIZE, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val rect = RectF(0f, 0f, HEAD_SIZE.toFloat(), HEAD_SIZE.toFloat())
            canvas.drawOval(rect, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(source, Rect(left, top, left + side, top + side), rect, paint)
            return output
        }

        /** A background scaled down to the notification's width (RemoteViews limit their bitmaps' memory). */
        fun toBackgroundBitmap(source: Bitmap): Bitmap {
            if (source.width <= BACKGROUND_WIDTH) return source
            val height = source.height * BACKGROUND_WIDTH / source.width
            return Bitmap.createScaledBitmap(source, BACKGROUND_WIDTH, height, true)
        }

        fun headBitmapFromResource(context: Context, resId: Int): Bitmap {
            val bitmap = BitmapFactory.decodeResource(context.resources, resId)
                ?: return Bitmap.createBitmap(HEAD_SIZE, HEAD_SIZE, Bitmap.Config.ARGB_8888)
            return toHeadBitmap(bitmap)
        }
    }
}
