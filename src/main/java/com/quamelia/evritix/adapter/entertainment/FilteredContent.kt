/*
 * Pairs a list of filter strings with a list of ExploreTheWorld items.
 */
package com.quamelia.evritix.adapter.entertainment

import com.quamelia.evritix.data.enums.EntertainmentSelection

data class FilteredContent(
    val filters: List<String>,
    val items: List<EntertainmentSelection.ExploreTheWorld>,
)
