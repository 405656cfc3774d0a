/*
 * Builds an exception message from the context, its lifecycle state and the current thread's stack
 * trace, read when the message is built.
 */
package com.quamelia.evritix.exception

import android.content.Context

import androidx.lifecycle.LifecycleOwner

class UnexpectedStateForSongPopupException(context: Context) : Exception(songPopupMessage(context))

private fun songPopupMessage(context: Context): String {
    /**
     * Null when the context is not a LifecycleOwner; the message then shows "null".
     */
    val activityState = (context as? LifecycleOwner)?.lifecycle?.currentState
    val stackTrace = Thread.currentThread().stackTrace

    return """
            Heads Up!
            Unexpected state for showing new song popup is detected: 
            $context
            Activity state = $activityState
            $stackTrace
            """.trimIndent()
}
