/*
 * Builds the ordered list of troubleshooting items for a recycler view and publishes it through
 * LiveData, and also records an analytics state and connects a view's interaction stream to a
 * shared manager. onCreate records the analytics state first and then builds the content from the
 * given Resources. onStart forwards the view's interactedWith source to the interaction manager.
 * Which list is built depends on whether buildUtils reports a USB connection type build. That
 * branch puts heart-rate tips before Bluetooth tips and ends with a section carrying a QR code
 * drawable, while the other branch leads with Bluetooth tips. The list starts empty, so observers
 * get an empty list until onCreate runs.
 */
package com.quamelia.evritix.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.troubleshooting.TroubleshootingBulletPoint
import com.quamelia.evritix.adapter.troubleshooting.TroubleshootingDescription
import com.quamelia.evritix.adapter.troubleshooting.TroubleshootingMachinesImage
import com.quamelia.evritix.adapter.troubleshooting.TroubleshootingRecyclerItem
import com.quamelia.evritix.adapter.troubleshooting.TroubleshootingSection
import com.quamelia.evritix.adapter.troubleshooting.TroubleshootingSectionWithImage
import com.quamelia.evritix.adapter.troubleshooting.TroubleshootingSpecialPermissionBulletPoint
import com.quamelia.evritix.adapter.troubleshooting.TroubleshootingTitle
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.BuildUtils
import javax.inject.Inject

class TroubleshootingViewModel @Inject constructor(
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val interactionListenerManager: InteractionListenerManager,
    private val buildUtils: BuildUtils,
) : ViewModel() {

    /**
     * Starts as an empty list rather than null, so an observer attached before onCreate renders
     * nothing instead of handling a missing value; only setRecyclerContent replaces it.
     */
    private val _recyclerViewContent = MutableLiveData<List<TroubleshootingRecyclerItem>>(emptyList())
    val recyclerViewContent: LiveData<List<TroubleshootingRecyclerItem>> = _recyclerViewContent

    /**
     * Does nothing when baseView or its interactedWith is null, otherwise hands interactedWith to
     * the manager; since onStart calls this, it runs again each time the view starts.
     */
    private fun configureUserInteractionListener(baseView: BaseView? = null) {
        baseView?.interactedWith?.let { interactedWith ->
            interactionListenerManager.setUpInteractionObservable(interactedWith)
        }
    }

    /**
     * Every string is resolved from resources once, here, so the list holds plain text and stays
     * as built until this runs again.
     */
    private fun setRecyclerContent(resources: Resources) {
        val content = if (buildUtils.isUsbConnectionTypeBuild()) {
            // USB build order: title, machines image, header, then the heart-rate section and its
            // tips, then the Bluetooth section and its tips; each empty description sits between a
            // section's description and its bullets, and the Bluetooth tips also carry a second
            // string resource id that is passed raw, not resolved here.
            listOf(
                TroubleshootingTitle(resources.getString(R.string.troubleshooting_tips_header)),
                TroubleshootingMachinesImage(),
                TroubleshootingDescription(resources.getString(R.string.troubleshooting_header)),
                TroubleshootingSection(resources.getString(R.string.troubleshooting_heart_rate_connection_sbc)),
                TroubleshootingDescription(resources.getString(R.string.troubleshooting_heart_rate_description_sbc)),
                TroubleshootingDescription(""),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_heart_rate_tip1)),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_heart_rate_tip2)),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_heart_rate_tip2a), true),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_heart_rate_tip3)),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_heart_rate_tip4_sbc)),
                TroubleshootingSection(resources.getString(R.string.troubleshooting_bluetooth_connection_sbc)),
                TroubleshootingDescription(resources.getString(R.string.troubleshooting_bluetooth_sbc_desc)),
                TroubleshootingDescription(""),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_bluetooth_sbc_tip1), false, R.string.troubleshooting_tips_1),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_bluetooth_sbc_tip2), false, R.string.troubleshooting_tips_2),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_bluetooth_sbc_tip3), false, R.string.troubleshooting_tips_3),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_bluetooth_sbc_tip4), false, R.string.troubleshooting_tips_4),
                TroubleshootingSectionWithImage(resources.getString(R.string.troubleshooting_support_sbc), false, R.drawable.ic_qr_code_support),
            )
        } else {
            // Non-USB order puts the Bluetooth section first and the heart-rate section second,
            // using the non-_sbc variants except for heart-rate tips 1 to 3, which both lists
            // share; the special-permission bullet takes no text from here, and the list ends with
            // a plain support section instead of one with an image.
            listOf(
                TroubleshootingTitle(resources.getString(R.string.troubleshooting_tips_header)),
                TroubleshootingMachinesImage(),
                TroubleshootingDescription(resources.getString(R.string.troubleshooting_header)),
                TroubleshootingSection(resources.getString(R.string.troubleshooting_bluetooth_connection)),
                TroubleshootingDescription(resources.getString(R.string.troubleshooting_bluetooth_description)),
                TroubleshootingDescription(""),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_bluetooth_tip1)),
                TroubleshootingSpecialPermissionBulletPoint(),
                TroubleshootingDescription(""),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_bluetooth_tip3)),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_bluetooth_tip4)),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_bluetooth_tip5), true),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_bluetooth_tip6)),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_bluetooth_tip7)),
                TroubleshootingSection(resources.getString(R.string.troubleshooting_heart_rate_connection)),
                TroubleshootingDescription(resources.getString(R.string.troubleshooting_heart_rate_description)),
                TroubleshootingDescription(""),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_heart_rate_tip1)),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_heart_rate_tip2)),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_heart_rate_tip2a), true),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_heart_rate_tip3)),
                TroubleshootingBulletPoint(resources.getString(R.string.troubleshooting_heart_rate_tip4)),
                TroubleshootingSection(resources.getString(R.string.troubleshooting_support), true),
            )
        }
        // postValue lets this run off the main thread; the value reaches observers later on the
        // main thread, and if two posts happen before dispatch only the last is delivered.
        _recyclerViewContent.postValue(content)
    }

    /**
     * Reports the BluetoothTips state and screen in both build types, even though the USB list
     * leads with heart-rate content.
     */
    private fun trackStateAnalytics() {
        legacyAnalyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.BluetoothTips, LegacyAnalyticsMgr.Screen.BluetoothTips)
    }

    /**
     * Tracks analytics before building content; each call records the state again and rebuilds the
     * whole list.
     */
    fun onCreate(resources: Resources) {
        // Track Analytics
        trackStateAnalytics()

        // Set Content for RecyclerView
        setRecyclerContent(resources)
    }

    fun onStart(baseView: BaseView) {
        // Config Interaction Listener
        configureUserInteractionListener(baseView)
    }
}
