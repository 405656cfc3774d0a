/*
 * Identifies each kind of journey content filter; JrnyContentFilter holds one as its key.
 */
package com.quamelia.evritix.ui.filter.jrny

enum class FilterKey {
    FILTER_ACTIVITY,
    FILTER_INTENSITY,
    FILTER_LEAN,
    FILTER_REGION,
    FILTER_SCENERY,
    FILTER_SEASON,
    FILTER_STYLE,
    FILTER_TIME,
    FILTER_TRAINER,
    FILTER_VIRTUAL,
    FILTER_WEIGHT,
}
