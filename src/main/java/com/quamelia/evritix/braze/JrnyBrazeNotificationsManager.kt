/*
 * Keeps a copy of each Braze push notification that is on screen, keyed by its "uri" data field,
 * so it can later be posted again under one fixed id with a tap intent routed through
 * InterceptDeepLinkActivity. recordNotification must run after Braze has posted the notification,
 * since it finds it among the system's active notifications by Braze's tag and id.
 * resendNotification rebuilds and posts it, and each repost replaces the last because all share
 * one id. cancelResentNotifications removes that notification and forgets every recorded entry.
 */
package com.quamelia.evritix.braze

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationUtils
import com.google.firebase.messaging.RemoteMessage

class JrnyBrazeNotificationsManager(
    private val context: Context
){
    private val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    /**
     * An entry's id becomes resentNotificationId once it has been reposted, which is how
     * resendNotification skips repeats.
     */
    private val activeNotifications = mutableMapOf<String, PendingNotification>()

    private val resentNotificationId = 1024

    /**
     * Request code for each new PendingIntent; it starts above resentNotificationId and grows per
     * intent, so intents for different uris stay distinct.
     */
    private var internalNotificationsIdCounter = resentNotificationId + 1

    private data class PendingNotification(
        val id: Int,
        val notification: Notification,
    )

    /**
     * Copies the old notification, then swaps in a new tap action and makes it dismiss when
     * tapped.
     */
    private fun createNewNotification(notification: Notification, uri: String) = NotificationCompat
        .Builder(context, notification)
        .setAutoCancel(true)
        .setContentIntent(createNewPendingIntent(uri))
        .setOngoing(false)
        .build()


    private fun createNewPendingIntent(uri: String): PendingIntent? {
        return PendingIntent.getActivity(
            context, internalNotificationsIdCounter++, InterceptDeepLinkActivity.createIntent(
                context,
                Uri.parse(uri)
            ), PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createSimpleBrazePayload(intent: Intent) =
        BrazeNotificationPayload(
            intent.extras,
            null,
            context,
            BrazeConfigurationProvider(context)
        )

    fun cancelResentNotifications() {
        notificationManager.cancel("appboy_notification", resentNotificationId)
        activeNotifications.clear()
    }

    fun recordNotification(remoteMessage: RemoteMessage): Boolean {
        val intent = remoteMessage.toIntent()
        // Rebuilds Braze's payload from the message extras so the id matches the one Braze posted
        // with.
        val notificationId = BrazeNotificationUtils.getNotificationId(createSimpleBrazePayload(intent))
        val notification = notificationManager.activeNotifications.firstOrNull {
            it.tag == "appboy_notification" && it.id == notificationId
        } ?: return false
        // A notification without a uri still counts as found but is not stored.
        val uri = remoteMessage.data["uri"] ?: return true
        val oldNotification = notification.notification
        val oldPendingNotification = activeNotifications.put(uri, PendingNotification(notificationId, oldNotification))
        return true
    }

    fun resendNotification(uri: String) {
        val notification = activeNotifications[uri] ?: return
        // Already reposted entries are left alone, so a second call for one uri posts nothing.
        if (notification.id == resentNotificationId) return

        val newNotification = createNewNotification(notification.notification, uri)
        activeNotifications[uri] = PendingNotification(resentNotificationId, newNotification)
        notificationManager.notify("appboy_notification", resentNotificationId, newNotification)
    }
}
