/*
 * Runs the screen shown when a workout ends, stepping through a chain of animations that
 * WorkoutCompleteViewModel publishes as animationState. Each animation's completion callback
 * reports back to that view model, which then publishes the next step. Rating selections go
 * straight to the view model. When the closing animation ends, navigateNextScreen is called, and
 * the observed navigation event opens a summary or NPS modal before this fragment closes itself.
 * While attached, a Google Fit view model receives the host activity's permission and result
 * callbacks, and network changes show or dismiss a connection-lost modal.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.databinding.FragmentWorkoutCompleteBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.setInvisible
import com.quamelia.evritix.extensions.setVisible
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryFragment
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.VolumeIndicator
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.ActivityPermissionsAndResultProvider
import com.quamelia.evritix.util.AnimationCompleteListener
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.getScreenHeight
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.ConnectGoogleFitViewModel
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.evritix.viewmodel.WorkoutCompleteViewModel
import javax.inject.Inject
import timber.log.Timber

class WorkoutCompleteFragment : BaseFragment(), ModalView {

    companion object {
        const val TAG = "WeightsCompleteFragment"
        /**
         * Used as the key in the arguments bundle and in the saved-state bundle, so
         * checkSavedViewModel can look in both with one name.
         */
        private const val VIDEO_MODEL = "view_model"
        /**
         * On screens shorter than MIN_HEIGHT_DP, converted to pixels, the title guideline moves to
         * 45% of the layout height. For example, 600dp at density 2 is 1200px, so a 1100px screen
         * gets the fallback.
         */
        private const val FALLBACK_GUIDELINE_PERCENT = 0.45f
        private const val MIN_HEIGHT_DP = 600f

        /**
         * Both parameters may be null and are stored in the bundle anyway. A null VideoViewModel
         * here makes checkSavedViewModel fall back to the saved-state bundle.
         */
        fun newInstance(
            streamingProviderName: String? = null,
            videoViewModel: VideoViewModel? = null,
        ): WorkoutCompleteFragment {
            val args = Bundle().apply {
                putParcelable(VIDEO_MODEL, videoViewModel)
                // The same literal key is read back in navigateToNPS and navigateToWorkoutSummary
                // to pass the name on.
                putString("analytics_streaming_entertainment_name", streamingProviderName)
            }

            return WorkoutCompleteFragment().apply { arguments = args }
        }
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * The binding is inflated from the fragment's own layoutInflater, and onCreateView simply
     * returns its root.
     */
    private val binding: FragmentWorkoutCompleteBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWorkoutCompleteBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Both view models are built by the injected modelFactory. It must be set before the first
     * access, which happens in onAttach through googleFitViewModel.
     */
    private val googleFitViewModel: ConnectGoogleFitViewModel by viewModels { modelFactory }
    internal val viewModel: WorkoutCompleteViewModel by viewModels { modelFactory }

    private var volumeIndicator: VolumeIndicator? = null

    override fun onAttach(context: Context) {
        // If the host implements ActivityPermissionsAndResultProvider, the Google Fit view model
        // becomes its permission and result observer. onDetach clears it again.
        super.onAttach(context)
        (context as? ActivityPermissionsAndResultProvider)
            ?.setPermissionsAndResultObserver(googleFitViewModel)
        googleFitViewModel.onActivityAttached(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call to the view model happens before the video model is restored from the
        // arguments or saved state.
        viewModel.onCreate(interactedWith)

        Timber.d("WorkoutComplete is current fragment = %s", isCurrentFragment())

        checkSavedViewModel(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDetach() {
        (activity as? ActivityPermissionsAndResultProvider)
            ?.setPermissionsAndResultObserver(null)
        super.onDetach()
    }

    override fun onDestroyView() {
        volumeIndicator?.tearDown()
        super.onDestroyView()
    }

    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        // isOrientationChanged is written in onPause, so a fragment recreated by a configuration
        // change does not raise the connection-lost modal again.
        if (mipNetworkStatus != MipNetworkStatus.ONLINE && !viewModel.isOrientationChanged)
            showConnectionLostErrorModal(true, false, true)
        else
            baseActivity?.dismissConnectionLostErrorModalIfShowing()

        // This runs in both branches so the UI reflects the new status. Its Boolean result is used
        // only in onViewCreated.
        updateNetworkState()
    }

    override fun onPause() {
        super.onPause()
        // The view model outlives configuration changes, so this flag is still there when the
        // recreated fragment checks it in onViewCreated and onNetworkConnectionChangedFragment.
        viewModel.isOrientationChanged = baseActivity?.isChangingConfigurations ?: false
        // Setup runs on resume and teardown on pause, and onDestroyView tears down again. The
        // calls do nothing while volumeIndicator is null.
        volumeIndicator?.tearDown()
    }

    override fun onResume() {
        super.onResume()
        volumeIndicator?.setup()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Arguments take precedence on restore, so this saved copy is used only when the arguments
        // hold no VideoViewModel.
        outState.putParcelable(VIDEO_MODEL, viewModel.videoViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val connectedOnline = updateNetworkState()
        // Being offline when the view is built shows the "saved later" error modal, except on a
        // recreation caused by an orientation change.
        if (!connectedOnline && !viewModel.isOrientationChanged) {
            baseActivity?.displayAlertView(
                ErrorModalFragment.newInstance(
                    errorType = ErrorModalType.WORKOUT_SAVED_LATER_ERROR,
                    iconId = R.drawable.ic_saved
                ),
                null
            )
        }

        if (getScreenHeight(requireContext()) < with(ConversionUtil) { dpToPx(MIN_HEIGHT_DP) })
            binding.titleGuideline.setGuidelinePercent(FALLBACK_GUIDELINE_PERCENT)

        // Refreshing the state feeds connectedStatus, which observerGoogleFitModel reacts to right
        // after.
        googleFitViewModel.refreshConnectionState()

        observerGoogleFitModel()
        observerViewModel()
        setupViews()

    }

    /**
     * Looks in the arguments first, then in the saved state. If neither holds a VideoViewModel,
     * viewModel.videoViewModel is left untouched.
     */
    private fun checkSavedViewModel(savedInstanceStates: Bundle?) {
        fun findViewModel(savedInstanceState: Bundle?): VideoViewModel? {
            return savedInstanceState?.let {
                // API 33 and above use the typed getParcelable. Older versions use the deprecated
                // untyped call and a safe cast, which yields null on a type mismatch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(VIDEO_MODEL, VideoViewModel::class.java)
                else
                   @Suppress("DEPRECATION") (it.getParcelable(VIDEO_MODEL) as? VideoViewModel)
            }
        }

        // The let after the first lookup returns Unit, which is non-null, so the elvis fallback
        // runs only when the arguments lookup itself is null.
        findViewModel(arguments)
            ?.let { viewModel.videoViewModel = it }
            ?: findViewModel(savedInstanceStates)?.let { viewModel.videoViewModel = it }
    }

    /**
     * The content is hidden only once the closing animation finishes, and only then is the view
     * model asked to navigate.
     */
    private fun closingAnimation(animation: Animation) {
        binding.contentLayout.run {
            animation.setAnimationListener(AnimationCompleteListener {
                visibility = View.INVISIBLE
                viewModel.navigateNextScreen()
            })
            startAnimation(animation)
        }
    }

    /**
     * The NPS modal takes the video model and feedback action from the event, and the streaming
     * provider name from this fragment's arguments.
     */
    private fun navigateToNPS(navigationInfo: WorkoutCompleteViewModel.NavigationEvent.OpenNpsWorkoutEvent) {
        val streamingProviderName = arguments?.getString("analytics_streaming_entertainment_name")
        baseActivity?.displayModalView(
            WorkoutNpsFragment.newInstance(
                navigationInfo.videoViewModel,
                navigationInfo.workoutContentFeedbackAction,
                streamingProviderName
            ),
            "back_stack_tag_in_workout",
            AnimationType.FADE_IN
        )
    }

    private fun navigateToWorkoutSummary(videoViewModel: VideoViewModel?) {
        val modelType = viewModel.workoutDetailsData?.modality
        // Only the WEIGHTS modality gets WeightsWorkoutSummaryFragment, which takes no arguments.
        // A null workoutDetailsData or any other modality takes the else branch.
        val modalView: ModalView = if (modelType == MipModality.WEIGHTS) {
            WeightsWorkoutSummaryFragment.newInstance()
        } else {
            WorkoutSummaryFragment.newInstance(
                videoViewModel,
                arguments?.getString("analytics_streaming_entertainment_name")
            )
        }

        baseActivity?.displayModalView(
            modalView,
            "back_stack_tag_in_workout",
            AnimationType.FADE_IN
        )
    }

    private fun observerGoogleFitModel() {
        // Both NO_OAUTH_PERMISSIONS and NO_ACCOUNT_ACCESS retry the permission check and
        // connection. Only the latter is also tracked, and every other state is ignored.
        googleFitViewModel.connectedStatus.observe(viewLifecycleOwner) {
            when (it) {
                AppsAndServicesState.NO_OAUTH_PERMISSIONS ->
                    googleFitViewModel.checkPermissionsAndConnect(requireActivity())
                AppsAndServicesState.NO_ACCOUNT_ACCESS -> {
                    viewModel.trackNoGoogleFitAccess()
                    googleFitViewModel.checkPermissionsAndConnect(requireActivity())
                }
                null -> Unit
                else -> Unit
            }
        }

    }

    private fun observerViewModel() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            when (it) {
                is WorkoutCompleteViewModel.NavigationEvent.OpenWorkoutSummaryEvent ->
                    navigateToWorkoutSummary(it.videoViewModel)

                is WorkoutCompleteViewModel.NavigationEvent.OpenNpsWorkoutEvent ->
                    navigateToNPS(it)
            }

            // The fragment closes itself after every navigation event, once the summary or NPS
            // modal has been requested.
            baseActivity?.closeFragment(this@WorkoutCompleteFragment)
        }

        viewModel.animationState.observe(viewLifecycleOwner) {
            // Each state maps to exactly one play method. Most of those methods report completion
            // back to the view model, which drives the next state.
            when(it) {
                is WorkoutCompleteViewModel.AnimationState.TitleAnimation -> playTitleAnimation(it.animation)
                is WorkoutCompleteViewModel.AnimationState.TrophyAnimation -> playTrophyAndBurstAnimation(it.burstAnimation)
                is WorkoutCompleteViewModel.AnimationState.RatingsAnimation -> playRatingsAnimations(it.animation)
                is WorkoutCompleteViewModel.AnimationState.WorkoutRatingsFadeOutAnimation -> playHideWorkoutRatingsAnimation(it.animation)
                is WorkoutCompleteViewModel.AnimationState.IntensityRatingsFadeInAnimation -> playShowIntensityRatingsAnimation(it.animation)
                is WorkoutCompleteViewModel.AnimationState.CloseAnimation -> closingAnimation(it.animation)
            }
        }

    }

    private fun playHideWorkoutRatingsAnimation(animation: Animation) {
        // One Animation instance is started on three views. On completion the views are hidden,
        // switched to the intensity texts, and control passes to onShowIntensityRatings.
        animation.setAnimationListener(AnimationCompleteListener {
            binding.run {
                setInvisible(workoutCompleteRatingMessage, workoutCompleteFooterMessage, workoutRating)
                workoutCompleteFooterMessage.setText(R.string.workout_complete_footer_message_intensity)
                workoutCompleteRatingMessage.setText(R.string.workout_complete_rate_intensity_message)
            }
            viewModel.onShowIntensityRatings()
        })
        binding.run {
            workoutCompleteRatingMessage.startAnimation(animation)
            workoutCompleteFooterMessage.startAnimation(animation)
            workoutRating.startAnimation(animation)
        }

    }

    private fun playRatingsAnimations(animation: Animation) {
        binding.run {
            // The animation starts before the views become visible, and this step sends no
            // completion callback to the view model.
            ratingContainer.startAnimation(animation)
            skip.startAnimation(animation)

            setVisible(ratingContainer, skip)
        }

    }

    private fun playShowIntensityRatingsAnimation(animation: Animation) {
        // The same message and footer views that playHideWorkoutRatingsAnimation hid and retitled
        // are made visible again here, together with intensityRating.
        binding.pageIndicator.setPosition(1) // intensity rating page
        binding.run {
            setVisible(workoutCompleteRatingMessage, workoutCompleteFooterMessage, intensityRating)
            workoutCompleteRatingMessage.startAnimation(animation)
            workoutCompleteFooterMessage.startAnimation(animation)
            intensityRating.startAnimation(animation)
        }

    }

    private fun playTitleAnimation(animation: Animation) {
        // The view model hears of completion through completeTitleAnimation, and the title is made
        // visible right after its animation starts.
        animation.setAnimationListener(AnimationCompleteListener {
            viewModel.completeTitleAnimation()
        })
        binding.workoutCompleteTitle.run {
            startAnimation(animation)
            visibility = View.VISIBLE
        }

    }

    private fun playTrophyAndBurstAnimation(burstAnimation: Animation) {
        // The trophy uses an animator listener rather than an Animation listener. Only its
        // completion reports back through completeTrophyAnimation, while the burst runs alongside
        // without a callback.
        binding.workoutCompleteTrophy.addAnimatorListener(AnimationCompleteListener {
            viewModel.completeTrophyAnimation()
        })
        binding.workoutCompleteTrophy.playAnimation()
        startBurstAnimations(burstAnimation)
    }

    private fun setupViews() {
        binding.run {
            workoutRating.run {
                // Selections on either rating view go straight to the matching view model handler.
                setOnSelectionChangedListener(viewModel::onWorkoutRatingChanged)
                allowChangeOnceSelected(false)
            }

            intensityRating.run {
                setOnSelectionChangedListener(viewModel::onIntensityRatingChanged)
                allowChangeOnceSelected(false)
            }

            // The page indicator is shown only when the view model says the difficulty question
            // applies.
            pageIndicator.visibility =
                if (viewModel.shouldShowDifficultyQuestion().not()) View.GONE
                else View.VISIBLE

            // The button is disabled after the first tap, so repeated taps cannot call
            // onCloseScreen again.
            skip.onClick {
                viewModel.onCloseScreen()
                skip.isEnabled = false
            }
        }
    }

    private fun startBurstAnimations(burstAnimation: Animation) {
        // The spinner is hidden just as the burst becomes visible, which happens when the trophy
        // step begins.
        hideSpinner()
        binding.workoutCompleteBurst.run {
            visibility = View.VISIBLE
            startAnimation(burstAnimation)
        }
    }
}
