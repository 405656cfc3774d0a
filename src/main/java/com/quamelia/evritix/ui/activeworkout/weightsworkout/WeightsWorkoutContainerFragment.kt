/*
 * Runs a weights workout as a series of child screens in one container view: permissions,
 * checklist, reminder, initial positioning and the active workout. Each step's view model
 * publishes a completion result as LiveData. Observers registered in onViewCreated send each
 * result to the next screen, back one step, or out of the container. A minimum child back-stack
 * count, set on a fresh create and kept across state saves, decides whether going back pops a
 * child or closes the whole container. On phone layouts the activity is held in landscape for
 * positioning and the active workout, and its orientation is restored on positioning cancel or
 * workout completion.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutContainerBinding
import com.quamelia.evritix.ui.activeworkout.OrientationHandlingFragment
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryFragment
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.fragments.WorkoutCompleteFragment
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPermissionsViewModel
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel
import javax.inject.Inject

class WeightsWorkoutContainerFragment : OrientationHandlingFragment(), ModalView {

    /**
     * Must be injected before any view model below is first read, since each viewModels delegate
     * calls this factory lazily on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by dataBindingByInflate(FragmentWeightsWorkoutContainerBinding::inflate)

    /**
     * All five view models are scoped to this fragment through viewModels, so they outlive
     * configuration changes of the fragment.
     */
    private val weightsWorkoutViewModel by viewModels<WeightsWorkoutViewModel> { viewModelFactory }
    private val permissionsViewModel by viewModels<WeightsWorkoutPermissionsViewModel> { viewModelFactory }
    private val positioningViewModel by viewModels<WeightsWorkoutPositioningViewModel> { viewModelFactory }
    private val checklistViewModel by viewModels<WeightsWorkoutChecklistViewModel> { viewModelFactory }
    private val reminderViewModel by viewModels<WeightsWorkoutReminderViewModel> { viewModelFactory }

    /**
     * Child back-stack size at or below which going back closes the container instead of popping.
     * It is one more than the child count at first creation, so with an empty child stack it is 1.
     */
    private var backstackMinimumCount = 0
    /**
     * Guards the two-condition check and the screen change in showPositioningIfReady, which is
     * reached both from the configured observer and from the checklist result.
     */
    private val readyForAdaptiveWorkoutLock = Any()
    /**
     * Main-looper handler for the deferred landscape request; onDestroyView clears its pending
     * posts.
     */
    private val orientationHandler = Handler(Looper.getMainLooper())

