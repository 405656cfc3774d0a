/*
 * Runs the welcome screen: it inflates a data-bound layout, has an activity-scoped view model
 * attach a HAL view in the welcome position, records analytics and wires up the taps. Tapping get
 * started removes the HAL, marks the screen as viewed, opens account landing in OnboardingActivity
 * and closes the host activity. Network changes either send the user to a no-WiFi screen or toggle
 * an inline no-connection banner, depending on whether the launcher controls WiFi.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.databinding.FragmentWelcomeScreenBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.WelcomeScreenViewModel
import javax.inject.Inject

class WelcomeScreenFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the host activity implements
        // PermissionsHandlerMixin.
        viewModel.addHal(binding.welcomeScreenHalContainer, requireActivity() as PermissionsHandlerMixin, HalPosition.WELCOME, false)
        viewModel.trackStateDetailsAnalytics()
        viewModel.configureUserInteractionListener(this)
        configureView()
    }

    internal fun handleGetStartedTap() {
        with(viewModel) {
            // The HAL is removed and the viewed flag set before the next activity starts.
            removeHal(true)
            welcomeScreenWasViewed()

            OnboardingActivity.startAccountLanding(
                requireActivity(),
                isFirstTimeVisit = true
            )
        }
        // Finishing the host means Back from account landing does not return here.
        requireActivity().finish()
    }

    // region Private Properties
    private val binding by dataBindingByInflate { inflater ->
        FragmentWelcomeScreenBinding.inflate(inflater)
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so fragments in the same activity share one instance; modelFactory
     * must be injected before viewModel is first read.
     */
    private val viewModel: WelcomeScreenViewModel by activityViewModels { modelFactory }
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChangedFragment(mipNetworkStatus)
        // When the launcher controls WiFi, any status other than ONLINE clears the viewed flag and
        // leaves for the no-WiFi screen; ONLINE does nothing here.
        if (viewModel.getLauncherControlsWifi()) {
            if (mipNetworkStatus != MipNetworkStatus.ONLINE) {
                viewModel.clearWelcomeScreenWasViewed()
                navigate(WelcomeScreenFragmentDirections.welcomeToNoWiFiScreen())
            }
        } else {
            updateNetworkState()
        }
    }

    override fun updateNetworkState(errorContainerView: View?): Boolean =
        super.updateNetworkState(errorContainerView).also {
            // A true result hides the no-connection container and false shows it, and the result
            // is passed on unchanged.
            binding.welcomeNoConnectionContainer.visibility = if (it) View.GONE else View.VISIBLE
        }

    // region Private Functions
    private fun configureView() {
        with(binding) {
            getStartedButton.onClick {
                handleGetStartedTap()
            }

            // Enable the secret menu trigger only when it is supported.
            if (viewModel.getSupportsSecretMenu()) {
                welcomeSecretFactoryClickView.isClickable = true
                welcomeSecretFactoryClickView.onClick(this@WelcomeScreenFragment::onSecretClick)
            } else {
                // Without the secret menu, the screen counts as viewed as soon as it is set up.
                viewModel.welcomeScreenWasViewed()
            }
        }
    }

    // endregion
}
