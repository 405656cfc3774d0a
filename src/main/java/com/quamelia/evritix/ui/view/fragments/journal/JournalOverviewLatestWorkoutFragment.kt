/*
 * Shows the latest workout on the journal overview. The fragment asks its own view model to load
 * the latest workout on every start and whenever the network comes back online. It then observes
 * several LiveData streams to switch between no-data, workout and error layouts, bind the workout,
 * fill a details grid and draw a chart. Clicks on the details container or on any grid item go
 * through one replaceable listener, which opens details through the activity-scoped journal view
 * model. initViews runs before the observers are attached because it installs the adapter that the
 * table observer casts.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.detailsTable.BaseDetailsTableAdapter
import com.quamelia.evritix.adapter.detailsTable.JournalLatestWorkoutDetailsAdapter
import com.quamelia.evritix.adapter.itemDecoration.ItemDecoration
import com.quamelia.evritix.databinding.FragmentJournalOverviewLatestWorkoutBinding
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.WorkoutChartViewModel
import com.quamelia.evritix.viewmodel.journal.JournalOverviewLatestViewModel
import com.quamelia.evritix.viewmodel.journal.JournalViewModel
import com.quamelia.evritix.viewmodel.journal.common.LatestWorkoutState
import javax.inject.Inject

class JournalOverviewLatestWorkoutFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel by viewModels<JournalOverviewLatestViewModel> { viewModelFactory }
    private val journalViewModel by activityViewModels<JournalViewModel> { viewModelFactory }
    /**
     * The binding is inflated from the fragment's own layoutInflater, so onCreateView ignores the
     * inflater and container it is given and just returns this root.
     */
    private val binding by FragmentBindingDelegate<Fragment, FragmentJournalOverviewLatestWorkoutBinding> { fragment ->
        FragmentJournalOverviewLatestWorkoutBinding.inflate(fragment.layoutInflater)
    }
    /**
     * Starts as a no-op, so clicks before any workout arrives do nothing. Both click paths read
     * this field at click time, so they pick up the lambda that showWorkoutData sets later.
     */
    private var latestClickListener: () -> Unit = { }

    /**
     * Starting state: only the info layout is visible, with its list hidden, until the state
     * observer picks a layout.
     */
    private fun initViews() = binding.apply {
        journalOverviewLatestInfoNoDataLayout.isVisible = false
        journalOverviewLatestInfoList.isVisible = false
        journalOverviewLatestInfoLayout.isVisible = true
        journalOverviewLatestLoadErrorLayout.isVisible = false
        // An empty no-data text keeps the chart blank instead of showing a placeholder message
        // before data arrives.
        latestWorkoutChart.setNoDataText("")

        val numColumns = resources.getInteger(R.integer.latest_workout_detail_num_columns)
        recyclerViewLatestWorkoutDetails.apply {
            layoutManager = GridLayoutManager(this@JournalOverviewLatestWorkoutFragment.context, numColumns)
            addItemDecoration(
                ItemDecoration(
                    numColumns,
                    1,
                    headingRow = false,
                    includeEdge = true,
                    orientationRotated = true
                )
            )
        }
        latestWorkoutDetailsContainer.apply {
            isClickable = true
            setOnClickListener {
                latestClickListener.invoke()
            }
        }
        // The adapter starts with no rows. The latestWorkoutTable observer later pushes rows
        // through updateData, which only happens while this adapter is a BaseDetailsTableAdapter.
        recyclerViewLatestWorkoutDetails.adapter =
            JournalLatestWorkoutDetailsAdapter(
                emptyList(),
                clickListener = { latestClickListener.invoke() })
    }

    /**
     * Each of the three show methods sets all four visibility flags, so the last state received
     * fully decides what is on screen.
     */
    private fun showLoadError() {
        binding.apply {
            journalOverviewLatestInfoNoDataLayout.isVisible = false
            journalOverviewLatestInfoList.isVisible = false
            journalOverviewLatestInfoLayout.isVisible = false
            journalOverviewLatestLoadErrorLayout.isVisible = true
        }
    }

    private fun showNoData() {
        binding.apply {
            journalOverviewLatestInfoNoDataLayout.isVisible = true
            journalOverviewLatestInfoList.isVisible = false
            journalOverviewLatestInfoLayout.isVisible = false
            journalOverviewLatestLoadErrorLayout.isVisible = false
        }
    }

    private fun showWorkout() {
        binding.apply {
            journalOverviewLatestInfoNoDataLayout.isVisible = false
            journalOverviewLatestInfoList.isVisible = true
            journalOverviewLatestInfoLayout.isVisible = true
            journalOverviewLatestLoadErrorLayout.isVisible = false
        }
    }

    private fun showWorkoutData(data: WorkoutDetailViewModel) = binding.apply {
        workoutHistoryDetail = data

        // The workout id is captured now, so a later click opens the workout that was bound most
        // recently.
        latestClickListener = {
            journalViewModel.openDetails(data.workoutDetails.workoutId)
        }
    }

    /**
     * This does nothing and yields null when the fragment has no context. Each update wraps the
     * same chart view in a new WorkoutChartView and reconfigures it from scratch.
     */
    private fun updateBrickyard(model: WorkoutChartViewModel) =
        context?.let {
            WorkoutChartView(binding.latestWorkoutChart, it, model).apply {
                configureChart()
                configureAxes()
                // For example, x values 10, NaN and 42 give a maximum of 42. If the list is null,
                // empty or all NaN, model.xAxisMaximum is used instead.
                if (model.programConfig.programId.isTimeBasedVariableLength()) {
                    // Stretch the X axis to the furthest recorded point, ignoring NaN positions
                    setXAxisMaximum(
                        (model.actualEntries ?: emptyList()).mapNotNull { it.x.takeIf { !it.isNaN() } }.maxOrNull()
                            ?: model.xAxisMaximum
                    )
                }
                setChartFullScreen()
                // Lines are drawn only when actual entries exist. Otherwise the chart is
                // configured but left without data.
                model.actualEntries?.let {
                    drawLineData(model.expectedEntries, it)
                }
                hideXAxis()
                hideYAxis()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onNetworkConnectionChangedChildFragment(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChangedChildFragment(mipNetworkStatus)
        // Reloads only on the transition to ONLINE, after the base class has handled the change.
        if (mipNetworkStatus == MipNetworkStatus.ONLINE) {
            viewModel.loadLatestWorkout()
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading on every start also refreshes the card when the user returns to this screen.
        viewModel.loadLatestWorkout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner counter may be null, in which case no loading indicator is linked.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.isLoading)
        initViews()
        // Observing with viewLifecycleOwner ties every observer to the view, so they stop when the
        // view is destroyed.
        viewModel.latestWorkoutState.observe(viewLifecycleOwner) {
            when (it) {
                LatestWorkoutState.NO_DATA -> showNoData()
                LatestWorkoutState.WORKOUT -> showWorkout()
                LatestWorkoutState.ERROR -> showLoadError()
            }
        }
        viewModel.latestWorkout.observe(viewLifecycleOwner) { model ->
            showWorkoutData(model)
        }
        viewModel.showSecondaryDescription.observe(viewLifecycleOwner) {
            binding.pastWorkoutSecondaryTitle.isVisible = it
        }
        viewModel.latestWorkoutBrickyard.observe(viewLifecycleOwner) { model ->
            model?.let { updateBrickyard(it) }
        }
        viewModel.latestWorkoutTable.observe(viewLifecycleOwner) {
            (binding.recyclerViewLatestWorkoutDetails.adapter as? BaseDetailsTableAdapter)?.updateData(
                it
            )
        }
    }

    companion object {
        /**
         * No arguments are passed, so all content comes from the view models.
         */
        fun newInstance(): JournalOverviewLatestWorkoutFragment =
            JournalOverviewLatestWorkoutFragment()
    }
}
