/*
 * Builds each JrnyContentSorter variant from one shared set of injected comparators, filters and
 * access data. Every create call returns a new sorter instance, while the comparator objects are
 * reused across all of them; only the modality priority comparator is made per call. Arguments
 * such as sortType and ifaCompleted are fixed into the sorter they build, so a changed choice
 * needs a fresh create call.
 */
package com.quamelia.evritix.data.sort

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.sort.comparator.AlphanumericComparator
import com.quamelia.evritix.data.sort.comparator.ContentPriorityComparator
import com.quamelia.evritix.data.sort.comparator.DifficultyComparator
import com.quamelia.evritix.data.sort.comparator.DisplayOrderComparator
import com.quamelia.evritix.data.sort.comparator.DurationComparator
import com.quamelia.evritix.data.sort.comparator.ModalityPriorityComparatorFactory
import com.quamelia.evritix.data.sort.comparator.ReversedCreatedTimeComparator
import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesVideoContentPriorityComparator
import com.quamelia.evritix.data.sort.comparator.ReversedUpdatedTimeComparator
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilter
import com.quamelia.evritix.managers.user.AccessData
import com.quamelia.evritix.ui.sort.SortType

class JrnyContentSorterFactoryImpl(
    private val accessData: AccessData,
    private val jrnyContentDataFilter: JrnyContentDataFilter,
    private val modalityPriorityComparatorFactory: ModalityPriorityComparatorFactory,
    private val alphanumericComparator: AlphanumericComparator,
    private val contentPriorityComparator: ContentPriorityComparator,
    private val reversedCreatedTimeComparator: ReversedCreatedTimeComparator,
    private val difficultyComparator: DifficultyComparator,
    private val displayOrderComparator: DisplayOrderComparator,
    private val durationComparator: DurationComparator,
    private val reversedLeanBikesContentPriorityComparator: ReversedLeanBikesVideoContentPriorityComparator,
    private val reversedUpdatedTimeComparator: ReversedUpdatedTimeComparator
) : JrnyContentSorterFactory {

    /**
     * Asks the factory for a comparator matching modality and puts it last in the adaptive
     * programs chain, after priority, reversed updated time and duration.
     */
    override fun createAdaptiveProgramsContentSorter(
        modality: MipModality
    ): JrnyContentSorter = AdaptiveProgramsJrnyContentSorter(
        contentPriorityComparator,
        reversedUpdatedTimeComparator,
        durationComparator,
        modalityPriorityComparatorFactory.createModalityPriorityComparatorFactory(modality)
    )

    override fun createAdaptiveEtwContentSorter(): JrnyContentSorter {
        return AdaptiveEtwJrnyContentSorter(reversedUpdatedTimeComparator)
    }

    override fun createDefaultContentSorter(): JrnyContentSorter = DefaultJrnyContentSorter(
        contentPriorityComparator,
        durationComparator,
        displayOrderComparator
    )

    override fun createDefaultEtwContentSorter(): JrnyContentSorter {
        return DefaultEtwJrnyContentSorter(displayOrderComparator)
    }
    /**
     * A null sortType is passed through, and the sorter then adds no comparators.
     */
    override fun createFilteredContentSorter(
        sortType: SortType?
    ): JrnyContentSorter = FilteredJrnyContentSorter(
        sortType,
        durationComparator,
        difficultyComparator,
        reversedCreatedTimeComparator,
        displayOrderComparator,
        alphanumericComparator
    )
    /**
     * Both unfiltered sorters get contentPriorityComparator and durationComparator; the video one
     * also gets the reversed lean bikes comparator.
     */
    override fun createUnfilteredWholeBodyContentSorter(): JrnyContentSorter {
        return UnfilteredWholeBodyContentSorter(
            contentPriorityComparator,
            durationComparator
        )
    }

    override fun createVideoContentIntensitySorter(): JrnyContentSorter {
        return UnfilteredVideoContentIntensitySorter(
            contentPriorityComparator,
            reversedLeanBikesContentPriorityComparator,
            durationComparator
        )
    }

    /**
     * accessData is read only when sort runs, so the access state at that moment decides where an
     * incomplete IFA goes, while ifaCompleted is fixed here. Example: if duration sorting gives
     * [manual A, B, manual C, D] under full access, the last manual item sits at index 2, so the
     * IFA is inserted at 3, giving [A, B, C, IFA, D].
     */
    override fun createStandardProgramsContentSorter(ifaCompleted: Boolean): JrnyContentSorter {
        return StandardProgramsJrnyContentSorter(
            accessData = accessData,
            contentDataFilter = jrnyContentDataFilter,
            ifaCompleted = ifaCompleted,
            durationComparator = durationComparator
        )
    }
}
