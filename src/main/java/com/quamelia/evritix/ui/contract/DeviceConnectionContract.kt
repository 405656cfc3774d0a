/*
 * Declares the two halves of a device-connection screen as nested interfaces. The Presenter
 * extends BasePresenter parameterized with the nested View, which binds every presenter to this
 * view type. The presenter carries mutable screen state (the connection state, the scanned machine
 * list and nullable selections) plus actions, several of which need a PermissionsHandlerMixin
 * passed in. The view exposes show and on callbacks for each visible state.
 */
package com.quamelia.evritix.ui.contract

import android.widget.RelativeLayout

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.ui.presenter.BasePresenter
import com.quamelia.evritix.ui.presenter.DeviceConnectionState
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.AvailableDevicesViewModel

interface DeviceConnectionContract {
    interface Presenter : BasePresenter<View> {
        var screenState: DeviceConnectionState
        var viewModel: AvailableDevicesViewModel?
        var availableMachines: List<ConsoleData>
        /**
         * Nullable, as is selectedModality, so a value may be absent; the
         * selectDeviceForConsoleUpdate val below is read-only through this interface.
         */
        var connectedDeviceAfterConsoleUpdate: ConsoleData?
        var selectedModality: MipModality?
        val selectDeviceForConsoleUpdate: ConsoleData?

        fun setHasAskedPermissionToFalse()
        fun isConnected(): Boolean
        fun isConnecting(): Boolean
        fun selectModalitySavingProductId(modality: MipModality)
        fun connectDevice(selectedDeviceTag: String)
        fun scanForDevices(permissionsHandler: PermissionsHandlerMixin)
        fun trackState(isFirstUse: Boolean)
        fun trackConnectedAction(isFirstUse: Boolean)
        fun trackSkipAction(isFirstUse: Boolean)
        fun userPromptedLocationPermissionRetry(permissionsHandler: PermissionsHandlerMixin)
        fun configureHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin)
        fun goToLocationSettings(permissionsHandler: PermissionsHandlerMixin)
        fun goToAppSettings(permissionsHandler: PermissionsHandlerMixin)
        /**
         * Both this and the view's showConsoleUpdateMessage take an UpdateStatus.
         */
        fun consoleUpdateCanceled(updateStatus: UpdateStatus)
    }

    interface View : BaseView {
        var skipDisconnect: Boolean

        var isFirstTimeVisit: Boolean

        fun onMachineFound()
        /**
         * skipDetectingSelectedButton defaults to false, so a bare onMachineConnected() call
         * passes false.
         */
        fun onMachineConnected(skipDetectingSelectedButton: Boolean = false)
        fun showLocationServicesDisabledState()
        fun showLocationPermissionNotGrantedState(userSetDoNotAskAgain: Boolean)
        fun showLookingState()
        fun showConnectionErrorMessage()
        fun showBluetoothConnectionScreen()
        fun showNoMachinesFoundState()
        fun refreshDeviceCircles()
        fun showDeviceAlreadyConnectedErrorMessage(title: String, message: String)
        fun showConsoleUpdateMessage(updateStatus: UpdateStatus)
    }
}
