/*
 * Wires the EULA screen to EulaAcceptanceViewModel: the buttons and the system back call into it,
 * and the page URL and three navigation events come back as LiveData. addHal in onViewCreated is
 * paired with removeHal in onDestroyView.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentEulaAcceptanceBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.createWebViewClient
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.EulaAcceptanceViewModel
import javax.inject.Inject

/**
 * The terms of use and privacy policy of the sign-up flow: shows the EULA page and its accept and
 * decline buttons; accepting goes on to the biometric consent, declining or going back leaves the
 * flow as the view model decides.
 */
class EulaAcceptanceFragment : BaseFragment() {
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val binding: FragmentEulaAcceptanceBinding by FragmentBindingDelegate { fragment ->
        FragmentEulaAcceptanceBinding.inflate(fragment.layoutInflater)
    }

    private val viewModel: EulaAcceptanceViewModel by viewModels(factoryProducer = { modelFactory })

    private val args: EulaAcceptanceFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize gets this fragment and the source argument before anything else uses the view
        // model.
        viewModel.initialize(this, args.source)
        viewModel.addHal(binding.halContainer, requireActivity() as PermissionsHandlerMixin, HalPosition.APPBAR)
        binding.layoutEulaButtons.btnAccept.onClick(viewModel::onAcceptClicked)
        binding.layoutEulaButtons.btnDecline.onClick(viewModel::onDeclineClicked)
        // The third argument is true when getSupportsExternalLinks returns false, and showError is
        // handed over as a callback.
        binding.webView.webViewClient = createWebViewClient(
            this,
            "",
            !viewModel.getSupportsExternalLinks(),
            ::showError
        ) {}
        viewModel.eulaUrl.observe(viewLifecycleOwner) { binding.webView.loadUrl(it) }
        // The version from the event goes on to the consent screen, along with the source this
        // screen was given.
        viewModel.navigateToBiometricConsent.observe(viewLifecycleOwner, EventObserver { version ->
            navigate(EulaAcceptanceFragmentDirections.eulaToBiometricConsent(version, args.source))
        })
        viewModel.navigateToAccountLanding.observe(viewLifecycleOwner, EventObserver {
            navigate(EulaAcceptanceFragmentDirections.eulaToAccountLanding())
        })
        viewModel.startHomeActivity.observe(viewLifecycleOwner, EventObserver {
            // Calling finish after starting HomeActivity takes this activity off the back stack,
            // so back does not return to this screen.
            HomeActivity.start(requireActivity())
            requireActivity().finish()
        })
        // Because it is tied to viewLifecycleOwner, the callback is removed with the view; while
        // it is enabled, it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }
    }

    override fun onDestroyView() {
        // removeHal runs before super, undoing the addHal done in onViewCreated.
        viewModel.removeHal()
        super.onDestroyView()
    }

    private fun showError() {
        // The error dialog is reached through navigation, with the generic title, message and
        // button texts.
        navigate(
            EulaAcceptanceFragmentDirections.showError(
                getString(R.string.generic_error_title),
                getString(R.string.generic_modal_error_message),
                null,
                getString(R.string.error_generic_ok),
                false
            )
        )
    }
}
