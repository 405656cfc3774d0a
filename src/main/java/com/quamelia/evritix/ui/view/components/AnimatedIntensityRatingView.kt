/*
 * Extends IntensityRatingView so that selecting a button also animates it. The overridden
 * toSelectedState activates the chosen view and clears the animation on every other one. The
 * chosen view scales up to the size given by the dimension resources and holds that size. A
 * message posted on one main-thread handler then shrinks it back. The handler and the per-view
 * animation map are both cleared when the view leaves the window.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.quamelia.evritix.ResourceIds

internal class AnimatedIntensityRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : IntensityRatingView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds only the latest animation started on each button, so detaching can cancel it; entries
     * are replaced, never removed.
     */
    private val animations = mutableMapOf<View, Animation>()
    private val easeOutHandler = Handler(Looper.getMainLooper())

    private fun prepareAnimation(animation: Animation) {
        animation.duration = ANIMATION_DURATION
        animation.interpolator = AccelerateDecelerateInterpolator()
        // fillAfter keeps the scaled size after the scale-up ends, until the ease-out starts.
        animation.fillAfter = true
    }

    private fun setIconScale(button: View, selected: Boolean) {
        if (selected) {
            val defaultWidth = resources.getDimensionPixelSize(ResourceIds.dimen.workout_complete_rating_intensity_width)
            val defaultHeight = resources.getDimensionPixelSize(ResourceIds.dimen.workout_complete_rating_intensity_height)
            val scaleXSize = defaultWidth + resources.getDimensionPixelSize(ResourceIds.dimen.workout_complete_rating_intensity_scale_x)
            val scaleYSize = defaultHeight + resources.getDimensionPixelSize(ResourceIds.dimen.workout_complete_rating_intensity_scale_y)
            // Example: a 40 px default width plus 10 px extra gives 50 / 40 = 1.25.
            val scaleXUp = scaleXSize / defaultWidth.toFloat()
            val scaleYUp = scaleYSize / defaultHeight.toFloat()

            val scaleUp = ScaleAnimation(
                /* fromX = */ 1f, /* toX = */ scaleXUp,
                /* fromY = */ 1f, /* toY = */ scaleYUp,
                /* pivotXType = */ Animation.RELATIVE_TO_SELF, /* pivotXValue = */ .5f,
                /* pivotYType = */ Animation.RELATIVE_TO_SELF, /* pivotYValue = */ .5f
            )
            val easeOutAnimation = ScaleAnimation(
                /* fromX = */ scaleXUp, /* toX = */ 1f,
                /* fromY = */ scaleYUp, /* toY = */ 1f,
                /* pivotXType = */ Animation.RELATIVE_TO_SELF, /* pivotXValue = */ .5f,
                /* pivotYType = */ Animation.RELATIVE_TO_SELF, /* pivotYValue = */ .5f
            )

            prepareAnimation(scaleUp)
            prepareAnimation(easeOutAnimation)

            button.startAnimation(scaleUp)
            animations[button] = scaleUp

            with(easeOutHandler) {
                // Dropping pending posts means only the newest selection shrinks back; an earlier
                // button was already cleared in the same toSelectedState pass.
                removeCallbacksAndMessages(null)
                // Shrink back once the scale-up has finished and the pause has passed
                postDelayed({
                    button.startAnimation(easeOutAnimation)
                    animations[button] = easeOutAnimation
                }, ANIMATION_DURATION + ANIMATION_EASE_DELAY)
            }
        } else {
            button.clearAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels running animations and the pending shrink so no animation starts on a detached
        // view.
        animations.values.forEach { it.cancel() }
        easeOutHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun toSelectedState(button: View?) {
        // Replaces the base behaviour completely, so activation is repeated here alongside the
        // scaling.
        buttons.forEach {
            val selected = button == it
            it.isActivated = selected
            setIconScale(it, selected)
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val ANIMATION_EASE_DELAY = 800L
    }
}
