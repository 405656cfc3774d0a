/*
 * Shows a workout feedback screen where the user picks a number on a scale and then moves on to a
 * summary. The arguments from newInstance go to WorkoutNpsViewModel. Its feedback action drives
 * configureNps, which builds one button per scale value. Taps store the rating through
 * selectRatingView, and a stored rating enables Continue. The view model's navigation event
 * chooses which summary modal replaces this one.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.databinding.FragmentWorkoutNpsBinding
import com.quamelia.evritix.databinding.WorkoutNpsRaitingItemBinding
import com.quamelia.evritix.ui.activeworkout.weightsworkout.summary.WeightsWorkoutSummaryFragment
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.evritix.viewmodel.WorkoutNpsViewModel
import com.quamelia.evritix.viewmodel.WorkoutNpsViewModel.NavigationEvent
import com.quamelia.evritix.viewmodel.WorkoutNpsViewModel.NavigationEvent.OpenWeightsWorkoutSummaryEvent
import javax.inject.Inject

class WorkoutNpsFragment : BaseFragment(), ModalView {

    companion object {
        const val VIEW_MODEL = "view_model"
        const val CONTENT_FEEDBACK_ACTION = "content_feedback_action"

        fun newInstance(
            videoViewModel: VideoViewModel? = null,
            workoutContentFeedbackAction: HalAction?,
            streamingEntertainmentAnalyticsName: String?
        ) =
            WorkoutNpsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(VIEW_MODEL, videoViewModel)
                    putParcelable(CONTENT_FEEDBACK_ACTION, workoutContentFeedbackAction)
                    putString(
                        "analytics_streaming_entertainment_name",
                        streamingEntertainmentAnalyticsName
                    )
                }
            }
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so modelFactory must be injected before onViewCreated reads
     * it.
     */
    private val viewModel : WorkoutNpsViewModel by viewModels { modelFactory }
    private val binding: FragmentWorkoutNpsBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWorkoutNpsBinding.inflate(fragment.layoutInflater)
    }

    private fun configureNps(contentFeedbackAction: HalAction) {

        binding.npsTitle.text = contentFeedbackAction.data?.questionText
        // Missing bounds fall back to 0..10, giving 11 buttons; if the low value exceeds the high
        // one, the range is empty and no buttons are built.
        val lowRatingValue = contentFeedbackAction.data?.feedbackData?.scaleLowValue ?: 0
        val highRatingValue = contentFeedbackAction.data?.feedbackData?.scaleHighValue ?: 10

        val items = (lowRatingValue..highRatingValue).map {
            val ratingGroup: ViewGroup = binding.ratingGroup
            // Each binding is created when the loop below first reads its value, so
            // selectRatingView later sees the same instances; NONE skips locking because both
            // reads run on the UI thread.
            lazy(LazyThreadSafetyMode.NONE) {
                WorkoutNpsRaitingItemBinding.inflate(ratingGroup.inflater, ratingGroup, false)
            }
        }
        // Clearing first avoids duplicate buttons if the feedback action is delivered again.
        binding.ratingGroup.removeAllViews()

        // Every view is inserted at the top, so the highest rating ends up first.
        items.forEachIndexed { index, lazyItem ->
            if (index > 0) binding.ratingGroup.addView(layoutInflater.inflate(R.layout.workout_nps_rating_divider, binding.ratingGroup, false), 0)
            binding.ratingGroup.addView(lazyItem.value.root, 0)
            lazyItem.value.run {
                // Labels are shifted by the low value, so on a 1..5 scale the first item reads 1.
                ratingLabel.text = (index + lowRatingValue).toString()
                ratingButton.setOnClickListener {
                    selectRatingView(items, lowRatingValue, this@WorkoutNpsFragment, root)
                }
            }
        }

        binding.continueButton.setOnClickListener {
            viewModel.onRatingSelected()
        }
        // btnSkip is nullable in the binding, so its listener is set only where the layout has it;
        // it makes the same call as Continue.
        binding.btnSkip?.setOnClickListener {
            viewModel.onRatingSelected()
        }
    }

    private fun selectRatingView(
        ratingViews: List<Lazy<WorkoutNpsRaitingItemBinding>>,
        ratingOffset: Int,
        fragment: WorkoutNpsFragment,
        ratingView: View?
    ) {
        // The rating is the tapped view's index in the list plus the offset: with low 0, tapping
        // the item labelled 7 finds index 7 and gives 7.
        val rating =
            if (ratingView == null) -1 else ratingOffset + ratingViews.map { it.value.root }
                .indexOf(ratingView)

        fragment.viewModel.saveSelectedRating(rating)

        // Every item is rewritten, so the earlier choice is cleared and only the tapped one stays
        // checked.
        ratingViews.forEach {
            val isSelectedItem = it.value.root == ratingView
            it.value.ratingButton.isChecked = isSelectedItem
            it.value.ratingLabel.isSelected = isSelectedItem
        }
    }

    private fun navigateToWeightsWorkoutSummary() {
        // The current modal is closed before the summary is shown with the shared back stack tag
        // and a fade.
        baseActivity?.closeFragmentModalContainer()
        baseActivity?.displayModalView(
            WeightsWorkoutSummaryFragment.newInstance(), "back_stack_tag_in_workout", AnimationType.FADE_IN
        )
    }

    private fun navigateToWorkoutSummary(
        event: WorkoutNpsViewModel.NavigationEvent.OpenWorkoutSummaryEvent
    ) {
        baseActivity?.closeFragmentModalContainer()
        baseActivity?.displayModalView(
            WorkoutSummaryFragment.newInstance(
                event.videoViewModel,
                event.analyticsStreamingEntertainmentName
            ), "back_stack_tag_in_workout", AnimationType.FADE_IN
        )
    }

    /**
     * The delegate builds the binding with the fragment's own layoutInflater and no parent, so the
     * inflater and container passed here are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigateToWorkoutSummaryEvent.observe(viewLifecycleOwner) {
            if (it == OpenWeightsWorkoutSummaryEvent) {
                navigateToWeightsWorkoutSummary()
            } else {
                // Any event other than the weights object is treated as OpenWorkoutSummaryEvent,
                // whose video view model and analytics name feed WorkoutSummaryFragment.
                navigateToWorkoutSummary(it as NavigationEvent.OpenWorkoutSummaryEvent)
            }
        }
        viewModel.workoutContentFeedbackAction.observe(viewLifecycleOwner) { contentFeedbackAction ->
            contentFeedbackAction?.let { configureNps(it) }
        }

        viewModel.selectedRating.observe(viewLifecycleOwner) { rating ->
            rating?.let {
                // This only enables the button; a null rating leaves it unchanged.
                binding.continueButton.isEnabled = true
            }
        }
        viewModel.initBundle(arguments)
        viewModel.configureUserInteractionListener(this)
        viewModel.trackStateRecommendApp()
    }
}
