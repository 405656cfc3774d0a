/*
 * Runs a camera-permission screen for the weights workout. Its state lives in a view model owned
 * by the parent fragment, so the parent can read the outcome. Once the view exists, the fragment
 * checks permissions, binds the view model to the layout and observes two LiveData streams. The
 * camera permission state decides what a tap on the camera row does, and the request flag starts
 * the system prompt through the hosting activity. Cancel in the header and the system back button
 * both end the flow through completeWithCancel.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutPermissionsBinding
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.TopNavBarView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.permissions.PermissionType
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPermissionsViewModel
import javax.inject.Inject

class WeightsWorkoutPermissionsFragment : BaseFragment(), ModalView {
    companion object {
        const val TAG = "WeightsWorkoutPermissionsFragment"

        fun newInstance(): WeightsWorkoutPermissionsFragment =
            WeightsWorkoutPermissionsFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The view model is shared with the parent fragment.
    private val permissionsViewModel by viewModels<WeightsWorkoutPermissionsViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    val binding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWeightsWorkoutPermissionsBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Only an UNDETERMINED state lets the view model decide whether to request. Any other state
     * sends the user to the app's system settings page instead.
     */
    private fun actionForPermissionState(
        type: PermissionType,
        state: WeightsWorkoutPermissionsViewModel.PermissionState
    ) {
        when (state) {
            WeightsWorkoutPermissionsViewModel.PermissionState.UNDETERMINED -> {
                permissionsViewModel.shouldRequestPermission(type)
            }
            else -> {
                baseActivity?.goToSettingsForApp()
            }
        }
    }

    private fun configureHeader() {
        binding.topNavBar.apply {
            configureBackButton(TopNavBarView.ButtonType.CANCEL) {
                permissionsViewModel.completeWithCancel()
            }
            setTitleText(getString(R.string.form_coaching_device_permissions_title))
        }
    }

    /**
     * The click listener is replaced on each state emission, so a tap always acts on the latest
     * state the view model has published.
     */
    private fun handleCameraPermissionStateUpdate(state: WeightsWorkoutPermissionsViewModel.PermissionState) {
        binding.cameraPermissionContainer.setOnClickListener {
            actionForPermissionState(PermissionType.CAMERA, state)
        }
    }

    /**
     * A false value is ignored; only true starts the request through the hosting activity.
     */
    private fun handleShouldRequestCameraUpdate(shouldRequest: Boolean) {
        if (shouldRequest) {
            permissionsViewModel.requestPermission(baseActivity, PermissionType.CAMERA)
        }
    }

    private fun observePermissionsViewModel() {
        binding.permissions = permissionsViewModel
        permissionsViewModel.shouldRequestCamera.observe(viewLifecycleOwner) {
            handleShouldRequestCameraUpdate(it)
        }
        permissionsViewModel.cameraPermissionState.observe(viewLifecycleOwner) { state ->
            handleCameraPermissionStateUpdate(state)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity?.isBackEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // routes back presses here only while the fragment is started and drops the callback when
        // it is destroyed.
        baseActivity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                permissionsViewModel.completeWithCancel()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the owner lets LiveData used in the layout's binding expressions update the
        // views under the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Permissions are checked again on every resume, so a change made on the settings page or
        // in the system prompt is picked up.
        permissionsViewModel.checkPermissions(baseActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check runs before the observers are attached, and LiveData still hands them its
        // latest value when they subscribe.
        permissionsViewModel.checkPermissions(baseActivity)
        observePermissionsViewModel()
        configureHeader()
    }
}
