/*
 * Sends broadcasts with fixed action strings that ask the system launcher to enable or disable app
 * monitoring and to turn the screen backlight off or on. Each Intent carries only an action, with
 * no target package or extras, so any receiver registered for that action gets it.
 */
package com.quamelia.evritix.util

import android.content.Context
import android.content.Intent
import timber.log.Timber

fun sendBroadcastEnableAppMonitor(context: Context) {
    val intent = Intent().apply { action = "com.quamelia.systemlauncher.SL_REQUEST_APP_MONITOR_ENABLE" }
    context.sendBroadcast(intent)
}

fun sendBroadcastDisableAppMonitor(context: Context) {
    val intent = Intent().apply { action = "com.quamelia.systemlauncher.SL_REQUEST_APP_MONITOR_DISABLE" }
    context.sendBroadcast(intent)
}

/**
 * The dim and undim senders also log an info line before broadcasting.
 */
fun sendDimScreenBroadcast(context: Context) {
    Timber.i("Send dimming broadcast")
    val intent = Intent().apply { action = "com.quamelia.systemlauncher.SL_REQUEST_DISABLE_BACKLIGHT" }
    context.sendBroadcast(intent)
}

fun sendUndimScreenBroadcast(context: Context) {
    Timber.i("Send un-dimming broadcast")
    val intent = Intent().apply { action = "com.quamelia.systemlauncher.SL_REQUEST_ENABLE_BACKLIGHT" }
    context.sendBroadcast(intent)
}
