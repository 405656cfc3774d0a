/*
 * Shows the startup splash screen and routes the user onward once startup checks finish. When the
 * shared entry events report loaded configs, SplashViewModel is notified, and the entry state it
 * produces is passed back to EntryEventsViewModel. SplashViewModel's navigationDestination then
 * picks the next screen. Update, forced-update, no-Wi-Fi and welcome screens open inside this
 * navigation graph. Every other target starts a new activity and finishes the current one. When
 * the app update screen returns a result, the session check runs again.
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
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.BiometricNavigationOrigin
import com.quamelia.evritix.databinding.FragmentSplashBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.ui.view.activity.BiometricDataConsentActivity
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.viewmodel.EntryEventsViewModel
import com.quamelia.evritix.viewmodel.GeneralEventsViewModel
import com.quamelia.evritix.viewmodel.SplashViewModel
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import javax.inject.Inject
import timber.log.Timber

class SplashFragment : BaseFragment() {
    /**
     * Must be injected before any view model below is first read, because each lazy delegate asks
     * this factory for its instance.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val binding: FragmentSplashBinding by dataBindingByInflate(FragmentSplashBinding::inflate)

    /**
     * Activity-scoped, so this instance is shared with other fragments hosted by the same
     * activity.
     */
    private val generalEventsViewModel: GeneralEventsViewModel by activityViewModels { modelFactory }

    private val entryEventsViewModel: EntryEventsViewModel by activityViewModels { modelFactory }

    /**
     * Fragment-scoped, unlike the two view models above, so its state lives only as long as this
     * fragment.
     */
    private val splashViewModel: SplashViewModel by viewModels { modelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding delegate inflates the layout, and its root becomes this fragment's view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            super.onViewCreated(view, savedInstanceState)

            // When the secret menu is not supported, no click listener is attached here.
            if (splashViewModel.supportsSecretMenu) {
                entrySecretFactoryClickView.isClickable = true
                entrySecretFactoryClickView.onClick {
                    // show secret menu
                    generalEventsViewModel.requestSecretMenu()
                }
            }

            // All observers use viewLifecycleOwner, so they stop receiving events when the view is
            // destroyed and are registered afresh if it is recreated.
            observeEntryEventsViewModel()
            observeSplashViewModel()
            observeAppUpdateModalResult()
        }
    }

    /**
     * autoFailed is passed through unchanged, so the account landing screen can tell an ordinary
     * landing apart from one reached after the ACCOUNT_LANDING_AUTO_FAILED destination.
     */
    private fun navigateAccountLanding(autoFailed: Boolean) {
        OnboardingActivity.startAccountLanding(
            requireActivity(),
            autoFailed = autoFailed
        )
        // Finishing the host activity keeps the back button from returning to the splash screen.
        requireActivity().finish()
    }

    /**
     * This stays inside the navigation graph, so the update screen's result can come back to
     * observeAppUpdateModalResult.
     */
    private fun navigateAppUpdate() {
        navigate(SplashFragmentDirections.splashToAppUpdate())
    }

    private fun navigateBiometricsConsent() {
        BiometricDataConsentActivity.start(requireActivity(), BiometricNavigationOrigin.FROM_LOGIN)
        requireActivity().finish()
    }

    private fun navigateEnterUserDetails() {
        OnboardingActivity.startProfileDetails(requireActivity())
        requireActivity().finish()
    }

    private fun navigateEula() {
        OnboardingActivity.startEula(requireActivity(), LoginFlowTrigger.LOGIN)
        requireActivity().finish()
    }

    private fun navigateFitnessLevelSelection() {
        OnboardingActivity.startSetAbility(requireActivity(), ScopeFeatureOpen.EMPTY_PROFILE, true)
        requireActivity().finish()
    }

    private fun navigateForcedUpdate() {
        navigate(SplashFragmentDirections.splashToAppForcedUpdate())
    }

    private fun navigateHome() {
        HomeActivity.start(requireActivity(), connectPreviousMachine = true)
        requireActivity().finish()
    }

    private fun navigateNoWiFi() {
        navigate(SplashFragmentDirections.splashToNoWiFiScreen())
    }

    private fun navigateWelcomeScreen() {
        val destination = findNavController().currentDestination
        // If an error modal is on top, it is popped first so the welcome navigation starts again
        // from the splash destination, where the splashToWelcome action is defined.
        if (destination != null && destination.id == R.id.errorModalFragment) {
            Timber.d("navigateWelcomeScreen error redirection so User doesn't get stuck on startup")
            // leave the error modal before moving on to the welcome screen
            findNavController().popBackStack()
            navigate(SplashFragmentDirections.splashToWelcome())
        } else {
            navigate(SplashFragmentDirections.splashToWelcome())
        }
    }

    private fun observeAppUpdateModalResult() {
        // Observes the saved state of the entry current at view creation, the splash entry. The
        // update screen must write an Int under this exact key. The value itself is ignored, and
        // any result reruns checkSession.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int>("appUpdateFragment.result")?.observe(viewLifecycleOwner) {
                splashViewModel.checkSession()
            }
    }

    private fun observeEntryEventsViewModel() {
        entryEventsViewModel.apply {
            // Config loading is reported through the activity-scoped view model, and the splash
            // view model reacts only after it.
            configLoadedEvent.observe(viewLifecycleOwner) {
                splashViewModel.onConfigsLoaded()
            }
        }
    }

    private fun observeSplashViewModel() {
        splashViewModel.apply {
            entryStateEvent.observe(viewLifecycleOwner) {
                // Forwards each entry state to the shared view model so other observers of the
                // activity can see startup progress.
                entryEventsViewModel.updateEntryState(it)
            }
            navigationDestination.observe(viewLifecycleOwner) {
                // Each listed destination maps to one navigation helper. Any value not listed here
                // falls to the else branch and leaves the splash screen showing.
                when (it) {
                    SplashViewModel.NavigationDestination.ACCOUNT_LANDING -> {
                        navigateAccountLanding(autoFailed = false)
                    }

                    SplashViewModel.NavigationDestination.ACCOUNT_LANDING_AUTO_FAILED -> {
                        navigateAccountLanding(autoFailed = true)
                    }

                    SplashViewModel.NavigationDestination.EULA -> {
                        navigateEula()
                    }
                    SplashViewModel.NavigationDestination.BIOMETRIC_CONSENT -> {
                        navigateBiometricsConsent()
                    }
                    SplashViewModel.NavigationDestination.PROFILE_DETAILS -> {
                        navigateEnterUserDetails()
                    }
                    SplashViewModel.NavigationDestination.FITNESS_LEVEL_SELECTION -> {
                        navigateFitnessLevelSelection()
                    }
                    SplashViewModel.NavigationDestination.HOME -> {
                        navigateHome()
                    }
                    SplashViewModel.NavigationDestination.STARTUP_NO_WIFI -> {
                        navigateNoWiFi()
                    }
                    SplashViewModel.NavigationDestination.WELCOME -> {
                        navigateWelcomeScreen()
                    }
                    SplashViewModel.NavigationDestination.FORCE_UPDATE -> {
                        navigateForcedUpdate()
                    }
                    SplashViewModel.NavigationDestination.SOFT_UPDATE -> {
                        navigateAppUpdate()
                    }
                    else -> {
                        // No action
                    }
                }
            }
        }
    }
}
