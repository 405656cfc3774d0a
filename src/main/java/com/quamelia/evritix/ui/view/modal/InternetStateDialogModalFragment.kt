/*
 * Base for internet-state modals. Dismissing first clears the activity's reference to the current
 * internet-state modal, showWifiSettings forwards to the activity, and
 * updateNetworkStatusMessaging is an empty hook that subclasses may override.
 */
package com.quamelia.evritix.ui.view.modal

import android.view.View

import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.MipNetworkStatus

abstract class InternetStateDialogModalFragment : BaseModalFragment() {
    override fun dismiss() {
        baseActivity?.clearInternetStateModalFragment()
        super.dismiss()
    }

    open fun updateNetworkStatusMessaging(
        mipNetworkStatus: MipNetworkStatus,
        containerView: View?,
        switchTextOnModal: Boolean,
        productId: ProductId?
    ) {}

    protected fun showWifiSettings() {
        baseActivity?.launchWiFiSettings()
    }
}
