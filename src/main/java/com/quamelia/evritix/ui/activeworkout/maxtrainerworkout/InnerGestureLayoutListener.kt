/*
 * Sizes the inner gesture view from the measured tachometer layout, then attaches a tap handler to
 * it. It runs on a global layout pass and then removes itself, so later passes don't resize the
 * view again.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import android.view.MotionEvent
import android.view.ViewTreeObserver
import com.quamelia.evritix.databinding.FragmentTachometerBinding
import kotlin.math.min

class InnerGestureLayoutListener(
    private val binding: FragmentTachometerBinding,
    private val fragment: MaxTrainerTachometerFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val layoutParams = binding.workoutInnerGestureView.layoutParams
        // Example: a 500 by 400 layout gives 400, so the gesture view becomes 240 by 240.
        val minInnerSize = min(binding.workoutTachLayout.height, binding.workoutTachLayout.width)
        layoutParams.width = (0.6 * minInnerSize).toInt()
        layoutParams.height = (0.6 * minInnerSize).toInt()
        binding.workoutInnerGestureView.layoutParams = layoutParams
        binding.workoutInnerGestureView.invalidate()
        binding.workoutTachLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        binding.workoutInnerGestureView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                fragment.onInnerCircleTap()
            }
            // Returning false leaves the touch unconsumed, so other handlers still receive it.
            false
        }
    }
}
