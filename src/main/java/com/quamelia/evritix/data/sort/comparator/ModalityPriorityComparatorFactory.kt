/*
 * Builds a ModalityPriorityComparator for a given modality. Every instance shares the single
 * injected lean-bike programs comparator, which is used only for treadmill and bike modalities.
 */
package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.MipModality

class ModalityPriorityComparatorFactory constructor(
    private val reversedLeanBikesProgramsContentPriorityComparator: ReversedLeanBikesProgramsContentPriorityComparator
) {

    fun createModalityPriorityComparatorFactory(modality: MipModality) : ModalityPriorityComparator {
        return ModalityPriorityComparator(modality, reversedLeanBikesProgramsContentPriorityComparator)
    }
}
