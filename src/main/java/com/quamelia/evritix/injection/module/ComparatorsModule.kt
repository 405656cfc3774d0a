/*
 * Creates the comparators used for content sorting and combines them into one sorter factory. Most
 * comparators take no inputs; the content-priority one needs the access manager, and the modality
 * factory wraps the programs lean-bikes comparator. providesJrnyContentSorterFactory takes every
 * comparator except that programs variant directly, plus the access manager and content data
 * filter, and hands them to JrnyContentSorterFactoryImpl. No factory here is marked @Singleton, so
 * unless a scope is applied elsewhere, each request can yield a new object.
 */
package com.quamelia.evritix.injection.module

import com.quamelia.evritix.data.sort.JrnyContentSorterFactory
import com.quamelia.evritix.data.sort.JrnyContentSorterFactoryImpl
import com.quamelia.evritix.data.sort.comparator.AlphanumericComparator
import com.quamelia.evritix.data.sort.comparator.ContentPriorityComparator
import com.quamelia.evritix.data.sort.comparator.DifficultyComparator
import com.quamelia.evritix.data.sort.comparator.DisplayOrderComparator
import com.quamelia.evritix.data.sort.comparator.DurationComparator
import com.quamelia.evritix.data.sort.comparator.ModalityPriorityComparatorFactory
import com.quamelia.evritix.data.sort.comparator.ReversedCreatedTimeComparator
import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesProgramsContentPriorityComparator
import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesVideoContentPriorityComparator
import com.quamelia.evritix.data.sort.comparator.ReversedUpdatedTimeComparator
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilter
import com.quamelia.evritix.managers.user.AccessManager

open class ComparatorsModule {

    fun provideAlphanumericComparator(): AlphanumericComparator {
        return AlphanumericComparator()
    }

    /**
     * This is the only comparator that needs AccessManager, and the same access manager is also
     * passed straight into the sorter factory.
     */
    fun provideContentPriorityComparator(
        accessManager: AccessManager
    ): ContentPriorityComparator {
        return ContentPriorityComparator(accessManager)
    }

    fun provideCreatedTimeComparator(): ReversedCreatedTimeComparator {
        return ReversedCreatedTimeComparator()
    }

    fun provideDifficultyComparator(): DifficultyComparator {
        return DifficultyComparator()
    }

    fun provideDisplayOrderComparator(): DisplayOrderComparator {
        return DisplayOrderComparator()
    }

    fun provideDurationComparator(): DurationComparator {
        return DurationComparator()
    }

    fun provideLeanBikesProgramsContentPriorityComparator(): ReversedLeanBikesProgramsContentPriorityComparator {
        return ReversedLeanBikesProgramsContentPriorityComparator()
    }

    fun provideLeanBikesVideoContentPriorityComparator(): ReversedLeanBikesVideoContentPriorityComparator {
        return ReversedLeanBikesVideoContentPriorityComparator()
    }

    /**
     * The programs variant of the lean-bikes comparator reaches sorting only through this factory,
     * not through the sorter factory's own parameters.
     */
    fun provideModalityPriorityComparatorFactory(
        reversedLeanBikesContentPriorityComparator: ReversedLeanBikesProgramsContentPriorityComparator
    ): ModalityPriorityComparatorFactory {
        return ModalityPriorityComparatorFactory(reversedLeanBikesContentPriorityComparator)
    }

    fun provideUpdatedTimeComparator(): ReversedUpdatedTimeComparator {
        return ReversedUpdatedTimeComparator()
    }

    /**
     * The only open factory here, so a subclass can replace how the sorter factory is assembled.
     * Its lean-bikes slot receives the video variant,
     * ReversedLeanBikesVideoContentPriorityComparator, even though the parameter name does not say
     * so.
     */
    open fun providesJrnyContentSorterFactory(
        accessManager: AccessManager,
        jrnyContentDataFilter: JrnyContentDataFilter,
        modalityPriorityComparatorFactory: ModalityPriorityComparatorFactory,
        alphanumericComparator: AlphanumericComparator,
        contentPriorityComparator: ContentPriorityComparator,
        reversedCreatedTimeComparator: ReversedCreatedTimeComparator,
        difficultyComparator: DifficultyComparator,
        displayOrderComparator: DisplayOrderComparator,
        durationComparator: DurationComparator,
        reversedLeanBikesContentPriorityComparator: ReversedLeanBikesVideoContentPriorityComparator,
        reversedUpdatedTimeComparator: ReversedUpdatedTimeComparator
    ): JrnyContentSorterFactory {
        // Arguments follow the same order as this method's parameters.
        return JrnyContentSorterFactoryImpl(
            accessManager,
            jrnyContentDataFilter,
            modalityPriorityComparatorFactory,
            alphanumericComparator,
            contentPriorityComparator,
            reversedCreatedTimeComparator,
            difficultyComparator,
            displayOrderComparator,
            durationComparator,
            reversedLeanBikesContentPriorityComparator,
            reversedUpdatedTimeComparator
        )
    }
}
