package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.quamelia.evritix.ui.model.UiRating

/**
 * The summary screen's button that opens the rate-workout modal; once the workout has a rating it
 * is shown selected.
 */
class RateWorkoutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    var rating: UiRating? = null
        private set

    fun setRating(rating: UiRating?) {
        this.rating = rating
        isSelected = rating != null
    }
}
