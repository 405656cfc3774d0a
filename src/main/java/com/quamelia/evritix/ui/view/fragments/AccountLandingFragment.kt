/*
 * Shows the account landing screen, where the user can log in, create a profile, enter guest mode
 * or start simulation, and sends them on through navigation actions. onCreate hands the navigation
 * arguments to AccountLandingViewModel. onViewCreated then wires the click listeners and
 * subscribes to the view model's LiveData, and onResume adds the HAL view and tracks state.
 * One-off requests such as fade, error modal, dismiss, console update, USB error, firmware update
 * and the units screen arrive as events and become navigation or activity calls. Once the error
 * modal opens, its result is read back through saved state to decide whether to request demo mode.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.databinding.FragmentAccountLandingBinding
import com.quamelia.evritix.extensions.observeOnce
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.ui.model.ErrorResultAction
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.ui.view.modal.UserSelectionFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.handleIn
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.AccountLandingViewModel
import com.quamelia.evritix.viewmodel.LandingScreenState
import javax.inject.Inject
import timber.log.Timber

class AccountLandingFragment : BaseFragment() {

    /**
     * Must be set before onCreate first reads viewModel, because the viewModels delegate reads
     * this factory lazily on first access.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * Inflated without a parent container, and onCreateView returns its root.
     */
    private val binding by FragmentBindingDelegate { fragment ->
        FragmentAccountLandingBinding.inflate(fragment.layoutInflater)
    }
    private val viewModel by viewModels<AccountLandingViewModel> { modelFactory }
    private val args: AccountLandingFragmentArgs by navArgs()

    /**
     * Runs from onResume, so the HAL view is added again on every resume. The host activity must
     * implement PermissionsHandlerMixin, or the cast throws ClassCastException.
     */
    private fun configureHal() {
        val haLayout = binding.halContainer
        val permissionsHandler = requireActivity() as PermissionsHandlerMixin

        viewModel.addHal(haLayout, permissionsHandler, HalPosition.APPBAR)
    }

    private fun configureLanding() {
        binding.login.setOnClickListener {
            viewModel.trackActionLogin()
            // Opens login with both route arguments null.
            navigate(AccountLandingFragmentDirections.openLogin(null, null))
        }

        binding.createProfile.setOnClickListener {
            viewModel.trackActionCreateProfile()
            navigate(AccountLandingFragmentDirections.openEula(LoginFlowTrigger.UNDEFINED))
        }

        // ADD_PROFILE shows the title and a Cancel back button. AUTH hides both. Each branch sets
        // the back button to finish the activity, so the hidden button in AUTH still carries that
        // handler.
        viewModel.landingScreenState.observe(viewLifecycleOwner) { accountLandingState ->
            when (accountLandingState) {
                LandingScreenState.ADD_PROFILE -> {
                    binding.createProfileText.setText(R.string.create_new_profile)
                    binding.loginText.setText(R.string.log_in_with_existing_profile)
                    binding.backButton.setText(R.string.cancel)
                    binding.backButton.visibility = View.VISIBLE
                    binding.title.visibility = View.VISIBLE
                    binding.backButton.onClick(requireActivity()::finish)
                }
                LandingScreenState.AUTH -> {
                    binding.createProfileText.setText(R.string.create_profile)
                    binding.loginText.setText(R.string.login)
                    binding.backButton.visibility = View.GONE
                    binding.title.visibility = View.GONE
                    binding.backButton.onClick(requireActivity()::finish)
                }
            }
        }
    }

    private fun configureView() {
        configureLanding()
        configureWiredUI()
        observeEvents()
    }

    @Suppress("LongMethod")
    private fun configureWiredUI() {
        // The secret view is made clickable and given a listener only when supportsSecretMenu is
        // true. Otherwise it is set non-clickable and gets no handler.
        binding.accountLandingSecretFactoryClickView.isClickable = viewModel.supportsSecretMenu
        if (viewModel.supportsSecretMenu) binding.accountLandingSecretFactoryClickView.onClick {
            onSecretClick()
        }

        viewModel.isSimulatorButtonVisible.observe(viewLifecycleOwner) { visible ->
            binding.accountLandingEnableSimulationButton.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
        val supportsGuestMode = viewModel.supportsGuestMode
        // guestText is a nullable binding field, so the safe calls skip visibility and listener
        // when the view is absent.
        binding.guestText?.visibility = if (supportsGuestMode) View.VISIBLE else View.GONE
        if (supportsGuestMode) {
            binding.guestText?.setOnClickListener {
                viewModel.launchGuestFlow()
            }
        }

        // The handler is chosen once, at view setup. The non-USB path enables simulation mode
        // before hard-exiting the app.
        if (viewModel.useUsbSimulator) {
            binding.accountLandingEnableSimulationButton.setOnClickListener {
                baseActivity?.showUsbSimulatorOptions()
            }
        } else {
            binding.accountLandingEnableSimulationButton.setOnClickListener {
                viewModel.enableSimulationMode()
                baseActivity?.hardExitTheApp()
            }
        }
    }

    /**
     * Reached only when the error modal reports PrimaryClicked. Outside guest mode the click has
     * no effect here.
     */
    private fun errorModalPrimaryClicked() {
        // Only go back to demo mode when in guest mode.
        if (viewModel.isGuestModeEnabled) {
            Timber.v("Error - Exit back to Demo App from AccountLanding.")
            LauncherBroadcastManager.requestDemoMode(requireContext())
        }
    }

    private val isErrorShown: Boolean
        get() = isShowingFragment(R.id.errorModalFragment)

    /**
     * Compares the current destination's id with the given id. The result is false when there is
     * no current destination.
     */
    private fun isShowingFragment(@IdRes fragmentId: Int) =
        findNavController().currentDestination?.id == fragmentId

    private fun observeEvents() {
        viewModel.apply {
            // Sets the container fully transparent, then fades it to opaque over 150 ms. handleIn
            // passes the animation to animationRegistry.
            fade.observe(viewLifecycleOwner, EventObserver {
                binding.accountLandingContainer.apply {
                    alpha = 0f
                    animate()
                        .alpha(1f)
                        .setDuration(150L)
                        .handleIn(animationRegistry)
                }
            })

            // Each event adds a destination listener that removes itself once the error modal
            // opens, so each error subscribes a single time.
            showErrorModal.observe(viewLifecycleOwner, EventObserver { pair ->
                findNavController().addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                        if (destination.id == R.id.errorModalFragment) {
                            controller.removeOnDestinationChangedListener(this)
                            // At this point the modal is on top, so the previous back-stack entry
                            // is this landing screen's entry.
                            subscribeDestinationChanged()
                        }
                    }
                })
                // Only the first element of the pair is passed to the error modal route.
                navigate(AccountLandingFragmentDirections.showErrorModalFromLanding(pair.first))
            })

            // Pops only when the error modal is the current destination, so another screen is
            // never popped by this event.
            dismissError.observe(viewLifecycleOwner, EventObserver {
                if (isErrorShown)
                    findNavController().popBackStack()
            })

            showConsoleUpdateMessage.observe(viewLifecycleOwner, EventObserver {
                showConsoleUpdateMessage(it)
            })

            // USB communication errors are shown by the base activity; nothing happens when
            // baseActivity is null.
            showComError.observe(viewLifecycleOwner, EventObserver {
                baseActivity?.showUsbConnectionErrorMessage()
            })

            firmwareUpdateInProgress.observe(viewLifecycleOwner, EventObserver {
                baseActivity?.onFirmwareUpdateInProgress(null)
            })

            showMetricSystem.observe(viewLifecycleOwner, EventObserver {
                navigate(AccountLandingFragmentDirections.openGuestModeImperialUnitsScreen())
            })
        }
    }

    private fun showConsoleUpdateMessage(updateStatus: UpdateStatus) {
        // Navigates only when baseActivity exists and hasActivity returns true. A null
        // baseActivity skips the modal.
        if (baseActivity?.hasActivity() == true) {
            navigate(
                AccountLandingFragmentDirections.openConsoleUpdateModal(updateStatus)
            )
        }
    }

    /**
     * Reads the "errormodal.result" entry from the previous back-stack entry's saved state.
     * observeOnce handles only the first result. With no previous entry, nothing is observed.
     */
    private fun subscribeDestinationChanged() {
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.getLiveData<ErrorResultAction>("errormodal.result")
            ?.observeOnce(this@AccountLandingFragment) { action ->
                if (action is ErrorResultAction.PrimaryClicked) {
                    errorModalPrimaryClicked()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The errorModalType argument arrives as a name string and is mapped with
        // ErrorModalType.valueOf. A null argument gives null, and a name that matches no constant
        // throws IllegalArgumentException.
        viewModel.processBundleValues(
            isFirstTimeVisit = args.isFirstTimeVisit,
            shouldFade = args.shouldFade,
            errorModalType = args.errorModalType?.let { ErrorModalType.valueOf(it) },
            launchGuest = args.launchGuest
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the root inflated by the binding delegate; the inflater and container passed in
        // are not used.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // HAL setup, state tracking and the network update repeat on every resume, not only on
        // first display.
        configureHal()
        viewModel.trackState()
        updateNetworkState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
        // Registers this fragment with the view model, after the listeners and observers above are
        // set up.
        viewModel.configureUserInteractionListener(this)

        // When requested, UserSelectionFragment is placed into account_landing_container over the
        // landing content.
        if (args.launchSelectUser) {
            displayChildFragment(
                R.id.account_landing_container,
                UserSelectionFragment.newInstance(),
                false,
                false
            )
        }
    }
}
