/*
 * Closed set of navigation requests, each naming a modal, alert or tooltip to show along with the
 * data it needs, so a `when` over it can be exhaustive. Subtypes that carry data are plain
 * classes, so two events with equal arguments are still distinct objects.
 */
package com.quamelia.evritix.viewmodel.jfy.common

import android.view.View
import com.quamelia.evritix.adapter.workouts.recommendations.UiRecommendationCard
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import jrny.analytics.JrnyAnalyticsConstant.CtaSource

sealed class JfyNavigationEvents {

    class PreviewModal(val contentList: List<JrnyContentData>, val position: Int) : JfyNavigationEvents()

    class AlertView(val fragment: BaseModalFragment, val rootTag: String?) : JfyNavigationEvents()

    /**
     * The argument-free events are data objects: single instances with value equality and a
     * readable toString.
     */
    data object BluetoothPermissionGrantedAlert : JfyNavigationEvents()

    data object UsbConnectionError : JfyNavigationEvents()

    data object GuestTooltip : JfyNavigationEvents()

    class MembershipModal(val source: CtaSource) : JfyNavigationEvents()

    class HintModal(val view: View, val workout: UiRecommendationCard) : JfyNavigationEvents()

    class ButtonStuckErrorModal(val firmwareStuckButtonInfo: FirmwareStuckButtonInfo?) : JfyNavigationEvents()
}
