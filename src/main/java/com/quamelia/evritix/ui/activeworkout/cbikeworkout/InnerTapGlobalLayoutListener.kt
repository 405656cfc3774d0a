/*
 * Sizes and wires the tachometer's inner gesture view once the tachometer layout has real
 * dimensions. On a global layout pass it makes the view a square, applies the layout-type
 * placement and attaches a tap listener. It then unregisters itself, so later passes leave the
 * view alone.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.quamelia.evritix.databinding.FragmentTachometerBikeBinding
import com.quamelia.evritix.ui.activeworkout.WorkoutLayoutType
import kotlin.math.min

class InnerTapGlobalLayoutListener(
    private val binding: FragmentTachometerBikeBinding,
    private val fragment: CBikeWorkoutFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val innerParams = binding.workoutInnerGestureView.layoutParams
        // The side is 60% of the shorter tachometer dimension, truncated; for example, a 500 x 400
        // px layout gives (400 * 0.6).toInt() = 240 px.
        val seg =
            (min(binding.workoutTachLayout.height, binding.workoutTachLayout.width) * 0.6).toInt()
        innerParams.width = seg
        innerParams.height = seg
        if (fragment.presenter.tachometerViewModel.layoutType == WorkoutLayoutType.UPPER_BODY_LEAN_BIKE) {
            // centre the gesture view and keep a margin at its end of a fifth of the tachometer width
            val layoutParams = FrameLayout.LayoutParams(innerParams)
            layoutParams.gravity = Gravity.CENTER
            // A 500 px wide tachometer gives (0.20 * 500).toInt() = 100 px.
            layoutParams.marginEnd = (0.20 * binding.workoutTachLayout.width).toInt()
            binding.workoutInnerGestureView.layoutParams = layoutParams
        } else {
            binding.workoutInnerGestureView.layoutParams = innerParams
        }
        binding.workoutInnerGestureView.invalidate()
        binding.workoutInnerGestureView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                fragment.onInnerCircleTap()
            }
            // Only ACTION_DOWN reports a tap, and returning false lets the view's own touch
            // handling still run.
            false
        }
        binding.workoutTachLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
