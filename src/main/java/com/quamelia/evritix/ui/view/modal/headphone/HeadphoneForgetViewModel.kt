/*
 * Passes a forget request for a headphones device to the connection manager. No result or state is
 * exposed back to the caller.
 */
package com.quamelia.evritix.ui.view.modal.headphone

import androidx.lifecycle.ViewModel
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager
import javax.inject.Inject

class HeadphoneForgetViewModel @Inject constructor(
    private val headphonesConnectionManager: HeadphonesConnectionManager,
) : ViewModel() {

    fun forget(bleHeadphonesDevice: BleHeadphonesDevice) {
        // Subscribing with no callbacks starts the operation; nothing is handled when it completes
        // or fails.
        headphonesConnectionManager.forget(bleHeadphonesDevice)
            .subscribe()
    }

}
