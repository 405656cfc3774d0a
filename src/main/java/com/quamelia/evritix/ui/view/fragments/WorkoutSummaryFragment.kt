/*
 * Shows the summary screen after a workout. It contains a grid of workout details, a chart chosen
 * by machine type, and top-bar controls for Bluetooth, volume and music. The injected presenter
 * supplies the workout view model, the details list and the feature flags. The fragment attaches
 * to the presenter in onViewCreated and detaches in onDestroyView. A VideoViewModel is read from
 * the arguments in onCreate and is replaced by the copy saved in onSaveInstanceState when the view
 * is recreated. A main-looper handler sends the user home after five minutes unless onDestroyView
 * cancels it first.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.detailsTable.WorkoutDetailsTableAdapter
import com.quamelia.evritix.adapter.itemDecoration.ItemBorderColorDecorator
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.databinding.FragmentWorkoutSummaryBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.ui.contract.WorkoutSummaryContract
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.ui.view.components.RateWorkoutButton
import com.quamelia.evritix.ui.view.components.VolumeIndicator
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.updateProfile
import com.quamelia.evritix.viewmodel.RadioButtonViewModel
import com.quamelia.evritix.viewmodel.TopBarViewModel
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.WorkoutChartViewModel
import jrny.analytics.JrnyAnalyticsConstant
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WorkoutSummaryFragment : BaseSummaryFragment(), ModalView {
    /**
     * Runs on the main thread. It receives the single delayed task posted by
     * configureReturnToHomeHandler, and onDestroyView clears it.
     */
    private val returnToHomeHandler = Handler(Looper.getMainLooper())

    private var favoriteButtonAnimationView: FavoriteButtonAnimationView? = null

    private var radioButtonModel: RadioButtonViewModel? = null

    /**
     * Five minutes, which is 300,000 ms.
     */
    private val timeBeforeReturnToHome = TimeUnit.MINUTES.toMillis(5)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before the
     * first access in onViewCreated.
     */
    private val topBarViewModel: TopBarViewModel by viewModels { viewModelFactory }

    @Inject
    override lateinit var presenter: WorkoutSummaryContract.Presenter

    /**
     * Inflated through the fragment's own layoutInflater; onCreateView returns its root, and every
     * configure method below reads views from it.
     */
    private val binding: FragmentWorkoutSummaryBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWorkoutSummaryBinding.inflate(fragment.layoutInflater)
    }

    private var videoViewModel: VideoViewModel? = null
    private var volumeIndicator: VolumeIndicator? = null

    /**
     * These lazy overrides hand binding views to BaseSummaryFragment. Each one resolves its view
     * on first access and keeps that same instance afterwards.
     */
    override val shareContentView: View by lazy {
        binding.workoutSummaryInfoLayout
    }

    override val rateWorkoutButton: RateWorkoutButton by lazy {
        binding.rateWorkoutButton
    }

    override val continueButton: View by lazy {
        binding.continueButton
    }

    override val deleteButton: View by lazy {
        binding.deleteButton
    }

    override val shareButton: View? by lazy {
        binding.shareButton
    }

    override val favoriteButtonLayout: View by lazy {
        binding.favoriteButtonLayout
    }

    override val favoriteAnimationView: LottieAnimationView by lazy {
        binding.favoriteAnimationView
    }

    override fun showErrorMessage(errorCode: String) {
        // A blank code gives an empty message line. For example, "E42" is formatted into the
        // error_code_message string, while "  " gives "".
        val errorCodeMessage =
            if (errorCode.isNotBlank()) {
                getString(R.string.error_code_message, errorCode)
            } else {
                ""
            }
        val errorModal =
            ErrorModalFragment.newInstance(
                getString(R.string.generic_error_title),
                presenter.getGenericErrorDescription(context),
                errorCodeMessage = errorCodeMessage,
                primaryButton = getString(R.string.error_generic_ok),
            )
        // If baseActivity is null, no modal is shown.
        baseActivity?.displayAlertView(errorModal, null)
    }

    override fun navigatePaywall() {
        // The order is workout modals first, then the active workout fragment, and only then the
        // membership modal tagged with the workout-summary source.
        baseActivity?.closeWorkoutModals()

        // close active workout view
        baseActivity?.closeActiveWorkoutFragment()

        // navigate to paywall
        baseActivity?.displayMembershipModalView(JrnyAnalyticsConstant.CtaSource.WORKOUT_SUMMARY, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The value comes from the argument written by newInstance; it is null when the caller
        // passed none.
        val streamingEntertainmentAnalyticsName =
            arguments?.getString(
                "analytics_streaming_entertainment_name",
            )
        presenter.trackStateWorkoutComplete(streamingEntertainmentAnalyticsName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // On API 33 and above, the typed getParcelable is used. Older versions read the value
            // untyped and cast it safely, so a value of another type yields null.
            val model =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(VIEW_MODEL, VideoViewModel::class.java)
                } else {
                    getParcelable<Parcelable>(VIEW_MODEL) as? VideoViewModel
                }
            // The field is overwritten only when a model was found, so a missing argument leaves
            // it as it was.
            model?.let { videoViewModel = it }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the pending return-to-home task so that it cannot navigate after this view is
        // gone. The presenter is then detached before the base teardown.
        returnToHomeHandler.removeCallbacksAndMessages(null)
        presenter.detachView(this)
        super.onDestroyView()
    }

    override fun onPause() {
        // The indicator is set up on resume and torn down on pause. It stays null when the host is
        // not a HomeActivity, and then both calls do nothing.
        volumeIndicator?.tearDown()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        volumeIndicator?.setup()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current model, which may be null. onViewCreated reads it back on recreation.
        outState.putParcelable(VIEW_MODEL, videoViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        // HAL configuration is skipped when no base activity is attached.
        baseActivity?.let { presenter.configureHal(binding.appBarTachometer.halContainer, it) }

        topBarViewModel.currentUserProfile.observe(viewLifecycleOwner) {
            binding.appBarTachometer.updateProfile(it)
        }
        binding.appBarTachometer.halContainer.show()

        // A model restored from saved state takes precedence over the one read from the arguments
        // in onCreate.
        savedInstanceState?.apply {
            val model =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(VIEW_MODEL, VideoViewModel::class.java)
                } else {
                    getParcelable<Parcelable>(VIEW_MODEL) as? VideoViewModel
                }
            model?.let { videoViewModel = it }
        }

        // Binding variables are set from the presenter; volume is replaced again by
        // updateVolumeIcon further down.
        binding.viewModel = presenter.workoutDetailViewModel
        binding.volume = presenter.volumeViewModel

        configureRecyclerView()
        // Runs after the details list is built, because configureRecyclerView already asked the
        // presenter for it.
        presenter.clearOldWorkoutId()

        // Treadmill gets its own chart. Bike-family and elliptical workouts check distance targets
        // first, then non-burn-rate targets, and otherwise get a plain interval chart. Any other
        // modality, including a null view model, removes the chart area.
        when (presenter.workoutDetailViewModel?.modality) {
            MipModality.TREADMILL -> configureTreadmillChart()
            MipModality.BIKE,
            MipModality.UPRIGHT_BIKE,
            MipModality.RECUMBENT_BIKE,
            MipModality.ELLIPTICAL,
            MipModality.MAX_TRAINER,
            ->
                when {
                    presenter.workoutDetailViewModel?.isDistanceTargetWorkout() == true ->
                        configureIntervalChart(
                            true,
                        )
                    presenter.workoutDetailViewModel?.isNonBurnRateTargetWorkout() == true -> configureBenefitChart()
                    else -> configureIntervalChart(false)
                }
            else -> hideBrickyard()
        }

        // Do not show workout name if a secondary content is set
        if (presenter.workoutDetailViewModel?.workoutSecondaryContentName != null) {
            // A secondary content name switches the title to the variant that shows it, and only
            // one of the two title views is ever visible.
            binding.completedWorkoutTitleAndDatetime.hide()
            binding.completedWorkoutTitleSecondaryContentNameAndDatetime.show()
        } else {
            binding.completedWorkoutTitleAndDatetime.show()
            binding.completedWorkoutTitleSecondaryContentNameAndDatetime.hide()
        }
        // Order matters: updateVolumeIcon reads the indicator that configureVolumeIndicator
        // creates, and configureRadioIcon sets up the model that updateRadioIcon fills.
        configureBluetoothButton()
        configureBluetoothIconColor()
        configureVolumeIndicator()
        updateVolumeIcon()
        configureRadioIcon()

        setLoggedInUserView()
        configureReturnToHomeHandler()
        updateNetworkState()
        // The fade-in plays only on first creation, not when the view is restored from saved
        // state.
        if (savedInstanceState == null) {
            val fadeInAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            binding.background.startAnimation(fadeInAnimation)
        }
    }

    private fun configureBluetoothButton() {
        binding.appBarTachometer.bluetoothIconContainer.setOnClickListener { onBluetoothMenuClicked() }
    }

    override fun configureBluetoothIconColor() {
        // Setting lifecycleOwner lets the LiveData expressions in the topBar layout refresh the
        // icon color as the data changes.
        binding.topBar = topBarViewModel
        binding.lifecycleOwner = this
    }

    private fun configureTreadmillChart() {
        // Each nested let exits silently when the context, the workout view model or the program
        // config is null, and then no chart is drawn.
        context?.let { context ->
            presenter.workoutDetailViewModel?.let { workoutDetailViewModel ->
                workoutDetailViewModel.workoutDetails.let { summary ->
                    summary.programConfig?.let { programConfig ->
                        val chartViewModel =
                            workoutDetailViewModel.generateTreadmillWorkoutDetailChartViewModel(
                                programConfig,
                            )
                        val chart = WorkoutChartView(binding.workoutCompleteChart, context, chartViewModel)
                        chart.configureChart()

                        val digitDpSize = getDigitDpSize(context)
                        chart.configureAxes(digitDpSize)

                        val entries = chartViewModel.actualEntries
                        // For time-based variable-length programs, the axis ends at the last
                        // non-NaN x of the actual entries. For example, x values 0, 60 and NaN
                        // give 60. If every x is NaN, the view model's default maximum is used.
                        if (chartViewModel.programConfig.programId.isTimeBasedVariableLength() && !entries.isNullOrEmpty()) {
                            chart.setXAxisMaximum(entries.mapNotNull { e -> e.x.takeIf { !it.isNaN() } }.lastOrNull() ?: chartViewModel.xAxisMaximum)
                        } else {
                            chart.setXAxisMaximum(chartViewModel.xAxisMaximum)
                        }

                        // Lines are drawn only when actual entries exist; the expected entries are
                        // passed along as they are.
                        chartViewModel.actualEntries?.let { actualEntries ->
                            chart.drawLineData(
                                chartViewModel.expectedEntries,
                                actualEntries,
                            )
                        }

                        with(binding) {
                            brickyardRightYAxisLabel.text = chartViewModel.getTargetAxisNameString(context)
                        }
                    }
                }
            }
        }
    }

    private fun configureVolumeIndicator() {
        // Volume controls need a HomeActivity; otherwise the failure is logged and volumeIndicator
        // stays null. The icon is held through a weak reference.
        val activity = baseActivity as? HomeActivity
        if (activity != null) {
            volumeIndicator =
                VolumeIndicator(
                    activity,
                    WeakReference<ImageView>(binding.appBarTachometer.appBarVolumeIconContainer),
                )
            binding.appBarTachometer.appBarVolumeIconContainer.setOnClickListener {
                activity.onRightDrawerClicked(
                    RightDrawerPageAdapter.TabType.VOLUME,
                )
            }
        } else {
            logNullActivityForFragment(this)
        }
    }

    private fun updateVolumeIcon() {
        // Replaces the presenter's volume model with the indicator's. If the indicator is null,
        // the binding gets null.
        binding.volume = volumeIndicator?.volumeViewModel
    }

    private fun configureRecyclerView() {
        // Off-product and cardio workouts use different column counts. The same count goes to the
        // layout manager, the border decorator and the presenter's details list so that rows and
        // borders line up.
        val columnNum =
            if (presenter.isOffProductWorkout) {
                resources.getInteger(R.integer.workout_complete_summary_num_columns)
            } else {
                resources.getInteger(R.integer.cardio_workout_complete_summary_num_columns)
            }
        binding.recyclerViewCompletedWorkoutDetails.layoutManager = GridLayoutManager(context, columnNum)
        binding.recyclerViewCompletedWorkoutDetails.addItemDecoration(
            ItemBorderColorDecorator(
                columnNum,
                1,
                startingItemTopBorder = false,
                endingItemBottomBorder = true,
                hasGap = true,
                color = ContextCompat.getColor(activity as Context, R.color.white_33),
            ),
        )

        binding.recyclerViewCompletedWorkoutDetails.adapter =
            WorkoutDetailsTableAdapter(
                items = presenter.getDetailsList(columnNum),
                columns = columnNum,
            )
    }

    private fun configureBenefitChart() {
        // Follows the same null-guard chain as the treadmill chart, but the chart view model also
        // needs the connected or last-connected product.
        context?.let { context ->
            presenter.workoutDetailViewModel?.let { workoutDetailViewModel ->
                workoutDetailViewModel.workoutDetails.let { summary ->
                    summary.programConfig?.let { programConfig ->
                        val chartViewModel =
                            workoutDetailViewModel.generateBenefitWorkoutDetailsChartViewModel(
                                programConfig,
                                getConnectedProductId(),
                            )
                        val chart = WorkoutChartView(binding.workoutCompleteChart, context, chartViewModel)
                        // The bike tachometer gets six right-axis labels, set before
                        // configureChart applies the axis setup.
                        if (programConfig.programId.tachVersion() == TachometerVersion.BIKE_TACH) {
                            chart.setRightYAxisLabelCount(BIKE_RIGHT_Y_AXIS_LABEL_COUNT)
                        }
                        chart.configureChart()
                        chart.configureAxes(getDigitDpSize(context))
                        // There is no empty-list check here: an empty or all-NaN entry list gives
                        // null from lastOrNull, and the default maximum is used instead.
                        if (programConfig.programId.isTimeBasedVariableLength()) {
                            chart.setXAxisMaximum(
                                chartViewModel.actualEntries
                                    ?.mapNotNull { e -> e.x.takeIf { !it.isNaN() } }?.lastOrNull() ?: chartViewModel.xAxisMaximum,
                            )
                        }
                        chartViewModel.actualEntries?.let { actualEntries ->
                            chart.drawLineData(
                                chartViewModel.expectedEntries,
                                actualEntries,
                            )
                        }

                        // The right axis label is shown only for resistance-target programs.
                        if (programConfig.programId.isResistanceTargetWorkout()) {
                            binding.brickyardRightYAxisLabel.show()
                        } else {
                            binding.brickyardRightYAxisLabel.hide()
                        }
                    }
                }
            }
            // The calorie label is shown whenever a context exists, even when the guard chain
            // above drew no chart.
            binding.brickyardCalorieLabel.show()
        }
    }

    private fun configureIntervalChart(distanceBased: Boolean) {
        context?.let { context ->
            presenter.workoutDetailViewModel?.let { workoutDetailViewModel ->
                workoutDetailViewModel.workoutDetails.let { summary ->
                    summary.programConfig?.let { programConfig ->
                        val chartViewModel: WorkoutChartViewModel =
                            if (distanceBased) {
                                workoutDetailViewModel.generateDistanceTargetWorkoutDetailsChartViewModel(
                                    programConfig,
                                )
                            } else {
                                workoutDetailViewModel.generateIntervalWorkoutDetailsChartViewModel(
                                    programConfig,
                                )
                            }

                        val chart = WorkoutChartView(binding.workoutCompleteChart, context, chartViewModel)
                        if (programConfig.programId.tachVersion() == TachometerVersion.BIKE_TACH) {
                            chart.setRightYAxisLabelCount(BIKE_RIGHT_Y_AXIS_LABEL_COUNT)
                        }
                        chart.configureChart()
                        chart.configureAxes(getDigitDpSize(context))
                        if (programConfig.programId.isTimeBasedVariableLength()) {
                            chart.setXAxisMaximum(
                                chartViewModel.actualEntries
                                    ?.mapNotNull { e -> e.x.takeIf { !it.isNaN() } }?.lastOrNull() ?: chartViewModel.xAxisMaximum,
                            )
                        }
                        chartViewModel.actualEntries?.let { actualEntries ->
                            chart.drawLineData(
                                chartViewModel.expectedEntries,
                                actualEntries,
                            )
                        }
                    }
                }
            }
            // Interval charts never show the right axis label.
            binding.brickyardRightYAxisLabel.hide()
        }
    }

    private fun configureRadioIcon() {
        // The model starts unauthorized and unblocked; updateRadioIcon then overwrites those flags
        // from the presenter.
        radioButtonModel =
            RadioButtonViewModel(
                initialAuthorized = false,
                initialBlocked = false,
                initialIsPhone = isPhoneLayout(),
            ).also { model ->
                binding.radioButtonViewModel = model
            }
        updateRadioIcon()

        binding.appBarTachometer.appBarMusicIconContainer.setOnClickListener {
            baseActivity?.showPlayerFragment()
        }
    }

    // Goes back to the home screen and stops the music once timeBeforeReturnToHome has passed
    private fun configureReturnToHomeHandler() {
        // After the delay, it opens HomeActivity in a new, cleared task and then stops music
        // through the presenter. It fires only once per onViewCreated.
        returnToHomeHandler.postDelayed({
            baseActivity?.navigateToActivity(
                HomeActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            )
            presenter.stopMusic()
        }, timeBeforeReturnToHome)
    }

    private fun updateFavoriteButtonVisibility(isNetworkAvailable: Boolean) {
        // The favorite button is shown only when the network is up and the user is not a guest.
        if (isNetworkAvailable && !presenter.isGuestMode) {
            binding.favoriteButtonLayout.show()
        } else {
            binding.favoriteButtonLayout.hide()
        }
    }

    private fun updateRadioIcon() {
        radioButtonModel?.apply {
            authorized = presenter.isMusicAuthorized
            blocked = presenter.isMusicBlocked
            visible = presenter.isMusicVisible
        }
        // The music icon is enabled only when the model reports enabled; a null model means
        // disabled.
        binding.appBarTachometer.appBarMusicIconContainer.isEnabled = radioButtonModel?.isEnabled ?: false
    }

    private fun getConnectedProductId(): ProductId {
        // Falls back to the last connected product when nothing is connected now.
        return presenter.connectedProductId ?: presenter.lastConnectedProductId
    }

    private fun getDigitDpSize(context: Context): Float {
        // Converts the summary digit-size dimension to dp for the chart axis setup.
        return with(ConversionUtil) { context.dp(R.dimen.workout_summary_digit_size) }
    }

    private fun hideBrickyard() {
        // Both views are hidden with shouldRemove set to true.
        binding.workoutCompleteProfileText.hide(shouldRemove = true)
        binding.brickyardLayout.hide(shouldRemove = true)
    }

    private fun setLoggedInUserView() {
        // Shows the first name and last initial, or an empty string when no user is logged in.
        binding.appBarTachometer.profileName.text =
            presenter
                .loggedInUser
                ?.firstNameLastInitial() ?: ""
    }

    private fun onBluetoothMenuClicked() {
        val activity = baseActivity as? HomeActivity
        if (activity != null) {
            activity.onRightDrawerClicked(
                RightDrawerPageAdapter.TabType.CONNECT,
            )
        } else {
            logNullActivityForFragment(this)
        }
    }

    override fun toggledFavoriteStatus(
        contentId: String,
        contentData: JrnyContentData,
        isFavorited: Boolean,
    ) {
        // The presenter updates the favorite state before the analytics action is recorded for the
        // workout summary screen.
        presenter.toggledFavoriteStatus(contentId, isFavorited)
        presenter.trackActionFavorite(contentData, isFavorited, LegacyAnalyticsMgr.Screen.WorkoutSummary)
    }

    override fun handleBackKey(): Fragment {
        // Returns this same fragment.
        return this
    }

    override fun updateNetworkState(errorContainerView: View?): Boolean {
        // The base class decides connectivity; this override only adjusts the views for the result
        // and passes it on.
        val isNetworkAvailable = super.updateNetworkState(errorContainerView)

        // The offline banner appears only for offline non-guest users, and tapping it opens the
        // no-connection modal. An offline guest falls into the else branch, so the banner is
        // hidden and sharing is decided by the presenter flags.
        if (!isNetworkAvailable && !presenter.isGuestMode) {
            binding.appBarTachometer.appbarOfflineLayout.show()
            binding.appBarTachometer.appbarOfflineLayout.setOnClickListener {
                baseActivity?.showNoConnection2Modal(null)
            }
            shareButton?.hide()
        } else {
            binding.appBarTachometer.appbarOfflineLayout.hide()
            // Share is shown only when the presenter allows it and the workout was not
            // off-product.
            if (presenter.shouldShowSharingButton && !presenter.isOffProductWorkout) {
                shareButton?.show()
            } else {
                shareButton?.hide()
            }
        }

        updateFavoriteButtonVisibility(isNetworkAvailable)

        return isNetworkAvailable
    }

    companion object {
        /**
         * The number of right Y-axis labels used for bike-tachometer programs.
         */
        private const val BIKE_RIGHT_Y_AXIS_LABEL_COUNT = 6
        /**
         * The bundle key shared by the arguments and the saved instance state.
         */
        private const val VIEW_MODEL = "view_model"

        /**
         * Both arguments may be null. onCreate and onAttach read back whatever was stored.
         */
        fun newInstance(
            videoViewModel: VideoViewModel? = null,
            streamingEntertainmentAnalyticsName: String? = null,
        ) = WorkoutSummaryFragment().apply {
            arguments = Bundle().apply {
                putParcelable(VIEW_MODEL, videoViewModel)
                putString("analytics_streaming_entertainment_name", streamingEntertainmentAnalyticsName)
            }
        }
    }
}
