/*
 * Shows two Bluetooth device lists, heart rate devices and headphones, and passes taps on them to
 * the view model. onViewCreated sets a click listener on each list, hiding the headphones list
 * when the view model reports none available. It then calls subscribe() and observes two LiveData
 * streams that refill the lists. Connect calls take a lambda that opens an error modal on
 * HomeActivity, naming the device.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.adapter.ConnectionsClickListenerAdapter
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.databinding.FragmentMetricsSettingsMenuBluetoothBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.managers.bluetooth.BleHeartRateDevice
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuBluetoothViewModel
import javax.inject.Inject

class MetricsSettingsMenuBluetoothFragment : BaseFragment() {


    companion object {
        @JvmStatic
        fun newInstance() = MetricsSettingsMenuBluetoothFragment()
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * The view is inflated from the fragment's own layoutInflater rather than the one passed to
     * onCreateView, which simply returns binding.root.
     */
    val binding: FragmentMetricsSettingsMenuBluetoothBinding by FragmentBindingDelegate<Fragment, FragmentMetricsSettingsMenuBluetoothBinding> { fragment: Fragment ->
        FragmentMetricsSettingsMenuBluetoothBinding.inflate(fragment.layoutInflater)
    }

    /**
     * The factory must be injected before the first access, which here is binding() inside
     * onViewCreated.
     */
    private val viewModel: MetricsSettingsMenuBluetoothViewModel by viewModels { modelFactory }

    private fun binding() {
        binding.nestedScroll.isNestedScrollingEnabled = false
        binding.bleConnectionsList.connectListener = creteConnectionListener()
        // When headphones are unavailable, that list gets no listener and is only hidden, so it
        // can never send clicks.
        if (viewModel.isHeadphonesAvailable()) {
            binding.bleHeadphonesList.connectListener = creteConnectionListener()
        } else {
            binding.bleHeadphonesList.hide()
        }
    }

    /**
     * Each call builds a new listener, so the two lists hold separate instances that share the
     * same view model.
     */
    private fun creteConnectionListener() = object : ConnectionsClickListenerAdapter() {
        override fun onBleDeviceClick(bleHeartRateDevice: BleHeartRateDevice) {
            viewModel.connectDevice(bleHeartRateDevice) {
                (baseActivity as? HomeActivity)?.showDismissableErrorModal(
                    ErrorModalType.HEART_RATE_CONNECTION_ERROR,
                    bleHeartRateDevice.deviceName
                )
            }
        }

        override fun onBleDisconnectClick(bleHeartRateDevice: BleHeartRateDevice) {
            viewModel.disconnect(bleHeartRateDevice)
        }

        override fun onBleHeadphoneForgetClick(bleHeadphonesDevice: BleHeadphonesDevice) {
            // Without an attached activity the dialog is skipped and nothing happens.
            baseActivity?.supportFragmentManager?.let { fm ->
                HeadphoneForgetFragment.newInstance(bleHeadphonesDevice)
                    .show(fm, "HEADPHONE_FORGET_FRAGMENT_TAG")
            }
        }

        override fun onBleHeadphonesConnectClick(bleHeadphonesDevice: BleHeadphonesDevice) {
            viewModel.connectDevice(bleHeadphonesDevice) {
                (baseActivity as? HomeActivity)?.showDismissableErrorModal(
                    ErrorModalType.HEADPHONE_CONNECTION_ERROR,
                    bleHeadphonesDevice.deviceName
                )
            }
        }

        override fun onBleHeadphonesDisconnectClick(bleHeadphonesDevice: BleHeadphonesDevice) {
            viewModel.disconnect(bleHeadphonesDevice)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set before subscribing and observing, so the lists already have click
        // handlers when the first device data arrives.
        binding()
        viewModel.subscribe()
        // Observers are bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.heartRateDevicesData.observe(viewLifecycleOwner, binding.bleConnectionsList::updateDevicesList)
        viewModel.headphonesDevicesData.observe(viewLifecycleOwner, binding.bleHeadphonesList::updateDevices)
    }

}
