package com.nornezo.aifox.core

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.nornezo.aifox.R

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

class TypedHeadImageTarget(private val views: RemoteViews, private val headViews: RemoteViews,
                                   private val type: MineNotificationManager.NotificationType,
                                   private val notificationManager: NotificationManager,
                                   private val notificationId: Int,
                                   private val builder: NotificationCompat.Builder, private val fallbackImage: Int,
                      private val context: Context) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        views.setImageViewBitmap(R.id.head, resource)
        headViews.setImageViewBitmap(R.id.head,
            MineNotificationManager.toHeadBitmap(resource)
        )
        MineNotificationManager.applyTypeTag(type)
        MineNotificationManager.onBeforeNotify()
        notificationManager.notify(notificationId, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        views.setImageViewResource(R.id.head, fallbackImage)
        headViews.setImageViewBitmap(
            R.id.head,
            MineNotificationManager.headBitmapFromResource(context, fallbackImage)
        )
        MineNotificationManager.applyTypeTag(type)
        MineNotificationManager.onBeforeNotify()
        notificationManager.notify(notificationId, builder.build())
    }
}
