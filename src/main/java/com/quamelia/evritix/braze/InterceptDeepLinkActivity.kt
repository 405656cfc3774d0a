package com.quamelia.evritix.braze

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.ui.view.activity.HomeActivity
import javax.inject.Inject

/**
 * Opened when a deep link push notification is tapped.
 *
 * If pushes may not be opened now (a workout is in progress), shows a toast
 * asking to complete the workout first and resends the notification;
 * otherwise forwards the link to HomeActivity.
 */
class InterceptDeepLinkActivity : Activity() {

    @Inject
    lateinit var brazeNotificationsPushScheduler: BrazePushNotificationsScheduler

    @Inject
    lateinit var jrnyNotificationsManager: JrnyBrazeNotificationsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppApplication.applicationContext.appComponent.inject(this)

        val data = intent.data

        // A deep link is blocked during a workout: the link is resent as a notification to open
        // later, and nothing is navigated to.
        if (!brazeNotificationsPushScheduler.isOpenPushAllowedNow()) {
            Toast.makeText(
                applicationContext,
                getString(R.string.complete_workout_first),
                Toast.LENGTH_SHORT,
            ).show()

            // A blocked tap without data shows the toast only.
            data?.toString()?.let(jrnyNotificationsManager::resendNotification)
        } else if (data != null) {
            // Clears earlier resent copies so the same link does not stay posted after it is
            // opened.
            jrnyNotificationsManager.cancelResentNotifications()
            Intent(this, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(intent)
                .setData(data).let(::startActivity)
        }

        // Runs on every path, so this activity never stays on screen.
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, uri: Uri) = Intent(
            context,
            InterceptDeepLinkActivity::class.java,
        ).setData(uri)
    }
}
