/*
 * Connects Google Fit through the shared service-connect screen. It supplies a fragment-scoped
 * ConnectGoogleFitViewModel and names GoogleFit as the service. It also turns connectToService
 * into a permissions check and connection on the hosting activity. The activity reaches the view
 * model in onAttach, before any view exists, and the screen-opened state is tracked once the view
 * is created.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.quamelia.evritix.managers.apps.model.AppsAndServicesData
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.viewmodel.ConnectGoogleFitViewModel

class GoogleFitConnectFragment : BaseServiceConnectFragment(), AnalyticsHelperListeners {

    override val viewModel: ConnectGoogleFitViewModel by viewModels { modelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading viewModel here creates it, so modelFactory must already be usable once
        // super.onAttach returns.
        viewModel.onActivityAttached(requireActivity())
    }

    override fun connectToService() {
        viewModel.checkPermissionsAndConnect(requireActivity())
    }

    override val service: AppsAndServicesData get() = AppsAndServicesData.GoogleFit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreenOpenedState()
    }

}
