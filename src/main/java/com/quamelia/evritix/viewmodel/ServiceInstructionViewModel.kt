/*
 * Logs a screen-opened state to legacy analytics, given the names of a state type and a screen.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.ViewModel

import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.StateType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ServiceInstructionViewModel @Inject constructor(
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr
) : ViewModel() {

    fun trackScreenOpenedState(state: String?, screen: String?) {
        // valueOf throws IllegalArgumentException for a name that matches no constant; a null name
        // gives null instead.
        val type = state?.let { StateType.valueOf(it) }
        val screenType = screen?.let { Screen.valueOf(it) }
        // Tracking happens only when both names are present, so one null argument sends nothing.
        if (type != null && screenType != null) {
            legacyAnalyticsMgr.trackStateCommon(type, screenType)
        }
    }
}
