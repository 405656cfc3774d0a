/*
 * Adds to the card listener a callback for taps on a card's category label, receiving the row view
 * and the card.
 */
package com.quamelia.evritix.adapter.workouts.recommendations

import android.view.View
import com.quamelia.evritix.adapter.workouts.WorkoutCardListener

interface RecommendationsListener : WorkoutCardListener<UiRecommendationCard> {
    fun onInfoItemSelected(item: View, workout: UiRecommendationCard)
}
