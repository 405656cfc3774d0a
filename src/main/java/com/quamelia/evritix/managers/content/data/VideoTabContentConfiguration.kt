/*
 * Builds the rows of a video tab from eight fixed lists. The three difficulty lists are sorted by
 * content intensity, and the rest use the default sorter. The constructor calls refreshRows once,
 * which fills contentMap with the labelled rows that are not empty and fills content with all
 * items in row order. The adaptive row moves to the front only when it holds enough videos.
 */
package com.quamelia.evritix.managers.content.data

import android.content.Context
import androidx.annotation.StringRes
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory

class VideoTabContentConfiguration(
    private val context: Context,
    private val jrnyContentSorterFactory: JrnyContentSorterFactory,
    private val beginnerPrograms: List<JrnyContentData>,
    private val intermediatePrograms: List<JrnyContentData>,
    private val hardPrograms: List<JrnyContentData>,
    private val eduPrograms: List<JrnyContentData>,
    private val featuresPrograms: List<JrnyContentData>,
    private val instructionPrograms: List<JrnyContentData>,
    private val programsPrograms: List<JrnyContentData>,
    private val adaptiveVideos: List<JrnyContentData>,
) : TabContentConfiguration {

    override var contentMap: Map<String, List<JrnyContentData>> = mapOf()
        private set

    override var content: List<JrnyContentData> = listOf()
        private set

    init {
        refreshRows()
    }

    override fun refreshRows() {

        val beginnerToHardContentSorter = jrnyContentSorterFactory.createDefaultContentSorter()
        val videosWithContentIntensitySorter =
            jrnyContentSorterFactory.createVideoContentIntensitySorter()

        // These locals shadow the constructor lists, which stay unsorted, so each refresh sorts
        // from the original input.
        val beginnerPrograms = videosWithContentIntensitySorter.sort(beginnerPrograms)
        val intermediatePrograms = videosWithContentIntensitySorter.sort(intermediatePrograms)
        val hardPrograms = videosWithContentIntensitySorter.sort(hardPrograms)

        val educationalPrograms = beginnerToHardContentSorter.sort(eduPrograms)
        val featurePrograms = beginnerToHardContentSorter.sort(featuresPrograms)
        val gettingStartedPrograms = beginnerToHardContentSorter.sort(instructionPrograms)

        val favouritePrograms =
            beginnerToHardContentSorter.sort(programsPrograms)

        val adaptiveVideos = beginnerToHardContentSorter.sort(adaptiveVideos)

        // mapOf keeps insertion order, and that order, not the enum's declared order, fixes the
        // order of the other rows.
        val rows = mapOf(
            context.getString(VideoCategoryHeaders.NEWBIE.resId) to beginnerPrograms,
            context.getString(VideoCategoryHeaders.INTERMEDIATE.resId) to intermediatePrograms,
            context.getString(VideoCategoryHeaders.CHALLENGE_ME.resId) to hardPrograms,
            context.getString(VideoCategoryHeaders.GET_STARTED.resId) to educationalPrograms,
            context.getString(VideoCategoryHeaders.FEATURES.resId) to featurePrograms,
            context.getString(VideoCategoryHeaders.EDUCATIONAL.resId) to gettingStartedPrograms,
            context.getString(VideoCategoryHeaders.PROGRAMS.resId) to favouritePrograms,
        )
        val adaptiveRow = mapOf(
            context.getString(VideoCategoryHeaders.ADAPTIVE.resId) to adaptiveVideos
        )

        // content sections
        val finalRows =
            if (adaptiveVideos.size >= BORDER_VALUE) {
                // With at least BORDER_VALUE (4) adaptive videos the adaptive row goes first; 3
                // videos, for example, leave it after every other row.
                adaptiveRow + rows
            } else {
                rows + adaptiveRow
            }

        content = finalRows.values.flatten()
        // Rows with no items are dropped from the map so no empty label shows; they add nothing to
        // content either.
        contentMap = finalRows.filter { it.value.isNotEmpty() }
    }

    companion object {
        /**
         * Smallest adaptive video count that moves the adaptive row to the top.
         */
        const val BORDER_VALUE = 4

        /**
         * Holds the label resource for each row; refreshRows resolves these through the context on
         * every refresh.
         */
        enum class VideoCategoryHeaders(@StringRes val resId: Int) {
            ADAPTIVE(R.string.adaptive_videos),
            NEWBIE(R.string.newbie),
            INTERMEDIATE(R.string.intermediate),
            CHALLENGE_ME(R.string.challenge_me),
            GET_STARTED(R.string.program_getting_started_category),
            FEATURES(R.string.program_features_category),
            EDUCATIONAL(R.string.program_educational_category),
            PROGRAMS(R.string.program_favorite_category)
        }
    }
}
