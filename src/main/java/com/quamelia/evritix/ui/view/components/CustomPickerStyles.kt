/*
 * Hides a CustomPicker's up and down buttons and restyles its wheel for the weights workout log;
 * Java callers reach the function through the CustomPickerKt class.
 */
@file:JvmName("CustomPickerKt")

package com.quamelia.evritix.ui.view.components

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R
import com.shawnlin.numberpicker.NumberPicker

fun setWeightsWorkoutCustomPickerStyle(view: CustomPicker, shouldShow: Boolean) {
    // With shouldShow false nothing runs, so styling applied earlier stays; ids that are not found
    // are skipped through the nullable lookups.
    if (shouldShow) {
        view.findViewById<NumberPicker?>(R.id.picker)?.apply {
            setDividerColor(ContextCompat.getColor(context, R.color.black_0))
            textSize = resources.getDimension(R.dimen.weights_log_exercise_picker_text_size)
            // Selected and unselected text share one size, so the middle row is not enlarged.
            selectedTextSize = resources.getDimension(R.dimen.weights_log_exercise_picker_text_size)
            background = ContextCompat.getDrawable(context, R.drawable.background_number_picker)
            layoutParams.width = resources.getDimension(R.dimen.weights_log_exercise_picker_width)
                .toInt()
        }
        view.findViewById<ImageView?>(R.id.up_btn)?.visibility = View.GONE
        view.findViewById<ImageView?>(R.id.down_btn)?.visibility = View.GONE
    }
}
