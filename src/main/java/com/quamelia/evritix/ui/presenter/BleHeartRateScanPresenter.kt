/*
 * Holds a mutable list of connectable heart-rate devices for a presenter.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface

interface BleHeartRateScanPresenter {
    var heartRateDeviceList: List<ConnectDeviceInterface>
}
