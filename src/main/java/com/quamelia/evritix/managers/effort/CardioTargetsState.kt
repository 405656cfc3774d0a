package com.quamelia.evritix.managers.effort

import com.quamelia.evritix.managers.content.preview.Difficulty

/**
 * Lifecycle is NoData, then Loading, then Targets or back to NoData on error.
 */
sealed class CardioTargetsState {

    /** No data state. */
    object NoData : CardioTargetsState()

    /** Loading data state. */
    object Loading : CardioTargetsState()

    /** Targets state containing target data. */
    data class Targets(val data: List<TargetsData>) : CardioTargetsState() {

        /** Get burn rate targets for difficulty. */
        fun getBurnRateTargets(difficulty: Difficulty): List<Double> =
            data
                .firstOrNull { it.difficulty == difficulty }
                ?.burnRateTargets
                ?: emptyList()

        /** Get speed targets in MPH for difficulty. */
        fun getSpeedTargetsInMph(difficulty: Difficulty): List<Double> =
            data
                .firstOrNull { it.difficulty == difficulty }
                ?.speedTargetsInMph
                ?: emptyList()
    }
}
