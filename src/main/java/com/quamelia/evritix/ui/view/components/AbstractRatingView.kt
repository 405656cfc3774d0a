/*
 * Implements a three-button rating control in which a subclass supplies the bad, good and awesome
 * views through a BindingProvider. The constructor creates the binding, gathers the buttons and
 * wires their click listeners. Clicks, the selectedRating setter and state restore all go through
 * updateState. updateState ignores a repeated value, activates the matching button, tells the
 * listener about any non-null choice and only then records the rating. The rating survives
 * recreation inside a Bundle that also wraps the superclass state.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.ui.model.UiRating

abstract class AbstractRatingView<T : AbstractRatingView.RatingViewBinding> : ConstraintLayout {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        bindingCreator: BindingProvider<T>
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // The binding must exist before buttons is built and before configureView runs, because
        // both read its views.
        binding = bindingCreator.createBinding(this)
        // Order is bad, good, awesome, so toSelectedState walks the views in that order.
        buttons = listOf(binding.bad, binding.good, binding.awesome)

        configureView()
    }

    fun interface BindingProvider<T> {
        fun createBinding(view: ViewGroup): T
    }

    fun interface OnSelectionChangedListener {
        fun onSelectionChanged(selection: UiRating)
    }

    open class RatingViewBinding constructor(
        val bad: View,
        val good: View,
        val awesome: View
    )

    companion object {
        private const val SUPER_PARCELABLE = "super_parcelable"
        private const val KEY_STATE = "state"
    }

    /**
     * Null means nothing is selected and every button is inactive.
     */
    protected var rating: UiRating? = null
    /**
     * When false, a click only takes effect while rating is null; the selectedRating setter still
     * changes the rating.
     */
    private var allowChangeOnceSelected: Boolean = true
    private var selectionChangedListener: OnSelectionChangedListener? = null

    protected val binding: T
    protected val buttons: List<View>

    /**
     * Setting a value goes through updateState, so it activates the matching button and notifies
     * the listener like a click does.
     */
    var selectedRating: UiRating?
        get() = rating
        set(value) {
            updateState(value)
        }

    fun allowChangeOnceSelected(allow: Boolean) {
        allowChangeOnceSelected = allow
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val restoredState = state as? Bundle
        if (restoredState == null) {
            super.onRestoreInstanceState(state)
        } else {
            // The superclass gets back only the state nested under SUPER_PARCELABLE, not the whole
            // Bundle.
            super.onRestoreInstanceState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    restoredState.getParcelable(SUPER_PARCELABLE, Parcelable::class.java)
                } else {
                    restoredState.getParcelable(SUPER_PARCELABLE)
                }
            )
            // A restored non-null rating differs from the current null one, so the listener fires
            // during restore.
            updateState(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    restoredState.getSerializable(KEY_STATE, UiRating::class.java)
                } else {
                    restoredState.getSerializable(KEY_STATE) as? UiRating
                }
            )
        }
    }

    /**
     * Always returns a Bundle, so onRestoreInstanceState takes its Bundle branch; rating may be
     * stored as null.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            putParcelable(SUPER_PARCELABLE, super.onSaveInstanceState())
            putSerializable(KEY_STATE, rating)
        }
    }

    fun setOnSelectionChangedListener(listener: OnSelectionChangedListener) {
        selectionChangedListener = listener
    }

    /**
     * Only the given view ends up activated; null deactivates all of them.
     */
    protected open fun toSelectedState(button: View?) {
        buttons.forEach { it.isActivated = it == button }
    }

    protected fun updateState(newRating: UiRating?) {
        // Repeated selections are dropped here, so the listener never hears the same rating twice
        // in a row.
        if (rating == newRating) return

        // The listener runs inside these branches before rating is assigned, so selectedRating
        // read from the callback still returns the previous value.
        when (newRating) {
            null -> toIdleState()
            UiRating.LOW -> toNotGreatSelectedState()
            UiRating.NORMAL -> toGoodSelectedState()
            UiRating.HIGH -> toAwesomeState()
        }

        rating = newRating
    }

    private fun assignClickListener(view: View, onSelectRating: UiRating) {
        view.onClick {
            if (rating == null || allowChangeOnceSelected) {
                updateState(onSelectRating)
            }
        }
    }

    private fun configureView() {
        updateState(rating)
        assignClickListener(binding.awesome, UiRating.HIGH)
        assignClickListener(binding.good, UiRating.NORMAL)
        assignClickListener(binding.bad, UiRating.LOW)
    }

    private fun toAwesomeState() {
        toSelectedState(binding.awesome)
        selectionChangedListener?.onSelectionChanged(UiRating.HIGH)
    }

    private fun toGoodSelectedState() {
        toSelectedState(binding.good)
        selectionChangedListener?.onSelectionChanged(UiRating.NORMAL)
    }

    /**
     * Clearing to null does not call the listener.
     */
    private fun toIdleState() {
        toSelectedState(null)
    }

    private fun toNotGreatSelectedState() {
        toSelectedState(binding.bad)
        selectionChangedListener?.onSelectionChanged(UiRating.LOW)
    }
}
