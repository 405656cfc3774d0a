/*
 * Shows a health-data consent page in a web view, lets the user accept it, and moves the user on
 * according to the navigation state the view model emits after validation. The view model is
 * initialized once in onCreate with the navigation source. onViewCreated then wires the buttons,
 * the web view client and the observers. The consent URL comes from the view model and is loaded
 * into the web view. The web view client's callbacks either reveal the accept button or open a
 * generic error dialog, and the hal is added on each resume and removed on each stop.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentHealthDataConsentBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.fragments.model.ErrorDescriptor
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.createWebViewClient
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.observeEvents
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.HealthDataConsentViewModel
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HealthDataConsentFragment : BaseFragment() {
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * The delegate inflates the binding from the fragment's own layoutInflater, and onCreateView
     * hands back its root instead of inflating into the container.
     */
    private val binding: FragmentHealthDataConsentBinding by FragmentBindingDelegate { fragment ->
        FragmentHealthDataConsentBinding.inflate(fragment.layoutInflater)
    }

    /**
     * The factory must be injected before viewModel is first read, and the first read is in
     * onCreate.
     */
    private val viewModel: HealthDataConsentViewModel by viewModels(factoryProducer = { modelFactory })

    private val args: HealthDataConsentFragmentArgs by navArgs()

    private fun configureHal() {
        // The host activity must implement PermissionsHandlerMixin, or this cast throws
        // ClassCastException on every resume.
        viewModel.addHal(binding.healthConsentHalContainer, requireActivity() as PermissionsHandlerMixin, HalPosition.APPBAR)
    }

    private fun configureObservers() {
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.isLoading)
        // Every validation outcome maps to one destination. Home leaves the navigation graph by
        // starting a new activity, and the other three navigate within it.
        viewModel.stateUserValidation.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                HealthDataConsentViewModel.NavigationStateAfterValidation.Home -> navigateToHomeActivity()
                is HealthDataConsentViewModel.NavigationStateAfterValidation.FitnessLevel -> navigateToEnterFitnessLevel(it.scope)
                HealthDataConsentViewModel.NavigationStateAfterValidation.Additional -> navigateToRegistrationStepTwo()
                HealthDataConsentViewModel.NavigationStateAfterValidation.Next -> navigateToRegistrationStepOne()
            }
        })
        viewModel.showErrorMessageEvent.observeEvents(viewLifecycleOwner, ::showErrorMessage)
        // Each emitted URL reloads the web view. Because the observer is bound to
        // viewLifecycleOwner, emissions after the view is destroyed are not delivered.
        viewModel.healthDataConsentUrl.observe(viewLifecycleOwner) { url ->
            binding.healthConsentWv.loadUrl(url)
        }
    }

    private fun configureView() {
        binding.btnAccept.onClick(viewModel::onAcceptClicked)
        // The controller is looked up once at setup, and the back button pops a single back-stack
        // entry.
        val navController = findNavController()
        binding.healthConsentBack.onClick { navController.popBackStack() }
    }

    private fun configureWebView() {
        binding.healthConsentWv.apply {
            settings.javaScriptEnabled = true
            // The client receives the view model's external-link flag and the two callbacks that
            // either reveal the accept button or show a generic error.
            webViewClient = createWebViewClient(
                fragment = this@HealthDataConsentFragment,
                link = "",
                sendToDefaultBrowser = viewModel.supportsExternalLinks,
                onShowError = ::showError,
                onShowButtons = ::showButtonAsync
            )
        }
        binding.healthConsentWv.setBackgroundColor(requireContext().getColor(R.color.background))
    }

    private fun navigateToEnterFitnessLevel(scopeFeatureOpen: ScopeFeatureOpen) {
        navigate(HealthDataConsentFragmentDirections.openRunningAbility(scope = scopeFeatureOpen))
    }

    private fun navigateToHomeActivity() {
        HomeActivity.start(requireActivity())
        // Finishing the current activity keeps back navigation from returning to the consent flow
        // once Home is shown.
        requireActivity().finish()
    }

    private fun navigateToRegistrationStepOne() {
        // The EULA version received in this fragment's arguments is passed on unchanged to the
        // next registration step.
        navigate(HealthDataConsentFragmentDirections.openRegistrationStepOne(args.eulaVersion))
    }

    private fun navigateToRegistrationStepTwo() {
        navigate(
            HealthDataConsentFragmentDirections.openRegistrationStepTwo(
                scope = ScopeFeatureOpen.EMPTY_PROFILE,
                eulaVersion = args.eulaVersion
            )
        )
    }

    private fun showButtonAsync(): Job {
        // withStarted suspends until the lifecycle is at least STARTED, so the button is only
        // shown while the fragment is visible. Because lifecycleScope cancels the job on destroy,
        // a late callback does nothing.
        return lifecycleScope.launch {
            lifecycle.withStarted {
                binding.btnAccept.show()
            }
        }
    }

    private fun showError() {
        val title = getString(R.string.generic_error_title)
        val message = getString(R.string.generic_modal_error_message)
        val button = getString(R.string.error_generic_ok)
        // This dialog uses fixed generic texts with no message code, unlike showErrorMessage,
        // which forwards the view model's descriptor.
        navigate(EulaAcceptanceFragmentDirections.showError(title, message, null, button, false))
    }

    private fun showErrorMessage(errorDescriptor: ErrorDescriptor) {
        navigate(
            HealthDataConsentFragmentDirections.showError(
                errorDescriptor.title,
                errorDescriptor.message,
                errorDescriptor.messageCode,
                getString(R.string.error_generic_ok),
                true
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Running in onCreate rather than onViewCreated means the view model is initialized once
        // per fragment instance, not again each time the view is recreated.
        viewModel.initialize(baseView = this, source = args.source)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        configureHal()
        updateNetworkState()
    }

    override fun onStop() {
        // Removing the hal before super.onStop pairs it with configureHal in onResume.
        viewModel.removeHal()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
        configureWebView()
        // Observers are attached last, so a URL that is already available is loaded only after the
        // web view client has been set.
        configureObservers()
    }
}
