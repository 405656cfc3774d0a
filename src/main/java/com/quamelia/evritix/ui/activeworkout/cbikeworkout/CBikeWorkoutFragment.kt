/*
 * Drives the in-workout screen for a bike: tachometer needle and target band, burn-rate chart,
 * optional upper-body lean progress bars, app bar icons and a tap overlay for pause, resume and
 * stop. It is the View half of CBikeWorkoutContract. onViewCreated copies launch arguments into
 * the injected presenter and subscribes to its activeWorkoutDataViewModel. onActivityCreated
 * attaches the presenter and configures the widgets. LiveData updates are routed into the needle,
 * chart and lean panel. Startup is a chain of delayed posts on separate Handlers, ending in
 * presenter.startWorkout, and clearHandlerQueues cancels that chain before moving to the complete
 * or summary screen.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.databinding.FragmentTachometerBikeBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.metrics.model.AutoResistanceTooltipData
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.WorkoutLayoutType
import com.quamelia.evritix.ui.activeworkout.model.UpdateBrickyardData
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.AutoResistanceTooltip
import com.quamelia.evritix.ui.view.components.WorkoutControlsOverlayView
import com.quamelia.evritix.ui.view.components.brickyardchartview.BaseChartView
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.ui.view.components.music.WorkoutMusicPopup
import com.quamelia.evritix.ui.view.fragments.WorkoutCompleteFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutSummaryFragment
import com.quamelia.evritix.ui.view.metrics.CenterLeanData
import com.quamelia.evritix.ui.view.metrics.LeanData
import com.quamelia.evritix.ui.view.metrics.LeftLeanData
import com.quamelia.evritix.ui.view.metrics.RightLeanData
import com.quamelia.evritix.ui.view.metrics.WorkoutData
import com.quamelia.evritix.ui.view.metrics.burn_rate.BurnRateIntervalData
import com.quamelia.evritix.util.AnimationCompleteListener
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.OnResistanceClickedListener
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.util.handleIn
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.updateProfile
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel
import com.quamelia.evritix.viewmodel.RadioButtonViewModel
import com.quamelia.evritix.viewmodel.TachometerViewModel
import com.quamelia.evritix.viewmodel.TopBarViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Field-injected. presenter must be set before onActivityCreated, which dereferences it at once,
 * and viewModelFactory must be set before either viewModels delegate is first read.
 */
