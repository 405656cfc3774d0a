/*
 * Turns a tab's content configuration into display data. Construction groups the content map into
 * sections of mapped workout cards and drops any section whose list is empty. The flat filtered
 * list is built separately by applyFiltersAndSorting and emptied by resetFiltersAndSorting.
 * Sections are never recomputed on an existing instance.
 */
package com.quamelia.evritix.viewmodel.channel

import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutsSection
import com.quamelia.evritix.data.mapper.UiWorkoutMapper
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory
import com.quamelia.evritix.managers.content.data.TabContentConfiguration
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.sort.SortType

class ContentUIData (
    private val tabContent: TabContentConfiguration,
    private val workoutsMapper: UiWorkoutMapper,
    private val sortersFactory: JrnyContentSorterFactory
) {

    private val categories = mutableListOf<WorkoutsSection>()
    private var filtered = emptyList<UiWorkoutCard>()

    /**
     * Sections are built once here, so they reflect the configuration as it was at construction.
     */
    init {
        configure()
    }

    private fun configure() {
        val contentMap = tabContent.contentMap
        val categories = contentMap.map {
            WorkoutsSection(it.key, it.value.map { workoutsMapper.map(it) })
        }
        updateCategories(categories)
    }

    private fun updateCategories(
        newCategories: List<WorkoutsSection>
    ) {
        // Clearing first makes each call replace the sections rather than append to them.
        categories.clear()
        categories.addAll(
            newCategories.filter { it.content.isNotEmpty() }
        )
    }

    fun applyFiltersAndSorting(
        filters: JrnyFiltersContainer,
        sortingMode: SortType
    ) {
        // Works from the raw content rather than the sections: filter, then sort with the sorter
        // for the chosen mode, then map to cards.
        this.filtered = sortersFactory
            .createFilteredContentSorter(sortingMode)
            .sort(filters.filterData(tabContent.content))
            .map { workoutsMapper.map(it) }
    }

    /**
     * The row refresh mutates the configuration this instance also holds. A new instance is then
     * built over it so sections are regrouped; the filtered list starts empty again.
     */
    fun copyWithRefreshedFavorites(): ContentUIData {
        tabContent.refreshRows()
        return ContentUIData(tabContent, workoutsMapper, sortersFactory)
    }

    val content: List<JrnyContentData>
        get() = tabContent.content

    val filteredContent: List<UiWorkoutCard>
        get() = filtered

    val sections: List<WorkoutsSection>
        get() = categories

    fun resetFiltersAndSorting() {
        this.filtered = emptyList()
    }
}
