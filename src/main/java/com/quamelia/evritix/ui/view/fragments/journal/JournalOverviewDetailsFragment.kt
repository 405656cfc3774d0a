/*
 * Shows the journal details screen: a calorie chart plus progress bars for the time, consistency
 * and, for some modalities, distance goals, all fed by LiveData from
 * JournalOverviewDetailsViewModel. onViewCreated starts a reload and observes the calorie and goal
 * summaries, sending each non-null value to an update method and each null to an error layout.
 * Clicks on a goal container go to the view model, and its showGoalModal event opens
 * ManageGoalModalFragment. Each goal bar turns faded orange and shows its completed container at
 * 100 percent or more; below that it is light blue and shows the progress label.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quamelia.evritix.R
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutGoalType
import com.quamelia.evritix.databinding.FragmentJournalOverviewDetailsBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.ui.view.components.CalorieChartView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.modal.ManageGoalModalFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.journal.JournalOverviewDetailsViewModel
import com.quamelia.evritix.viewmodel.journal.common.GoalModalData
import com.quamelia.evritix.viewmodel.CalorieSummaryViewModel
import com.quamelia.evritix.viewmodel.GoalSummaryViewModel
import timber.log.Timber
import javax.inject.Inject

class JournalOverviewDetailsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before the
     * first access in onViewCreated, or the lateinit read throws.
     */
    private val detailsViewModel: JournalOverviewDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Inflated from the fragment's own layoutInflater without a parent; onCreateView returns this
     * root, so the container argument is never used.
     */
    private val binding: FragmentJournalOverviewDetailsBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentJournalOverviewDetailsBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Replaces every chart view and the no-workouts text with the no-calories error.
     * configureChart undoes this, so a later valid summary restores the chart.
     */
    private fun handleCalorieSummaryError() {
        with(binding.fragmentJournalCalorieChart) {
            chartAxis.hide()
            gridChart.hide()
            caloriesChart.hide()
            journalNoWorkoutsText.hide()
            journalNoCaloriesError.show()
        }
    }

    private fun setListeners() {
        binding.timeGoalOuterContainer.setOnClickListener {
            detailsViewModel.onWorkoutGoalClick(WorkoutGoalType.TIME)
        }

        binding.consistencyGoalOuterContainer.setOnClickListener {
            detailsViewModel.onWorkoutGoalClick(WorkoutGoalType.CONSISTENCY)
        }

        binding.distanceGoalOuterContainer.setOnClickListener {
            detailsViewModel.onWorkoutGoalClick(WorkoutGoalType.DISTANCE)
        }
    }

    /**
     * Runs once per event delivered through EventObserver. If the fragment is not attached to a
     * BaseActivity, it only logs and no modal appears.
     */
    private fun showGoalModal(data: GoalModalData) {
        val activity = baseActivity
        if (activity == null) {
            logNullActivityForFragment(this)
            return
        }

        // If a fragment with this tag already exists, no second dialog is shown, so repeated
        // events do not stack modals. The tag must match the one passed to show below.
        val fragment = activity.supportFragmentManager.findFragmentByTag("ManageGoalModalFragment")
        if (fragment != null) return

        ManageGoalModalFragment.newInstance(data.initialValue, data.goalType).apply {
            show(activity.supportFragmentManager, "ManageGoalModalFragment")
        }
    }

    private fun updateCalorieChart(calorieSummary: CalorieSummaryViewModel) {
        binding.calorieSummary = calorieSummary
        configureChart(calorieSummary)
    }

    private fun updateConsistencyGoalSummary(goalSummary: GoalSummaryViewModel) {
        // Without an attached context, colors and strings cannot be resolved, so the goal error
        // layouts are shown instead.
        val context = context ?: run {
            updateGoalSummaryError()
            return
        }

        binding.consistencyGoalValue.text = context.getString(
            R.string.journal_goal_consistency_goal_text,
            goalSummary.consistencyGoal
        )

        binding.consistencyGoalTimeLabel.text = getString(
            R.string.journal_goal_consistency_progress,
            goalSummary.consistencyProgress,
            goalSummary.consistencyGoal
        )

        // Only the returned integer decides the branch: 100 or 120 takes the completed branch, 99
        // the in-progress one. The bar receives the same value in both branches.
        val percentInt = goalSummary.consistencyGoalPercentage()
        if (percentInt >= 100) {
            binding.consistencyGoalTimeLabel.hide()
            binding.consistencyGoalProgress.progressDrawable.apply {
                setColorFilterSrcIn(ContextCompat.getColor(context, R.color.faded_orange))
            }
            binding.completedConsistencyGoalTimeLabel.text = getString(
                R.string.journal_goal_consistency_progress,
                goalSummary.consistencyProgress,
                goalSummary.consistencyGoal
            )
            binding.journalCompletedConsistencyGoalContainer.show()
        } else {
            binding.consistencyGoalTimeLabel.show()
            binding.consistencyGoalProgress.progressDrawable.apply {
                setColorFilterSrcIn(ContextCompat.getColor(context, R.color.light_blue_two))
            }
            binding.journalCompletedConsistencyGoalContainer.hide()
        }
        binding.consistencyGoalProgress.setProgress(percentInt)
    }

    private fun updateDistanceGoalSummary(goalSummary: GoalSummaryViewModel) {
        val context = context ?: run {
            updateGoalSummaryError()
            return
        }

        // Chooses both the goal text and the progress format, and is passed into the max-string
        // and percentage calls so that all three use the same units.
        val usingMetricUnits = detailsViewModel.isUsingMetricsUnits()

        // Forces the distance container visible whenever this runs, whatever the showDistanceGoal
        // observer last set.
        binding.distanceGoalOuterContainer.visibility = View.VISIBLE

        // Declared without a value and assigned in exactly one branch, which Kotlin's
        // definite-assignment check requires before its use below.
        val distanceProgressFormat: String
        if (usingMetricUnits) {
            binding.distanceGoalValue.text = getString(
                R.string.journal_goal_distance_goal_text_metric,
                goalSummary.getDistanceGoalString()
            )
            distanceProgressFormat = getString(R.string.journal_goal_distance_goal_progress_metric)
        } else {
            binding.distanceGoalValue.text = getString(
                R.string.journal_goal_distance_goal_text_imperial,
                goalSummary.getDistanceGoalString()
            )
            distanceProgressFormat = getString(R.string.journal_goal_distance_goal_progress_imperial)
        }

        //Distance goal is unset
        if (goalSummary.distanceGoal < 0.25f) {
            binding.distanceGoalValue.text = getString(R.string.journal_goal_distance_goal_text_not_set)
        } else {
            // String.format uses the default locale, so decimal separators in the format follow
            // the device setting.
            binding.distanceGoalTimeLabel.text = String.format(
                distanceProgressFormat,
                goalSummary.getDistanceMaxString(usingMetricUnits)
            )

            val percentInt = goalSummary.distanceGoalPercentage(usingMetricUnits)
            if (percentInt >= 100) {
                binding.distanceGoalTimeLabel.hide()
                binding.distanceGoalProgress.progressDrawable.apply {
                    setColorFilterSrcIn(ContextCompat.getColor(context, R.color.faded_orange))
                }
                binding.completedDistanceGoalTimeLabel.text = String.format(
                    distanceProgressFormat,
                    goalSummary.getDistanceMaxString(usingMetricUnits)
                )
                binding.journalCompletedDistanceGoalContainer.show()
            } else {
                binding.distanceGoalTimeLabel.show()
                binding.distanceGoalProgress.progressDrawable.apply {
                    setColorFilterSrcIn(ContextCompat.getColor(context, R.color.light_blue_two))
                }
                binding.journalCompletedDistanceGoalContainer.hide()
            }
            binding.distanceGoalProgress.setProgress(percentInt)
        }
    }

    /**
     * Time and consistency goals are always refreshed. Distance is refreshed only for the listed
     * modalities, and any other modality is just logged with its distance views left as they were.
     */
    private fun updateGoalSummary(goalSummary: GoalSummaryViewModel) {
        updateTimeGoalSummary(goalSummary)
        updateConsistencyGoalSummary(goalSummary)

        when (goalSummary.modality) {
            MipModality.TREADMILL,
            MipModality.BIKE,
            MipModality.RECUMBENT_BIKE,
            MipModality.UPRIGHT_BIKE,
            MipModality.ELLIPTICAL -> updateDistanceGoalSummary(goalSummary)
            else -> {
                Timber.d("Modality without Distance Goal: ${goalSummary.modality}")
            }
        }
    }

    /**
     * Covers only the time and consistency goals; distance views are not touched, so they keep
     * their last state.
     */
    private fun updateGoalSummaryError() {
        binding.apply {
            consistencyGoalTimeLabel.hide()
            journalCompletedTimeGoalContainer.hide()
            timeGoalTimeLabel.hide()
            journalCompletedConsistencyGoalContainer.hide()
            journalConsistencyGoalLoadErrorLayout.show()
            journalTimeGoalLoadErrorLayout.show()
        }
    }

    private fun updateTimeGoalSummary(goalSummary: GoalSummaryViewModel) {
        val context = context ?: run {
            updateGoalSummaryError()
            return
        }

        binding.timeGoalValue.text = getString(R.string.journal_goal_time_goal_text, goalSummary.getTimeGoalString())
        binding.timeGoalTimeLabel.text = goalSummary.getTimeMaxString()

        val percentInt = goalSummary.timeGoalPercentage()
        if (percentInt >= 100) {
            binding.timeGoalTimeLabel.hide()
            binding.timeGoalProgress.progressDrawable.apply {
                setColorFilterSrcIn(ContextCompat.getColor(context, R.color.faded_orange))
            }
            binding.completedTimeGoalTimeLabel.text = goalSummary.getTimeMaxString()
            binding.journalCompletedTimeGoalContainer.show()
        } else {
            binding.timeGoalTimeLabel.show()
            binding.timeGoalProgress.progressDrawable.apply {
                setColorFilterSrcIn(ContextCompat.getColor(context, R.color.light_blue_two))
            }
            binding.journalCompletedTimeGoalContainer.hide()
        }
        binding.timeGoalProgress.setProgress(percentInt)
    }

    /**
     * Shows the chart views first, so a success after handleCalorieSummaryError brings them back.
     * If there is no BaseActivity, it returns with the views visible but not filled. A new
     * CalorieChartView is built on every call.
     */
    fun configureChart(calorieSummary: CalorieSummaryViewModel) {
        with(binding.fragmentJournalCalorieChart) {
            chartAxis.show()
            gridChart.show()
            caloriesChart.show()
            journalNoCaloriesError.hide()
            journalNoWorkoutsText.hide()
        }

        val activity = baseActivity
        if (activity == null) {
            logNullActivityForFragment(this)
            return
        }

        CalorieChartView(
            binding.fragmentJournalCalorieChart.caloriesChart,
            binding.fragmentJournalCalorieChart.gridChart,
            binding.fragmentJournalCalorieChart.xAxisContainer,
            binding.fragmentJournalCalorieChart.xAxisLabels,
            isPhoneLayout(),
            activity
        ).configureChart(calorieSummary)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the interaction listener before reloadDetails starts loading.
        detailsViewModel.configureUserInteractionListener(this)
        detailsViewModel.reloadDetails(true)

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is added again when the view is recreated.
        detailsViewModel.showDistanceGoal.observe(viewLifecycleOwner) {
            binding.distanceGoalOuterContainer.visibility = if (it) View.VISIBLE else View.GONE
        }

        detailsViewModel.calorieSummaryData.observe(viewLifecycleOwner) { calorieSummary ->
            if (calorieSummary != null) {
                updateCalorieChart(calorieSummary)
            } else {
                handleCalorieSummaryError()
            }
        }

        detailsViewModel.goalSummaryData.observe(viewLifecycleOwner) { goalSummary ->
            if (goalSummary != null) {
                updateGoalSummary(goalSummary)
            } else {
                updateGoalSummaryError()
            }
        }

        // EventObserver wraps the handler, so showGoalModal runs once for each event.
        detailsViewModel.showGoalModal.observe(viewLifecycleOwner, EventObserver(::showGoalModal))

        // Skipped when liveDataSpinnerCounter is null; otherwise the spinner follows the view
        // model's isLoading.
        liveDataSpinnerCounter?.connectToMainLiveData(detailsViewModel.isLoading)

        // Listeners are set last, after every observer is in place.
        setListeners()
    }

    companion object {
        /**
         * Takes no arguments.
         */
        fun newInstance() = JournalOverviewDetailsFragment()
    }
}
