/*
 * Shows a paged list of past workouts from a view model shared with the host activity. Tapping a
 * row selects that workout, and the list keeps the selected row scrolled into view. onViewCreated
 * connects the loading spinner, sets gradient visibility, builds the list and routes list errors
 * to a generic error screen. Each new page list that arrives while a row is selected adds an
 * adapter observer, which scrolls along as pages load until it reaches that row.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.data.enums.ScreenErrorType
import com.quamelia.evritix.databinding.FragmentWorkoutHistoryListBinding
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.ui.paging.WorkoutHistoryPagedAdapter
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.journal.JournalPastWorkoutsViewModel
import javax.inject.Inject

/**
 * Presents a [RecyclerView] of saved workout history.
 */
class WorkoutHistoryListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is injected, so it must be set before this property is first read in
     * onViewCreated; the instance is shared by every fragment of the activity.
     */
    private val viewModel: JournalPastWorkoutsViewModel by activityViewModels { viewModelFactory }

    /**
     * onCreateView returns the root of this binding, which is inflated from the fragment's own
     * layoutInflater.
     */
    val binding: FragmentWorkoutHistoryListBinding by FragmentBindingDelegate { fragment ->
        FragmentWorkoutHistoryListBinding.inflate(fragment.layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    private fun configureList() {
        // Row animation is on only in the multi-pane layout, and taps go straight to the view
        // model's selection.
        val localAdapter = WorkoutHistoryPagedAdapter(
            allowAnimation = isMultiPaneLayout(),
            workoutSelectListener = viewModel::selectWorkout
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = localAdapter
            // With no item animator, rebinding rows (for example when the selection changes) shows
            // no default animation.
            itemAnimator = null
        }
        viewModel.pagedList.observe(viewLifecycleOwner, { pagedList ->
            pagedList?.let {
                // The observer is registered before submitList so that it sees the insertions from
                // this submit; it removes itself once the target is reached.
                localAdapter.selectedPosition?.let { position ->
                    binding.recyclerView.apply {
                        localAdapter.registerAdapterDataObserver(
                            createAdapterDataObserver(this, position)
                        )
                    }
                }
                localAdapter.submitList(it)
            }
        })
        viewModel.selectedHistoryId.observe(viewLifecycleOwner, { id ->
            localAdapter.selectedHistoryId = id ?: ""
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.configureUserInteractionListener(this)
        // The spinner counter may be absent, in which case isLoading drives no spinner here.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.isLoading)
        with(binding) {
            // The gradient is hidden only on phone layouts.
            gradient.isVisible = !isPhoneLayout()
            configureList()
        }
        // Each error event is handled once, and its value is passed on as the error code.
        viewModel.showListError.observe(viewLifecycleOwner, EventObserver {
            baseActivity?.showGenericErrorScreen(
                errorType = ScreenErrorType.JOURNAL_PAST_WORKOUTS,
                errorCodeValue = it
            )
        })
    }

    // Follows inserted pages until the selected position is loaded, then scrolls there and detaches.
    fun createAdapterDataObserver(
        recyclerView: RecyclerView,
        positionToScroll: Int
    ): RecyclerView.AdapterDataObserver {
        return object : RecyclerView.AdapterDataObserver() {
            /**
             * Removals are ignored; only insertions move the scroll toward the target.
             */
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = Unit
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Example with target 45 and pages of 20: insert (0,20) scrolls to 19, then
                // (20,20) scrolls to 39, then (40,20) gives 60 ≥ 45, so it scrolls to 45 and
                // unregisters.
                if (positionStart + itemCount < positionToScroll) {
                    recyclerView.scrollToPosition(positionStart + itemCount - 1)
                } else {
                    recyclerView.scrollToPosition(positionToScroll)
                    recyclerView.adapter?.unregisterAdapterDataObserver(this)
                }
            }
        }
    }

    companion object {
        fun newInstance(): WorkoutHistoryListFragment {
            return WorkoutHistoryListFragment()
        }
    }
}
