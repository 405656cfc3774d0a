/*
 * Builds the favorites tab from nine program lists, each sorted first. The three intensity lists
 * use the video intensity sorter, the whole-body list its own sorter and the rest the default
 * sorter. refreshRows, run from init, fills four titled rows in fixed order: programs, ETW, videos
 * and learn, each holding only favorited items. The rows can overlap: a favorited adaptive weights
 * ETW item passes both the programs and the ETW filters. The flattened list keeps every row, while
 * the map drops empty ones.
 */
package com.quamelia.evritix.managers.content.data

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory

/**
 * The configuration for the Favorites tab
 */
class FavoriteTabContentConfiguration(
    private val context: Context,
    private val jrnyContentSorterFactory: JrnyContentSorterFactory,
    private val beginnerPrograms: List<JrnyContentData>,
    private val intermediatePrograms: List<JrnyContentData>,
    private val hardPrograms: List<JrnyContentData>,
    private val eduPrograms: List<JrnyContentData>,
    private val featuresPrograms: List<JrnyContentData>,
    private val instructionPrograms: List<JrnyContentData>,
    private val programsPrograms: List<JrnyContentData>,
    private val etwPrograms: List<JrnyContentData>,
    private val wholeBodyPrograms: List<JrnyContentData>
) : TabContentConfiguration {

    private var _contentList: List<JrnyContentData> = emptyList()
    private var _contentMap: Map<String, List<JrnyContentData>> = emptyMap()

    /**
     * Must stay below the backing fields, or their initializers would reset the rows after
     * refreshRows fills them.
     */
    init {
        refreshRows()
    }

    override val content: List<JrnyContentData>
        get() = _contentList

    override val contentMap: Map<String, List<JrnyContentData>>
        get() = _contentMap

    override fun refreshRows() {
        val contentMap = mutableMapOf<String, List<JrnyContentData>>()

        val defaultSorter = jrnyContentSorterFactory.createDefaultContentSorter()
        val videoSorter = jrnyContentSorterFactory.createVideoContentIntensitySorter()

        val beginner = videoSorter.sort(beginnerPrograms)
        val intermediate = videoSorter.sort(intermediatePrograms)
        val hard = videoSorter.sort(hardPrograms)
        val edu = defaultSorter.sort(eduPrograms)
        val features = defaultSorter.sort(featuresPrograms)
        val instruction = defaultSorter.sort(instructionPrograms)
        val programs = defaultSorter.sort(programsPrograms)
        val wholeBody = jrnyContentSorterFactory.createUnfilteredWholeBodyContentSorter().sort(wholeBodyPrograms)
        val etw = defaultSorter.sort(etwPrograms)

        // distinct collapses only items equal to one another and keeps the first occurrence in
        // concatenation order, in which etw comes before wholeBody.
        val aggregated = (beginner + intermediate + hard + edu + features + instruction + programs + etw + wholeBody).distinct()

        val programsTitle = context.getString(R.string.programs_favorites_section_header)
        // An adaptive weights item passes regardless of its video, educational, promo or ETW
        // flags. All other items must have none of those flags.
        contentMap[programsTitle] = aggregated.filter { 
            it.isFavorited && ((!it.isVideoWorkout && !it.isEducational && !it.isPromoContent && !it.isEtw) || it.isAdaptiveWeights)
        }

        val etwTitle = context.getString(R.string.etw_favorties_section_header)
        contentMap[etwTitle] = aggregated.filter { it.isFavorited && it.isEtw }

        val videosTitle = context.getString(R.string.videos_favorites_section_header)
        // Deduplicates by sourceId, so of two items sharing a sourceId only the first in beginner,
        // intermediate, hard, whole-body order is kept. Adaptive weights videos are left to the
        // programs row.
        contentMap[videosTitle] = (beginner + intermediate + hard + wholeBody).distinctBy { it.sourceId }.filter { 
            it.isFavorited && it.isVideoWorkout && !it.isAdaptiveWeights
        }

        val learnTitle = context.getString(R.string.learn_favorites_section_header)
        // No deduplication and no flag check here, so an item present in both the edu and
        // instruction lists appears twice in this row.
        contentMap[learnTitle] = (edu + instruction + features).filter { it.isFavorited }

        // Because rows overlap and the learn row may repeat items, content can hold the same item
        // more than once.
        _contentList = contentMap.values.map { it }.flatten()
        _contentMap = contentMap.filter { entry -> entry.value.isNotEmpty() }
    }
}
