/*
 * Watches the system auto-rotate setting and, when isPhoneLayout() is true, sets the activity to
 * portrait if rotation is off or to full sensor if it is on. register and unregister attach and
 * detach the observer on the activity's content resolver, and callbacks are delivered on the main
 * looper.
 */
package com.quamelia.evritix.receivers

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.quamelia.evritix.extensions.isPhoneLayout

class PhoneOrientationSettingsObserver(
    private val activity: Activity,
) : ContentObserver(Handler(Looper.getMainLooper())) {

    override fun onChange(selfChange: Boolean) {
        if (activity.isPhoneLayout()) {
            if (isOrientationLocked(activity)) {
                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
        }
    }

    fun register() {
        val uri = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION)
        activity.contentResolver.registerContentObserver(uri, false, this)
    }

    fun unregister() {
        activity.contentResolver.unregisterContentObserver(this)
    }

    companion object {
        /**
         * A missing setting reads as 0, so any value but 1, including absence, counts as locked.
         */
        fun isOrientationLocked(context: Context): Boolean =
            Settings.System.getInt(
                context.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION,
                0,
            ) != 1
    }
}
