/*
 * Shows a three-choice workout rating as icons and keeps a caption visible only under the selected
 * icon. The binding provider inflates the layout into this view and wraps its icons and captions
 * in WorkoutRatingViewBinding, which the base class receives as its binding. toSelectedState
 * activates the chosen icon and shows only its caption. The save and restore overrides wrap the
 * base state and the current rating in one Bundle so both survive view recreation.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import com.quamelia.evritix.databinding.ViewWorkoutRatingBinding
import com.quamelia.evritix.ui.model.UiRating

/**
 * Rating view composed of 3 icons, each with a title that is shown while the icon is selected:
 * - [WorkoutRatingViewBinding.iconNotGreat]
 * - [WorkoutRatingViewBinding.iconGood]
 * - [WorkoutRatingViewBinding.iconAwesome]
 */
@Keep
open class WorkoutRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    bindingCreator: BindingProvider<WorkoutRatingView.WorkoutRatingViewBinding> = RATING_VIEW_BIDING_PROVIDER,
) : AbstractRatingView<WorkoutRatingView.WorkoutRatingViewBinding>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    bindingCreator
) {
    companion object {
        /**
         * Bundle keys shared by the save and restore overrides; both must use the same keys for a
         * saved state to be read back.
         */
        private const val SUPER_PARCELABLE = "super_parcelable"
        private const val KEY_STATE = "state"

        private val RATING_VIEW_BIDING_PROVIDER = BindingProvider { parent ->
            val binding = ViewWorkoutRatingBinding.inflate(LayoutInflater.from(parent.context), parent, true)
            WorkoutRatingViewBinding(
                binding.iconNotGreat,
                binding.iconGood,
                binding.iconAwesome,
                binding.notGreatTitle,
                binding.goodTitle,
                binding.awesomeTitle,
            )
        }
    }

    /**
     * Casts every element of buttons to ImageView; a button of any other type throws
     * ClassCastException while the view is being constructed.
     */
    protected val iconViews: List<ImageView> = buttons.map { it as ImageView }

    /**
     * Any view other than the first two icons maps to the awesome caption, including a view that
     * is not in the binding at all.
     */
    protected fun getLabelFor(view: ImageView): TextView = when (view) {
        binding.iconNotGreat -> binding.notGreatTitle
        binding.iconGood -> binding.goodTitle
        else -> binding.awesomeTitle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle was not written by this class, so it goes to the base class
        // unchanged.
        val bundle = state as? Bundle
            ?: return super.onRestoreInstanceState(state)

        // API 33 and later use the typed getter; older releases fall back to the untyped getter.
        val superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(SUPER_PARCELABLE, Parcelable::class.java)
        } else {
            bundle.getParcelable(SUPER_PARCELABLE)
        }
        // The base class must receive the state it produced itself, not the wrapping Bundle.
        super.onRestoreInstanceState(superState)

        val rating = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(KEY_STATE, UiRating::class.java)
        } else {
            // A missing key or a value that is not a UiRating yields null, which is still passed
            // to updateState.
            bundle.getSerializable(KEY_STATE) as? UiRating
        }
        updateState(rating)
    }

    override fun onSaveInstanceState(): Parcelable = super.onSaveInstanceState().let { superState ->
        Bundle().apply {
            putParcelable(SUPER_PARCELABLE, superState)
            putSerializable(KEY_STATE, rating)
        }
    }

    /**
     * A null button matches no icon, so every icon is deactivated and every caption hidden. For
     * example, passing iconGood activates only iconGood and shows only goodTitle.
     */
    override fun toSelectedState(button: View?) {
        iconViews.forEach { view ->
            view.isActivated = button == view
            getLabelFor(view).updateLabel(button == view)
        }
    }

    data class WorkoutRatingViewBinding(
        val iconNotGreat: ImageView,
        val iconGood: ImageView,
        val iconAwesome: ImageView,

        val notGreatTitle: TextView,
        val goodTitle: TextView,
        val awesomeTitle: TextView,
    ) : RatingViewBinding(iconNotGreat, iconGood, iconAwesome)

    private fun TextView.updateLabel(visible: Boolean) {
        /**
         * INVISIBLE rather than GONE keeps the caption's space, so the row does not shift when the
         * selection changes.
         */
        visibility = if (visible) VISIBLE else INVISIBLE
    }
}
