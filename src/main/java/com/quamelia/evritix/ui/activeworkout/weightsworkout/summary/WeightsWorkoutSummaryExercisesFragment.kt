package com.quamelia.evritix.ui.activeworkout.weightsworkout.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.quamelia.evritix.adapter.WeightsExerciseListAdapter
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryExercisesBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.ui.contract.WorkoutSummaryContract
import com.quamelia.evritix.ui.view.components.RateWorkoutButton
import com.quamelia.evritix.ui.view.fragments.BaseSummaryFragment
import com.quamelia.evritix.util.binding.dataBindingByInflate
import javax.inject.Inject

class WeightsWorkoutSummaryExercisesFragment : BaseSummaryFragment() {

    @Inject
    override lateinit var presenter: WorkoutSummaryContract.Presenter

    private val binding by dataBindingByInflate(FragmentWeightsWorkoutSummaryExercisesBinding::inflate)

    private fun configureExerciseMuscleChart() {
        // Only active intervals are listed. Any null along the chain from the view model to the
        // intervals yields an empty list, so the adapter always receives a list.
        val intervals: List<WorkoutInterval> =
            presenter.workoutDetailViewModel?.workoutDetails?.programConfig?.intervals?.filter {
                it.intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE
            }
                ?: emptyList()

        val exerciseListAdapter =
            WeightsExerciseListAdapter(intervals, presenter.useMetricDisplayUnits())
        binding.exerciseTabWeightsList.layoutManager = LinearLayoutManager(this.context)
        binding.exerciseTabWeightsList.adapter = exerciseListAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The presenter is attached here only on phone layouts; on other layouts this fragment
        // never calls attachView itself.
        if (isPhoneLayout()) {
            presenter.attachView(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view exists, so the binding's list is available for its layout
        // manager and adapter.
        configureExerciseMuscleChart()
    }

    /**
     * buttonLayout is nullable, so every button below may be null when the layout has no button
     * section.
     */
    override val rateWorkoutButton: RateWorkoutButton? by lazy {
        binding.buttonLayout?.rateWorkoutButton
    }

    override val shareButton: View? by lazy {
        binding.buttonLayout?.shareButton
    }

    /**
     * The exercise list is the view used as the content to share.
     */
    override val shareContentView: View by lazy {
        binding.exerciseTabWeightsList
    }

    override val favoriteButtonLayout: View? by lazy {
        binding.buttonLayout?.favoriteButtonLayout
    }

    override val deleteButton: View? by lazy {
        binding.buttonLayout?.deleteButton
    }

    override val favoriteAnimationView: LottieAnimationView? by lazy {
        binding.buttonLayout?.favoriteAnimationView
    }

    override val continueButton: View? by lazy {
        binding.buttonLayout?.continueButton
    }

    override fun toggledFavoriteStatus(
        contentId: String?,
        contentData: JrnyContentData?,
        isFavorited: Boolean
    ) {
        presenter.toggledFavoriteStatus(contentId, isFavorited)
        presenter.trackActionFavorite(
            contentData,
            isFavorited,
            LegacyAnalyticsMgr.Screen.WorkoutSummary
        )
    }

    override fun updateNetworkState(errorContainerView: View?): Boolean {
        val internetConnected = super.updateNetworkState(errorContainerView)
        // In guest mode the favorite controls stay visible even when offline, so favoriting does
        // not depend on connectivity there.
        if (internetConnected || presenter.isGuestMode) {
            binding.buttonLayout?.favoriteButtonLayout?.show()
        } else {
            binding.buttonLayout?.favoriteButtonLayout?.hide()
        }

        // The base result is returned unchanged, so guest mode affects only favorite visibility,
        // not the reported network state.
        return internetConnected
    }

    override fun navigateJournal() {
        super.navigateJournal()
        // After the base navigation, the modal container is closed, if an activity is present.
        baseActivity?.closeRootFragmentModalContainer()
    }

}
