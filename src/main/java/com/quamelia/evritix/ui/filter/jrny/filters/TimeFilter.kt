/*
 * Filters content by its duration in minutes against chips that each hold an inclusive minute
 * range. The chip set comes from one of two places: checkModality installs a fixed list for the
 * given modality, and applyRecommendations builds chips from recommended time ranges. Chips and
 * the current selection are matched by their id strings. Because of this, a selection survives a
 * change of chip set only if the new set has a chip with the same id. Each source replaces the
 * values the other one set.
 */
package com.quamelia.evritix.ui.filter.jrny.filters

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.RecommendationTimeRange
import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.ui.filter.jrny.FilterChips
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.RowCount
import com.quamelia.evritix.ui.filter.model.BaseFilterItem
import com.quamelia.evritix.ui.filter.model.ChipFilterItem
import com.quamelia.evritix.ui.filter.model.TimeChipFilterItem

class TimeFilter(values: List<ChipFilterItem> = emptyList(),
                 selectedValue: ChipFilterItem? = null) :
    FilterChips(FilterKey.FILTER_TIME, values, selectedValue) {

    // The parameterless constructor starts with a mutable empty list
    constructor() : this(ArrayList())

    /**
     * Remembers the modality that checkModality last applied. It starts as null, so the first call
     * always builds chips. applyRecommendations does not reset it, so a later checkModality with
     * the same modality leaves the recommended chips in place.
     */
    var lastModality: MipModality? = null

    /**
     * Time chips are laid out in three rows.
     */
    override val rowCount: RowCount
        get() = RowCount.Three

    /**
     * Each modality group gets its own list of ranges, and the last chip in every list is
     * open-ended up to Integer.MAX_VALUE. The bike-type group starts at 1, so content of 0 minutes
     * matches none of its chips. The whole-body group starts at 0.
     */
    private fun generateTimesChips(modality: MipModality) = when (modality) {
        MipModality.BIKE,
        MipModality.TREADMILL,
        MipModality.RECUMBENT_BIKE,
        MipModality.UPRIGHT_BIKE,
        MipModality.ELLIPTICAL -> listOf(TimeChipFilterItem("1-9", IntRange(1, 9)),
                                         TimeChipFilterItem("10-19", IntRange(10, 19)),
                                         TimeChipFilterItem("20-29", IntRange(20, 29)),
                                         TimeChipFilterItem("30-39", IntRange(30, 39)),
                                         TimeChipFilterItem("40-49", IntRange(40, 49)),
                                         TimeChipFilterItem("50-59", IntRange(50, 59)),
                                         TimeChipFilterItem("60+",
                                                            IntRange(60, Integer.MAX_VALUE)))

        MipModality.WHOLE_BODY,
        MipModality.CALISTHENICS -> listOf(TimeChipFilterItem("0-9", IntRange(0, 9)),
                                         TimeChipFilterItem("10-19", IntRange(10, 19)),
                                         TimeChipFilterItem("20-29", IntRange(20, 29)),
                                         TimeChipFilterItem("30-39", IntRange(30, 39)),
                                         TimeChipFilterItem("40-49", IntRange(40, 49)),
                                         TimeChipFilterItem("50+",
                                                            IntRange(50, Integer.MAX_VALUE)))

        MipModality.WEIGHTS,
        MipModality.BRITS -> listOf(TimeChipFilterItem("1-4", IntRange(1, 4)),
                                      TimeChipFilterItem("5-9", IntRange(5, 9)),
                                      TimeChipFilterItem("10-14", IntRange(10, 14)),
                                      TimeChipFilterItem("15-19", IntRange(15, 19)),
                                      TimeChipFilterItem("20-24", IntRange(20, 24)),
                                      TimeChipFilterItem("25-29", IntRange(25, 29)),
                                      TimeChipFilterItem("30-34", IntRange(30, 34)),
                                      TimeChipFilterItem("35-39", IntRange(35, 39)),
                                      TimeChipFilterItem("40-44", IntRange(40, 44)),
                                      TimeChipFilterItem("45-49", IntRange(45, 49)),
                                      TimeChipFilterItem("50+",
                                                         IntRange(50, Integer.MAX_VALUE)))
        MipModality.MAX_TRAINER -> listOf(TimeChipFilterItem("4-6", IntRange(4, 6)),
                                      TimeChipFilterItem("7-9", IntRange(7, 9)),
                                      TimeChipFilterItem("10-12", IntRange(10, 12)),
                                      TimeChipFilterItem("13-15", IntRange(13, 15)),
                                      TimeChipFilterItem("16-18", IntRange(16, 18)),
                                      TimeChipFilterItem("19-21", IntRange(19, 21)),
                                      TimeChipFilterItem("22-24", IntRange(22, 24)),
                                      TimeChipFilterItem("25-27", IntRange(25, 27)),
                                      TimeChipFilterItem("28-30", IntRange(28, 30)),
                                      TimeChipFilterItem("31+",
                                                         IntRange(31, Integer.MAX_VALUE)))
    }

    /**
     * Turns each recommendation's time range into one chip. A range equal to the last one gets the
     * id "start+" and the others get "start-end". The chip's IntRange still keeps the real end.
     * For ranges (0,9), (10,19) and (20,40), the ids are "0-9", "10-19" and "20+", yet 45-minute
     * content matches none of them. An empty list gives no chips, and the selection is left
     * untouched.
     */
    fun applyRecommendations(allRecommendations: List<TimeRangeRecommendations>) {
        val allChipFilters = allRecommendations.map { it.timeRange }.map {
            TimeChipFilterItem(getIdForRange(it, it == allRecommendations.last().timeRange),
                               IntRange(it.start, it.end))
        }

        values = allChipFilters.toList()
    }

    /**
     * Runs only when the modality differs from the last one seen, so repeated calls with the same
     * modality keep the chips and the selection as they are.
     */
    fun checkModality(modality: MipModality) {
        if (lastModality != modality) {
            lastModality = modality
            values = generateTimesChips(modality)
            if (selectedValue != null) {
                // The match is by id. Selecting "10-19" on BIKE and then switching to WHOLE_BODY
                // keeps the selection, because both lists contain "10-19". A "1-9" selection is
                // cleared, because WHOLE_BODY uses "0-9".
                val selectedElement = values.find { it.id == selectedValue?.id }
                if (selectedElement == null) {
                    selectedValue = null
                }
            }
        }
    }

    /**
     * Gives the selected chip's title, with "m" appended when asked: a "10-19" title becomes
     * "10-19m". It returns null when there is no selection or the title is null.
     */
    override fun getSelectedValueTitle(withSuffix: Boolean): String? {
        return if (selectedValue != null && selectedValue!!.title != null) {
            "${selectedValue!!.title}${if (withSuffix) "m" else ""}"
        } else {
            null
        }
    }

    override fun getTitle(context: Context): String =
        context.getString(R.string.ui_filter_time)

    /**
     * A time chip accepts content whose duration, divided by 60, falls inside its inclusive range.
     * Cells of any other type accept all content.
     */
    override fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean {
        return if (cell is TimeChipFilterItem) {
            val range = cell.range
            val min = range.first
            val max = range.last
            val time = contentData.durationInSeconds / 60
            time in min..max
        } else {
            true
        }
    }

    /**
     * The copy shares the same values and selected item. lastModality is not carried over, so the
     * copy's first checkModality call always rebuilds its chips.
     */
    override fun copy(): TimeFilter {
        return TimeFilter(values, selectedValue)
    }

    companion object {
        /**
         * For start 60 and end 90, this gives "60+" when isLast is true and "60-90" otherwise.
         */
        fun getIdForRange(range: RecommendationTimeRange, isLast: Boolean): String {
            return if (isLast) {
                "${range.start}+"
            } else {
                "${range.start}-${range.end}"
            }
        }
    }
}
