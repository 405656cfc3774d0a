/*
 * Context extensions that find the hosting activity and register broadcast receivers across
 * Android versions.
 */
package com.quamelia.evritix.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.quamelia.evritix.ui.view.activity.BaseActivity

/**
 * Unwraps ContextWrapper layers until it reaches a BaseActivity. Other activities are wrappers
 * too, so the search passes through them and can end in null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is BaseActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun Context.registerCompatReceiver(
    receiver: BroadcastReceiver?, filter: IntentFilter
): Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // Android 13 and later need an explicit export flag here.
    registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
} else {
    registerReceiver(receiver, filter)
}
