/*
 * Runs the pose-positioning step before a weights workout: a live camera preview with tracked body
 * points, standing and laying pose cards, session-quality badges, voice-assistant state and error
 * or connectivity alerts. The positioning view model is scoped to the parent fragment so both
 * share one instance, while the camera view model belongs to this fragment and is built with an
 * injected factory. Once the view is created, camera frames go to the camera view model and the
 * views start following its LiveData and the positioning view model's. The positioning routine
 * begins in onStart and is closed in onStop unless the activity is only changing configuration,
 * and back presses cancel the workout.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import ai.vay.client.api.SessionQuality
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentUserPositioningBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.modal.ErrorModalClickListener
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.isDevelopmentBuild
import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel.LargePositioningCardImage
import javax.inject.Inject

class UserPositioningFragment : BaseFragment(), ModalView {
    companion object {
        const val TAG = "UserPositioningFragment"

        fun newInstance(): UserPositioningFragment = UserPositioningFragment()
    }

    /**
     * Read lazily by the cameraPreviewViewModel delegate, so it must be set before that property
     * is first used, or reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the parent fragment
    private val positioningViewModel: WeightsWorkoutPositioningViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    private val cameraPreviewViewModel: CameraPreviewViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Inflates through the fragment's own layoutInflater with no parent, so onCreateView never
     * uses its inflater and container arguments.
     */
    private val binding: FragmentUserPositioningBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentUserPositioningBinding.inflate(fragment.layoutInflater)
    }

    // Back navigation cancels the workout
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Registered as enabled, so it takes every back press while the fragment's lifecycle is at
        // least started.
        override fun handleOnBackPressed() {
            positioningViewModel.cancelWorkout()
        }
    }

    /**
     * The skip button is shown only in development builds; other builds leave it as the layout
     * defines it.
     */
    private fun configureSkipButton() {
        if (!isDevelopmentBuild()) return
        binding.userPositioningBar.iupSkipButton.show()
    }

    private fun observeCameraPreviewViewModel() {
        // Null body-point emissions are dropped, so the last drawn points stay on screen.
        cameraPreviewViewModel.bodyPoints.observe(viewLifecycleOwner) { bodyPoints ->
            bodyPoints?.let { binding.userPositioningCameraPreview.mapBodyPoints(it) }
        }
        cameraPreviewViewModel.showOverlay.observe(viewLifecycleOwner) { showOverlay ->
            binding.userPositioningCameraPreview.showOverlay = showOverlay
        }
        // Called after both observers are registered, so the first values the analyzer produces
        // already have views to update.
        cameraPreviewViewModel.observeAnalyzer()
    }

    private fun observePositioningViewModel() {
        // Binds the layout variable so data-binding expressions can read positioning state; they
        // refresh only because onCreateView set the binding's lifecycleOwner.
        binding.positioning = positioningViewModel

        positioningViewModel.getSessionLatencyQuality().observe(viewLifecycleOwner) { quality ->
            binding.userPositioningSessionLatency.setFormCoachSessionQuality(
                getString(R.string.form_coach_session_quality_latency),
                quality,
            )
        }
        positioningViewModel.getSessionEnvironmentQuality().observe(viewLifecycleOwner) { quality ->
            binding.userPositioningSessionEnvironment.setFormCoachSessionQuality(
                getString(R.string.form_coach_session_quality_environment),
                quality,
            )
        }
        // Only true plays the animation; false does nothing, so a checkmark that has played is not
        // reset here.
        positioningViewModel.getShowStandingPoseCheckmark().observe(viewLifecycleOwner) { showCheckmark ->
            if (showCheckmark) {
                binding.userPositioningBar.iupStandingCheckmark.playAnimation()
            }
        }

        positioningViewModel.getShowLargePositioningCardImage().observe(viewLifecycleOwner) { largePositioningCardImage ->
            when (largePositioningCardImage) {
                LargePositioningCardImage.Standing -> {
                    binding.userPositioningBar.largePositioningImage.visibility = View.VISIBLE
                    binding.userPositioningBar.largePositioningImage.setImageResource(
                        R.drawable.ic_iup_tab_pose_standing_active,
                    )
                    binding.userPositioningBar.largeIupPositioningCheckmark.visibility = View.GONE
                }

                LargePositioningCardImage.Laying -> {
                    binding.userPositioningBar.largePositioningImage.visibility = View.VISIBLE
                    binding.userPositioningBar.largePositioningImage.setImageResource(
                        R.drawable.ic_iup_tab_pose_laying_active,
                    )
                    binding.userPositioningBar.largeIupPositioningCheckmark.visibility = View.GONE
                }

                LargePositioningCardImage.Success -> {
                    binding.userPositioningBar.largePositioningImage.visibility = View.GONE
                    binding.userPositioningBar.largeIupPositioningCheckmark.visibility = View.VISIBLE

                    binding.userPositioningBar.largeIupPositioningCheckmark.playAnimation()
                }

                else -> Unit
            }
        }

        // True makes the laying card blue and the standing card medium blue; false changes neither
        // card.
        positioningViewModel.getShowLayingActive().observe(viewLifecycleOwner) { showActive ->
            if (showActive) {
                binding.userPositioningBar.iupStandingCard.setCardBackgroundColor(
                    resources.getColor(R.color.medium_blue, null),
                )
                binding.userPositioningBar.iupLayingCard.setCardBackgroundColor(
                    resources.getColor(R.color.blue, null),
                )
            }
        }
        positioningViewModel.getShowLayingPoseCheckmark().observe(viewLifecycleOwner) { showCheckmark ->
            if (showCheckmark) {
                binding.userPositioningBar.iupLayingCheckmark.playAnimation()
            }
        }

        positioningViewModel.getTtsState().observe(viewLifecycleOwner) { onPlayStateChanged ->
            binding.userPositioningBar.voiceAssistantView.onPlayStateChanged(onPlayStateChanged)
        }

        positioningViewModel.getShowClarificationModal().observe(viewLifecycleOwner) {
            updateClarificationModal(it)
        }

        // The emitted value is ignored, so each emission opens a new error modal.
        positioningViewModel.showAnalyzerErrorModal.observe(viewLifecycleOwner) {
            showAnalyzerErrorModal()
        }

        positioningViewModel.showAnalyzerConnectivityWarning.observe(viewLifecycleOwner) {
            updateLowConnectivityAlert(it)
        }
    }

    /**
     * Defined inside the fragment so it can use fragment resources; a bare resources here would
     * resolve to the TextView's own. For example, label L with quality OK sets the text to "L: OK"
     * and tints the background faded orange.
     */
    private fun TextView.setFormCoachSessionQuality(
        label: String,
        quality: SessionQuality.Quality,
    ) {
        text = "$label: ${quality.name}"
        val fragmentResources = this@UserPositioningFragment.resources
        // Qualities other than BAD, OK and GOOD keep whatever tint the background already has.
        when (quality) {
            SessionQuality.Quality.BAD -> background.setTint(fragmentResources.getColor(R.color.red, null))
            SessionQuality.Quality.OK -> background.setTint(fragmentResources.getColor(R.color.faded_orange, null))
            SessionQuality.Quality.GOOD -> background.setTint(fragmentResources.getColor(R.color.green, null))
            else -> Unit
        }
    }

    /**
     * Only the primary button is handled; it switches the session to a manual workout. If
     * baseActivity is null, nothing is shown.
     */
    private fun showAnalyzerErrorModal() {
        val errorModalFragment = ErrorModalFragment.newInstance(ErrorModalType.MOTION_TRACKING_ERROR)
        errorModalFragment.listener = object : ErrorModalClickListener {
            override fun errorModalPrimaryClicked(type: ErrorModalType?) {
                positioningViewModel.startManualWorkout()
            }
        }
        baseActivity?.displayAlertView(
            errorModalFragment,
        )
    }

    private fun showCameraPreview() {
        // Each camera frame goes to the camera view model through the method reference, which
        // feeds the analyzer that later emits body points.
        binding.userPositioningCameraPreview.startCameraPreview(
            cameraPreviewViewModel::setPendingImageProxy,
        )
        observeCameraPreviewViewModel()
    }

    private fun updateClarificationModal(showClarification: Boolean) {
        with(binding.positionClarification.root) {
            if (showClarification) {
                show()
            } else {
                hide(true)
            }
        }
    }

    private fun updateLowConnectivityAlert(shouldShow: Boolean) {
        with(binding.lowConnectivityAlert) {
            if (shouldShow) {
                show()
                playAnimation()
            } else {
                hide(true)
            }
        }
    }

    /**
     * Attaching with this fragment as lifecycle owner lets the dispatcher drop the callback when
     * the fragment is destroyed; with no baseActivity the callback is never added.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity?.onBackPressedDispatcher?.addCallback(
            this,
            backPressedCallback,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Ties LiveData in layout expressions to the view lifecycle, so they update while the view
        // is active and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If activity is null, null == false is false and the routine is skipped; on a rotation
        // the running routine continues.
        if (activity?.isChangingConfigurations == false) {
            positioningViewModel.beginInitialPositioningRoutine()
        }
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart: a configuration change keeps the session open, and only a real stop
        // closes it.
        if (activity?.isChangingConfigurations == false) {
            positioningViewModel.close()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Camera and observers are set up only when the view is not being recreated for a
        // configuration change; the camera is started first so its observers exist before the
        // positioning ones.
        if (activity?.isChangingConfigurations == false) {
            showCameraPreview()
            observePositioningViewModel()
            configureSkipButton()
        }
    }
}
