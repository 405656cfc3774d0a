/*
 * A titled group of EntertainmentSelection items.
 */
package com.quamelia.evritix.adapter.entertainment

import com.quamelia.evritix.data.enums.EntertainmentSelection

data class EntertainmentCategory(val title: String, val items: List<EntertainmentSelection>)
