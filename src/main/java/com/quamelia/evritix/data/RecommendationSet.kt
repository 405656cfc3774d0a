/*
 * Groups a described, optionally categorized list of content items.
 */
package com.quamelia.evritix.data

data class RecommendationSet(
    val description: String,
    val category: String?,
    val contents: List<JrnyContentData>
)
