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

class BackgroundAndHeadImageTarget(private val views: RemoteViews, private val headViews: RemoteViews,
                                   private val notificationManager: NotificationManager,
                                   private val notificationId: Int,
                                   private val builder: NotificationCompat.Builder,
                                   private val config: AiRobotConfig, private val context: Context) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        views.setImageViewBitmap(R.id.bgView,
            MineNotificationManager.toBackgroundBitmap(resource)
        )
        headViews.setImageViewBitmap(R.id.head, MineNotificationManager.toHeadBitmap(resource))
        MineNotificationManager.onBeforeNotify()
        notificationManager.notify(notificationId, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        AnalyticsLogger.logNamedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        views.setImageViewResource(R.id.bgView, config.backImage)
        headViews.setImageViewBitmap(R.id.head, MineNotificationManager.headBitmapFromResource(context,
            config.backImage))
        MineNotificationManager.onBeforeNotify()
        notificationManager.notify(notificationId, builder.build())
    }
}
