package com.quamelia.evritix.util

import android.app.PendingIntent

/**
 * Flags of a PendingIntent that opens an activity: immutable, as Android 12 requires, and updating
 * an intent already pending.
 */
fun getActivityPendingIntentFlags(): Int = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
