package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality

class ModalityPriorityComparator constructor(
    private val modality: MipModality,
    private val reversedLeanBikesProgramsContentPriorityComparator: ReversedLeanBikesProgramsContentPriorityComparator
) : Comparator<JrnyContentData> {

    /**
     * Only treadmill and the three bike modalities get lean-bike ordering.
     */
    private fun isPrioritizedModality() : Boolean {
        return when(modality){
          MipModality.TREADMILL,
          MipModality.BIKE,
          MipModality.UPRIGHT_BIKE,
          MipModality.RECUMBENT_BIKE -> true
            else -> {
                false
            }
        }
    }

    override fun compare(first: JrnyContentData, second: JrnyContentData): Int {
        // The modality is fixed per instance, so one sort never mixes the two branches. This keeps
        // the comparator consistent.
        return if(isPrioritizedModality()) {
            reversedLeanBikesProgramsContentPriorityComparator.compare(first, second)
        } else {
            // Equality - they should be sorted in whatever order they already were, if this is not the case then Comparator is violated.
            0
        }
    }
}
