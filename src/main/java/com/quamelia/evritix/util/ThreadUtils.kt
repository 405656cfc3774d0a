/*
 * Runs action at once on the main thread; from other threads it is posted and runs later.
 */
package com.quamelia.evritix.util

import android.os.Handler
import android.os.Looper

fun runOnUiThread(action: () -> Unit) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post {
            action()
        }
    } else {
        action()
    }
}
