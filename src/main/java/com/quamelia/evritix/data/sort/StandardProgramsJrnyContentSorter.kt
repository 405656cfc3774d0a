package com.quamelia.evritix.data.sort

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.sort.comparator.DurationComparator
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilter
import com.quamelia.evritix.managers.user.AccessData

/**
 * Places at most one IFA item among the duration-sorted remaining content.
 */
class StandardProgramsJrnyContentSorter(
    private val accessData: AccessData,
    private val contentDataFilter: JrnyContentDataFilter,
    private val ifaCompleted: Boolean,
    private val durationComparator: DurationComparator
) : JrnyContentSorter {

    /**
     * Here's the ruleset:
     * - Content that is not an IFA is sorted by duration
     * - If the user has full access and the IFA is incomplete, the IFA goes right after the
     * last manual workout, or first when there is none
     * - Otherwise, a completed IFA goes last and an incomplete one goes first
     */
    override fun sort(content: List<JrnyContentData>): List<JrnyContentData> {
        // The IFA is removed before sorting so only non-IFA items are ordered by duration.
        val contentWithoutIfa = contentDataFilter.filterNonIfa(content)
            .sortedWith(durationComparator)

        // Walks backwards so the last manual workout is found; -1 means none.
        val manualWorkoutIndex = contentWithoutIfa.listIterator(contentWithoutIfa.size).run {
            var manualIndex = -1

            while (hasPrevious()) {
                val current = previous()
                if (current.isManual) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    manualIndex = nextIndex()
                    break
                }
            }

            manualIndex
        }

        val ifa = contentDataFilter.findIfa(content)
        // Access is read on every sort call, not at construction.
        val hasFullAccess = accessData.accessState.hasFullAccess

        return if (ifa != null) {
            if (hasFullAccess && !ifaCompleted) {
                if (manualWorkoutIndex < 0) {
                    listOf(ifa) + contentWithoutIfa
                } else if (manualWorkoutIndex == contentWithoutIfa.lastIndex) {
                    contentWithoutIfa + listOf(ifa)
                } else {
                    // For example, a manual workout at index 2 puts the IFA at index 3, shifting
                    // later items right.
                    val insertIndex = manualWorkoutIndex + 1

                    contentWithoutIfa.toMutableList()
                        .apply { add(insertIndex, ifa) }
                }
            } else {
                if (ifaCompleted) {
                    contentWithoutIfa + listOf(ifa)
                } else {
                    listOf(ifa) + contentWithoutIfa
                }
            }
        } else {
            contentWithoutIfa
        }
    }
}
