/*
 * Shows the no-Wi-Fi welcome screen. The fragment wires two click targets and observes a
 * fragment-scoped view model, which also tracks analytics and signals when to leave by popping the
 * back stack. The settings button also calls the activity-scoped events model, which is shared
 * with the rest of the activity. Both view models come from the injected factory, so injection
 * must finish before onCreate first reads viewModel.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.databinding.FragmentWelcomeNoWifiBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.viewmodel.GeneralEventsViewModel
import com.quamelia.evritix.viewmodel.WelcomeNoWifiViewModel
import javax.inject.Inject

class WelcomeNoWifiFragment : BaseFragment() {

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val binding by dataBindingByInflate(FragmentWelcomeNoWifiBinding::inflate)

    private val generalEventsViewModel: GeneralEventsViewModel by activityViewModels { modelFactory }

    private val viewModel: WelcomeNoWifiViewModel by viewModels { modelFactory }

    private fun configureView() {
        binding.welcomeNoWifiSecretFactoryClickView.isClickable = true

        binding.welcomeNoWifiSecretFactoryClickView.onClick {
            onSecretClick()
        }

        binding.welcomeNoWifiSettingsButton.onClick {
            viewModel.trackOpenWiFiSettings()
            generalEventsViewModel.requestWiFiSettings()
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.navigateSplash.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment creation; onResume calls it again on every return to the
        // foreground, including the first display.
        viewModel.trackStateDetailsAnalytics()
        // Hands this fragment to the view model as its interaction listener before any view
        // exists.
        viewModel.configureUserInteractionListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackStateDetailsAnalytics()
    }
}
