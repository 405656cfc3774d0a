/*
 * Shows a screen asking the user to get back online. Tapping the Wi-Fi button forwards to the
 * activity-scoped events view model to request the Wi-Fi settings. An observer on this fragment's
 * own view model navigates up as soon as the network status reports ONLINE. Both view models are
 * built by the injected factory, so injection must be done before either delegate is first read.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.databinding.FragmentInternetRequiredBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.GeneralEventsViewModel
import com.quamelia.evritix.viewmodel.InternetRequiredViewModel
import javax.inject.Inject

class InternetRequiredFragment : BaseFragment() {
  @Inject
  lateinit var modelFactory: ViewModelProvider.Factory

  /**
   * This instance is shared with the host activity, while viewModel below lives only as long as
   * this fragment.
   */
  private val generalEventsViewModel: GeneralEventsViewModel by activityViewModels { modelFactory }
  private val viewModel: InternetRequiredViewModel by viewModels { modelFactory }

  private val binding by FragmentBindingDelegate { fragment: Fragment ->
    FragmentInternetRequiredBinding.inflate(fragment.layoutInflater)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = binding.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      super.onViewCreated(view, savedInstanceState)
      manageWifi.onClick(generalEventsViewModel::requestWiFiSettings)

      // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed. Each
      // ONLINE value therefore pops this screen only while its view exists.
      viewModel.networkStatus.observe(viewLifecycleOwner) { networkStatus ->
        if (networkStatus == MipNetworkStatus.ONLINE) {
          findNavController().navigateUp()
        }
      }
    }
  }
}
