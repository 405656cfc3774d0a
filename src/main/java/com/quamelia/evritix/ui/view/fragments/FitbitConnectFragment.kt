/*
 * Runs the Fitbit connect and disconnect screen by passing user actions to ConnectFitbitViewModel
 * and reacting to its state. onCreate refreshes the connection state and registers the auth result
 * launcher. onViewCreated starts observing permissionStatus, and a true value asks the view model
 * to connect, which may call back to launch the auth activity. The result of that activity returns
 * to processServiceAuthResult. Disconnecting goes through a confirmation modal whose listener
 * calls disconnectFromService.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quamelia.evritix.managers.apps.model.AppsAndServicesData
import com.quamelia.evritix.managers.apps.model.AppsAndServicesDisconnectData
import com.quamelia.evritix.ui.view.activity.FitbitAuthActivity
import com.quamelia.evritix.ui.view.modal.ServiceDisconnectModalFragment
import com.quamelia.evritix.viewmodel.fitbit.ConnectFitbitViewModel

/**
 * Fragment displaying Fitbit connection and disconnection flow.
 */
class FitbitConnectFragment : BaseServiceConnectFragment() {

    override val viewModel: ConnectFitbitViewModel by viewModels { modelFactory }

    private fun launchAuthFlow(status: Boolean) {
        // A false status does nothing. The launcher call is null-safe, so no activity starts
        // unless onCreate has already registered it.
        if (status) {
            viewModel.connectToService(onRequestAuth = {
                authResultLauncher?.launch(Unit)
            })
        }
    }

    private fun observe() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again on each onViewCreated.
        viewModel.permissionStatus.observe(viewLifecycleOwner, { launchAuthFlow(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refreshConnectionState()

        // The Activity Result API requires registration before the fragment is started, so this
        // happens in onCreate. Each result is handed to the view model.
        authResultLauncher = registerForActivityResult(viewModel.prepareAuthFlowLauncher({ requireActivity() }, FitbitAuthActivity()::class.java))
        {
            viewModel.processServiceAuthResult(it)
        }
    }

    override val service: AppsAndServicesData
        get() {
        return AppsAndServicesData.Fitbit
    }

    override fun connectToService() {
        // The view model receives onDisconnectClicked as a callback, so it decides when the
        // disconnect modal is shown.
        viewModel.connectToFitbit(requireActivity(), ::onDisconnectClicked)
    }

    private fun onDisconnectClicked() {
        val modal = ServiceDisconnectModalFragment.newInstance(AppsAndServicesDisconnectData.Fitbit)
        modal.disconnectListener = {
            viewModel.disconnectFromService()
        }
        baseActivity?.displayAlertView(modal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreenOpenedState()
        observe()
    }

}
