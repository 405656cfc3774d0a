package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ViewWorkoutRatingBinding
import com.quamelia.evritix.util.binding.inflater
import kotlin.LazyThreadSafetyMode

/**
 * A [LinearLayout] that displays a series of dots to indicate the current position among
 * a fixed number of elements. The user can use [setPosition] to set new position. Number of
 * elements can be changed at runtime with [setCount]. A transition animation is played
 * when the position is being changed and the dot background is a [TransitionDrawable].
 */
open class IndicatorDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
    , defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * A value of -1 means nothing is selected yet. getChildAt(-1) returns null, so the first
     * setPosition animates only the new dot.
     */
    private var selection = -1
    private var dotSize = 0
    private var dotInterval = 0
    /**
     * NONE is used because view inflation happens only on the main thread.
     */
    protected val binding by lazy(LazyThreadSafetyMode.NONE) {
        ViewWorkoutRatingBinding.inflate(this.inflater, this, true)
    }

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorDotsView, defStyle, defStyleRes)
        dotSize = a.getDimensionPixelSize(R.styleable.IndicatorDotsView_dotSize,
            resources.getDimensionPixelSize(R.dimen.workout_complete_rating_dot_size))
        dotInterval = a.getDimensionPixelSize(R.styleable.IndicatorDotsView_dotInterval,
            resources.getDimensionPixelSize(R.dimen.workout_complete_rating_dot_interval))
        val position = a.getInt(R.styleable.IndicatorDotsView_position, 0)
        val count = a.getInt(R.styleable.IndicatorDotsView_count, DEFAULT_COUNT)
        a.recycle()
        // The count must be set before the position, because setPosition rejects positions that
        // are not less than childCount.
        setCount(count)
        setPosition(position)
    }

    private fun createDotView(index: Int): View {
        val dot = View(context)
        val params = LayoutParams(dotSize, dotSize)
        // The first dot has no left margin, so the spacing appears only between dots.
        params.leftMargin = if (index == 0) 0 else dotInterval
        dot.layoutParams = params
        dot.setBackgroundResource(R.drawable.selector_indicator_dot)
        return dot
    }

    private fun playTransition(dot: View?, selected: Boolean) {
        // The cast yields null if the selector's background is not a TransitionDrawable or the dot
        // is missing. In that case no animation plays.
        val background = dot?.background as? TransitionDrawable
        if (selected) {
            background?.startTransition(ANIMATION_DURATION)
        } else {
            background?.reverseTransition(ANIMATION_DURATION)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle was not written by onSaveInstanceState, so it goes straight
        // to the superclass.
        val bundle = state as? Bundle ?: return super.onRestoreInstanceState(state)
        val superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(SUPER_PARCELABLE, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION") // Handled for older OSes
            bundle.getParcelable(SUPER_PARCELABLE)
        }
        super.onRestoreInstanceState(superState)
        val count = bundle.getInt(KEY_COUNT, 0)
        val position = bundle.getInt(KEY_POSITION, 0)
        // The order matches init: the count comes first so that the restored position is valid.
        setCount(count)
        setPosition(position)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_PARCELABLE, super.onSaveInstanceState())
        bundle.putSerializable(KEY_COUNT, childCount)
        bundle.putSerializable(KEY_POSITION, selection)
        return bundle
    }

    /**
     * The current position of selection. You can select a dot from 0 to [childCount] - 1.
     *
     * @param newPosition The selected position of this view.
     * @throws IllegalArgumentException If [newPosition] is not less than [childCount].
     */
    fun setPosition(newPosition: Int) {
        // Only the upper bound is checked. Negative values pass and select no dot.
        if (newPosition >= childCount) {
            throw IllegalArgumentException(
                "Attempt to set position $newPosition while count is $childCount")
        }
        val oldPosition = selection
        this.selection = newPosition
        val oldView = getChildAt(oldPosition)
        val newView = getChildAt(selection)
        // When the position is unchanged, no transition runs. Running one would reverse the
        // selected dot's animation.
        if (oldView != newView) {
            playTransition(oldView, false)
            playTransition(newView, true)
        }
    }

    /**
     * The number of dots available.
     *
     * @param newCount The new number of available dots.
     */
    fun setCount(newCount: Int) {
        val oldCount = childCount
        // Dots are removed from the end, so the remaining dots keep their indices.
        if (newCount < oldCount) {
            val diff = childCount - newCount
            for (i in 0 until diff) {
                removeView(children.last())
            }
        } else if (childCount < newCount) {
            val diff = newCount - childCount
            for (i in 0 until diff) {
                addView(createDotView(childCount + i))
            }
        }
        // If shrinking dropped the selected dot, the selection moves to the new last dot. With a
        // count of 0 this becomes -1, which selects nothing.
        if (selection >= childCount) {
            setPosition(childCount - 1)
        }
    }

    companion object {
        private const val DEFAULT_COUNT = 2
        private const val ANIMATION_DURATION = 300
        private const val SUPER_PARCELABLE = "super_parcelable"
        private const val KEY_COUNT = "count"
        private const val KEY_POSITION = "position"

    }
}
