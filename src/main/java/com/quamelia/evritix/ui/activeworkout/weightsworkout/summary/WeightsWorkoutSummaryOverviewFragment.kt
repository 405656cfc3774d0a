/*
 * Shows the overview tab of a finished weights workout: a grid of workout detail cells and the
 * primary muscle engagements, both drawn from data held by the injected presenter. The view comes
 * from a binding that the delegate builds, and the action-button properties given to the base
 * summary fragment are lazy lookups into the binding's optional button layout. Details and muscles
 * are drawn in onViewCreated, but the presenter is attached to this fragment only in onResume and
 * only on a phone layout. Network checks also decide whether the favorite button is visible.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.WeightsMuscleGroupListAdapter
import com.quamelia.evritix.adapter.detailsTable.WorkoutDetailsTableAdapter
import com.quamelia.evritix.adapter.itemDecoration.ItemBorderColorDecorator
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryOverviewBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.ui.contract.WorkoutSummaryContract
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.components.RateWorkoutButton
import com.quamelia.evritix.ui.view.fragments.BaseSummaryFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import javax.inject.Inject
import kotlin.collections.toList

class WeightsWorkoutSummaryOverviewFragment : BaseSummaryFragment() {

    /**
     * Inflated from the fragment's own layoutInflater, so onCreateView returns this root and
     * ignores the inflater it is given.
     */
    private val binding: FragmentWeightsWorkoutSummaryOverviewBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWeightsWorkoutSummaryOverviewBinding.inflate(fragment.layoutInflater)
    }

    @Inject
    override lateinit var presenter: WorkoutSummaryContract.Presenter

    /**
     * Each button lookup is cached on first read, and it is null when the layout has no
     * buttonLayout.
     */
    override val rateWorkoutButton: RateWorkoutButton? by lazy { binding.buttonLayout?.rateWorkoutButton }
    override val shareButton: View? by lazy { binding.buttonLayout?.shareButton }
    override val shareContentView: View by lazy { binding.overviewTabContent }
    override val favoriteButtonLayout: View? by lazy { binding.buttonLayout?.favoriteButtonLayout }
    override val deleteButton: View? by lazy { binding.buttonLayout?.deleteButton }
    override val favoriteAnimationView: LottieAnimationView? by lazy { binding.buttonLayout?.favoriteAnimationView }
    override val continueButton: View? by lazy { binding.buttonLayout?.continueButton }

    /**
     * Set in displayMuscleEngagements and stays null when the view model has no primary body
     * engagements.
     */
    private var muscleGroupListAdapter: WeightsMuscleGroupListAdapter? = null

    // region display

    private fun displayMuscleEngagements(workoutDetailViewModel: WorkoutDetailViewModel?) {
        binding.recyclerViewMuscleEngagement.layoutManager = LinearLayoutManager(context)
        // The adapter is built only when primaryBodyEngagements is non-null.
        muscleGroupListAdapter = workoutDetailViewModel?.primaryBodyEngagements?.let {
            WeightsMuscleGroupListAdapter(
                it.toList(), false
            )
        }
        // The recycler only gets the adapter when the muscle group list is also non-null, so a
        // null list leaves it empty even if engagements exist.
        workoutDetailViewModel?.primaryMuscleGroupList?.toMutableList()?.let {
            binding.muscleSystemView.muscleGroups = it

            binding.recyclerViewMuscleEngagement.adapter = muscleGroupListAdapter
        }
    }

    private fun displayWorkoutDetails() {
        // One column count drives the grid span, the border decorator and the presenter's details
        // list, so the cells line up with their borders.
        val numColumns =
            resources.getInteger(R.integer.workout_complete_summary_num_columns)
        val decorationSpacing =
            resources.getDimensionPixelSize(R.dimen.weights_workout_detail_chart_spacing)
        binding.recyclerViewCompletedWorkoutDetails.layoutManager =
            GridLayoutManager(context, numColumns)
        // Adds top and right borders but no bottom border between cells, colored with white_33
        // taken from the hosting activity.
        binding.recyclerViewCompletedWorkoutDetails.addItemDecoration(
            ItemBorderColorDecorator(
                numColumns, decorationSpacing,
                addBottomBorder = false, addRightBorder = true, addTopBorder = true,
                color = ContextCompat.getColor(activity as Context, R.color.white_33)
            )
        )
        binding.recyclerViewCompletedWorkoutDetails.adapter = WorkoutDetailsTableAdapter(
            presenter.getDetailsList(numColumns),
            numColumns
        )
    }

    // endregion

    // region fragment life

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // On other layouts the presenter is not attached here.
        if (isPhoneLayout()) {
            presenter.attachView(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayWorkoutDetails()
        // The view model may be null, and then neither the muscle view nor the list is filled.
        displayMuscleEngagements(presenter.workoutDetailViewModel)
    }

    override fun navigateJournal() {
        super.navigateJournal()
        // After the base navigation, also closes the root modal container if the fragment has a
        // base activity.
        baseActivity?.closeRootFragmentModalContainer()
    }

    // endregion

    // region guest mode
    override fun toggledFavoriteStatus(
        contentId: String,
        contentData: JrnyContentData,
        isFavorited: Boolean
    ) {
        // The favorite status is updated before the analytics event is tracked for the
        // WorkoutSummary screen.
        presenter.toggledFavoriteStatus(contentId, isFavorited)
        presenter.trackActionFavorite(contentData, isFavorited, LegacyAnalyticsMgr.Screen.WorkoutSummary)
    }

    override fun updateNetworkState(errorContainerView: View?): Boolean {
        val hasNetwork = super.updateNetworkState(errorContainerView)

        // The favorite button is hidden only when there is no network and the user is not a guest.
        // The base result is returned unchanged.
        if (!hasNetwork && !presenter.isGuestMode) {
            binding.buttonLayout?.favoriteButtonLayout?.hide()
        } else {
            binding.buttonLayout?.favoriteButtonLayout?.show()
        }

        return hasNetwork
    }
    // endregion
}
