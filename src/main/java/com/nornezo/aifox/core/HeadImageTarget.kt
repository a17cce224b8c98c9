package com.nornezo.aifox.core

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import app.robot.AnalyticsHelper as AnalyticsLogger
import app.util.StringDecoder

import com.nornezo.aifox.R

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

class HeadImageTarget(private val views: RemoteViews,
                              private val notificationManager: NotificationManager,
                              private val notificationId: Int,
                              private val builder: NotificationCompat.Builder,
                      private val context: Context, private val config: AiRobotConfig
) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        views.setImageViewBitmap(R.id.head, MineNotificationManager.toHeadBitmap(resource))
        AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        MineNotificationManager.onBeforeNotify()
        notificationManager.notify(notificationId, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        views.setImageViewBitmap(R.id.head, MineNotificationManager.headBitmapFromResource(context, config.backImage))
        AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        MineNotificationManager.onBeforeNotify()
        notificationManager.notify(notificationId, builder.build())
    }

}
