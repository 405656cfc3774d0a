/*
 * Drives the right-drawer connection panel: the view model publishes device lists, list states,
 * header states and one-off action events as LiveData, and the observers here turn each value into
 * view visibility, error text, a clickable location-settings prompt, dialogs or activity calls.
 * Lifecycle callbacks push the other way, re-running permission handling on start and resume and
 * starting the paired-device setup on start. The view model, the binding and the adapter are
 * shared by all methods, and the adapter only exists after configureList runs at the end of
 * onViewCreated. Modals, settings screens and error dialogs are delegated to the hosting activity,
 * and HomeActivity-only calls are skipped when the host is another activity.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ConnectionsAdapter
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.databinding.FragmentRightDrawerMachinesBinding
import com.quamelia.evritix.extensions.animateAlpha
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.setTextWithClickableSpan
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutFragment
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetFragment
import com.quamelia.evritix.util.NoUnderlineClickableSpan
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerMachineViewModel
import javax.inject.Inject

class RightDrawerMachineFragment : BaseFragment() {

    companion object {
        private const val ARG_HIDE_MACHINES = "ARG_HIDE_MACHINES"
        private const val ARG_IN_WORKOUT = "ARG_IN_WORKOUT"

        @JvmStatic
        fun newInstance(hideMachines: Boolean = false, inWorkout: Boolean): RightDrawerMachineFragment {
            return RightDrawerMachineFragment().apply {
                val args = Bundle()
                args.putBoolean(ARG_HIDE_MACHINES, hideMachines)
                args.putBoolean(ARG_IN_WORKOUT, inWorkout)
                arguments = args
            }
        }
    }

    /**
     * The delegate inflates the binding from the fragment's own layoutInflater without a parent,
     * and onCreateView simply returns its root.
     */
    val binding: FragmentRightDrawerMachinesBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentRightDrawerMachinesBinding.inflate(fragment.layoutInflater)
    }
    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate builds
     * the view model through this factory on first access.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    private val viewModel: RightDrawerMachineViewModel by viewModels { modelFactory }

    /**
     * Stays null until configureList runs, so refreshDevicesList and the shadow check use safe
     * calls and treat a missing adapter as zero items.
     */
    private var connectionsAdapter: ConnectionsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onResume() {
        super.onResume()
        // Only a HomeActivity host gets permission handling; with any other host the call is
        // skipped.
        getHomeActivity()?.let {
            viewModel.permissionsHandler(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs permission handling here as well as in onResume, so a fresh start triggers it twice
        // in a row.
        getHomeActivity()?.let {
            viewModel.permissionsHandler(it)
        }
        viewModel.initBtc()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the view model as a lifecycle observer lets it react to this fragment's
        // lifecycle events on its own.
        lifecycle.addObserver(viewModel)

        binding.needHelp.setOnClickListener { displayTroubleshootingTips() }

        // When the launcher controls Wi-Fi, the manage-Wi-Fi row is used; otherwise the disconnect
        // button is wired and the audio player area is removed from layout.
        if (viewModel.launcherControlsWifi) {
            updateSbcWifiButtons()
            binding.connectManageWifiLayout.setOnClickListener { onManageWifi() }
        } else {
            binding.disconnectButton.setOnClickListener { viewModel.handleDisconnectMachineClicked() }
            binding.audioPlayerContainer.visibility = View.GONE
        }

        observeData()
        // Missing arguments fall back to false for both flags.
        viewModel.initView(arguments?.getBoolean(ARG_HIDE_MACHINES) ?: false, arguments?.getBoolean(ARG_IN_WORKOUT) ?: false)
        viewModel.configureUserInteractionListener(this)
        configureList()
    }

    private fun configureList() {
        val layoutManager = LinearLayoutManager(context)

        connectionsAdapter = ConnectionsAdapter(requireContext(), viewModel.isUsbBuild)
        // Taps on list rows go straight to a listener created by the view model, so this fragment
        // never handles row clicks itself.
        connectionsAdapter?.setClickListener(viewModel.createConnectionChangeListener())
        binding.connectionsList.apply {
            setLayoutManager(layoutManager)
            adapter = connectionsAdapter
        }
    }

    private fun displayTroubleshootingTips() {
        baseActivity?.displayModalView(TroubleshootingFragment(), null)
    }

    private fun getHomeActivity(): HomeActivity? {
        return baseActivity as? HomeActivity
    }

    /**
     * Checks only the activity's top-level fragments, not child fragments, and returns false when
     * there is no activity.
     */
    private fun isVideoFragmentOpened(): Boolean {
        baseActivity?.run {
            supportFragmentManager.fragments.forEach {
                if (it is VideoPlayerFragment) return true
            }
        }
        return false
    }

    /**
     * Same top-level scan as isVideoFragmentOpened, looking for any active workout screen.
     */
    private fun isWorkoutFragment(): Boolean {
        baseActivity?.run {
            supportFragmentManager.fragments.forEach {
                if (it is BaseActiveWorkoutFragment) return true
            }
        }
        return false
    }

    private fun observeData() {
        viewModel.pairedBtcName.observe(viewLifecycleOwner) { deviceName ->
            updatePairedBtcName(deviceName)
        }
        viewModel.devices.observe(viewLifecycleOwner) { refreshDevicesList(it) }
        viewModel.inWorkout.observe(viewLifecycleOwner) { binding.needHelp.isVisible = !it }
        viewModel.showDisconnectButton.observe(viewLifecycleOwner) { shouldShow ->
            binding.disconnectButton.isVisible = shouldShow
        }
        // Every list state also re-checks the Wi-Fi row, since the workout or video screens may
        // have opened since the last check.
        viewModel.listState.observe(viewLifecycleOwner) { state ->
            updateSbcWifiButtons()
            // The list becomes INVISIBLE and keeps its space, while its container becomes GONE,
            // whenever the state is not DevicesList.
            binding.connectionsList.isInvisible = state !is RightDrawerMachineViewModel.ListState.DevicesList
            binding.machineListContainer.isVisible = state is RightDrawerMachineViewModel.ListState.DevicesList
            binding.machineDrawerErrorContainer.isVisible = state is RightDrawerMachineViewModel.ListState.Error || state is RightDrawerMachineViewModel.ListState.LocationServicesDisabledState
            // Both error states share the error container, but only the generic Error state shows
            // the action button.
            binding.bluetoothErrorActionButton.isVisible = state is RightDrawerMachineViewModel.ListState.Error

            if (state is RightDrawerMachineViewModel.ListState.Error) {
                showMachineDrawerErrorWithButton(
                    state.titleId,
                    state.messageId,
                    state.buttonTextId
                ) { viewModel.onErrorClick(state.action) }
            } else if (state is RightDrawerMachineViewModel.ListState.LocationServicesDisabledState) {
                val locationServicesErrorText = getString(R.string.location_services_explanation)
                val locationServicesErrorTextAction = getString(R.string.drawer_connect_tap_to_enable_location)
                // The text is built as explanation, space, two line breaks, space, action; for a
                // 20-character explanation and 10-character action the length is 34.
                val locationServicesErrorString = SpannableStringBuilder("$locationServicesErrorText \n\n $locationServicesErrorTextAction")

                // The span runs from the explanation's length to the end, so in the example above
                // characters 20 to 34 are clickable, covering the separator and the action text;
                // with no context the text is shown without a span.
                context?.let { theContext ->
                    locationServicesErrorString.setSpan(
                            NoUnderlineClickableSpan(
                                    {
                                        viewModel.onErrorClick(RightDrawerMachineViewModel.ListErrorActionType.GO_TO_LOCATION_SETTINGS)
                                    },
                                    ContextCompat.getColor(theContext, R.color.light_blue_two)
                            ),
                            locationServicesErrorText.length,
                            locationServicesErrorString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                showMachineDrawerError(locationServicesErrorString)
            }
        }
        viewModel.machineState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // On a scan timeout the no-machine message is made visible at alpha 0 and then
                // faded to full alpha with a duration argument of 500; any other header state
                // removes it from layout.
                RightDrawerMachineViewModel.HeaderState.SCANNING_TIMEOUT -> {
                    binding.noMachineFoundContainer.isVisible = true
                    binding.noMachineFoundContainer.alpha = 0f
                    binding.noMachineFoundContainer.animateAlpha(1f, 500)
                }
                else -> binding.noMachineFoundContainer.visibility = View.GONE
            }
        }

        viewModel.actionEvent.observe(viewLifecycleOwner) {
            when (it) {

                RightDrawerMachineViewModel.ActionEvent.ShowDisabledForGuestModeEvent -> {
                    showDisabledForGuestMode()
                }

                is RightDrawerMachineViewModel.ActionEvent.ShowHeadphoneForgetDialogEvent -> {
                    showHeadphoneForgetDialog(it.device)
                }

                is RightDrawerMachineViewModel.ActionEvent.ShowPredefinedErrorEvent -> {
                    showPredefinedError(it.errorModalType, it.deviceName)
                }

                is RightDrawerMachineViewModel.ActionEvent.ShowDeviceAlreadyConnectedErrorMessageEvent -> {
                    showDeviceAlreadyConnectedErrorMessage(it.title, it.description)
                }
            }
        }
    }

    private fun onManageWifi() {
        baseActivity?.launchWiFiSettings()
        viewModel.trackManageWifiAction()
    }

    /**
     * The shadow check is posted after the update so it reads the list's positions once the new
     * items have been laid out.
     */
    private fun refreshDevicesList(list: List<ConnectDeviceInterface>) {
        connectionsAdapter?.updateList(list) {
            binding.connectionsList.post {
                showShadowForConnectionListIfNeeded()
            }
        }
    }

    private fun showDeviceAlreadyConnectedErrorMessage(title: String, description: String){
        getHomeActivity()?.showDeviceAlreadyConnectedErrorMessage(title, description)
    }

    private fun showDisabledForGuestMode() {
        Toast.makeText(context, "Connecting and disconnecting is disabled in guest mode.", Toast.LENGTH_LONG).show()
    }

    private fun showHeadphoneForgetDialog(device: BleHeadphonesDevice) {
        baseActivity?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            HeadphoneForgetFragment.newInstance(device).show(fragmentManager, "HEADPHONE_FORGET_FRAGMENT_TAG")
        }
    }

    private fun showMachineDrawerError(text: CharSequence) {
        if (text is Spannable) {
            binding.machineDrawerErrorMessage.setTextWithClickableSpan(text)
        } else {
            binding.machineDrawerErrorMessage.text = text
        }
    }

    private fun showMachineDrawerErrorWithButton(
        titleId: Int,
        messageId: Int,
        buttonTextId: Int,
        onClickListener: () -> Unit
    ): Button {

        binding.machineDrawerErrorTitle.setText(titleId)
        binding.machineDrawerErrorMessage.setText(messageId)
        binding.bluetoothErrorActionButton.setText(buttonTextId)
        binding.bluetoothErrorActionButton.onClick(onClickListener)
        return binding.bluetoothErrorActionButton
    }

    private fun showPredefinedError(errorModalType: ErrorModalType, deviceName: String?) {
        getHomeActivity()?.showDismissableErrorModal(errorModalType, deviceName)
    }

    /**
     * A shadow below the list hints that more rows lie past the visible ones; it is hidden when
     * there are no items or when the help link, Wi-Fi row and disconnect button are all gone.
     */
    private fun showShadowForConnectionListIfNeeded() {
        val itemCount = connectionsAdapter?.itemCount ?: 0
        val layoutManager = binding.connectionsList.layoutManager as LinearLayoutManager

        val lastItemVisible = binding.needHelp.isGone && binding.connectManageWifiLayout.isGone && binding.disconnectButton.isGone

        when {
            itemCount == 0 -> {
                binding.connectionsListShadow.hide()
            }
            lastItemVisible -> {
                binding.connectionsListShadow.hide()
            }
            // With 5 items, a last visible position of 3 is below 4 so the shadow shows; at
            // position 4 every row is on screen and it hides.
            layoutManager.findLastVisibleItemPosition() < itemCount - 1 -> {
                binding.connectionsListShadow.show()
            }
            else -> {
                binding.connectionsListShadow.hide()
            }
        }
    }

    /**
     * Final visibility follows the later isGone assignment: with a device name the container is
     * VISIBLE, with null it is GONE and the name text is set to empty.
     */
    private fun updatePairedBtcName(deviceName: String?) = with(binding) {
        btcConnectedContainerRl.isVisible = deviceName == null
        btcConnectedContainerRl.isGone = deviceName == null
        btcNameTv.text = deviceName ?: ""
        btcDisconnectTv.setOnClickListener { viewModel.disconnectBtc() }
    }

    private fun updateSbcWifiButtons() {
        // The Wi-Fi row is removed whenever the view model hides Wi-Fi views or a workout or video
        // player fragment is present in the activity.
        binding.connectManageWifiLayout.isGone = (viewModel.hideWiFiViews || isWorkoutFragment() || isVideoFragmentOpened())
    }
}
