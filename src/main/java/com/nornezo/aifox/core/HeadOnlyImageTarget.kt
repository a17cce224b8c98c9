package com.nornezo.aifox.core

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.nornezo.aifox.R

import ia.e_2

import ja.f_2

class HeadOnlyImageTarget(private val views: RemoteViews, private val headViews: RemoteViews,
                                 private val notificationManager: NotificationManager,
                                 private val notificationId: Int,
                                 private val builder: NotificationCompat.Builder, private val fallbackImage: Int,
                          private val context: Context) :
    e_2<Bitmap>() {
    override fun h(
        resource: Bitmap,
        transition: f_2<in Bitmap>?
    ) {
        views.setImageViewBitmap(R.id.head, resource)
        headViews.setImageViewBitmap(R.id.head,
            MineNotificationManager.toHeadBitmap(resource)
        )
        notificationManager.notify(notificationId, builder.build())
    }

    override fun d(placeholder: Drawable?) {

    }

    override fun q(errorDrawable: Drawable?) {
        super.q(errorDrawable)
        views.setImageViewResource(R.id.head, fallbackImage)
        headViews.setImageViewBitmap(
            R.id.head,
            MineNotificationManager.headBitmapFromResource(context, fallbackImage)
        )
        notificationManager.notify(notificationId, builder.build())
    }

}
