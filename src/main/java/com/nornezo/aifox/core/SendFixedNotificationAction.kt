package com.nornezo.aifox.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import app.notification.NotificationOverlay
import app.robot.RobotRepository
import app.util.StringDecoder

import com.nornezo.aifox.R

import kotlin.jvm.internal.Ref
import kotlin.random.Random

class SendFixedNotificationAction(private val type: MineNotificationManager.NotificationType,
                                  private val botId: Ref.ObjectRef<String>,
                                  private val intent: Intent,
                                  private val context: Context,
                                  private val time: MineNotificationManager.NotificationTime,
                                  private val notificationId: Int) {
    suspend fun send() {
        when (type) {
            MineNotificationManager.NotificationType.botExclusive -> {
                val robot = MineNotificationManager.findExclusiveConfig() ?: RobotRepository.emmaRobot()
                botId.element = robot.id
                val index = Random.Default.nextInt(robot.exclusive!!.size)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot.id)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
                val text = context.getString(robot.exclusive[index])
                val pendingMainIntent = PendingIntent.getActivity(
                    context,
                    Random.Default.nextInt(1000),
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )
                val topIntent = NotificationOverlay.createFullTopIntent(
                    context,
                    type,
                    robot.avatar,
                    text,
                    time,
                    iniType = index,
                    iniUrl = botId.element
                )
                MineNotificationManager.sendExclusiveNotification(context, robot.id,
                    robot.avatar, text, pendingMainIntent, context.getString(R.string.notification_reply),
                    notificationId, type, topIntent, robot.backImage)
                MineNotificationManager.recordExclusiveSent(botId.element, text, context)
            }

            MineNotificationManager.NotificationType.invitationSelect -> {
                MineNotificationManager.sendInvitationSelectNotification(
                    context,
                    botId.element,
                    intent,
                    notificationId,
                    time
                )
            }

            MineNotificationManager.NotificationType.invitationCall -> {
                MineNotificationManager.sendInvitationCallNotification(
                    context,
                    botId.element,
                    intent,
                    notificationId,
                    time
                )
            }

            MineNotificationManager.NotificationType.guildImage -> {
                val robot = RobotRepository.findById(botId.element) ?: RobotRepository.defaultRobot()
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot.id)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
                val pendingMainIntent = PendingIntent.getActivity(
                    context,
                    Random.Default.nextInt(1000),
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )
                val topIntent = NotificationOverlay.createFullTopIntent(
                    context,
                    type,
                    robot.avatar,
                    context.getString(R.string.notification_image_tip),
                    time,
                    iniType = 0,
                    iniUrl = botId.element
                )
                MineNotificationManager.sendGuildImageNotification(context, botId.element,
                    robot.avatar, pendingIntent = pendingMainIntent,
                    buttonText = context.getString(R.string.notification_see),
                    notificationId = notificationId, type = type, topIntent = topIntent,
                    backImage = robot.backImage)
            }

            MineNotificationManager.NotificationType.widelyUsed -> {
                MineNotificationManager.sendWidelyUsedNotification(
                    context,
                    botId.element,
                    intent,
                    notificationId,
                    time
                )
            }

            MineNotificationManager.NotificationType.moreImage -> {
                MineNotificationManager.sendMoreImageNotification(
                    context,
                    botId.element,
                    intent,
                    notificationId,
                    time
                )
            }
        }
    }

}
