/*
 * Shows three rating icons with labels and animates the chosen one: it grows to the selected size
 * while every other icon goes to the normal size, and after a pause it shrinks back while its
 * label slides up and scales down. The base WorkoutRatingView receives the views through the
 * binding provider and calls toSelectedState. Icons resize by animating their width and height
 * layout params, and labels by translation and scale. The last animator started for each view is
 * stored, so a new one on that view cancels it, and one main-thread handler holds the pending
 * shrink.
 */
package com.quamelia.evritix.ui.view.components

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.quamelia.evritix.ResourceIds.dimen
import com.quamelia.evritix.databinding.ViewWorkoutRatingAnimatedBinding

class AnimatedWorkoutRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : WorkoutRatingView(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    RATING_VIEW_BINDING_PROVIDER,
) {

    companion object {
        private const val ANIMATION_DURATION = 300L
        /**
         * Pause after the grow animation; the shrink is posted ANIMATION_EASE_DELAY +
         * ANIMATION_DURATION, 1100 ms, after selection.
         */
        private const val ANIMATION_EASE_DELAY = 800L

        private val RATING_VIEW_BINDING_PROVIDER: BindingProvider<WorkoutRatingViewBinding> =
            BindingProvider { parent: ViewGroup ->
                val layoutInflater = LayoutInflater.from(parent.context)
                // Attaches the animated layout to the parent and hands its icons and titles to the
                // base class as a WorkoutRatingViewBinding.
                val binding = ViewWorkoutRatingAnimatedBinding.inflate(layoutInflater, parent, true)
                WorkoutRatingViewBinding(
                    iconNotGreat = binding.iconNotGreat,
                    iconGood = binding.iconGood,
                    iconAwesome = binding.iconAwesome,
                    notGreatTitle = binding.notGreatTitle,
                    goodTitle = binding.goodTitle,
                    awesomeTitle = binding.awesomeTitle,
                )
            }
    }

    private val animations = mutableMapOf<View, ValueAnimator>()
    private val easeOutHandler = Handler(Looper.getMainLooper())

    /**
     * A null view matches no icon, so every icon goes to the normal size and every label is
     * hidden.
     */
    override fun toSelectedState(view: View?) {
        iconViews.forEach { target ->
            val isTarget = view == target
            target.isActivated = isTarget
            updateLabel(getLabelFor(target), isTarget)
            animateIconSize(target, getIconSizeForState(isTarget))
        }
    }

    private fun updateLabel(textView: TextView, isActivated: Boolean) {
        animations[textView]?.cancel()
        // Restores the full text size and clears the translation and scale left by animateLabel,
        // so a label re-selected mid-animation starts from its resting look.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(dimen.workout_complete_rating_text_size))
        textView.visibility = if (isActivated) VISIBLE else INVISIBLE
        textView.translationY = 0F
        textView.scaleX = 1F
        textView.scaleY = 1F
    }

    private fun animateIconSize(target: ImageView, toSize: Int) {
        val fromWidth = target.width

        if (fromWidth != toSize) {
            // createAnimator takes a start and a change, so growing from 60 px to 80 px passes 60
            // and 20.
            val animator = createAnimator(fromWidth.toFloat(), (toSize - fromWidth).toFloat()) { value ->
                target.updateLayoutParams {
                    width = value.toInt()
                    height = value.toInt()
                }
            }
            animations[target]?.cancel()
            animations[target] = animator
            animator.start()
        }

        if (toSize == getIconSizeForState(true)) {
            // Keeps only one ease-out pending: a new selection drops the earlier one and restarts
            // the 1100 ms wait for the new target.
            easeOutHandler.removeCallbacksAndMessages(null)
            easeOutHandler.postDelayed({
                // Called with the normal size, which fails the selected-size test above unless the
                // two dimens are equal, so no further ease-out is queued.
                animateIconSize(target, getIconSizeForState(false))
                animateLabel(target)
            }, ANIMATION_EASE_DELAY + ANIMATION_DURATION)
        }
    }

    private fun animateLabel(target: ImageView) {
        val selectedTextSize = resources.getDimension(dimen.workout_complete_rating_text_size)
        val deselectedTextSize = resources.getDimension(dimen.workout_complete_rating_scaled_text_size)
        val textView = getLabelFor(target)
        // Half the height the icon loses, using the height it has when the shrink starts; going
        // from 80 px to 60 px gives 10 (integer division).
        val moveAmount = (target.height - getIconSizeForState(false)) / 2
        val textSizeReduction = deselectedTextSize - selectedTextSize
        val scaleRatio = 1 - (deselectedTextSize / selectedTextSize)
        // With a 20 px full and a 15 px reduced text size, scaleRatio is 0.25 and
        // textSizeReduction is -5, so the label ends at scale 0.75 and 10 + 5 = 15 px higher.
        val animator = createAnimator(0F, 1F) { value ->
            textView.translationY = -moveAmount * value + (textSizeReduction * value)
            val scale = 1 - (scaleRatio * value)
            // A top pivot keeps the scaled label anchored at its top edge, so the translation
            // alone sets where it ends.
            textView.pivotY = 0F
            textView.scaleX = scale
            textView.scaleY = scale
        }
        animations[textView]?.cancel()
        animations[textView] = animator
        animator.start()
    }

    private fun createAnimator(start: Float, value: Float, onUpdateScale: (Float) -> Unit): ValueAnimator {
        // The animator always runs from 0 to 1; the callback receives start + fraction * value, so
        // value is the change, not the end.
        return ValueAnimator.ofFloat(0F, 1F).apply {
            duration = ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                onUpdateScale(start + it.animatedFraction * value)
            }
        }
    }

    private fun getIconSizeForState(selected: Boolean) =
        context.resources.getDimensionPixelSize(
            when {
                selected -> dimen.workout_complete_rating_icon_size_selected
                else -> dimen.workout_complete_rating_icon_size
            },
        )

    override fun onDetachedFromWindow() {
        // Stops running animators and the pending ease-out so none of them touch the views after
        // detach.
        animations.values.forEach(ValueAnimator::cancel)
        easeOutHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
