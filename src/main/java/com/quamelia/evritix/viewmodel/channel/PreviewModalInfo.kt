/*
 * Data for opening a video preview: a position index, program ids and the analytics screen.
 */
package com.quamelia.evritix.viewmodel.channel

import com.quamelia.evritix.managers.LegacyAnalyticsMgr

sealed class PreviewModalInfo {
    class VideoModal(
        val index: Int,
        val programsIds: List<String>,
        val screen: LegacyAnalyticsMgr.Screen
    ): PreviewModalInfo()
}
