package com.quamelia.evritix.data

/**
 * Recommendation sets for a time range.
 *
 * @property timeRange - Time range of the recommendations.
 * @property recommendations - Recommendation cards for the time range.
 */
class TimeRangeRecommendations(val timeRange: RecommendationTimeRange,
                                val recommendations: List<RecommendationSet>) {

        companion object {
                /**
                 * Helper function that strips out the first [JrnyContentData] from each
                 * recommendation set.
                 *
                 * @param response - List of time range recommendations, may be null.
                 */
                fun collectContents(response: List<TimeRangeRecommendations>?) : List<JrnyContentData> {
                        // Null response or empty sets give an empty list, never null.
                        val contents = mutableListOf<JrnyContentData>()
                        // Sets with no contents add nothing, so the result may be shorter than the
                        // total number of sets.
                        response?.forEach { timeRange ->
                                timeRange.recommendations.forEach { recommendationSet ->
                                        recommendationSet.contents.firstOrNull()?.let { content ->
                                                contents.add(content)
                                        }
                                }
                        }
                        // Order follows the time ranges, then the sets within each range.
                        return contents
                }
        }
}
