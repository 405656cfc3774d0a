/*
 * Turns a MipModality into its name as a CharSequence, the function shape a joinToString transform
 * expects.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.MipModality

internal object EinsteinApiWrapperGetWorkoutHistoryV2MipModality1 : (MipModality) -> CharSequence {
    override fun invoke(modality: MipModality): CharSequence {
        return modality.name
    }
}
