/*
 * Builds an adaptive row under a fixed string title, followed by one row per region sorted by
 * region key. Each region row is ordered by the default ETW sorter. refreshRows runs from init and
 * rebuilds both the flat content list and the title-to-row map. The two getters return those
 * results unchanged until refreshRows is called again.
 */
package com.quamelia.evritix.managers.content.data

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory

/**
 * Configuration for the ETW tab
 */
class ETWTabContentConfiguration(
    private val context: Context,
    private val jrnyContentSorterFactory: JrnyContentSorterFactory,
    private val adaptivePrograms: List<JrnyContentData>,
    private val regionsPrograms: List<JrnyContentData>,
) : TabContentConfiguration {

    private var _contentList: List<JrnyContentData> = emptyList()
    private var _contentMap: Map<String, List<JrnyContentData>> = emptyMap()

    /**
     * Property initializers and init blocks run in textual order. If this init moved above the two
     * backing fields, their empty initial values would overwrite what refreshRows just stored.
     */
    init {
        refreshRows()
    }

    /**
     * A new sorter is created and the list re-sorted on every read; nothing is cached.
     */
    private val adaptiveWorkouts: List<JrnyContentData>
        get() = jrnyContentSorterFactory.createAdaptiveEtwContentSorter().sort(adaptivePrograms)

    override val content: List<JrnyContentData>
        get() = _contentList

    override val contentMap: Map<String, List<JrnyContentData>>
        get() = _contentMap

    override fun refreshRows() {
        val contentMap = mutableMapOf<String, List<JrnyContentData>>()
        val adaptiveTitle = context.getString(R.string.etw_adaptive_workouts_title)
        contentMap[adaptiveTitle] = adaptiveWorkouts

        val defaultSorter = jrnyContentSorterFactory.createDefaultEtwContentSorter()
        // Within a region, programs keep their input order before sorting. Entries are ordered by
        // key with null first, so regions "legs", null and "arms" become null, "arms", "legs".
        regionsPrograms
            .groupBy { it.content.region }
            .entries
            .sortedBy { it.key }
            .forEach { (region, programs) ->
                // Programs without a region are listed under an empty title
                contentMap[region ?: ""] = defaultSorter.sort(programs)
            }

        _contentList = contentMap.entries.map { it.value }.flatten()
        // Empty rows, such as an adaptive row with no programs, are dropped from the map only; the
        // flat list above is built from insertion order, with the adaptive row first.
        _contentMap = contentMap.filterValues { list -> list.isNotEmpty() }
    }
}
