package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.enums.HalActionId

/**
 * True when the HAL actions include the SelectTech dumbbells weights getting-started video.
 */
object WeightsEduActionCheck : (List<HalAction>) -> Boolean {
    override fun invoke(halActions: List<HalAction>): Boolean {
        // Ids are compared as strings, using the enum constant's toString() against the action's
        // id.
        return halActions.any { it.id == HalActionId.ACTION_GETTING_STARTED_VIDEO_EDU_SELECTTECH_DUMBBELLS_WEIGHTS.toString() }
    }
}
