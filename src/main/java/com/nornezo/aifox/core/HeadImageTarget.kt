package com.nornezo.aifox.core

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import app.robot.AnalyticsLogger
import app.util.StringDecoder

import com.nornezo.aifox.R

import ia.e_2

import ja.f_2

class HeadImageTarget(private val views: RemoteViews,
                              private val notificationManager: NotificationManager,
                              private val notificationId: Int,
                              private val builder: NotificationCompat.Builder,
                      private val context: Context, private val config: AiRobotConfig
) :
    e_2<Bitmap>() {
    override fun h(
        resource: Bitmap,
        transition: f_2<in Bitmap>?
    ) {
        views.setImageViewBitmap(R.id.head, MineNotificationManager.toHeadBitmap(resource))
        AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        MineNotificationManager.onBeforeNotify()
        notificationManager.notify(notificationId, builder.build())
    }

    override fun d(placeholder: Drawable?) {
    }

    override fun q(errorDrawable: Drawable?) {
        views.setImageViewBitmap(R.id.head, MineNotificationManager.headBitmapFromResource(context, config.backImage))
        AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        MineNotificationManager.onBeforeNotify()
        notificationManager.notify(notificationId, builder.build())
    }

}
