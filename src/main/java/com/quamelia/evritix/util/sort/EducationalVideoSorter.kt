/*
 * Declares how a list of actions is reordered so getting-started videos lead.
 */
package com.quamelia.evritix.util.sort

import com.quamelia.evritix.data.HalAction

interface EducationalVideoSorter {
    fun sortGettingStartedFirst(actions: List<HalAction>): List<HalAction>
}
