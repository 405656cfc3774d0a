/*
 * A plain class, so two ranges with equal fields are not equal.
 */
package com.quamelia.evritix.data

class RecommendationTimeRange(
    val index: Int = 0,
    val start: Int,
    val end: Int,
    val isPreselected: Boolean = false
)
