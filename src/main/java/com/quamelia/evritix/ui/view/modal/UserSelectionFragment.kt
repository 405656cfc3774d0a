/*
 * Shows a modal where the user picks one option from a horizontal list, continues as a guest, or
 * sees a no-network banner with a Wi-Fi settings shortcut. The view model supplies the options,
 * the network state and one-shot navigation events. The fragment passes taps back to the view
 * model and turns each event into a route to home, login or account landing. The binding exists
 * only between onCreateView and onDestroyView, so all setup runs from onViewCreated and every
 * observer is tied to the view lifecycle.
 */
package com.quamelia.evritix.ui.view.modal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.adapter.UserSelectionOptionsAdapter
import com.quamelia.evritix.data.UserSelectionOption
import com.quamelia.evritix.databinding.FragmentUserSelectionBinding
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.lifecycle.BlockingBackPressCallback
import com.quamelia.evritix.viewmodel.UserSelectionEvent
import com.quamelia.evritix.viewmodel.UserSelectionViewModel
import javax.inject.Inject
import timber.log.Timber

class UserSelectionFragment : BaseFragment(), ModalView {

    private var _binding: FragmentUserSelectionBinding? = null

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val viewModel: UserSelectionViewModel by viewModels { modelFactory }

    /**
     * Built on first access during onViewCreated, and each tapped option is handed to the view
     * model's selectOption.
     */
    private val userOptionsAdapter by lazy {
        UserSelectionOptionsAdapter { userSelectionOption: UserSelectionOption -> viewModel.selectOption(userSelectionOption) }
    }

    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, when the
     * backing field is null.
     */
    private val binding get() = checkNotNull(_binding)

    companion object {
        fun newInstance() = UserSelectionFragment()
    }

    private fun configureGuest() {
        binding.guestText.setOnClickListener { viewModel.goAsGuest() }
    }

    private fun configureHal() {
        viewModel.halManager.attachContainer(
            binding.halContainer,
            HalPosition.APPBAR
        )
        // baseActivity is assigned even when it is null.
        viewModel.halManager.permissionsHandler = baseActivity
    }

    private fun configureNetworkError() {
        binding.noNetworkConnectionMsg.text =
            InternetLostModalFragment.getMessageLabel(resources, activity)
        binding.noConnection2WifiButton.setOnClickListener {
            baseActivity?.launchWiFiSettings()
        }
    }

    private fun configureOptionsList() {
        binding.optionsList.apply {
            adapter = userOptionsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun goToAccountLanding(asGuest: Boolean = false) {
        OnboardingActivity.startAccountLanding(requireActivity(), asGuest)
    }

    private fun navigateToLoginFlow(event: UserSelectionEvent.GoToLogin) {
        Timber.d("navigateToLoginFlow email: " + event.email)
        // A null or blank email both lead to the non-guest account landing; for example an email
        // of " " skips login. Only a non-blank email opens login, prefilled with that email.
        event.email?.let {
            if (event.email.isNotBlank()) OnboardingActivity.startLogin(
                requireActivity(),
                event.email
            ) else goToAccountLanding()
        } ?: goToAccountLanding()

        // Runs on every path, so the hosting activity closes whether login or account landing was
        // started.
        baseActivity?.finish()
    }

    private fun observe() {
        viewModel.userSelectionOptions.observe(viewLifecycleOwner) { options ->
            userOptionsAdapter.submitList(options)
        }
        viewModel.userSelectionEvent.observe(viewLifecycleOwner, EventObserver<UserSelectionEvent> { event ->
            Timber.d("userSelectionEvent event: $event")
            // The GoToHome branch depends on the host. Inside HomeActivity it updates the user for
            // the event's machine slot and only closes the modal. Any other host launches
            // HomeActivity in a new task that clears the existing stack, then finishes itself.
            when (event) {
                is UserSelectionEvent.GoToHome -> {
                    (baseActivity as? HomeActivity)?.let {
                        Timber.d("UserSelection - select Just For You, slot: ${event.machineSlot}")
                        it.updateUserAfterChangeFromSelectFragment(event.machineSlot)
                        baseActivity?.closeFragmentModalContainer()
                    } ?: run {
                        Timber.d(
                            "UserSelection - changing from Activity: ${baseActivity?.localClassName}"
                        )
                        baseActivity?.navigateToActivity(
                            HomeActivity::class.java,
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        baseActivity?.finish()
                    }
                }
                is UserSelectionEvent.GoToLogin -> navigateToLoginFlow(event)
                // Opens account landing in guest mode; unlike the login route, the host activity
                // is not finished here.
                UserSelectionEvent.GoAsGuest -> goToAccountLanding(true)
            }
        })
        // The banner is visible only while hasNetwork is false.
        viewModel.hasNetwork.observe(viewLifecycleOwner) { hasNetwork ->
            binding.noConnectionContainer.visibility = if (!hasNetwork) View.VISIBLE else View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        baseActivity?.onBackPressedDispatcher?.addCallback(this, BlockingBackPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureOptionsList()
        configureNetworkError()
        configureHal()
        // Observers start after the list and the network views are configured, so the first
        // emitted values find a ready adapter and banner.
        observe()
        configureGuest()
    }
}
