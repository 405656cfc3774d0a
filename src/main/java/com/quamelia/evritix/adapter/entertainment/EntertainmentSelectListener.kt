/*
 * Callbacks for choosing or dropping an entertainment option, and for asking to show details of an
 * ExploreTheWorld route.
 */
package com.quamelia.evritix.adapter.entertainment

import com.quamelia.evritix.data.enums.EntertainmentSelection

interface EntertainmentSelectListener {
    fun onEntertainmentSelected(choice: EntertainmentSelection)
    fun onEntertainmentUnselected(choice: EntertainmentSelection)
    fun onShowEntertainmentInfo(route: EntertainmentSelection.ExploreTheWorld)
}
