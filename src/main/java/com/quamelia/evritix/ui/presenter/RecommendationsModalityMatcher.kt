/*
 * Predicate over recommendation states that accepts only a DataReady state whose modality equals
 * the one given at construction; every other state type is rejected.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsState

internal class RecommendationsModalityMatcher(
    private val newModality: MipModality) : (RecommendationsState) -> Boolean {
    override fun invoke(state: RecommendationsState): Boolean { return (state is RecommendationsState.DataReady && state.modality == newModality) }
}
