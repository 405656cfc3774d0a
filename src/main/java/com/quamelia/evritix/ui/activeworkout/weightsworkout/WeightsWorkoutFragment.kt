/*
 * Runs the on-screen part of a weights video workout: it hands the video view to the
 * WeightsWorkoutViewModel, which is shared with the parent fragment, and turns that model's
 * LiveData into spinner, pause overlay, metric bar and end-of-round logging UI. onViewCreated sets
 * up the observers, then the views and click handlers, and only on a fresh start asks the model to
 * configure the workout and, if enabled, starts the camera analyzer. At the end of a round, a list
 * of the round's intervals appears. Tapping a row opens a weight/reps picker panel, and saving
 * sends the chosen values back to the model. Workout configuration and content types survive
 * recreation through the saved Bundle, and network changes are passed to the model along with a
 * connection-lost modal.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ItemClickListener
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.Theme
import com.quamelia.evritix.databinding.FragmentWeightsVideoWorkoutBinding
import com.quamelia.evritix.extensions.setProgressMax
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.secondaryProgressAnimateTo
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.model.WeightsWorkoutLogPickerData
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases.PlayerState
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.music.WorkoutMusicPopup
import com.quamelia.evritix.util.AnimationCompleteListener
import com.quamelia.evritix.util.handleIn
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel
import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel
import javax.inject.Inject
import timber.log.Timber

class WeightsWorkoutFragment : BaseWorkoutFragment(), ModalView, BaseView {

    /**
     * Created once per view in configureLogExercisesAdapter; null before that, so every use goes
     * through a safe call.
     */
    private var logExercisesAdapter: WeightsWorkoutLogExercisesAdapter? = null
    /**
     * Adapter position of the row whose picker panel was last opened. saveExerciseInput reads it
     * to know which interval to record the values against.
     */
    private var selectedExercisePosition: Int? = null

    /**
     * Supplies the fragment-scoped view models below, so it must be injected before any of them is
     * first read in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the parent fragment, so the parent and any sibling fragments share this instance
     * and its workout state; the data binding and pause overlay bind to it too.
     */
    private val weightsWorkoutViewModel: WeightsWorkoutViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val metricBarViewModel: WeightsWorkoutMetricViewModel by viewModels { viewModelFactory }
    private val musicPlayerViewModel: MusicPlayerViewModel by viewModels { viewModelFactory }
    private val cameraPreviewViewModel: CameraPreviewViewModel by viewModels { viewModelFactory }
    /**
     * Inflated from the fragment's own layoutInflater rather than the container passed to
     * onCreateView.
     */
    private val binding by FragmentBindingDelegate { fragment: androidx.fragment.app.Fragment -> FragmentWeightsVideoWorkoutBinding.inflate(fragment.layoutInflater) }
    /**
     * Lazy, so it keeps the player view from the binding that existed when first read.
     */
    private val videoPlayerView by lazy { binding.videoPlayerView }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The callback is tied to this fragment's lifecycle, so it only swallows back presses
        // while the fragment is at least started.
        super.onCreate(savedInstanceState)
        // Back presses are consumed while the workout is on screen
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Lets LiveData expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Observers are registered before configureViews and the workout start, so emissions triggered
     * by configuration already reach the UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.weightsWorkout = weightsWorkoutViewModel
        observeViewModels()
        configureViews()
        configureOnClickListeners()

        // On recreation, content types saved by onSaveInstanceState are handed back to the model.
        // If the stored value is not a HashMap, the safe cast passes null.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("ARG_CONTENT_TYPE_TO_ADD")) {
                weightsWorkoutViewModel.addContentTypes((savedInstanceState.getSerializable(
                    "ARG_CONTENT_TYPE_TO_ADD") as? HashMap<String, ContentType>))
            }
        }

        // Configuring the workout and starting the analyzer happen only on a fresh start; a
        // recreated view keeps the state already held by the parent-scoped model.
        if (savedInstanceState == null) {
            weightsWorkoutViewModel.configureWorkout()
            if (weightsWorkoutViewModel.isAnalyzerEnabled())
                startAnalyzer()
        }
    }

    override fun configureVolumeIndicator(
        volumeIcon: ImageView,
        volumeContainer: View,
    ) {
        // After the base setup, the indicator's view model is bound into the layout; if
        // volumeIndicator is null the binding receives null.
        super.configureVolumeIndicator(volumeIcon, volumeContainer)
        binding.volume = volumeIndicator?.volumeViewModel
    }

    /**
     * Runs after onViewCreated, so configureWorkout has already run or been skipped by the time
     * the saved content data and program config are written back. Nothing is written if the
     * configuration data is null.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            weightsWorkoutViewModel.weightsWorkoutConfigurationData?.jrnyContentData = it.getParcelable("ARG_JRNY_CONTENT_DATA")
            weightsWorkoutViewModel.weightsWorkoutConfigurationData?.programConfig = it.getParcelable("ARG_WORKOUT_PROGRAM_CONFIG")
        }
    }

    /**
     * Saves under the same three keys that onViewCreated and onViewStateRestored read back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("ARG_JRNY_CONTENT_DATA", weightsWorkoutViewModel.weightsWorkoutConfigurationData?.jrnyContentData)
        outState.putParcelable("ARG_WORKOUT_PROGRAM_CONFIG", weightsWorkoutViewModel.weightsWorkoutConfigurationData?.programConfig)
        outState.putSerializable("ARG_CONTENT_TYPE_TO_ADD", weightsWorkoutViewModel.workoutManager.contentTypes)
    }

    /**
     * Mirrors onResume: the volume indicator is torn down and the model is told the workout went
     * to the background.
     */
    override fun onPause() {
        super.onPause()
        volumeIndicator?.tearDown()
        weightsWorkoutViewModel.onBackgrounded()
    }

    override fun onResume() {
        super.onResume()
        volumeIndicator?.setup()
        weightsWorkoutViewModel.onForegrounded()
    }

    /**
     * The radio popup is closed here as well as in onDestroyView, so it is dismissed on whichever
     * path runs.
     */
    override fun onDetach() {
        closeRadioPopup()
        super.onDetach()
    }

    override fun onDestroyView() {
        closeRadioPopup()
        forceHideSpinner()
        volumeIndicator?.tearDown()
        // Detaches the player from the view before the view hierarchy is released.
        binding.videoPlayerView.player = null
        super.onDestroyView()
    }

    override val activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?
        get() {
        return weightsWorkoutViewModel.workoutManager.activeWorkoutSnapshot
    }

    override fun isMusicAllowed(): Boolean {
        return weightsWorkoutViewModel.isMusicAllowed()
    }

    /**
     * Any status other than ONLINE counts as disconnected: a connection-lost modal is shown and
     * the model is told. ONLINE reconnects, resumes video with the flag false and dismisses the
     * modal if it is showing.
     */
    override fun onNetworkConnectionChangedChildFragment(mipNetworkStatus: MipNetworkStatus) {
        if(mipNetworkStatus != MipNetworkStatus.ONLINE) {
            showConnectionLostErrorModal(false, true, true)
            weightsWorkoutViewModel.onNetworkDisconnect()
        } else {
            weightsWorkoutViewModel.onNetworkReconnect()
            weightsWorkoutViewModel.networkConnectedResumeVideo(false)
            baseActivity?.dismissConnectionLostErrorModalIfShowing()
        }
    }

    /**
     * Handles PlayerState.ERROR. Only an explicit false from isNetworkAvailable leads to the
     * modal; true, or a null baseActivity, falls through to resuming the video with the flag true.
     */
    private fun displayVideoError() {
        if (baseActivity?.isNetworkAvailable() == false) {
            hideSpinner()
            showConnectionLostErrorModal(true, true, true)
        } else {
            weightsWorkoutViewModel.networkConnectedResumeVideo(true)
        }
    }

    private fun onVideoPaused() {
        forceHideSpinner()
    }

    /**
     * The model is notified before the group is hidden.
     */
    private fun hideLogExercisesView() {
        weightsWorkoutViewModel.onEndOfRoundViewHidden()
        binding.weightsVideoWorkoutLogExercisesGroup.hide()
    }

    /**
     * The round number comes from the first interval, so the list must not be empty. The spinner
     * is cleared and the list filled before the group is shown and the model is notified.
     */
    private fun showLogExercisesView(intervals: List<WorkoutInterval>) {
        forceHideSpinner()
        updateLogExercisesList(intervals)
        binding.weightsVideoWorkoutLogExercisesGroup.show()
        weightsWorkoutViewModel.onEndOfRoundViewShown(intervals[0].round?.toLong())
    }

    /**
     * Clears the fade listener before cancelling, so a running hidePauseOverlay fade cannot show
     * the touch view after the overlay is made opaque again. The touch view is hidden so taps no
     * longer pause while the overlay is up.
     */
    private fun showPauseOverlay() {
        with(binding) {
            weightsPauseOverlay.apply {
                root.animate()?.setListener(null)?.cancel()
                weightsPauseOverlayTouchView.hide()
                root.alpha = 1f
            }
        }
    }

    /**
     * Fades the overlay out over duration milliseconds (default 100). Once the fade completes, the
     * touch view is shown again so a tap can pause the workout.
     */
    private fun hidePauseOverlay(duration: Long = DEFAULT_DURATION) {
        with(binding) {
            weightsPauseOverlay.apply {
                root.animate()
                    .alpha(0f)
                    .setDuration(duration)
                    .setListener(AnimationCompleteListener { weightsPauseOverlayTouchView.show() })
                    .handleIn(animationRegistry)
                    .start()
            }
        }
    }

    /**
     * Hides the picker panel and resets both pickers to their first entry; configureLogPickers
     * sets the real selection again the next time a row is clicked.
     */
    private fun hideExerciseUserInput() {
        binding.weightsVideoWorkoutExerciseInput.apply {
            root.hide()
            weightsVideoWorkoutWeightPicker.setSelectedIndex(0)
            weightsVideoWorkoutRepsPicker.setSelectedIndex(0)
        }
    }

    private fun showLogExerciseUserInput() {
        binding.weightsVideoWorkoutExerciseInput.root.show()
    }

    private fun showLowConnectivityAlert() {
        with(binding.lowConnectivityAlert) {
            show()
            playAnimation()
        }
    }

    private fun onVideoIdle() {
        hideSpinner()
    }

    private fun onVideoResumed() {
        forceHideSpinner()
    }

    private fun onVideoEnded() {
        weightsWorkoutViewModel.endWorkout()
    }

    private fun configureViews() {
        configureVideoPlayer()
        configureMetricBar()
        configureRadioControlPopup()
        configurePauseOverlaySkipButton()
        configurePipBorder()
        configureVolumeIndicator(binding.weightsPauseOverlay.weightsPauseOverlayVolumeIcon)
        configureLogExercisesAdapter()
        configureDebugView()
        configureBluetoothButton(binding.weightsPauseOverlay.weightsPauseOverlayBluetoothIcon, weightsWorkoutViewModel.hideBluetooth)
        configureResumeCountdownView()
        toPipPreview()
    }

    private fun updateDebugIconDrawable(debugIcon: Int) {
        context?.let { context ->
            binding.vayDebugIcon.setImageDrawable(ContextCompat.getDrawable(context, debugIcon))
        }
    }

    private fun configureDebugView() {
        binding.vayDebugMenuView.setLifecycleOwner(viewLifecycleOwner)
    }

    private fun configureResumeCountdownView() {
        weightsWorkoutViewModel.getResumeCountdownTime().observe(viewLifecycleOwner) { seconds ->
            binding.weightsCountdownView.binding.countdown.text = seconds.toString()
        }
    }

    /**
     * Maps each player state onto the UI. BUFFERING shows a transparent spinner, PAUSED, PLAYING
     * and IDLE clear it, ENDED ends the workout through the model, ERROR goes to
     * displayVideoError, and any other state is ignored.
     */
    private fun configureVideoPlayer() {
        weightsWorkoutViewModel.configureVideoPlayer(videoPlayerView)

        weightsWorkoutViewModel.getPlayerState().observe(viewLifecycleOwner) { playerState ->
            Timber.d("Video Player----${playerState}")
            when (playerState) {
                PlayerState.BUFFERING -> showSpinner(Theme.TRANSPARENT)
                PlayerState.PAUSED -> onVideoPaused()
                PlayerState.PLAYING -> onVideoResumed()
                PlayerState.IDLE -> onVideoIdle()
                PlayerState.ENDED -> onVideoEnded()
                PlayerState.ERROR -> {
                    displayVideoError()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Binds the metric view model into the layout and sizes the voice assistant animation from a
     * dimension resource.
     */
    private fun configureMetricBar() {
        binding.apply {
            weightsMetricBar = metricBarViewModel
            videoPlayerMetricBar.setLifecycleOwner(viewLifecycleOwner)
            videoPlayerMetricBar.weightsVoiceAssistantView.setLottieAnimationHeight(
                resources.getDimensionPixelSize(R.dimen.weights_metric_bar_voice_assistant_height)
            )
        }
    }

    private fun configureVoiceAssistantTextView() {
        context?.let {
            val textPart1 = getString(R.string.weights_workout_voice_assistant_text1)
            val textPart2 = getString(R.string.weights_workout_voice_assistant_text2)
            val fullText =
                getString(R.string.weights_workout_voice_assistant_text, textPart1, textPart2)
            // The span bounds come from locating each part inside the formatted string. For
            // example, if part one is "Hey" and the full text is "Say Hey now", the span covers
            // indices 4 to 7.
            val textPart1Start = fullText.indexOf(textPart1)
            val textPart1End = textPart1Start + textPart1.length
            val textPart2Start = fullText.indexOf(textPart2)
            val textPart2End = textPart2Start + textPart2.length

            val spannable: Spannable = SpannableString(fullText)
            val typeface: Typeface? = ResourcesCompat.getFont(it, R.font.lato_italic)

            // Without the italic font the text is still set, just without spans.
            if (typeface != null) {
                spannable.setSpan(
                    TypefaceSpan(typeface),
                    textPart1Start,
                    textPart1End,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    TypefaceSpan(typeface),
                    textPart2Start,
                    textPart2End,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.weightsVideoWorkoutVaText.text = spannable
        }
    }

    /**
     * The popup and its music icon are created only when music is allowed; otherwise the icon
     * keeps whatever visibility the layout gives it.
     */
    private fun configureRadioControlPopup() {
        with(binding.weightsPauseOverlay) {
            if (isMusicAllowed()) {
                radioControlPopup = WorkoutMusicPopup(
                    fragment = this@WeightsWorkoutFragment,
                    anchorView = weightsPauseOverlayMusicIcon,
                    musicPlayerViewModel = musicPlayerViewModel
                )
                weightsPauseOverlayMusicIcon.show()
            }
        }
    }

    /**
     * A fresh data object is built for each clicked interval and bound to the layout.
     */
    private fun configureIntervalLogDataView(interval: WorkoutInterval) {
        val logExerciseData = WeightsWorkoutLogExerciseData()
        logExerciseData.setExercise(interval)
        binding.logExercise = logExerciseData
    }

    private fun configurePauseOverlaySkipButton() {
        with(binding.weightsPauseOverlay) {
            this.weightsWorkout = weightsWorkoutViewModel
            setLifecycleOwner(viewLifecycleOwner)
        }
    }

    private fun configureRepsTimePicker(logData: WeightsWorkoutLogPickerData) {
        binding.weightsVideoWorkoutExerciseInput.apply {
            weightsVideoWorkoutRepsPicker.setValues(
                logData.values,
                logData.displayValues
            )
            weightsVideoWorkoutRepsPicker.setSelectedValue(logData.selectedValue)
        }
    }

    /**
     * Unlike the reps picker, the weight picker also takes a placeholder from the picker data.
     */
    private fun configureWeightPicker(logData: WeightsWorkoutLogPickerData) {
        binding.weightsVideoWorkoutExerciseInput.apply {
            weightsVideoWorkoutWeightPicker.setValues(
                logData.values,
                logData.displayValues,
                logData.placeholder
            )
            weightsVideoWorkoutWeightPicker.setSelectedValue(logData.selectedValue)
        }
    }

    /**
     * Display units are fixed when the adapter is created, based on the model's metric setting at
     * that moment.
     */
    private fun configureLogExercisesAdapter() {
        logExercisesAdapter = WeightsWorkoutLogExercisesAdapter().apply {
            useMetricDisplayUnits = weightsWorkoutViewModel.isMetricValues()
        }
        logExercisesAdapter?.listener =
            object : ItemClickListener {
                override fun onClick(view: View?, position: Int) {
                    // The position is stored before the lookup. getOrNull skips the panel setup
                    // for a position outside the list, but the model callback still runs.
                    selectedExercisePosition = position
                    val workoutInterval = logExercisesAdapter?.exercises?.getOrNull(position)
                    workoutInterval?.let { interval ->
                        configureRadioButtons(interval)
                        configureLogPickers(interval)
                        configureIntervalLogDataView(interval)

                        showLogExerciseUserInput()
                    }
                    weightsWorkoutViewModel.onLogExerciseAdapterItemClicked()
                }
            }
        binding.weightsVideoWorkoutLogExercisesRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@WeightsWorkoutFragment.context)
            adapter = logExercisesAdapter
            // Dragging or settling the list refreshes the model's end-of-round timers; reaching
            // the idle state does not.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        weightsWorkoutViewModel.updateEndOfRoundTimers()
                    }
                }
            })
        }
    }

    /**
     * A modified interval selects the knees button and any other selects the toes button.
     * saveExerciseInput reads this choice back as PUSH_UPS_ON_KNEES.
     */
    private fun configureRadioButtons(interval: WorkoutInterval) {
        val id =
            if (interval.modified) {
                R.id.weights_video_workout_knees_radio_button
            } else {
                R.id.weights_video_workout_toes_radio_button
            }
        binding.weightsVideoWorkoutExerciseInput.weightsVideoWorkoutPushupRadioGroup.check(id)
    }

    /**
     * Replaces the whole list and rebinds every row.
     */
    private fun updateLogExercisesList(intervals: List<WorkoutInterval>) {
        logExercisesAdapter?.apply {
            exercises = intervals
            notifyDataSetChanged()
        }
    }

    private fun refreshLogExerciseListItem(position: Int) {
        logExercisesAdapter?.notifyItemChanged(position)
    }

    private fun configureOnClickListeners() {
        setOnClickListeners()
    }

    /**
     * Each button forwards its tap to a single model action. The log exercises button is also
     * clicked programmatically when the log screen completes.
     */
    private fun setOnClickListeners() {
        with(binding) {
            weightsVideoWorkoutLogExercisesButton.setOnClickListener {
                weightsWorkoutViewModel.startNextRound()
            }

            with(weightsPauseOverlay) {
                weightsPauseOverlayTouchView.setOnClickListener {
                    weightsWorkoutViewModel.pauseWorkout()
                }

                weightsPauseOverlayPlayButton.setOnClickListener {
                    weightsWorkoutViewModel.resumeWorkout(true)
                }

                weightsPauseOverlayEndButton.setOnClickListener {
                    weightsWorkoutViewModel.cancelWorkout()
                }

                weightsPauseOverlaySkipButton.setOnClickListener {
                    weightsWorkoutViewModel.skipToNextExercise()
                }
            }
        }
    }

    /**
     * Picker values come from the model for each interval: reps first, then weight.
     */
    private fun configureLogPickers(interval: WorkoutInterval) {
        val repsPickerData = weightsWorkoutViewModel.getLogExerciseRepsPickerValues(
            interval
        )
        configureRepsTimePicker(repsPickerData)
        val weightsPickerData = weightsWorkoutViewModel.getLogExerciseWeightsPickerValues(
            interval
        )
        configureWeightPicker(weightsPickerData)
    }

    private fun observeViewModels() {
        observeWeightsWorkoutViewModel()
        observeWeightsWorkoutVMLogExerciseEvents()
        observeMetricBarViewModel()
    }

    /**
     * Debug icon, skip button text, pause overlay visibility, the completion spinner and TTS state
     * all come from the shared model.
     */
    private fun observeWeightsWorkoutViewModel() {
        weightsWorkoutViewModel.getUpdateDebugMenuIconDrawable().observe(
            viewLifecycleOwner,
            Observer { debugIcon ->
                updateDebugIconDrawable(debugIcon)
            }
        )

        weightsWorkoutViewModel.getSkipButtonText().observe(
            viewLifecycleOwner,
            Observer { newSkipButtonText ->
                binding.weightsPauseOverlay.weightsPauseOverlaySkipButton.text = newSkipButtonText
            }
        )

        weightsWorkoutViewModel.getShowPauseOverlay().observe(
            viewLifecycleOwner,
            Observer { showPauseOverlay ->
                if (showPauseOverlay) {
                    showPauseOverlay()
                } else {
                    hidePauseOverlay()
                }
            }
        )

        weightsWorkoutViewModel.getWorkoutComplete().observe(
            viewLifecycleOwner,
            Observer { isWorkoutComplete ->
                if (isWorkoutComplete) {
                    showSpinner()
                }
            }
        )

        // TTS state only reaches the voice assistant view while the end-of-round log group is not
        // visible.
        weightsWorkoutViewModel.getTtsState().observe(
            viewLifecycleOwner,
            Observer { ttsState ->

                if (binding.weightsVideoWorkoutLogExercisesGroup.visibility != View.VISIBLE)
                    binding.videoPlayerMetricBar.weightsVoiceAssistantView.onPlayStateChanged(
                        ttsState
                    )
            }
        )
    }

    /**
     * Only called from startAnalyzer, so these observers exist only when the analyzer runs. Body
     * points are mapped only when non-null.
     */
    private fun observeCameraPreviewViewModel() {
        cameraPreviewViewModel.apply {
            bodyPoints.observe(viewLifecycleOwner, Observer { bodyPoints ->
                bodyPoints?.let { binding.formCoachView.mapBodyPoints(it) }
            })

            showOverlay.observe(viewLifecycleOwner, Observer { showOverlay ->
                binding.formCoachView.showOverlay = showOverlay
            })

            observeAnalyzer()
        }
    }

    private fun observeWeightsWorkoutVMLogExerciseEvents() {
        // Log exercise data is reset every time the view is created, before any observer is
        // attached.
        weightsWorkoutViewModel.resetLogExerciseData()

        with(binding) {
            weightsVideoWorkoutLogExercisesInfoBar.setWeightsWorkout(weightsWorkoutViewModel)
            weightsVideoWorkoutLogExercisesInfoBar.setLifecycleOwner(viewLifecycleOwner)
        }

        // The emitted value is not used: if the model holds end-of-round intervals the log view is
        // shown, otherwise it is hidden.
        weightsWorkoutViewModel.isEndOfRound().observe(
            viewLifecycleOwner,
            Observer {
                weightsWorkoutViewModel.endOfRoundIntervals?.let { showLogExercisesView(it) }
                    ?: run { hideLogExercisesView() }
            }
        )

        weightsWorkoutViewModel.getLogExerciseScreenComplete().observe(
            viewLifecycleOwner,
            Observer { isComplete ->
                if (isComplete) {
                    // Goes through the same listener as a user tap, which calls startNextRound.
                    binding.weightsVideoWorkoutLogExercisesButton.performClick()
                }
            }
        )

        // The set number counts from 1 while adapter positions count from 0, so set 3 refreshes
        // row 2.
        weightsWorkoutViewModel.getIntervalSetNumber().observe(
            viewLifecycleOwner,
            Observer { intervalSetNumber ->
                refreshLogExerciseListItem(intervalSetNumber.toInt() - 1)
            }
        )

        weightsWorkoutViewModel.showAnalyzerConnectivityWarning.observe(
            viewLifecycleOwner,
            Observer { shouldShow ->
                if(shouldShow) showLowConnectivityAlert() else binding.lowConnectivityAlert.hide()
            }
        )

        // Both buttons close the panel; save first records the picker values, and both refresh the
        // end-of-round timers.
        binding.weightsVideoWorkoutExerciseInput.weightsVideoWorkoutSaveButton.onClick {
            saveExerciseInput()
            weightsWorkoutViewModel.updateEndOfRoundTimers()
        }

        binding.weightsVideoWorkoutExerciseInput.weightsVideoWorkoutCancelButton.onClick {
            hideExerciseUserInput()
            weightsWorkoutViewModel.updateEndOfRoundTimers()
        }
    }

    private fun observeMetricBarViewModel() {
        metricBarViewModel.durationExerciseProgress.observe(
            viewLifecycleOwner,
            Observer { durationProgress ->
                val progressBar = binding.videoPlayerMetricBar.progressBar
                // The maximum is set on every update before the secondary progress animates to the
                // new value.
                progressBar.setProgressMax(METRIC_BAR_PROGRESS_MAX)
                progressBar.secondaryProgressAnimateTo(
                    durationProgress,
                    binding.videoPlayerMetricBar.progressBar
                )
            }
        )
    }

    /**
     * Builds the record from the current UI: a weight such as "12.5" becomes 12.5, reps "10"
     * becomes 10, and text that does not parse becomes null; the knees flag comes from the radio
     * group.
     */
    private fun saveExerciseInput() {
        binding.weightsVideoWorkoutExerciseInput.let {
            val isKneesSelected =
                it.weightsVideoWorkoutPushupRadioGroup.checkedRadioButtonId == R.id.weights_video_workout_knees_radio_button

            val userInputs = with(it) {
                mutableMapOf<ExerciseRecordType, Any?>(
                    Pair(
                        ExerciseRecordType.WEIGHT_PER_SIDE,
                        weightsVideoWorkoutWeightPicker.getSelectedValue()?.toDoubleOrNull()
                    ),
                    Pair(
                        ExerciseRecordType.REPS,
                        weightsVideoWorkoutRepsPicker.getSelectedValue()?.toIntOrNull()
                    ),
                    Pair(ExerciseRecordType.PUSH_UPS_ON_KNEES, isKneesSelected)
                )
            }

            // Values are recorded only if a row was opened, and get(position) assumes the list has
            // not shrunk since that click. The panel is hidden either way.
            selectedExercisePosition?.let { position ->
                weightsWorkoutViewModel.recordLogExercisePickerValues(
                    userInputs,
                    logExercisesAdapter?.exercises?.get(position)
                )
                refreshLogExerciseListItem(position)
            }
        }
        hideExerciseUserInput()
    }

    /**
     * Turns the camera view into a picture-in-picture preview. Width 0 with a percent width makes
     * it a fixed fraction of the parent, and the cleared bottom and end anchors leave it pinned by
     * top and start with equal margins.
     */
    private fun toPipPreview() {
        // Update constraints for PIP
        val cameraContainerLayoutParams: ConstraintLayout.LayoutParams =
            binding.formCoachView.layoutParams as ConstraintLayout.LayoutParams

        cameraContainerLayoutParams.apply {
            val percent =
                ResourcesCompat.getFloat(resources, R.dimen.weights_pip_guideline_percentage).toFloat()
            val marginPixels =
                resources.getDimension(R.dimen.weights_video_workout_pip_margin).toInt()
            matchConstraintPercentWidth = percent
            topMargin = marginPixels
            leftMargin = marginPixels
            width = 0
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            endToStart = ConstraintLayout.LayoutParams.UNSET
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            binding.formCoachView.layoutParams = this
        }

        binding.formCoachView.apply {
            setBackgroundColor(resources.getColor(R.color.black_0, null))
            visibility = View.VISIBLE
            // useThinLine false is what lets updatePipBorder resize the spinning border around the
            // preview.
            shouldTrim = true
            useThinLine = false
            requestLayout()
        }
    }

    /**
     * Camera frames go to the camera preview model as they arrive. Its observers are then
     * attached, and finally the workout model prepares the analyzer.
     */
    private fun startAnalyzer() {
        binding.formCoachView.startCameraPreview(cameraPreviewViewModel::setPendingImageProxy)
        observeCameraPreviewViewModel()
        weightsWorkoutViewModel.prepareAnalyzerForWorkout()
    }

    /**
     * The border is recalculated on every layout pass of the camera view, so it follows the
     * preview's measured size.
     */
    private fun configurePipBorder() {
        binding.formCoachView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updatePipBorder()
        }
    }

    /**
     * Anchoring all four sides to the camera view centres the border on it. Its size is the
     * preview plus twice the border width and twice the margin: for example, 300 wide with border
     * 4 and margin 8 gives 324.
     */
    private fun updatePipBorder() {
        if (binding.formCoachView.useThinLine.not()) {
            // Update border constraints on size to match camera preview for PIP
            val borderLayoutParams: ConstraintLayout.LayoutParams =
                binding.spinningBorder.layoutParams as ConstraintLayout.LayoutParams
            borderLayoutParams.apply {
                endToEnd = binding.formCoachView.id
                bottomToBottom = binding.formCoachView.id
                startToStart = binding.formCoachView.id
                topToTop = binding.formCoachView.id

                val marginPixels =
                    resources.getDimension(R.dimen.weights_pip_border_margin).toInt()
                width = binding.formCoachView.measuredWidth +
                    binding.spinningBorder.borderWidth.toInt() * 2 +
                    marginPixels * 2
                height = binding.formCoachView.measuredHeight +
                    binding.spinningBorder.borderWidth.toInt() * 2 +
                    marginPixels * 2
                bottomMargin = 1
            }
            binding.spinningBorder.layoutParams = borderLayoutParams
            binding.spinningBorder.requestLayout()
        }
    }

    /**
     * METRIC_BAR_PROGRESS_MAX is the progress bar scale set on each update, and DEFAULT_DURATION
     * is the pause overlay fade time in milliseconds.
     */
    companion object {
        const val TAG = "WeightsWorkoutFragment"
        const val METRIC_BAR_PROGRESS_MAX = 100
        const val DEFAULT_DURATION = 100L

        fun newInstance(): WeightsWorkoutFragment {
            return WeightsWorkoutFragment()
        }
    }
}
