/*
 * Drives the Strava connect screen through ConnectStravaViewModel. onCreate refreshes the
 * connection state, registers a launcher for the auth flow's result and watches the permission
 * status, so a granted permission starts the connect step that launches that flow.
 * connectToService passes onDisconnectClicked to the view model as a callback, and that opens a
 * disconnect modal whose listener asks the view model to disconnect.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import com.quamelia.evritix.managers.apps.model.AppsAndServicesData
import com.quamelia.evritix.managers.apps.model.AppsAndServicesDisconnectData
import com.quamelia.evritix.ui.view.activity.StravaAuthActivity
import com.quamelia.evritix.ui.view.modal.ServiceDisconnectModalFragment
import com.quamelia.evritix.viewmodel.strava.ConnectStravaViewModel

class StravaConnectFragment : BaseServiceConnectFragment() {

    override val viewModel: ConnectStravaViewModel by viewModels { modelFactory }

    override val service: AppsAndServicesData
        get() = AppsAndServicesData.Strava

    override fun connectToService() {
        viewModel.connectToStrava(requireActivity(), ::onDisconnectClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refreshConnectionState()

        val authFlowContract =
            viewModel.prepareAuthFlowLauncher(::requireActivity, StravaAuthActivity()::class.java)
        // Registration has to happen in onCreate, before the fragment starts, because the Activity
        // Result API rejects launchers registered later; results go straight to
        // processServiceAuthResult.
        authResultLauncher =
            registerForActivityResult(authFlowContract, viewModel::processServiceAuthResult)

        viewModel.permissionStatus.observe(this) {
            // The launcher is nullable, so nothing launches if registration has not run; the
            // contract takes no input, hence Unit.
            if (it) viewModel.connectToService { authResultLauncher?.launch(Unit) }
        }
    }

    @VisibleForTesting
    internal fun onDisconnectClicked() {
        val onDisconnectModal = ServiceDisconnectModalFragment
            .newInstance(AppsAndServicesDisconnectData.Strava)
            .apply {
                disconnectListener = {
                    viewModel.disconnectFromService()
                }
            }
        // When baseActivity is null, the modal is silently not shown.
        baseActivity?.displayAlertView(onDisconnectModal)
    }
}
