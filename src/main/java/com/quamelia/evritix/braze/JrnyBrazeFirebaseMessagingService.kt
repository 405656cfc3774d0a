/*
 * Receives Firebase push messages, cancels any resent notifications, lets the Braze base service
 * handle each message, and then retries recording it with the notifications manager. Recording
 * runs on one scheduled background thread, which is shut down with the service.
 */
package com.quamelia.evritix.braze

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quamelia.evritix.AppApplication
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class JrnyBrazeFirebaseMessagingService : BrazeFirebaseMessagingService() {

    @Inject
    lateinit var jrnyNotificationsManager: JrnyBrazeNotificationsManager

    private val notificationsDetector = Executors.newSingleThreadScheduledExecutor()

    private fun scheduleNotificationCheck(remoteMessage: RemoteMessage, iteration: Int = 1) {
        val textInfo = remoteMessage.data[MESSAGE_EXTRAS_URI]
        // At most three attempts run, 250, 500 and 750 ms apart, so the last comes 1500 ms after
        // receipt; messages without a non-blank uri extra are never scheduled.
        if (iteration <= LIMIT && textInfo != null && textInfo.isNotBlank()) {
            notificationsDetector.schedule({
                try {
                    // A false result schedules the next iteration, while a thrown error ends the
                    // retries and is only logged.
                    if (!jrnyNotificationsManager.recordNotification(remoteMessage)) {
                        scheduleNotificationCheck(remoteMessage, iteration + 1)
                    }
                } catch (t: Throwable) {
                    Timber.d(t, "Failed to schedule notification update")
                }
            }, DELAY_MILLIS * iteration, TimeUnit.MILLISECONDS)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppApplication.applicationContext.appComponent.inject(this)
    }

    override fun onDestroy() {
        notificationsDetector.shutdownNow()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        jrnyNotificationsManager.cancelResentNotifications()
        super.onMessageReceived(remoteMessage)
        scheduleNotificationCheck(remoteMessage)
    }

    companion object {
        const val MESSAGE_EXTRAS_URI = "uri"
        private const val LIMIT = 3
        private const val DELAY_MILLIS = 250L
    }
}
