/*
 * Declares how callers get a JrnyContentSorter for each listing context, with per-context inputs
 * such as modality, sort type or IFA completion passed at creation rather than to sort.
 */
package com.quamelia.evritix.data.sort

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.ui.sort.SortType

interface JrnyContentSorterFactory {
    fun createAdaptiveProgramsContentSorter(modality: MipModality): JrnyContentSorter
    fun createAdaptiveEtwContentSorter(): JrnyContentSorter
    fun createDefaultContentSorter(): JrnyContentSorter
    fun createDefaultEtwContentSorter(): JrnyContentSorter
    fun createFilteredContentSorter(sortType: SortType?): JrnyContentSorter
    fun createUnfilteredWholeBodyContentSorter(): JrnyContentSorter
    fun createVideoContentIntensitySorter(): JrnyContentSorter
    fun createStandardProgramsContentSorter(ifaCompleted: Boolean): JrnyContentSorter
}