//region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Turns off the activity's isBackEnabled flag as soon as the container attaches.
        baseActivity?.isBackEnabled = false
    }

    /**
     * @param savedInstanceState is used to restore the minimum back stack count
     * of the child fragment manager
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh create measures the floor from the child stack. On recreation the child
        // manager already holds restored entries, so measuring again would raise the floor. For
        // example, two restored entries would give 3 instead of the saved 1.
        if (savedInstanceState == null) {
            setMinimumBackstackCount()
        } else {
            backstackMinimumCount = savedInstanceState.getInt(BACKSTACK_MIN_COUNT)
        }

        // The configuration is rebuilt from the fragment arguments on every create, including
        // recreation. Any missing key leaves that field null.
        arguments?.let { args ->
            val contentData = args.getParcelable<JrnyContentData>("ARG_JRNY_CONTENT_DATA")
            val videoWorkoutCookie = args.getString("ARG_VIDEO_WORKOUT_COOKIE")
            val videoWorkoutUrl = args.getString("ARG_VIDEO_WORKOUT_URL")
            val programConfig = args.getParcelable<WorkoutProgramConfig>("ARG_WORKOUT_PROGRAM_CONFIG")
            // Read only when the key is present. The safe cast checks only that the value is a
            // HashMap, because generic element types are erased at runtime.
            val contentTypes =
                if (args.containsKey("ARG_CONTENT_TYPE_TO_ADD")) args.getSerializable(
                    "ARG_CONTENT_TYPE_TO_ADD"
                ) as? HashMap<String, ContentType> else null
            weightsWorkoutViewModel.weightsWorkoutConfigurationData =
                WeightsWorkoutConfiguration(
                    contentData,
                    videoWorkoutCookie,
                    videoWorkoutUrl,
                    programConfig,
                    contentTypes
                )
        }

        // On recreation during an active workout, landscape is requested again. Posting defers the
        // request until the current main-thread work, including this create, has finished.
        if (weightsWorkoutViewModel.isWorkoutActive()) {
            orientationHandler.post {
                lockLandscapeIfNeeded()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to the view lifecycle stops layout LiveData updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Undoes the flag set in onViewCreated and drops queued orientation posts so none runs
        // after the view is gone.
        baseActivity?.isAdaptiveWeightsWorkout = false
        orientationHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The status bar stays hidden from resume until onStop shows it again.
        baseActivity?.hideOSStatusBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the floor so a recreated container goes back at the same threshold.
        outState.putInt(BACKSTACK_MIN_COUNT, backstackMinimumCount)

        // Written under the same keys as the arguments. onCreate itself rebuilds the configuration
        // from arguments, not from this bundle.
        weightsWorkoutViewModel.weightsWorkoutConfigurationData?.apply {
            outState.putString("ARG_VIDEO_WORKOUT_COOKIE", videoWorkoutCookie)
            outState.putString("ARG_VIDEO_WORKOUT_URL", videoWorkoutUrl)
            outState.putParcelable("ARG_JRNY_CONTENT_DATA", jrnyContentData)
            outState.putParcelable("ARG_WORKOUT_PROGRAM_CONFIG", programConfig)
            outState.putSerializable("ARG_CONTENT_TYPE_TO_ADD", contentTypes)
        }
    }

    override fun onStop() {
        baseActivity?.showOSStatusBar()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.isAdaptiveWeightsWorkout = true

        // Observers are attached on every view creation, before the restore check below, so
        // results arriving after a restore are still routed.
        observeViewModels()

        // The first child fragment is only shown on a fresh start, not on restore.
        if (savedInstanceState != null) return

        // With motion tracking hidden the permission flow is skipped and the reminder is shown directly.
        if (weightsWorkoutViewModel.hideMotionTracking) {
            showReminder()
        } else {
            startOrSkipPermissions()
        }
    }
//endregion

//region UI Helper Methods

    private fun closeAllFragments() {
        baseActivity?.closeFragment(this)
    }

    /**
     * Shows the given child fragment, or the no connection modal when the network is unavailable.
     */
    private fun displayChildFragment(childFragment: WeightsWorkoutChildFragment) {
        // The comparison with true treats a missing activity as having no network.
        if (baseActivity?.isNetworkAvailable() == true) {
            when (childFragment) {
                WeightsWorkoutChildFragment.Permissions -> showPermissions()
                WeightsWorkoutChildFragment.Checklist -> showChecklistFragment()
                WeightsWorkoutChildFragment.Reminder -> showReminder()
                WeightsWorkoutChildFragment.InitialPositioning -> showInitialPositioning()
                WeightsWorkoutChildFragment.ActiveWorkout -> showActiveWorkout()
            }
        } else {
            showNetworkLossConnectionFragment()
        }
    }

    private fun goBackOrCloseContainer() {
        // Example with floor 1: at a child count of 1, going back closes the container; at a count
        // of 2, it pops back to the earlier child.
        if (childFragmentManager.backStackEntryCount <= backstackMinimumCount) {
            closeAllFragments()
        } else {
            popBackStack()
        }
    }

    private fun handlePermissionsResultUpdate(result: WeightsWorkoutPermissionsViewModel.CompletionResult?) {
        // A null result is ignored.
        result?.let {
            when (it) {
                WeightsWorkoutPermissionsViewModel.CompletionResult.Cancel -> goBackOrCloseContainer()
                WeightsWorkoutPermissionsViewModel.CompletionResult.Continue -> startOrSkipPreChecklistScreen()
            }
        }
    }

    private fun handlePositioningResult(result: WeightsWorkoutPositioningViewModel.CompletionResult) {
        when (result) {
            WeightsWorkoutPositioningViewModel.CompletionResult.Cancel -> {
                // Cleared before leaving because showPositioningIfReady treats a checklist value
                // of Continue as one of its two conditions.
                with(checklistViewModel) {
                    resetCompletion()
                }
                originalOrientationIfNeeded()
                goBackOrCloseContainer()
            }
            // Continue starts the workout with the analyzer enabled. Skip shows the reminder
            // instead, whose Continue starts it with the analyzer disabled.
            WeightsWorkoutPositioningViewModel.CompletionResult.Continue -> startWorkout(true)
            WeightsWorkoutPositioningViewModel.CompletionResult.Skip -> displayChildFragment(
                WeightsWorkoutChildFragment.Reminder
            )
        }
    }

    private fun handleReminderResult(result: WeightsWorkoutReminderViewModel.CompletionResult) {
        when (result) {
            WeightsWorkoutReminderViewModel.CompletionResult.Continue -> startWorkout(false)
            else -> goBackOrCloseContainer()
        }
    }

    private fun handleWeightsWorkoutCompletionResult(result: WeightsWorkoutViewModel.CompletionResult) {
        // The container is closed and the orientation restored before any follow-up. The complete
        // and summary screens are shown as activity modals, not as children of this fragment.
        // Cancel only hides the spinner.
        closeAllFragments()
        originalOrientationIfNeeded()

        when (result) {
            WeightsWorkoutViewModel.CompletionResult.Complete -> showWorkoutComplete()
            WeightsWorkoutViewModel.CompletionResult.ContinueToSummary -> showWorkoutSummary()
            WeightsWorkoutViewModel.CompletionResult.Cancel -> hideSpinner()
        }
    }

    private fun lockLandscapeIfNeeded() {
        if (isPhoneLayout()) {
            // The request is skipped when the activity already asks for landscape.
            if (baseActivity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                baseActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    private fun observeChecklistViewModel() {
        checklistViewModel.checklistCompletionResult.observe(viewLifecycleOwner) {
            // Null results are dropped; any other result picks the next step.
            it?.let { result ->
                startPositioningOrWeightsWorkout(result)
            }
        }
    }

    private fun observePermissionsViewModel() {
        permissionsViewModel.permissionsCompletionsResult.observe(viewLifecycleOwner) {
            handlePermissionsResultUpdate(it)
        }
    }

    private fun observePositioningViewModel() {
        positioningViewModel.getCompletionResult().observe(viewLifecycleOwner) { result ->
            handlePositioningResult(result)
        }
    }

    private fun observeReminderViewModel() {
        reminderViewModel.reminderCompletionResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                handleReminderResult(result)
            }
        }
    }

    private fun observeViewModels() {
        observePermissionsViewModel()
        observeChecklistViewModel()
        observePositioningViewModel()
        observeReminderViewModel()
        observeWeightsWorkoutViewModel()
    }

    private fun observeWeightsWorkoutViewModel() {
        weightsWorkoutViewModel.run {
            getCompletionResult().observe(viewLifecycleOwner) { result ->
                result?.let {
                    handleWeightsWorkoutCompletionResult(it)
                }
            }
            // Each change of the configured value re-runs the readiness check without a spinner.
            // If the checklist already finished with Continue, positioning opens as soon as
            // configuration arrives.
            getConfigured().observe(viewLifecycleOwner) {
                showPositioningIfReady(false)
            }
        }
    }

    /**
     * Restores the activity's orientation, only for phone layouts
     */
    private fun originalOrientationIfNeeded() {
        // Delegates to the activity's setOrientation, and only on phone layouts.
        if (isPhoneLayout()) baseActivity?.setOrientation()
    }

    private fun popBackStack() {
        childFragmentManager.popBackStack()
    }

    private fun setMinimumBackstackCount() {
        // Example: with an empty child stack the floor becomes 1.
        backstackMinimumCount = childFragmentManager.backStackEntryCount + 1
    }

    private fun showActiveWorkout() {
        // Landscape is requested before the workout screen is added.
        lockLandscapeIfNeeded()
        displayChildFragment(
            R.id.weights_workout_container,
            WeightsWorkoutFragment.newInstance(),
            false,
            true
        )
    }

    /**
     * Shows the checklist fragment in the container view
     */
    private fun showChecklistFragment() {
        // True only while the child stack is below the floor, so only when the checklist would be
        // the first child. Example: floor 1, count 0 gives true; count 1 gives false.
        val releaseBackstack = childFragmentManager.backStackEntryCount < backstackMinimumCount
        displayChildFragment(
            R.id.weights_workout_container,
            WeightsWorkoutChecklistFragment.newInstance(releaseBackstack),
            true,
            false
        )
    }

    private fun showInitialPositioning() {
        lockLandscapeIfNeeded()
        displayChildFragment(
            R.id.weights_workout_container,
            UserPositioningFragment.newInstance(),
            true,
            false
        )
    }

    private fun showNetworkLossConnectionFragment() {
        baseActivity?.showNoConnection2Modal(null)
    }

    private fun showPermissions() {
        displayChildFragment(
            R.id.weights_workout_container,
            WeightsWorkoutPermissionsFragment.newInstance(),
            true,
            false
        )
    }

    /**
     * Positioning opens only when configuration is true and the checklist result is Continue,
     * whichever arrives last. The checklist path passes true, so a spinner shows while
     * configuration is pending. The configured observer passes false.
     */
    private fun showPositioningIfReady(showSpinner : Boolean) {
        synchronized(readyForAdaptiveWorkoutLock) {
            if ((weightsWorkoutViewModel.getConfigured().value == true) &&
                (checklistViewModel.checklistCompletionResult.value == WeightsWorkoutChecklistViewModel.ChecklistCompletionResult.Continue)
            ) {
                hideSpinner()
                // Tracked only at the moment positioning actually opens.
                weightsWorkoutViewModel.trackWorkoutIntroductionStarted()
                displayChildFragment(WeightsWorkoutChildFragment.InitialPositioning)
            } else if (showSpinner) {
                // Qualified so it calls the fragment's showSpinner rather than the Boolean
                // parameter of the same name.
                this@WeightsWorkoutContainerFragment.showSpinner()
            }
        }
    }

    /**
     * Shows the reminder fragment in the container view
     */
    private fun showReminder() {
        // Same floor test as the checklist: true only when the reminder is the first child, as on
        // the hidden motion tracking path from a fresh start.
        val releaseBackstack = childFragmentManager.backStackEntryCount < backstackMinimumCount
        displayChildFragment(
            R.id.weights_workout_container,
            WeightsWorkoutReminderFragment.newInstance(releaseBackstack),
            true,
            true
        )
    }

    private fun showWorkoutComplete() {
        baseActivity?.displayModalView(
            WorkoutCompleteFragment.newInstance(),
            "back_stack_tag_in_workout",
            AnimationType.NO_ANIMATION,
            true
        )
    }

    private fun showWorkoutSummary() {
        baseActivity?.displayModalView(
            WeightsWorkoutSummaryFragment.newInstance(),
            "back_stack_tag_in_workout",
            AnimationType.FADE_IN,
            true
        )
    }

    private fun startOrSkipPermissions() {
        // When the permissions view model does not require its screen, the flow goes straight to
        // the camera check.
        if (permissionsViewModel.shouldLaunchPermissions(baseActivity)) {
            displayChildFragment(WeightsWorkoutChildFragment.Permissions)
        } else {
            startOrSkipPreChecklistScreen()
        }
    }

    private fun startOrSkipPreChecklistScreen() {
        // Without a context nothing is shown. Without camera permission the checklist is bypassed
        // through the Skip branch, which leads to the reminder.
        context?.let { context ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                startPositioningOrWeightsWorkout(
                    checklistCompleteResult =
                    WeightsWorkoutChecklistViewModel.ChecklistCompletionResult.Skip
                )
            } else {
                displayChildFragment(WeightsWorkoutChildFragment.Checklist)
            }
        }
    }

    private fun startPositioningOrWeightsWorkout(checklistCompleteResult: WeightsWorkoutChecklistViewModel.ChecklistCompletionResult?) {
        // A null result or any value not listed leaves the current screen in place.
        when (checklistCompleteResult) {
            WeightsWorkoutChecklistViewModel.ChecklistCompletionResult.Continue -> {
                showPositioningIfReady(true)
            }
            WeightsWorkoutChecklistViewModel.ChecklistCompletionResult.Skip ->
                displayChildFragment(
                    WeightsWorkoutChildFragment.Reminder
                )
            WeightsWorkoutChecklistViewModel.ChecklistCompletionResult.Cancel ->
                goBackOrCloseContainer()
            else -> {}
        }
    }

    private fun startWorkout(isAnalyzerEnabled: Boolean) {
        // The analyzer state is set before the active workout screen is displayed.
        if (isAnalyzerEnabled)
            weightsWorkoutViewModel.enableAnalyzer()
        else
            weightsWorkoutViewModel.disableAnalyzer()

        displayChildFragment(WeightsWorkoutChildFragment.ActiveWorkout)
    }
