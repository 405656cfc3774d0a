/*
 * Shows the details of one past workout from the journal by observing LiveData on the
 * activity-scoped JournalPastWorkoutsViewModel and binding each emission into the layout: the
 * header, the details table grid, the strength exercise and muscle lists, and the Brickyard chart.
 * A popup menu offers rate and delete actions, and each one opens a modal whose result goes back
 * to the view model. The favorite button reports toggles back through the FavoritesContract.View
 * callback. onViewCreated builds the popup, back handling and adapters before it registers
 * observers, because the workoutDetails observer rewires the popup's buttons for every new
 * workout.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.WeightsExerciseListAdapter
import com.quamelia.evritix.adapter.WeightsMuscleGroupListAdapter
import com.quamelia.evritix.adapter.detailsTable.WorkoutDetailsTableAdapter
import com.quamelia.evritix.adapter.itemDecoration.ItemDecoration
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.Rating
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.databinding.FragmentWorkoutHistoryDetailsBinding
import com.quamelia.evritix.databinding.PopupWorkoutDetailMenuBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.presenter.FavoritesContract
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.modal.DeleteWorkoutModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.RateWorkoutModalFragment
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.WorkoutChartViewModel
import com.quamelia.evritix.viewmodel.journal.JournalPastWorkoutsViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class WorkoutHistoryDetailsFragment : BaseFragment(), FavoritesContract.View {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance;
     * viewModelFactory must be injected before the first access or the lateinit read throws.
     */
    private val viewModel: JournalPastWorkoutsViewModel by activityViewModels { viewModelFactory }
    val binding: FragmentWorkoutHistoryDetailsBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWorkoutHistoryDetailsBinding.inflate(fragment.layoutInflater)
    }
    /**
     * Inflated the same way as binding, but it is never attached to the fragment's layout; its
     * root becomes the content of menuPopupWindow.
     */
    private val popupBinding: PopupWorkoutDetailMenuBinding by FragmentBindingDelegate { fragment: Fragment ->
        PopupWorkoutDetailMenuBinding.inflate(fragment.layoutInflater)
    }

    /**
     * One adapter instance is kept for the fragment's life and only receives new rows through
     * updateData, so the RecyclerView never needs its adapter swapped.
     */
    private val adapter = WorkoutDetailsTableAdapter()

    /**
     * Assigned only when the workout has content data; the click listener that reads it is set
     * after the assignment, so it is never read uninitialized.
     */
    private lateinit var favoriteButtonAnimationView: FavoriteButtonAnimationView
    /**
     * Created in configureDetailMenu and dismissed when going offline, rating, deleting or tapping
     * the menu button again.
     */
    private var menuPopupWindow: PopupWindow? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the delegate's inflated root, so the supplied inflater and container are not
        // used.
        return binding.root
    }

    override fun onNetworkConnectionChangedChildFragment(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChangedChildFragment(mipNetworkStatus)
        // Any status other than ONLINE closes the menu; the safe call makes this a no-op before
        // the popup exists.
        if (mipNetworkStatus != MipNetworkStatus.ONLINE) menuPopupWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Feeds the shared loading flag into the base fragment's spinner counter, when one exists.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.isLoading)
        configureDetailMenu()
        enableBackButton()
        configureAdapters()

        // Registers this fragment as the target of favorite and user-interaction callbacks from
        // the shared view model.
        viewModel.favoriteHostingView = this
        viewModel.configureUserInteractionListener(this)

        with(binding.pastWorkoutSubtitleDescription) {
            // lineCount is only meaningful after layout, so the line check runs now only if the
            // view is laid out with no layout pending; otherwise it waits for the next layout
            // pass.
            if (ViewCompat.isLaidOut(this) && isLayoutRequested.not()) {
                // When the subtitle wraps to two or more lines, each hyphen-with-space separator
                // is swapped for the platform line separator so every part starts on its own line.
                if (lineCount >= 2) {
                    binding.pastWorkoutSubtitleDescription.text =
                        binding.pastWorkoutSubtitleDescription.text?.toString()?.replace(
                            getString(R.string.hyphen_with_space),
                            System.getProperty("line.separator")
                        )
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes the replacement run once, so the
                        // layout triggered by changing the text does not run it again.
                        v?.removeOnLayoutChangeListener(this)
                        if (binding.pastWorkoutSubtitleDescription.lineCount >= 2) {
                            binding.pastWorkoutSubtitleDescription.text =
                                binding.pastWorkoutSubtitleDescription.text?.toString()?.replace(
                                    getString(R.string.hyphen_with_space),
                                    System.getProperty("line.separator")
                                )
                        }
                    }
                })
            }
        }

        with(viewModel) {
            isShowDeleteMenu.observe(viewLifecycleOwner) { showDeleteMenu ->
                binding.workoutDetailMenuButton.visibility = if(!showDeleteMenu) View.INVISIBLE else View.VISIBLE
            }
            isInternalLoading.observe(viewLifecycleOwner) { isLoading ->
                with(binding.internalSpinner.root){
                    // The internal spinner and the content are mutually exclusive: exactly one of
                    // them is visible for each loading value.
                    visibility = if (isLoading) View.VISIBLE else View.GONE
                }
                with(binding.content){
                    visibility = if (!isLoading) View.VISIBLE else View.GONE
                }
            }
            workoutDetails.observe(viewLifecycleOwner) { workoutDetails ->
                popupBinding.deleteWorkoutButton.setOnClickListener {
                    onDeleteWorkoutClicked(workoutDetails.workoutId)
                }
                configureRateButton(workoutDetails)
                updateWorkoutHistory(workoutDetails)
                updateStrengthWorkoutDetails(workoutDetails)
            }

            // Displays Weight workout details grid and muscle engagement list
            isStrength.observe(viewLifecycleOwner) { isStrengthWorkout ->
                updateStrengthWorkoutDetailsVisibility(isStrengthWorkout)
            }
            columnsCount.observe(viewLifecycleOwner) { columns ->
                configureGridLayout(columns)
            }
            // Charts
            workoutDetailsTable.observe(viewLifecycleOwner) { tableRowData ->
                tableRowData?.let {
                    adapter.updateData(it)
                }
            }
            workoutDetailsBrickyard.observe(viewLifecycleOwner) { brickyardData ->
                brickyardData?.let {
                    updateBrickyard(brickyardData)
                }
            }
            // Both one-shot events are wrapped in EventObserver; a delete error opens the error
            // modal and a back event goes to the past workouts list.
            showDeleteError.observe(viewLifecycleOwner, EventObserver { errorCode -> showErrorMessage(errorCode) })
            navigateBackEvent.observe(viewLifecycleOwner, EventObserver {
                findNavController().navigate(JournalPastWorkoutsFragmentDirections.openPastWorkouts())
            })
        }
    }

    private fun enableBackButton() {
        // In a multi-pane layout no back callback or listener is added and the button stays
        // INVISIBLE; otherwise the system back and the on-screen button both call navigateUp.
        if(!isMultiPaneLayout()) {
            val onBackPressed = { findNavController().navigateUp() }
            // The callback is bound to viewLifecycleOwner, so it is removed when this fragment's
            // view is destroyed.
            baseActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { onBackPressed() }
            binding.backButton?.setOnClickListener { onBackPressed() }
        }
        binding.backButton?.visibility = if (isMultiPaneLayout()) View.INVISIBLE else View.VISIBLE
    }

    // Displays grid layout for workout details table
    private fun configureGridLayout(columns: Int) {
        with(binding.recyclerViewWorkoutHistoryDetails){
            // A new GridLayoutManager is set on each column change instead of updating the span
            // count of the existing one.
            layoutManager = GridLayoutManager(this.context, columns)
            // Removing decoration 0 before adding a new one keeps exactly one decoration when
            // columnsCount emits repeatedly; without it, spacing from each emission would stack.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(
                ItemDecoration(
                    spanCount = columns,
                    items = 1,
                    addHorizontalSpace = false,
                    isFirstRow = true,
                    isLastRow = true
                )
            )
        }
    }

    private fun updateStrengthWorkoutDetailsVisibility(isStrengthWorkout: Boolean) {
        // These views are nullable binding fields, so each line does nothing in layout variants
        // that lack the view.
        binding.weightsContainer?.visibility = if (isStrengthWorkout) View.VISIBLE else View.GONE
        binding.weightsExerciseList?.visibility = if (isStrengthWorkout) View.VISIBLE else View.GONE
        binding.journalMuscleForm?.visibility = if (isStrengthWorkout) View.VISIBLE else View.GONE
    }

    private fun updateStrengthWorkoutDetails(workoutDetails: WorkoutDetailViewModel) {
        // Table list
        binding.weightsExerciseList?.adapter =
            WeightsExerciseListAdapter(
                workoutDetails.workoutDetails.programConfig?.intervals?.filter { interval ->
                    interval.intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE
                } ?: emptyList(),
                viewModel.useMetricDisplayUnits()
            )
        // Muscle form
        binding.journalMuscleForm?.muscleGroups = workoutDetails.primaryMuscleGroupList.toMutableList()
        // Muscle engagement list
        updateMuscleEngagementList(workoutDetails)
    }

    private fun updateMuscleEngagementList(workoutDetails: WorkoutDetailViewModel) {
        binding.muscleEngagementList?.adapter =
            WeightsMuscleGroupListAdapter(workoutDetails.primaryBodyEngagements.toMutableList().distinct(), true)
    }

    private fun configureAdapters() {
        binding.recyclerViewWorkoutHistoryDetails.adapter = adapter
        binding.weightsExerciseList?.layoutManager = LinearLayoutManager(this.context)
        binding.muscleEngagementList?.layoutManager = LinearLayoutManager(this.context)
    }

    private fun configureDetailMenu() {
        // setup popup window view
        menuPopupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        menuPopupWindow?.isOutsideTouchable = true
        menuPopupWindow?.contentView?.let {
            // Measuring with UNSPECIFIED specs before the first show makes measuredWidth available
            // to calculatePopupLocation; without this the width would read 0.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            it.measure(widthSpec, heightSpec)
        }

        binding.workoutDetailMenuButton.setOnClickListener {
            onDetailMenuClicked()
        }
    }

    private fun configureRateButton(workoutDetails: WorkoutDetailViewModel) {
        popupBinding.rateWorkoutButton.apply {
            // With no rating the label offers to rate; with any rating it offers to re-rate and
            // shows that rating's icon, and the else branch also covers null.
            setText(
                if (workoutDetails.rating == null) R.string.workout_popup_menu_rate_workout
                else R.string.workout_popup_menu_rerate_workout)
            setCompoundDrawablesWithIntrinsicBounds(
                when (workoutDetails.rating) {
                    Rating.WorkoutContentRating.NotGreat -> R.drawable.ic_rerate_workout_dislike
                    Rating.WorkoutContentRating.Good -> R.drawable.ic_rerate_workout_good
                    Rating.WorkoutContentRating.Awesome -> R.drawable.ic_rerate_workout_awesome
                    else -> R.drawable.ic_rate_workout_white
                }, 0, 0, 0
            )
            // The click handler captures this emission's details, so the modal opens pre-filled
            // with the current rating.
            onClick { onRateWorkoutClicked(workoutDetails) }
        }
    }

    private fun onDetailMenuClicked() {
        // The menu button toggles: it shows the popup when hidden and dismisses it when showing.
        menuPopupWindow?.let { popupWindow ->
            if (!popupWindow.isShowing) {
                val startingPoint = calculatePopupLocation(binding.workoutDetailMenuButton)
                popupWindow.showAtLocation(binding.workoutDetailMenuButton,
                    Gravity.TOP or Gravity.START, startingPoint.x, startingPoint.y
                )
            } else popupWindow.dismiss()

        }
    }

    /**
     * Places the popup's left edge so that its right side ends past the button centre by half the
     * arrow width plus the end padding. Example: a button at x=1000 and 100 wide, an arrow 20 wide
     * (offset 10), a menu 300 wide and padding 16 give margin 10-300+16=-274 and
     * x=1000+50-274=776. y is the button's bottom edge, so the menu opens directly below it.
     */
    private fun calculatePopupLocation(detailMenuView: View): Point {
        val locationOfSelectedView = IntArray(2)
        detailMenuView.getLocationOnScreen(locationOfSelectedView)
        val resources = requireContext().resources
        val arrowOffset = resources.getDimensionPixelSize(R.dimen.workout_detail_pop_menu_arrow_widht) / 2
        val itemMenuWidth = menuPopupWindow?.contentView?.measuredWidth ?: 0
        val menuPaddingEnd = resources .getDimensionPixelSize(R.dimen.popup_workout_menu_margin_end)
        val menuMarginRight = arrowOffset - itemMenuWidth + menuPaddingEnd
        val x = locationOfSelectedView[0] + (detailMenuView.width / 2) + menuMarginRight
        val y = locationOfSelectedView[1] + detailMenuView.height
        return Point(x, y)
    }

    private fun onRateWorkoutClicked(workoutDetails: WorkoutDetailViewModel) {
        menuPopupWindow?.dismiss()
        val rateModal = RateWorkoutModalFragment.newInstance(workoutDetails.rating?.uiRating, null)
        baseActivity?.displayAlertView(rateModal)
        // The result listener lives on the activity's fragment manager under the key "rating" and
        // is tied to this view's lifecycle. Registering it again on a later click replaces the
        // previous one, and a bundle with no rating is ignored.
        baseActivity?.supportFragmentManager?.setFragmentResultListener(
            "rating",
            viewLifecycleOwner
        ) { _, bundle ->
            RateWorkoutModalFragment.extractWorkoutRating(bundle)?.let { rating ->
                viewModel.updateWorkoutRating(rating)
            }
        }
    }

    private fun showErrorMessage(errorCode: String) {
        // A blank code shows no error-code line, while the title, description and button text are
        // always set.
        val errorDisplayCode = if (errorCode.isNotBlank()) getString(R.string.error_code_message, errorCode) else ""
        val title = getString(R.string.generic_error_title)
        val description = (viewModel.getGenericErrorDescription(requireContext()))
        val button = getString(R.string.error_generic_ok)

        val errorModal = ErrorModalFragment.newInstance(
            title = title,
            message = description,
            errorCodeMessage = errorDisplayCode,
            primaryButton = button
        )

        baseActivity?.displayAlertView(errorModal, null)
    }

    private fun onDeleteWorkoutClicked(workoutId: String) {
        menuPopupWindow?.dismiss()
        val deleteModal = DeleteWorkoutModalFragment.newInstance(workoutId)
        // The workout is deleted only when the modal's confirmation calls deleteListener, not when
        // the menu item is tapped.
        deleteModal.deleteListener = {
            viewModel.deleteWorkout(workoutId)
        }
        baseActivity?.displayAlertView(deleteModal)
    }

    private fun updateWorkoutHistory(workoutDetails: WorkoutDetailViewModel) {
        binding.workoutHistoryDetail = workoutDetails
        // Only the first content entry drives the favorite button; with no content data it is
        // never shown here, and each emission builds a fresh animation view and observer.
        workoutDetails.workoutDetails.contentsData?.firstOrNull()?.let { jContentData ->
            favoriteButtonAnimationView = FavoriteButtonAnimationView(
                WeakReference(binding.favoriteButton),
                jContentData.isFavorited
            ).also { favoriteButtonAnimationView = it }

            binding.favoriteButton.setOnClickListener {
                favoriteButtonAnimationView.toggleState()
            }

            favoriteButtonAnimationView?.let { button ->
                button.attachFavoriteStateObserver(jContentData, WeakReference(this))
            }
            binding.favoriteButton.show()
        }
    }

    /** Draws the Brickyard chart and shows or hides it and its labels depending on the workout program. */
    private fun updateBrickyard(chartViewModel: WorkoutChartViewModel) {
        // Returns early when the fragment is detached, since the chart and the dimension lookup
        // both need a context.
        val context = context ?: return
        val brickyardChart = WorkoutChartView(binding.workoutChart, context, chartViewModel)
        val brickyardChartMaxValue = viewModel.getBrickyardScale(chartViewModel)

        val minMaxTextSizePx = with(ConversionUtil) { context.dp(R.dimen.workout_detail_digit_size) }
        // Bike-tachometer programs get a fixed right Y-axis label count; other programs keep the
        // chart's default.
        if (chartViewModel.programConfig.programId.tachVersion() == TachometerVersion.BIKE_TACH) {
            brickyardChart.setRightYAxisLabelCount(BIKE_RIGHT_Y_AXIS_LABEL_COUNT)
        }

        brickyardChart.configureChart()
        brickyardChart.configureAxes(minMaxTextSizePx)
        brickyardChart.setXAxisMaximum(brickyardChartMaxValue)

        // The line data is drawn only when actual entries exist; expected entries alone produce no
        // lines.
        chartViewModel.actualEntries?.let { actualEntries ->
            brickyardChart.drawLineData(
                expectedEntries = chartViewModel.expectedEntries,
                actualEntries = actualEntries
                )
        }

        // Watch programs hide the chart and its title, weights programs hide the chart and both
        // axis labels, and all other programs show everything and set the right-axis name. Views
        // hidden in one branch are shown again only by the last branch.
        if (chartViewModel.programConfig.programId == WorkoutProgramId.NLS_WB_WATCH) {
            binding.workoutChart.hide()
            binding.workoutChartTitle.hide()
        }else if(chartViewModel.programConfig.programId.isWeightsWorkout()){
            binding.workoutChart.hide()
            binding.brickyardCalorieLabel.hide()
            binding.brickyardRightYAxisLabel.hide()
        } else {
            binding.workoutChart.show()
            binding.workoutChartTitle.show()
            binding.brickyardCalorieLabel.show()
            binding.brickyardRightYAxisLabel.text = chartViewModel.getTargetAxisNameString(context)
            binding.brickyardRightYAxisLabel.show()
        }
    }

    /**
     * Invoked by the favorite state observer: it updates the favorite state in the view model and
     * records the analytics event under the journal past-workouts screen.
     */
    override fun toggledFavoriteStatus(
        contentId: String,
        contentData: JrnyContentData,
        isFavorited: Boolean
    ) {
        viewModel.toggledFavoriteStatus(contentId, isFavorited)
        viewModel.trackActionFavorite(
            contentData = contentData,
            isFavorited = isFavorited,
            screen = LegacyAnalyticsMgr.Screen.JournalPastWorkouts
        )
    }

    companion object {
        fun newInstance() = WorkoutHistoryDetailsFragment()

        // Number of grids on Right Y axis for bike workout Brickyard
        private const val BIKE_RIGHT_Y_AXIS_LABEL_COUNT = 6
    }
}
