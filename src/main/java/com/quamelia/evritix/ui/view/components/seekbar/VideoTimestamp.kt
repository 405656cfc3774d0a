/*
 * Shows a millisecond position as mm:ss, or as hh:mm:ss once it reaches an hour.
 */
package com.quamelia.evritix.ui.view.components.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.time.DurationUnit
import kotlin.time.toDuration

@SuppressLint("SetTextI18n")
class VideoTimestamp(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    fun displayProgress(progress: Long) {
        val duration = progress.toDuration(DurationUnit.MILLISECONDS)
        // Leftover milliseconds are dropped, so 3725000 ms shows "01:02:05" and 65000 ms shows
        // "01:05".
        duration.toComponents { hours, minutes, seconds, _ ->
            text = when {
                hours != 0L -> "%02d:%02d:%02d".format(hours, minutes, seconds)
                else -> "%02d:%02d".format(minutes, seconds)
            }
        }
    }
}