class CBikeWorkoutFragment : BaseActiveWorkoutFragment(),
    ModalView,
    CBikeWorkoutContract.View {

    /**
     * Holds the workout state, including the chart, metric and active-workout view models and the
     * workout manager. Taps are forwarded to it and its values are rendered here. attachView in
     * onActivityCreated and detachView in onDestroyView mark the span in which it may call back
     * into this view.
     */
    @Inject
    override lateinit var presenter: CBikeWorkoutContract.Presenter

    /**
     * Used by both viewModels delegates below. Those view models are created lazily on first
     * access, so injection has to happen before that.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Supplies the current user profile that onViewCreated pushes into the app bar.
     * configureBluetoothIconColor binds it to the layout as topBar.
     */
    private val topBarViewModel: TopBarViewModel by viewModels { viewModelFactory }
    /**
     * Music player state handed to WorkoutMusicPopup in configureRadioControlPopup.
     */
    private val viewModel: MusicPlayerViewModel by viewModels { viewModelFactory }
    /**
     * Inflated by the delegate on first access. onCreateView returns its root, so every later view
     * lookup goes through this one binding.
     */
    internal val binding: FragmentTachometerBikeBinding by dataBindingByInflate(FragmentTachometerBikeBinding::inflate)
    /**
     * Assigned only inside configureBurnRateChart, and only when the fragment has a context. It
     * must be assigned before the restore block in onActivityCreated or updateBrickyard touches
     * it.
     */
    private lateinit var workoutChartView: BaseChartView
    /**
     * Carries the music icon's authorized, blocked and visible flags. It stays null until
     * configureRadioIcon runs; updateRadioIcon reads it through safe calls and treats a null model
     * as disabled.
     */
    private var radioButtonModel: RadioButtonViewModel? = null
    /**
     * Read from the SHOULD_AUTO_START_WORKOUT argument. startWorkout passes it as all three flags
     * of triggerStartAnimations. When it is false the fade-in still runs, but no needle animation,
     * start sound or presenter.startWorkout follows.
     */
    private var shouldAutoStartWorkout = false

    /**
     * Created once in configureAutoResistanceTooltip. It is kept in a field so
     * showAutoResistanceTooltip shows the same popup whose touch listener was installed.
     */
    var autoResistanceTooltip: AutoResistanceTooltip? = null

    /**
     * Each delayed chain has its own Handler so it can be cancelled alone; showIFAStopButton
     * clears only animationHandler. clearHandlerQueues clears them all together. These two use the
     * constructing thread's looper if that thread has one, otherwise the main looper.
     */
    private val workoutStartHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    private val audioHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    /**
     * From here on the handlers always use the main looper, whatever thread builds the fragment.
     */
    private val viewHandler = Handler(Looper.getMainLooper())
    private val colorHandler = Handler(Looper.getMainLooper())
    private val animationHandler = Handler(Looper.getMainLooper())
    private val showPlaceHolderStopHandler = Handler(Looper.getMainLooper())

    /**
     * Set in onPause from the activity's isChangingConfigurations and reset in onResume. While it
     * is true, onDestroyView does not stop the workout, and both triggerStartAnimations and
     * playAudio do nothing.
     */
    override var isOrientationChanging = false
    /**
     * Set to true when the user confirms the error modal through continueEndWorkout, and cleared
     * on every onResume.
     */
    override var wasOkayClickedOnModal = false

    /**
     * Gates the redraw of the expected line in updateBrickyard. onPause clears it during a
     * configuration change, and the restore block in onActivityCreated sets it again.
     */
    private var shouldUpdateMap = true

    var workoutTitle: String? = null

    /**
     * Copied from presenter.canConsoleControlWorkoutStartStop and forced to false by
     * showIFAStopButton. Checks compare it with == true or == false, so null takes neither special
     * branch. With null, hideOverlay and showOverlay defer to the base class, setResumeWorkoutUI
     * skips its restyle, and the entertainment button does not pause.
     */
    private var hasPassivePauseResumeScreen: Boolean? = false

    //region Private Methods
    private fun configureAutoResistanceTooltip() {
        // Built against this fragment and stored before the listener is attached, so the lambda
        // and later show calls use the same instance.
        val tooltip = AutoResistanceTooltip(this)
        autoResistanceTooltip = tooltip
        tooltip.setOnTouchListener { view, event ->
            view.performClick()
            // A touch reported as outside the popup dismisses it; all other actions fall through
            // to normal handling.
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                tooltip.dismiss()
            }
            return@setOnTouchListener view.onTouchEvent(event)
        }
    }

    /**
     * Builds workoutChartView over binding.burnRateChart and draws the planned line with an empty
     * actual series. Everything sits inside context?.let, so without a context nothing is built
     * and workoutChartView stays unassigned.
     */
    private fun configureBurnRateChart() {

        context?.let { context ->
            val rightLabel = binding.brickyardRightYAxisLabel
            // The right Y-axis label appears only for resistance-target or distance-target
            // workouts. Its text comes from the chart view model for that target kind; otherwise
            // the label is GONE and takes no space.
            if (presenter.metricViewModel.isResistanceTargetWorkout || presenter.metricViewModel.isDistanceTargetWorkout) {
                rightLabel.visibility = View.VISIBLE
                rightLabel.text = presenter.chartViewModel.getTargetAxisNameString(context)
            } else {
                rightLabel.visibility = View.GONE
            }


            // Pixel size converted from the dimen resource by ConversionUtil.dp. Half of it
            // becomes the chart's top extra offset below; for example, a 20 px text size leaves a
            // 10 px top margin.
            val textSize =
                with(ConversionUtil) {
                    context.dp(
                        ResourceIds.dimen.burn_rate_chart_text_size
                    )
                }

            // Kept as an integer resource and converted to Float because configureAxes takes a
            // float offset.
            val xOffset =
                resources.getInteger(
                    ResourceIds.integer.burn_rate_chart_x_offset
                ).toFloat()

            workoutChartView =
                WorkoutChartView(
                    binding.burnRateChart,
                    context,
                    presenter.chartViewModel
                ).apply {
                    // chart is nullable on the wrapper, so both margin settings use safe calls.
                    // Margins are set explicitly: minimum offset 0 here, then extra offsets of 0,
                    // textSize / 2, 1 and 1 on the next line.
                    chart?.minOffset = 0f
                }

            workoutChartView.chart?.setExtraOffsets(0f, textSize / 2, 1f, 1f)
            (workoutChartView as WorkoutChartView).setRightYAxisLabelCount(6)
            // Order matters: chart first, then axes, then the X maximum from the chart view model,
            // then data. This way the first drawn line uses the final axis ranges.
            workoutChartView.configureChart()
            workoutChartView.configureAxes(textSize, xOffset)
            workoutChartView.setXAxisMaximum(presenter.chartViewModel.xAxisMaximum)

            // First draw shows the expected (planned) profile only. Actual points arrive later
            // through updateDataset in updateBrickyard, or through restoreActualEntries after
            // recreation.
            workoutChartView.drawLineData(
                expectedEntries = presenter.chartViewModel.expectedEntries,
                actualEntries = arrayListOf(),
                dynamicIntervalMap = true
            )
        }
    }

    /**
     * Any non-null streaming name, even a blank one, swaps the tachometer and workout controls for
     * the mask layout. The spinner check in onViewCreated requires a non-blank name. The value is
     * set in onViewCreated, which the lifecycle runs before onActivityCreated calls this.
     */
    private fun configureControlVisibility() {
        presenter.streamingEntertainmentAnalyticsName?.let {
            binding.maskTachometerLayout.show()
            binding.tachLayout.hide()
            binding.workoutControls.hide()
        }
    }

    /**
     * Shows the playback speed buttons only when the build is QA or development and at least one
     * content type is ViCoached; in every other case the group is GONE.
     */
    private fun configureDebugSpeedControls() {
        //visibility of combination rgb buttons and group
        val isQaBuild = isQAorDevelopmentBuild()
        // filterValues keeps only entries whose value reports isViCoached, so one matching entry
        // is enough.
        val hasViCoachedContent = presenter.getContentTypes().filterValues { it.isViCoached() }
            .isNotEmpty()
        if (isQaBuild && hasViCoachedContent) {
            // speedControlLayout and its children are nullable in the binding, so each access is a
            // safe call and does nothing when the view is absent.
            binding.speedControlLayout?.root?.visibility = View.VISIBLE

            binding.speedControlLayout?.workoutSpeedControlButtons?.setOnCheckedChangeListener { _, checkedId ->
                val multiplier = when (checkedId) {
                    ResourceIds.id.debug_1x_speed -> 1
                    ResourceIds.id.debug_2x_speed -> 2
                    ResourceIds.id.debug_3x_speed -> 3
                    ResourceIds.id.debug_5x_speed -> 5
                    else -> 1
                }

                // Only speeds above 1x raise the warning toast. The multiplier is forwarded to the
                // presenter in every case, so switching back to 1x is also reported.
                if (multiplier > 1) {
                    Toast.makeText(
                        context,
                        "Entering variable playback mode. \n This feature is for testing purposes only. \nYour workout will NOT be saved.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                presenter.handleCoachingFastForwardSpeedChange(multiplier)
            }
        } else {
            binding.speedControlLayout?.root?.visibility = View.GONE
        }
    }

    /**
     * Wires the fitness assessment sprint buttons. Both are positioned relative to the burn-rate
     * chart container through the base-class helper.
     */
    private fun configureIfaButtons() {
        startIFASprintButton.setOnClickListener {
            presenter.startFitnessAssessmentSprint()
        }

        configureIfaButtonPosition(startIFASprintButton, binding.burnRateChartContainer)

        // Stopping the sprint stops the whole workout, with the same two steps as endWorkout.
        stopIFASprintButton.setOnClickListener {
            presenter.stopWorkout()
            baseActivity?.resetFadedElements()
        }

        configureIfaButtonPosition(stopIFASprintButton, binding.burnRateChartContainer)
    }

    /**
     * Start state for triggerStartAnimations: the tachometer container and app bar are fully
     * transparent and the four tach views sit at 90% scale. The animations later bring them to
     * alpha 1 and scale 1 over 500 ms each.
     */
    private fun configureInitialAnimationValues() {
        binding.apply {
            tachOuterContainer.alpha = 0.0f
            appBarTachometer.root.alpha = 0.0f

            viewsToScale.forEach {
                it.scaleX = 0.9f
                it.scaleY = 0.9f
            }
        }
    }

    /**
     * The inner tap handler is attached only after the tach layout finishes its first global
     * layout pass.
     */
    private fun configureInnerTapHandler() {
        binding.apply {
            workoutTachLayout.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on first call, so later layout passes do not
                        // register the click handler again.
                        workoutTachLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        workoutInnerGestureView.onClick {
                            // The qualified this is needed because a plain this inside the
                            // anonymous object is the layout listener.
                            this@CBikeWorkoutFragment.onInnerCircleTap()
                        }
                    }
                }
            )
        }
    }

    /**
     * Puts the lean panel into its neutral state: centred body image, both bars at progress 0 with
     * a medium_blue tint, labels and percentages in dark_gray, and percentages showing 0. It then
     * reveals the panel and centres play/pause on the outer tach ring.
     */
    private fun configureLayoutForUpperBodyLeanBike() {
        binding.apply {
            humanBodyImage.setImageResource(ResourceIds.drawable.human_body_bike_centered)

            // Colours are resolved through each view's own resources and theme. They match the
            // not-completed branch of setBikeCenterUI, so the first lean update starts from the
            // same look.
            leftProgressBarBike.progressTintList = ColorStateList.valueOf(
                leftProgressBarBike.resources.getColor(
                    ResourceIds.color.medium_blue,
                    leftProgressBarBike.context?.theme
                )
            )
            leftProgressBarBike.progress = 0
            leftProgressLabel.setTextColor(
                resources.getColor(
                    ResourceIds.color.dark_gray,
                    context?.theme
                )
            )
            leftProgressPercentage.setTextColor(
                leftProgressPercentage.resources.getColor(
                    ResourceIds.color.dark_gray,
                    leftProgressPercentage.context?.theme
                )
            )
            // The format resource takes the integer percent; 0 renders the empty state.
            leftProgressPercentage.text =
                getString(ResourceIds.string.lean_progress_percentage, 0)

            rightProgressBarBike.progressTintList = ColorStateList.valueOf(
                rightProgressBarBike.resources.getColor(
                    ResourceIds.color.medium_blue,
                    rightProgressBarBike.context?.theme
                )
            )
            rightProgressBarBike.progress = 0

            rightProgressLabel.setTextColor(
                resources.getColor(
                    ResourceIds.color.dark_gray,
                    context?.theme
                )
            )
            rightProgressPercentage.setTextColor(
                rightProgressPercentage.resources.getColor(
                    ResourceIds.color.dark_gray,
                    rightProgressPercentage.context?.theme
                )
            )
            rightProgressPercentage.text =
                getString(ResourceIds.string.lean_progress_percentage, 0)

            upperBodyContainerBike.show()

            workoutControlsOverlay.setupAlignPlayPauseToCenterOf(
                binding.tachOuterRingContainer
            )
        }
    }

    /**
     * The current overlay visibility is passed along so the presenter can decide whether this tap
     * shows or hides the overlay.
     */
    private fun configureOuterTapHandler() {
        binding.workoutOuterGestureView.setOnClickListener {
            presenter.handleOuterTouch(isOverlayVisible)
        }
    }

    /**
     * Inner and outer tap areas plus the overlay's play/pause and stop buttons. Stop goes through
     * endWorkout, so it matches the sprint stop button.
     */
    private fun configureOverlay() {
        configureInnerTapHandler()
        configureOuterTapHandler()

        workoutControlsOverlay.playPauseButton.setOnClickListener {
            presenter.playPauseButtonListener()
        }

        workoutControlsOverlay.stopButton.onClick {
            endWorkout()
        }
    }

    /**
     * radioControlPopup is a base-class property. The popup is anchored to the music icon
     * container and is closed again in onDestroyView.
     */
    private fun configureRadioControlPopup() {
        radioControlPopup =
            WorkoutMusicPopup(
                this,
                binding.appBarTachometer.appBarMusicIconContainer,
                viewModel
            )
    }

    /**
     * The model starts with both flags false plus the phone-layout flag. It is bound to the layout
     * before updateRadioIcon fills in the presenter's music state.
     */
    private fun configureRadioIcon() {
        radioButtonModel =
            RadioButtonViewModel(
                false,
                false,
                isPhoneLayout()
            )
        binding.radioButtonViewModel = radioButtonModel
        updateRadioIcon()
    }

    /**
     * Non-lean layouts only need play/pause centred on the outer ring. The lean layout does the
     * same inside configureLayoutForUpperBodyLeanBike.
     */
    private fun configureWorkoutOverlay() {
        binding.workoutControlsOverlay.setupAlignPlayPauseToCenterOf(
            binding.tachOuterRingContainer
        )
    }

    //endregion
    private val viewsToScale: List<View>
        get() =
            listOf(
                binding.tachView,
                binding.tachNeedleContainer,
                binding.tachOuterRingContainer,
                binding.tachNumbers
            )

    /**
     * Runs after onViewCreated, so the argument values are already in the presenter. The presenter
     * is attached first, because the configure calls read from it. configureBurnRateChart runs
     * before the restore block, which needs workoutChartView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        presenter.attachView(this)
        // A null bundle means a fresh creation. After recreation the new-view event is not
        // reported again.
        if (savedInstanceState == null) {
            presenter.onNewActiveWorkoutView(LegacyAnalyticsMgr.Screen.Home)
        }

        // Read after attachView and before the overlay is configured; from here it decides between
        // passive and base-class overlay behaviour.
        hasPassivePauseResumeScreen = presenter.canConsoleControlWorkoutStartStop

        configureControlVisibility()

        configureBluetoothButton(
            binding.appBarTachometer.bluetoothIconContainer,
            presenter.doesConsoleDisableConnections
        )

        configureBluetoothIconColor()
        configureBurnRateChart()

        configureVolumeIndicator(binding.appBarTachometer.appBarVolumeIconContainer)

        configureRadioIcon()
        configureRadioControlPopup()
        configureAutoResistanceTooltip()

        updateVolumeIcon()
        configureOverlay()
        configureDebugSpeedControls()

        presenter.checkIfMusicShouldStop()

        configureIfaButtons()

        // Recreation path. The keys read here are the ones onSaveInstanceState writes, plus
        // is_stop_visible, which getBoolean reads as false when the key is absent.
        savedInstanceState?.let {
            val tachometerViewModel: TachometerViewModel? =
                it.getParcelable("tach_viewmodel")
            val isStopVisible: Boolean = it.getBoolean("is_stop_visible")
            val isSpinnerVisible: Boolean = it.getBoolean("is_spinner_visible")
            // Uses the typed getSerializable on API 33 and up, and a safe cast on older versions.
            // Either a missing value or a wrong type becomes null, which falls back to Home.
            if (it.containsKey("parent_screen")) {
                val parentScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("parent_screen", LegacyAnalyticsMgr.Screen::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("parent_screen") as? LegacyAnalyticsMgr.Screen
                }

                presenter.parentScreen = parentScreen ?: LegacyAnalyticsMgr.Screen.Home
            }

            // Map redraws resume after being paused by onPause during the configuration change.
            shouldUpdateMap = true

            // Re-applies the saved target band to the tachometer directly, without animation.
            // Nothing happens when no parcel was saved.
            tachometerViewModel?.let { viewModel ->
                setTachTargetBurnrate(viewModel)
            }

            // The chart view model belongs to the presenter, so its actual points remain after the
            // view is destroyed. Here they are replayed into the newly built chart.
            presenter.chartViewModel.actualEntries?.let { entries ->
                workoutChartView.restoreActualEntries(entries)
            }

            if (isSpinnerVisible) {
                showSpinner()
            }

            if (isStopVisible) {
                stopIFASprintButton.show()
            }
        }

        // Dispatches to the override below, so the app bar's offline layout is hidden whatever the
        // base result.
        updateNetworkState()

        updateMetricBarState()
    }

    /**
     * Shows the metric bar and resizes the tach layout on every layout change of the bar. The tach
     * layout gets the tach area's height minus the bar's height; for example, a 900 px area and a
     * 120 px bar give 780 px.
     */
    private fun updateMetricBarState() {
        binding.modularTachMetricBar.visibility = View.VISIBLE
        binding.modularTachMetricBar.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val targetHeight = binding.workoutTachLayout.measuredHeight - binding.modularTachMetricBar.measuredHeight
            // Fresh FrameLayout params with MATCH_PARENT width replace any params from the layout
            // file each time the listener fires.
            binding.tachLayout.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, targetHeight)
        }
        // Settings taps go to a SettingsClickListener wrapping the presenter, and the presenter's
        // metrics manager supplies the bar's values.
        binding.modularTachMetricBar.onSettingsClickedListener = SettingsClickListener(presenter)
        binding.modularTachMetricBar.setMetricManager(presenter.metricsManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate already inflated the layout; returning its root ties the fragment's
        // view to that binding.
        return binding.root
    }

    /**
     * Back navigation is re-enabled before anything else.
     */
    override fun onDestroyView() {
        baseActivity?.isBackEnabled = true
        // Once state is saved and no configuration change is under way, the view is torn down as
        // the host goes away rather than by navigation, so the workout is stopped here rather than
        // left running without a view.
        if (isStateSaved && !isOrientationChanging) {
            // Outside a configuration change, a saved state here means the view is going away
            // along with the host, so the workout is stopped rather than left running.
            presenter.stopWorkout()
        }
        // After detach the presenter no longer has this view to call. The music popup is closed so
        // it does not outlive the view.
        presenter.detachView(this)
        closeRadioPopup()
        super.onDestroyView()
    }

    /**
     * Every status other than ONLINE counts as lost and raises the connection-lost modal. Going
     * back online dismisses the modal if it is showing. The music popup is told the online state
     * either way.
     */
    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        if (mipNetworkStatus != MipNetworkStatus.ONLINE) {
            showConnectionLostErrorModal(
                true,
                false,
                true
            )
        } else {
            baseActivity?.dismissConnectionLostErrorModalIfShowing()
        }
        radioControlPopup?.networkConnectionChanged((mipNetworkStatus == MipNetworkStatus.ONLINE))
    }

    override fun onPause() {
        super.onPause()

        // isChangingConfigurations is already known during onPause. Recording it here lets
        // onDestroyView and the start animations tell a rotation from a real exit.
        isOrientationChanging = baseActivity?.isChangingConfigurations ?: false
        if (!isOrientationChanging) {
            // Outside a configuration change the startup flag is cleared, so the next completed
            // fade-in schedules the needle animation again.
            presenter.hasStartUpAnimationStarted = false
        } else {
            // During a rotation the expected-line redraws stop until the restore block turns them
            // back on.
            shouldUpdateMap = false
        }

        // Paired with volumeIndicator.setup in onResume; both are skipped when there is no
        // indicator.
        volumeIndicator?.tearDown()
    }

    override fun onRestoreFromPausedState() {
        presenter.onViewResumedFromPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so the dial background follows the presenter's current
        // tachometerVersion.
        updateTachometerVersionType(presenter.tachometerVersion)

        // HAL configuration needs the activity. It is skipped when the fragment has none.
        baseActivity?.let {
            presenter.configureHal(
                binding.tachScreenHalContainer,
                it
            )
        }

        // Both flags are reset once the view is back in front. This ends any configuration change
        // recorded in onPause.
        wasOkayClickedOnModal = false
        isOrientationChanging = false
        volumeIndicator?.setup()
    }

    /**
     * Saves the tachometer view model, whether a spinner exists, and the parent screen. These are
     * the values the restore block in onActivityCreated reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putParcelable("tach_viewmodel", presenter.tachometerViewModel)
            // True when any view with the spinner id is in the activity's hierarchy, whatever its
            // visibility.
            putBoolean("is_spinner_visible",
                baseActivity?.findViewById<RelativeLayout>(ResourceIds.id.spinner) != null)
            putSerializable("parent_screen", presenter.parentScreen)
        }
    }

    override fun onStopWorkoutInBackground() {
        binding.spinnerTachometerContainer.show()
    }

    /**
     * Arguments are read here because onActivityCreated, which runs later, consumes the presenter
     * fields set below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, none of these presenter fields are set and shouldAutoStartWorkout
        // stays false.
        arguments?.let { args ->

            workoutTitle = presenter.workoutProgramDisplayName

            // Same API-level branch as the restore path: a missing or mistyped value falls back to
            // Home.
            if (args.containsKey("parent_screen")) {
                val parentScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable("parent_screen", LegacyAnalyticsMgr.Screen::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable("parent_screen") as? LegacyAnalyticsMgr.Screen
                }

                presenter.parentScreen = parentScreen ?: LegacyAnalyticsMgr.Screen.Home
            }

            presenter.jrnyContentData = args.getParcelable<JrnyContentData>(CONTENT_DATA)
            shouldAutoStartWorkout = args.getBoolean(SHOULD_AUTO_START_WORKOUT)
            // getString returns null when the key is absent, and that null is passed to
            // addDifficulty as-is.
            presenter.addDifficulty(args.getString(WORKOUT_DIFFICULTY))
            // The key is present only when newInstance received a non-null name; otherwise the
            // explicit default of null is used.
            presenter.streamingEntertainmentAnalyticsName =
                args.getString("analytics_streaming_entertainment_name", null)
        }

        // Only a non-blank name shows the loading spinner; null or blank leaves it as inflated.
        presenter.streamingEntertainmentAnalyticsName?.let {
            if (it.isNotBlank()) {
                binding.spinnerTachometerContainer.visibility = View.VISIBLE
            }
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not double-subscribe.
        topBarViewModel.currentUserProfile.observe(viewLifecycleOwner) { profile ->
            binding.appBarTachometer.updateProfile(profile)
        }

        observeActiveViewModel()
    }

    /**
     * Routes each LiveData to a renderer. Zone time and zone colour go to the elapsed label, burn
     * rate to the needle, interval data to the target band, lean data to the lean panel, and
     * workout data to the chart. All observers are bound to the view lifecycle.
     */
    private fun observeActiveViewModel() {
        presenter.activeWorkoutDataViewModel.apply {
            zoneTime.observe(viewLifecycleOwner) {
                updateElapsedTime(it)
            }
            burnRate.observe(viewLifecycleOwner) {
                updateBurnRate(it)
            }
            zoneColor.observe(viewLifecycleOwner) {
                updateIntervalTextColor(it)
            }
            burnRareIntervalData.observe(viewLifecycleOwner) {
                updateBurnRateIntervalData(it)
            }
            leanData.observe(viewLifecycleOwner) {
                updateLeanData(it)
            }
            // Null workout data is skipped, so the chart only updates on real readings.
            getWorkoutData().observe(viewLifecycleOwner) {
                it?.let { data ->
                    updateWorkoutData(data)
                }
            }
        }
    }

    /**
     * Cancels every pending post, including the start chain of needle, sound and
     * presenter.startWorkout. Both navigation methods call this before showing their screen.
     * touchTimeHandler comes from the base class, and only its messages with what 0 are removed.
     */
    override fun clearHandlerQueues() {
        workoutStartHandler.removeCallbacksAndMessages(null)
        audioHandler.removeCallbacksAndMessages(null)
        viewHandler.removeCallbacksAndMessages(null)
        colorHandler.removeCallbacksAndMessages(null)
        touchTimeHandler.removeMessages(0)
        animationHandler.removeCallbacksAndMessages(null)
        showPlaceHolderStopHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Binds the top bar view model and this fragment as lifecycle owner. With that, LiveData used
     * by the layout's binding expressions refreshes automatically.
     */
    override fun configureBluetoothIconColor() {
        binding.topBar = topBarViewModel
        binding.lifecycleOwner = this
    }

    /**
     * Does nothing without a view. Otherwise it zeroes the needle and max indicator on the bike
     * tach scale before the animated start.
     */
    override fun configureStartWorkout() {
        view ?: return

        val bikeTach = TachometerVersion.BIKE_TACH
        binding.maxIndicatorView.setMaxBurnRate(0.0f, bikeTach)
        binding.needleView.setBurnRate(0.0f, bikeTach)

        startWorkout()
    }

    /**
     * The flag is set before the presenter continues, so the presenter can see the modal was
     * confirmed.
     */
    override fun continueEndWorkout() {
        wasOkayClickedOnModal = true
        presenter.continueEndOfWorkoutAfterError()
    }

    override fun dismissEntertainmentSelectionModal() {
        // Only closes the modal container when its top fragment is the entertainment selection, so
        // other modals stay open.
        if (baseActivity?.getCurrentFragment(true) is EntertainmentSelectionFragment) {
            baseActivity?.closeFragmentModalContainerAsync()
        }
    }

    /**
     * These overrides expose the binding's views to the base class under the names it expects.
     */
    override val startIFASprintButton: View
        get() = binding.fitnessAssessmentSprintStartButton

    override val stopIFASprintButton: View
        get() = binding.fitnessAssessmentStopButton

    override val workoutControlsOverlay: WorkoutControlsOverlayView
        get() = binding.workoutControlsOverlay

    override val workoutInnerGestureView: View
        get() = binding.workoutInnerGestureView

    override val workoutOverlay: View
        get() = binding.workoutOverlay

    /**
     * In passive mode the overlay is marked hidden and workoutOverlay stays shown, while the
     * controls overlay hides based on whether the workout is running. In this branch duration is
     * not used. Otherwise the base class hides the overlay over duration.
     */
    override fun hideOverlay(duration: Long) {
        // IFA controls are restored before either branch runs.
        showIfaControls()
        if(hasPassivePauseResumeScreen == true) {
            isOverlayVisible = false
            workoutOverlay.show()
            binding.workoutControlsOverlay.hide(
                presenter.isWorkoutRunning()
            )
        } else {
            super.hideOverlay(duration)
        }
    }

    override fun hideSprintStartButton() {
        startIFASprintButton.hide()
    }

    /**
     * Sends the inner-circle tap to the presenter with the current overlay visibility. Both the
     * gesture view and setPauseWorkoutUI call it.
     */
    internal fun onInnerCircleTap() {
        presenter.handleInnerTouch(isOverlayVisible)
    }

    /**
     * Needs a context. It is also skipped during a configuration change so a rotation does not
     * replay the start sound.
     */
    private fun playAudio() {
        context ?: return

        if (!isOrientationChanging) {
            presenter.playStartWorkoutSound()
        }
    }

    /**
     * Ignored while the view is paused. Otherwise it hides the spinner, restores faded elements
     * and cancels pending posts. If summary details exist, they get the tachometer version and a
     * CompletedWorkout built from the HAL response, and the complete screen opens without
     * animation. With no summary details it only logs.
     */
    override fun navigateToWorkoutComplete(halEndWorkoutResponse: HalEndWorkoutResponse) {
        if (isViewPaused) {
            return
        }

        forceHideSpinner()
        baseActivity?.resetFadedElements()

        // Cancelled before the modal opens so a pending start sound or presenter.startWorkout
        // cannot fire behind it.
        clearHandlerQueues()

        Timber.d("navigateToWorkoutComplete called")
        presenter.workoutSummaryDetailsViewModel?.let { summaryDetails ->
            Timber.d(
                "Navigating to workout complete with: %s",
                summaryDetails.toString()
            )
            // Copied onto the summary so the next screen renders the same tachometer version this
            // view used.
            summaryDetails.tachometerVersion = presenter.tachometerVersion
            presenter.supplyWorkoutData(summaryDetails, CompletedWorkout(halEndWorkoutResponse), volumeIndicator?.volumeViewModel)

            // Display workout complete screen
            baseActivity?.displayModalView(
                WorkoutCompleteFragment.newInstance(
                    streamingProviderName = presenter.streamingEntertainmentAnalyticsName
                ),
                "back_stack_tag_in_workout",
                AnimationType.NO_ANIMATION,
                true
            )
        } ?: run {
            Timber.d("navigateToWorkoutComplete workoutSummaryDetailsViewModel null")
        }
    }

    /**
     * Same guard and teardown as navigateToWorkoutComplete, but the summary is supplied with no
     * CompletedWorkout and opens with a fade-in. Afterwards it may show a Bluetooth-lost message.
     */
    override fun navigateToWorkoutSummary() {
        if (isViewPaused) {
            return
        }

        forceHideSpinner()
        baseActivity?.resetFadedElements()

        clearHandlerQueues()

        Timber.d("navigateToWorkoutSummary called")
        presenter.workoutSummaryDetailsViewModel?.let { summaryDetails ->
            Timber.d(
                "Navigating to workout summary with: %s",
                summaryDetails.toString()
            )

            Timber.d(
                "Navigating to workout summary with: %s",
                summaryDetails.tachometerVersion
            )
            presenter.supplyWorkoutData(summaryDetails, null, volumeIndicator?.volumeViewModel)

            // Display workout summary screen
            baseActivity?.displayModalView(
                WorkoutSummaryFragment.newInstance(
                    streamingEntertainmentAnalyticsName = presenter.streamingEntertainmentAnalyticsName
                ),
                "back_stack_tag_in_workout",
                AnimationType.FADE_IN,
                true
            )

            // show bluetooth connection lost indicator if this condition occurred
            if(presenter.wasBleDisconnectedInWorkout()) {
                // The message is told whether the current elapsed time has passed the
                // minimum-complete duration.
                baseActivity?.showBluetoothLostMessageInWorkout(
                    WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(
                        presenter.workoutManager.currentElapsedTime
                    )
                )
            }
        } ?: run {
            Timber.d("navigateToWorkoutSummary workoutSummaryDetailsViewModel null")
        }
    }

    override fun setLoggedInUserView(userDetails: UserDetails) {
        binding.appBarTachometer.profileName.text = userDetails.firstNameLastInitial()
    }

    /**
     * In passive mode, once the workout has started, the controls overlay is shown with its
     * instructions. Otherwise it needs the activity: it routes an inner tap through the presenter,
     * switches to the play icon, shows stop and tints the overlay medium_blue_17. A missing
     * activity returns before stopTouchTimeHandler.
     */
    override fun setPauseWorkoutUI() {
        if(hasPassivePauseResumeScreen == true && presenter.workoutStarted()){
            binding.workoutControlsOverlay.instructionsText.show()
            binding.workoutControlsOverlay.show(true, true)
        } else {
            val activity = baseActivity ?: run {
                logNullActivityForFragment(this)
                return
            }

            // Goes through presenter.handleInnerTouch with the current overlay visibility, just
            // like a real tap.
            onInnerCircleTap()

            workoutControlsOverlay.playPauseButton.setImageResource(
                ResourceIds.drawable.ic_play_large
            )

            workoutControlsOverlay.stopButton.show()

            workoutOverlay.setBackgroundColor(
                ContextCompat.getColor(
                    activity, ResourceIds.color.medium_blue_17
                )
            )
        }
        stopTouchTimeHandler()
    }

    override fun setResumeWorkoutUI() {
        // The overlay hide always runs first. The restyle below runs only when the passive flag is
        // exactly false; null and true skip it.
        hideOverlay(100L)

        if(hasPassivePauseResumeScreen == false) {
            val activity = baseActivity ?: run {
                logNullActivityForFragment(this)
                return
            }

            workoutControlsOverlay.stopButton.hide()

            workoutOverlay.setBackgroundColor(
                ContextCompat.getColor(
                    activity, ResourceIds.color.black_0
                )
            )
        }
    }

    /**
     * Shows the sprint timer. It then lays out either the lean panel or the plain overlay,
     * depending on the layout type, and shows the entertainment icon only when the view model
     * enables entertainment.
     */
    override fun setupWorkout(vm: TachometerViewModel) {
        presenter.metricViewModel

        binding.sprintTimerContainer.show()

        if (vm.layoutType == WorkoutLayoutType.UPPER_BODY_LEAN_BIKE) {
            configureLayoutForUpperBodyLeanBike()
        } else {
            configureWorkoutOverlay()
        }

        binding.appBarTachometer.appBarEntertainmentIconContainer.visibility =
            if (vm.enableEntertainment) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Launched on lifecycleScope, and the body waits until the lifecycle is at least STARTED. The
     * tooltip data uses the presenter's current auto-resistance state and the metric bar's
     * resistance rect.
     */
    override fun showAutoResistanceTooltip(needToShowInstruction: Boolean) {
        lifecycleScope.launch {
            withStarted {
                val data = AutoResistanceTooltipData(
                    presenter.autoResistanceEnabled,
                    needToShowInstruction,
                    binding.modularTachMetricBar.resistanceMetricRect
                )
                autoResistanceTooltip?.show(data)
            }
        }
    }

    override fun showBluetoothServiceLostDialog(showInWorkoutMsg : Boolean) {
        // No dialog is shown during the workout.
    }

    override fun showIFAStartButton() {
        startIFASprintButton.show()
    }

    /**
     * While the sprint stop button is up, passive mode is turned off for good, so pause and
     * overlay use base behaviour. Pending animation posts, including a scheduled needle animation,
     * are dropped.
     */
    override fun showIFAStopButton() {
        hasPassivePauseResumeScreen = false
        stopIFASprintButton.show()
        startIFASprintButton.hide()
        animationHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Mirror of hideOverlay. In passive mode it shows the controls overlay without instructions,
     * marks the overlay visible and restarts the base touch timer.
     */
    override fun showOverlay() {
        if (hasPassivePauseResumeScreen == true) {
            binding.workoutControlsOverlay.show(false)
            binding.workoutControlsOverlay.instructionsText.hide()
            isOverlayVisible = true
            updateTouchTimeHandler()
        } else {
            super.showOverlay()
        }
    }

    /**
     * Timeline with auto-start: start values are set at 0 ms, and the fades begin at 500 ms and
     * end near 1000 ms. From that end, the needle runs at +500 ms (about 1500), the sound at +1800
     * ms (about 2800), and presenter.startWorkout at +2800 ms (about 3800).
     */
    fun startWorkout() {
        configureInitialAnimationValues()

        animationHandler.postDelayed({
            triggerStartAnimations(
                playSound = shouldAutoStartWorkout,
                startWorkout = shouldAutoStartWorkout,
                shouldRunNeedleAnimation = shouldAutoStartWorkout
            )
        }, 500L)
    }

    override fun updateAppBar() {
        baseActivity?.updateAppBar()
    }

    /**
     * The base result is returned unchanged; this override only adds hiding the app bar's offline
     * layout.
     */
    override fun updateNetworkState(errorContainerView : View?): Boolean {
        val isNetworkAvailable = super.updateNetworkState(errorContainerView)
        binding.appBarTachometer.appbarOfflineLayout.hide()
        return isNetworkAvailable
    }

    /**
     * Centred lean. The body image is centred and each side is recoloured on its own:
     * russet_potato when its goal is completed, otherwise medium_blue bar with dark_gray text.
     * Progress values and percentage text are left unchanged.
     */
    private fun setBikeCenterUI(
        isRightGoalCompleted: Boolean,
        isLeftGoalCompleted: Boolean
    ) {
        binding.apply {
            humanBodyImage.setImageResource(ResourceIds.drawable.human_body_bike_centered)

            if (isLeftGoalCompleted) {
                leftProgressBarBike.progressTintList =
                    ColorStateList.valueOf(
                        resources.getColor(
                            ResourceIds.color.russet_potato,
                            context?.theme
                        )
                    )
                leftProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.russet_potato,
                        context?.theme
                    )
                )
                leftProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.russet_potato,
                        context?.theme
                    )
                )
            } else {
                leftProgressBarBike.progressTintList =
                    ColorStateList.valueOf(
                        resources.getColor(
                            ResourceIds.color.medium_blue,
                            context?.theme
                        )
                    )

                leftProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.dark_gray,
                        context?.theme
                    )
                )

                leftProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.dark_gray,
                        context?.theme
                    )
                )
            }

            if (isRightGoalCompleted) {
                rightProgressBarBike.progressTintList =
                    ColorStateList.valueOf(
                        resources.getColor(
                            ResourceIds.color.russet_potato,
                            context?.theme
                        )
                    )
                rightProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.russet_potato,
                        context?.theme
                    )
                )
                rightProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.russet_potato,
                        context?.theme
                    )
                )
            } else {
                rightProgressBarBike.progressTintList =
                    ColorStateList.valueOf(
                        resources.getColor(
                            ResourceIds.color.medium_blue,
                            context?.theme
                        )
                    )

                rightProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.dark_gray,
                        context?.theme
                    )
                )

                rightProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.dark_gray,
                        context?.theme
                    )
                )
            }
        }
    }

    /**
     * Left lean. Sets the left percentage text and progress. A completed left goal gets the 100
     * left-lean image and faded_orange; otherwise the left-lean image, a light_blue_two bar and
     * white text. The right side is only recoloured, never re-valued. For example, 45 and not
     * completed gives the left-lean image, a bar at 45 and the formatted 45 text.
     */
    private fun setBikeLeftTiltUI(
        isRightGoalCompleted: Boolean,
        leftProgressPercentageValue: Int,
        isLeftGoalCompleted: Boolean
    ) {
        binding.leftProgressPercentage.text =
            getString(
                ResourceIds.string.lean_progress_percentage,
                leftProgressPercentageValue
            )

        binding.apply {
            if (isLeftGoalCompleted) {
                humanBodyImage.setImageResource(ResourceIds.drawable.human_body_bike_100_left_lean)

                // Inside this apply, resources and context are the progress bar's own. Elsewhere
                // in the block they are the fragment's.
                leftProgressBarBike.apply {
                    progress = leftProgressPercentageValue

                    progressTintList =
                        ColorStateList.valueOf(
                            resources.getColor(
                                ResourceIds.color.faded_orange,
                                context?.theme
                            )
                        )
                }

                leftProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.faded_orange,
                        context?.theme
                    )
                )
                leftProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.faded_orange,
                        context?.theme
                    )
                )
            } else {
                humanBodyImage.setImageResource(ResourceIds.drawable.human_body_bike_left_lean)
                leftProgressBarBike.apply {
                    progress = leftProgressPercentageValue

                    progressTintList =
                        ColorStateList.valueOf(
                            resources.getColor(
                                ResourceIds.color.light_blue_two,
                                context?.theme
                            )
                        )
                }

                leftProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.white,
                        context?.theme
                    )
                )

                leftProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.white,
                        context?.theme
                    )
                )
            }

            if (isRightGoalCompleted) {
                rightProgressBarBike.progressTintList =
                    ColorStateList.valueOf(
                        resources.getColor(
                            ResourceIds.color.russet_potato,
                            context?.theme
                        )
                    )

                rightProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.russet_potato,
                        context?.theme
                    )
                )

                rightProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.russet_potato,
                        context?.theme
                    )
                )
            } else {
                rightProgressBarBike.progressTintList =
                    ColorStateList.valueOf(
                        resources.getColor(
                            ResourceIds.color.medium_blue,
                            context?.theme
                        )
                    )

                rightProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.dark_gray,
                        context?.theme
                    )
                )

                rightProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.dark_gray,
                        context?.theme
                    )
                )
            }
        }
    }

    /**
     * Mirror of setBikeLeftTiltUI for the right side. The right bar gets the value and the lean
     * image, and the left side is only recoloured by its completed flag.
     */
    private fun setBikeRightTiltUI(
        rightProgressPercentageValue: Int,
        isRightGoalCompleted: Boolean,
        isLeftGoalCompleted: Boolean
    ) {
        binding.rightProgressPercentage.text =
            getString(
                ResourceIds.string.lean_progress_percentage,
                rightProgressPercentageValue
            )

        binding.apply {
            if (isRightGoalCompleted) {
                humanBodyImage.setImageResource(ResourceIds.drawable.human_body_bike_100_right_lean)

                rightProgressBarBike.apply {
                    progress = rightProgressPercentageValue

                    progressTintList =
                        ColorStateList.valueOf(
                            resources.getColor(
                                ResourceIds.color.faded_orange,
                                context?.theme
                            )
                        )
                }

                rightProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.faded_orange,
                        context?.theme
                    )
                )
                rightProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.faded_orange,
                        context?.theme
                    )
                )
            } else {
                humanBodyImage.setImageResource(ResourceIds.drawable.human_body_bike_right_lean)

                rightProgressBarBike.apply {
                    progress = rightProgressPercentageValue

                    progressTintList =
                        ColorStateList.valueOf(
                            resources.getColor(
                                ResourceIds.color.light_blue_two,
                                context?.theme
                            )
                        )
                }

                rightProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.white,
                        context?.theme
                    )
                )

                rightProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.white,
                        context?.theme
                    )
                )
            }

            if (isLeftGoalCompleted) {
                leftProgressBarBike.progressTintList =
                    ColorStateList.valueOf(
                        resources.getColor(
                            ResourceIds.color.russet_potato,
                            context?.theme
                        )
                    )

                leftProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.russet_potato,
                        context?.theme
                    )
                )

                leftProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.russet_potato,
                        context?.theme
                    )
                )
            } else {
                leftProgressBarBike.progressTintList =
                    ColorStateList.valueOf(
                        resources.getColor(
                            ResourceIds.color.medium_blue,
                            context?.theme
                        )
                    )

                leftProgressLabel.setTextColor(
                    resources.getColor(
                        ResourceIds.color.dark_gray,
                        context?.theme
                    )
                )

                leftProgressPercentage.setTextColor(
                    resources.getColor(
                        ResourceIds.color.dark_gray,
                        context?.theme
                    )
                )
            }
        }
    }

    /**
     * Copies the saved target band straight to the tachometer. Unlike
     * updateTargetBurnRatePosition, it does not animate.
     */
    private fun setTachTargetBurnrate(tachometerViewModel: TachometerViewModel) {
        val targetMin: Float = tachometerViewModel.targetBurnRateMin
        val targetMax: Float = tachometerViewModel.targetBurnRateMax
        binding.tachView.setTargetBurnRate(targetMin, targetMax)
    }

    /**
     * Runs when the delayed workout start fires and waits for STARTED. The resistance click
     * handler is installed only when the presenter reports auto-resistance support.
     */
    private fun setUpButtonsOnWorkoutStart() = lifecycleScope.launch {
        withStarted {
            setupEntertainmentButton()
            if(presenter.autoResistanceSupport()) {
                binding.modularTachMetricBar.onResistanceClickedListener = object : OnResistanceClickedListener {
                    override fun onResistanceClicked() = presenter.onToggleAutoResistance()
                }
            }
        }
    }

    /**
     * A tap pauses the workout first, but only when the passive flag is exactly false. It always
     * records the analytics action and opens entertainment, falling back to Home when no parent
     * screen is set.
     */
    internal fun setupEntertainmentButton() {
        binding.appBarTachometer.appBarEntertainmentIconContainer.setOnClickListener {
            if (hasPassivePauseResumeScreen == false) {
                presenter.workoutManager.pauseWorkout()
                setPauseWorkoutUI()
            }

            presenter.trackAction(LegacyAnalyticsMgr.ActionType.WorkoutEntertainment)
            onEntertainmentRequested(
                presenter.jrnyContentData,
                baseActivity,
                presenter.parentScreen ?: LegacyAnalyticsMgr.Screen.Home,
                false,
                presenter.workoutStarted(),
                this
            )
        }
    }

    /**
     * Stops the workout and restores faded elements; the overlay stop button uses this path.
     */
    internal fun endWorkout() {
        presenter.stopWorkout()
        baseActivity?.resetFadedElements()
    }

    //region Animations
    private fun triggerStartAnimations(
        playSound: Boolean,
        startWorkout: Boolean,
        shouldRunNeedleAnimation: Boolean
    ) {
        // The whole startup sequence is skipped during a configuration change, so a rotated view
        // neither replays animations nor restarts the workout.
        if (!isOrientationChanging) {
            viewsToScale.forEach {
                it.animate().apply {
                    scaleY(1.0f)
                    scaleX(1.0f)
                    duration = 500
                }.handleIn(animationRegistry).start()
            }

            binding.appBarTachometer.root.animate().apply {
                alpha(1.0f)
                duration = 500
            }.handleIn(animationRegistry).start()

            val tachContainerAnimation = binding.tachOuterContainer.animate().apply {
                alpha(1.0f)
                duration = 500
                // Everything after the fade-in hangs off this listener, and a cancelled fade
                // schedules none of it.
                setListener(
                    AnimationCompleteListener { wasCancelled ->
                        if (wasCancelled) {
                            return@AnimationCompleteListener
                        }

                        // The flag lives in the presenter, so it survives view recreation. It is
                        // set when the delayed post runs, and onPause clears it outside
                        // configuration changes.
                        if (!presenter.hasStartUpAnimationStarted) {
                            animationHandler.postDelayed({
                                presenter.hasStartUpAnimationStarted = true

                                if (shouldRunNeedleAnimation) {
                                    binding.needleView.runStartAnimation()
                                    binding.tachStartupView.runStartupAnimation()
                                }

                            }, 500L)
                        }

                        if (playSound) {
                            audioHandler.postDelayed({
                                playAudio()
                            }, 1800L)
                        }

                        // Runs 2800 ms after the fade ends. It starts the workout, installs the
                        // buttons, and enables auto resistance only when supported.
                        if (startWorkout) {
                            workoutStartHandler.postDelayed({
                                presenter.startWorkout()
                                setUpButtonsOnWorkoutStart()
                                if(presenter.autoResistanceSupport()) {
                                    presenter.configureAutoResistance(true)
                                }
                            }, 2800L)
                        }
                    }
                )
            }
            tachContainerAnimation.handleIn(animationRegistry).start()
        }
    }
    //endregion

    //region Update Values for workout
    private fun updateBrickyard(brickyardData: UpdateBrickyardData) {
        // New actual points and a new X maximum are pushed only when the chart view model reported
        // a change. A null series skips this step.
        brickyardData.actualEntries?.let {
            workoutChartView.updateDataset(
                actualEntries = it,
                newXAxisMaximum = brickyardData.xAxisMaximum
            )
        }

        // While map updates are on, the expected line is redrawn with the current point on every
        // reading.
        if (shouldUpdateMap) {
            workoutChartView.drawLineData(
                expectedEntries = brickyardData.expectedEntries,
                actualEntries = arrayListOf(),
                dynamicIntervalMap = true,
                currentPoint = brickyardData.currentPoint
            )
        }
    }

    /**
     * getChangedAfterUpdatingEntries feeds the reading to the chart view model and returns whether
     * its actual series changed. When nothing changed, null actual entries tell updateBrickyard to
     * skip updateDataset.
     */
    private fun updateBrickyardData(burnRate: Float, distance: Double?, timeElapsedSeconds: Float) {
        val newEntries = presenter.chartViewModel.getChangedAfterUpdatingEntries(timeElapsedSeconds, distance, burnRate)

        updateBrickyard(
            UpdateBrickyardData(
                expectedEntries = presenter.chartViewModel.expectedEntries,
                actualEntries = if (newEntries) {
                    presenter.chartViewModel.actualEntries
                } else {
                    null
                },
                currentPoint = presenter.chartViewModel.currentPoint,
                xAxisMaximum = presenter.chartViewModel.xAxisMaximum
            )
        )
    }

    private fun updateBurnRate(burnRate: Float) {
        binding.needleView.apply {
            // Readings that arrive before the needle's start animation has completed are dropped,
            // not queued. After that, the needle and the max indicator get the same value.
            if (startAnimationCompleted) {
                val tachVersion = presenter.tachometerVersion
                setBurnRate(burnRate, tachVersion)
                binding.maxIndicatorView.setMaxBurnRate(burnRate, tachVersion)
            }
        }
    }

    private fun updateBurnRateIntervalData(intervalData: BurnRateIntervalData) {
        // Colour first, then the band position. Each runs its own 750 ms animation.
        updateTargetBurnRateColor(
            intervalData.intervalState,
            intervalData.prevIntervalColor,
            intervalData.intervalColor
        )

        updateTargetBurnRatePosition(
            intervalData.prevBurnRateTargetMin,
            intervalData.targetBurnRateMin,
            intervalData.prevBurnRateTargetMax,
            intervalData.targetBurnRateMax
        )
    }

    private fun updateElapsedTime(time: String) {
        binding.elapsedTimeLabel.text = time
    }

    private fun updateIntervalTextColor(colorResId: Int) {
        // Needs the activity to resolve the colour resource id from zoneColor; without it the call
        // is logged and the colour is left as it was.
        val activity = baseActivity ?: run {
            logNullActivityForFragment(this)
            return
        }

        val color = ContextCompat.getColor(activity, colorResId)
        binding.elapsedTimeLabel.setTextColor(color)
    }

    /**
     * Dispatches on the concrete lean type, so only the matching tilt or centre renderer runs for
     * each update.
     */
    private fun updateLeanData(data: LeanData) {
        when (data) {
            is CenterLeanData -> setBikeCenterUI(
                isRightGoalCompleted = data.rightGoalCompleted,
                isLeftGoalCompleted = data.leftGoalCompleted
            )
            is LeftLeanData -> setBikeLeftTiltUI(
                isRightGoalCompleted = data.rightGoalCompleted,
                leftProgressPercentageValue = data.leftProgressPercentage,
                isLeftGoalCompleted = data.leftGoalCompleted
            )
            is RightLeanData -> setBikeRightTiltUI(
                rightProgressPercentageValue = data.rightProgressPercentage,
                isRightGoalCompleted = data.rightGoalCompleted,
                isLeftGoalCompleted = data.leftGoalCompleted
            )
        }
    }

    //endregion

    private fun updateRadioIcon() {
        // The three flags come from the presenter. isEnabled is derived by the model, and a null
        // model leaves the music icon disabled.
        radioButtonModel?.authorized = presenter.isMusicAuthorized()
        radioButtonModel?.blocked = presenter.isMusicBlocked()
        radioButtonModel?.visible = presenter.isMusicAllowed()
        binding.appBarTachometer.appBarMusicIconContainer.isEnabled = radioButtonModel?.isEnabled ?: false
    }

    /**
     * A null version leaves the tach view's version untouched but still sets the
     * in_workout_tach_30 background. BEGINNER, INTERMEDIATE and EXPERT pick the 30, 60 and 100
     * drawables; anything else gets 30.
     */
    private fun updateTachometerVersionType(tachometerVersion: TachometerVersion?) {
        if (tachometerVersion != null) {
            binding.tachView.setTachometerVersion(tachometerVersion)
        }

        when (tachometerVersion) {
            TachometerVersion.BEGINNER -> {
                binding.tachNumbers.setBackgroundResource(ResourceIds.drawable.in_workout_tach_30)
            }

            TachometerVersion.INTERMEDIATE -> {
                binding.tachNumbers.setBackgroundResource(ResourceIds.drawable.in_workout_tach_60)
            }

            TachometerVersion.EXPERT -> {
                binding.tachNumbers.setBackgroundResource(ResourceIds.drawable.in_workout_tach_100)
            }

            else -> {
                binding.tachNumbers.setBackgroundResource(ResourceIds.drawable.in_workout_tach_30)
            }
        }
    }

    /**
     * Cooldown sets light_blue_two at once. Any other state, null included, blends from the
     * previous colour to the new one over 750 ms.
     */
    private fun updateTargetBurnRateColor(
        intervalState: WorkoutIntervalState?,
        prevColorId: Int,
        newColorId: Int
    ) {
        val activity = baseActivity ?: run {
            logNullActivityForFragment(this)
            return
        }

        if (intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN) {
            binding.tachView.setTargetBurnRateColor(
                ContextCompat.getColor(activity, ResourceIds.color.light_blue_two)
            )
        } else {
            // The 0 to 100 values are not read. Only animatedFraction, from 0 to 1, drives
            // ArgbEvaluator, so at 0.5 each ARGB channel is halfway between the two colours.
            ValueAnimator.ofInt(0, 100).apply {
                duration = 750

                addUpdateListener {
                    binding.tachView.setTargetBurnRateColor(
                        ArgbEvaluator().evaluate(
                            it.animatedFraction,
                            ContextCompat.getColor(
                                activity, prevColorId
                            ),
                            ContextCompat.getColor(
                                activity, newColorId
                            )
                        ) as Int
                    )
                }
            }.handleIn(animationRegistry).start()
        }
    }

    /**
     * Animates the band's minimum and maximum from their previous to their new values over 750 ms,
     * with negatives clamped to 0. For example, a previous minimum of -2 and a new one of 10
     * animate from 0 to 10.
     */
    private fun updateTargetBurnRatePosition(
        prevBurnRateTargetMinValue: Float,
        burnRateTargetMinValue: Float,
        prevBurnRateTargetMaxValue: Float,
        burnRateTargetMaxValue: Float
    ) {
        val minTarget =
            ValueAnimator
                .ofFloat(
                    prevBurnRateTargetMinValue.coerceAtLeast(0.0f),
                    burnRateTargetMinValue.coerceAtLeast(0.0f)
                ).apply {
                    duration = 750
                }

        val maxTarget =
            ValueAnimator
                .ofFloat(
                    prevBurnRateTargetMaxValue.coerceAtLeast(0.0f),
                    burnRateTargetMaxValue.coerceAtLeast(0.0f)
                ).apply {
                    duration = 750
                }

        // Two independent animators start back to back, so both ends move at the same time.
        minTarget.apply {
            addUpdateListener {
                binding.tachView.setTargetBurnRateMin(it.animatedValue as Float)
            }
        }.handleIn(animationRegistry).start()

        maxTarget.apply {
            addUpdateListener {
                binding.tachView.setTargetBurnRateMax(it.animatedValue as Float)
            }
        }.handleIn(animationRegistry).start()
    }

    private fun updateVolumeIcon() {
        // Binds the indicator's volume view model to the layout, or null when there is no
        // indicator.
        binding.volume = volumeIndicator?.volumeViewModel
    }

    /**
     * Burn rate and elapsed time are converted to Float for the chart; distance stays nullable and
     * is passed through.
     */
    private fun updateWorkoutData(workoutData: WorkoutData) {
        updateBrickyardData(
            workoutData.burnRate.toFloat(),
            workoutData.distanceInMiles,
            workoutData.elapsedTime.toFloat()
        )
    }

    /**
     * Argument keys. parent_screen and the streaming analytics key are literal strings that
     * onViewCreated and onSaveInstanceState must spell the same way.
     */
    companion object {
        const val CONTENT_DATA = "ARG_CONTENT_DATA"
        const val SHOULD_AUTO_START_WORKOUT = "SHOULD_AUTO_START_WORKOUT"
        const val WORKOUT_DIFFICULTY = "WORKOUT_DIFFICULTY"

        /**
         * Packs every launch value into arguments, so the framework can recreate the fragment with
         * the same inputs. onViewCreated reads them back into the presenter.
         */
        fun newInstance(
            screen: LegacyAnalyticsMgr.Screen,
            contentTypes: HashMap<String, ContentType>,
            jrnyContentData: JrnyContentData,
            shouldAutoStartWorkout: Boolean,
            workoutDifficulty: String?,
            streamingEntertainment: String? = null
        ): CBikeWorkoutFragment {
            val workoutFragment = CBikeWorkoutFragment()
            val args = Bundle()
            args.putSerializable("parent_screen", screen)
            args.putSerializable("ARG_CONTENT_TYPE_TO_ADD", contentTypes)
            args.putParcelable(CONTENT_DATA, jrnyContentData)
            args.putBoolean(SHOULD_AUTO_START_WORKOUT, shouldAutoStartWorkout)
            args.putString(WORKOUT_DIFFICULTY, workoutDifficulty)

            // The streaming key is written only when a name is given. When it is left out,
            // onViewCreated reads null and the spinner and mask layout stay hidden.
            streamingEntertainment?.let {
                args.putString(
                    "analytics_streaming_entertainment_name",
                    streamingEntertainment
                )
            }
            workoutFragment.arguments = args
            return workoutFragment
        }
    }
}
