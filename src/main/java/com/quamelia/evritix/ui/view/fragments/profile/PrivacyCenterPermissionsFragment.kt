/*
 * Shows a privacy screen with a camera row and a Bluetooth row, which shows location texts and
 * icon when isPreS() holds, and turns taps on those rows into either a runtime permission request
 * or a jump to the app's system settings. After the view is created, the fragment sets the row
 * texts, asks the view model to check permissions and observes four LiveData streams. Two are
 * request flags that call requestPermission, and two carry a PermissionState used to rebind each
 * row's click listener. Permissions are checked again on every resume, and the view model is also
 * bound into the layout.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentPrivacyCenterPermissionsBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.util.extensions.isPreS
import com.quamelia.evritix.util.permissions.PermissionType
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel.PermissionState
import javax.inject.Inject

class PrivacyCenterPermissionsFragment : BaseFragment(), AnalyticsHelperListeners {

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val privacyCenterPermissionsViewModel by viewModels<PrivacyCenterPermissionsViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity?.isBackEnabled = true
    }

    private val binding by dataBindingByInflate(FragmentPrivacyCenterPermissionsBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding to the view lifecycle lets LiveData bound in the layout update the views, and
        // stop doing so once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Sends the state analytics again each time the fragment reappears.
     */
    override fun onFragmentAboutToReappear() {
        privacyCenterPermissionsViewModel.trackStateAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBluetoothPermission()
        configureCameraPermissions()
        // The check runs before the observers are added; LiveData still hands each new observer
        // its latest value, so no result is lost.
        privacyCenterPermissionsViewModel.checkPermissions(baseActivity)
        observePermissionsViewModel()
        setClickListeners()
    }

    private fun configureBluetoothPermission() {
        if (isPreS()) {
            binding.bluetoothTextTitle.text =
                getString(R.string.privacy_center_permissions_location_title)
            binding.setBluetoothPermissionsText.text =
                getString(R.string.privacy_center_permissions_location_access)
            binding.bluetoothPermissionsTextEnabled.text =
                getString(R.string.location_access_enabled)
            binding.bluetoothPermissionsTextDenied.text =
                getString(R.string.location_access_denied)
            binding.locationIcon.visibility = View.VISIBLE
            binding.bluetoothIcon.visibility = View.GONE
        } else {
            binding.bluetoothTextTitle.text =
                getString(R.string.privacy_center_permissions_bluetooth_title)
            binding.setBluetoothPermissionsText.text =
                getString(R.string.privacy_center_permissions_bluetooth_access)
            binding.bluetoothPermissionsTextEnabled.text =
                getString(R.string.bluetooth_access_enabled)
            binding.bluetoothPermissionsTextDenied.text =
                getString(R.string.bluetooth_access_denied)
            // On phone layouts the hidden location icon takes no space. On other layouts INVISIBLE
            // keeps its space, so the row keeps the same alignment as in the location variant.
            val location: Int = if (isPhoneLayout()) {
                View.GONE
            } else {
                View.INVISIBLE
            }
            binding.locationIcon.visibility = location
            binding.bluetoothIcon.visibility = View.VISIBLE
        }
    }

    private fun configureCameraPermissions() {
        if (!privacyCenterPermissionsViewModel.showCameraPermissions) {
            hideCameraPermissions()
        }
    }

    private fun hideCameraPermissions() {
        binding.cameraPermission.hide(true)
        (binding.bluetoothPermissionContainer.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = 0
        // Needed so the margin change written directly into the layout params takes effect.
        binding.bluetoothPermissionContainer.requestLayout()
    }

    private fun observePermissionsViewModel() {
        binding.permissions = privacyCenterPermissionsViewModel
        privacyCenterPermissionsViewModel.shouldRequestCamera.observe(viewLifecycleOwner) {
            handleShouldRequestCameraUpdate(it)
        }
        privacyCenterPermissionsViewModel.shouldRequestBluetooth.observe(viewLifecycleOwner) {
            handleShouldRequestBluetoothUpdate(it)
        }
        privacyCenterPermissionsViewModel.cameraPermissionState.observe(viewLifecycleOwner) {
            handleCameraPermissionStateUpdate(it)
        }
        privacyCenterPermissionsViewModel.bluetoothPermissionState.observe(viewLifecycleOwner) {
            handleBluetoothPermissionStateUpdate(it)
        }
    }

    private fun handleShouldRequestCameraUpdate(shouldRequest: Boolean) {
        // Only a true value starts a request; false emissions are ignored.
        if (shouldRequest) {
            privacyCenterPermissionsViewModel.requestPermission(baseActivity, PermissionType.CAMERA)
        }
    }

    private fun handleShouldRequestBluetoothUpdate(shouldRequest: Boolean) {
        if (shouldRequest) {
            privacyCenterPermissionsViewModel.requestPermission(
                baseActivity,
                PermissionType.BLUETOOTH
            )
        }
    }

    private fun handleCameraPermissionStateUpdate(state: PermissionState) {
        // The listener is replaced on every state emission, so a tap always acts on the most
        // recent state. Until the first emission, this code sets no listener on the row.
        binding.cameraPermissionContainer.setOnClickListener {
            actionForPermissionState(
                PermissionType.CAMERA,
                state
            )
        }
    }

    private fun handleBluetoothPermissionStateUpdate(state: PermissionState) {
        binding.bluetoothPermissionContainer.setOnClickListener {
            actionForPermissionState(
                PermissionType.BLUETOOTH,
                state
            )
        }
    }

    private fun actionForPermissionState(
        type: PermissionType,
        state: PermissionState
    ) {
        // For example, if the camera state is UNDETERMINED, the view model is asked to flag a
        // request. That flag returns through shouldRequestCamera and ends in requestPermission.
        // Any other state opens the app's settings page instead.
        when (state) {
            PermissionState.UNDETERMINED -> privacyCenterPermissionsViewModel.shouldRequestPermission(
                type
            )
            else -> baseActivity?.goToSettingsForApp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checking on each resume picks up changes made in system settings. On first display this
        // runs after the check in onViewCreated, so permissions are checked twice.
        privacyCenterPermissionsViewModel.checkPermissions(baseActivity)
    }

    private fun setClickListeners() {
        // The close button takes the same path as the system back action.
        binding.permissionCloseBtn.setOnClickListener { onActivityBackPressed() }
    }

    override fun onActivityBackPressed() {
        activity?.onBackPressed()
    }

}