//endregion

//region Companion Objects
    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the back-stack floor.
         */
        private const val BACKSTACK_MIN_COUNT = "BACKSTACK_MIN_COUNT"
        fun newInstance(
            videoWorkoutCookie: String?,
            jrnyContentData: JrnyContentData?,
            videoWorkoutUrl: String?,
            programConfig: WorkoutProgramConfig?,
            contentTypes: HashMap<String, ContentType>?
        ): WeightsWorkoutContainerFragment {
            // These argument keys must match the ones read in onCreate.
            return WeightsWorkoutContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_JRNY_CONTENT_DATA", jrnyContentData)
                    putString("ARG_VIDEO_WORKOUT_COOKIE", videoWorkoutCookie)
                    putString("ARG_VIDEO_WORKOUT_URL", videoWorkoutUrl)
                    putParcelable("ARG_WORKOUT_PROGRAM_CONFIG", programConfig)
                    putSerializable("ARG_CONTENT_TYPE_TO_ADD", contentTypes)
                }
            }
        }
    }

    /**
     * Child fragments that can be shown in the container view through [displayChildFragment].
     */
    enum class WeightsWorkoutChildFragment {
        Permissions,
        Checklist,
        Reminder,
        InitialPositioning,
        ActiveWorkout
    }
//endregion
}
