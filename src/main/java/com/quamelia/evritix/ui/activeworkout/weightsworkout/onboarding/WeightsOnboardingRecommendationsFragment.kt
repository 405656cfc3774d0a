/*
 * Shows one onboarding step for a weights exercise and records the level the user picks. The
 * step's segment is read from the arguments. It feeds the exercise video and title label, and it
 * is passed back on Next. The view model comes from the parent fragment, which plays, resumes and
 * pauses the video and receives the saved value. Push-ups show the push-up and reps groups. Other
 * exercises show four weight ranges whose labels depend on `isMetric()`. The checked button is
 * turned into a level from 1 to 4, or null.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quamelia.evritix.R
import com.quamelia.evritix.R.id
import com.quamelia.evritix.R.string
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingRecommendationsBinding
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

class WeightsOnboardingRecommendationsFragment : BaseFragment(), WeightsOnboardingSegment {

    override var segment: WeightsOnboardingViewModel.OnboardingSegment? = null
        private set
    private val exercise: WeightsExercise?
        get() = segment?.exercise

    /**
     * Scoped to the parent fragment, so sibling fragments that do the same share one instance and
     * its player. `requireParentFragment()` throws if this fragment has no parent fragment.
     */
    private val viewModel: WeightsOnboardingViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val binding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWeightsOnboardingRecommendationsBinding.inflate(fragment.layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The `as?` cast gives null when the argument is missing or of another type. In that
            // case no video plays, the title keeps its layout text, and Next saves nothing.
            segment = it.getSerializable(ONBOARDING_SEGMENT) as? WeightsOnboardingViewModel.OnboardingSegment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the view-model-held player from the view being destroyed, so the view does not
        // keep a reference to it.
        binding.weightsOnboardingExerciseVideoPlayer.player = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Paired with `pauseVideo()` in `onStop()`, so playback only runs while the fragment is
        // started.
        viewModel.resumeVideo()
    }

    override fun onStop() {
        super.onStop()

        viewModel.pauseVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureVideo()
        setWeightLabel()
        configureRadioButtons()
        setClickListener()
    }

    private fun configureRadioButtons() {
        // A null exercise counts as not push-up, so the weight group is shown.
        val isPushUp = exercise == WeightsExercise.PUSH_UP

        val metric = viewModel.isMetric()

        // The two branches use different string sets, so the weight ranges differ between metric
        // and non-metric.
        if (!isPushUp) {
            binding.weightsOnboardingWeightRadioButton1.text =
                if (metric) getString(string.weights_onboarding_values_weight_less_than_5_kg)
                    else getString(string.weights_onboarding_values_weight_less_than_10)

            binding.weightsOnboardingWeightRadioButton2.text =
                if (metric) getString(string.weights_onboarding_values_weight_5_10_kg)
                    else getString(string.weights_onboarding_values_weight_10_20)

            binding.weightsOnboardingWeightRadioButton3.text =
                if (metric) getString(string.weights_onboarding_values_weight_11_15_kg)
                    else getString(string.weights_onboarding_values_weight_21_30)

            binding.weightsOnboardingWeightRadioButton4.text =
                if (metric) getString(string.weights_onboarding_values_weight_more_than_15_kg)
                    else getString(string.weights_onboarding_values_weight_31_40)
        }

        binding.weightsOnboardingPushupGroup.visibility =
            if (isPushUp) VISIBLE else GONE
        // Uses INVISIBLE rather than GONE, so the weight group keeps its layout space while the
        // push-up group is visible.
        binding.weightsOnboardingWeightGroup.visibility =
            if (isPushUp) INVISIBLE else VISIBLE
    }

    private fun configureVideo() {
        binding.weightsOnboardingExerciseVideoPlayer.apply {
            viewModel.configurePlayerView(this, true)

            exercise?.let { viewModel.playExerciseVideo(it) }
        }
    }

    private fun getPushUpLevel(): Int? {
        // Branch order matters. A checked knees button returns 1 even if a reps button is also
        // checked. If nothing is checked, no id matches and the result is null.
        return when {
            binding.weightsOnboardingPushupRadioGroup.checkedRadioButtonId ==
                    R.id.weights_onboarding_knees_radio_button -> 1
            binding.weightsOnboardingRepsRadioGroup.checkedRadioButtonId ==
                    R.id.weights_onboarding_reps_radio_button_1 -> 1
            binding.weightsOnboardingRepsRadioGroup.checkedRadioButtonId ==
                    R.id.weights_onboarding_reps_radio_button_2 -> 2
            binding.weightsOnboardingRepsRadioGroup.checkedRadioButtonId ==
                    R.id.weights_onboarding_reps_radio_button_3 -> 3
            else -> null
        }
    }

    private fun getSelectedValue(): Int? {
        val isPushUp = exercise == WeightsExercise.PUSH_UP

        // Routes by exercise, so only the group visible on screen is read.
        return if (isPushUp) getPushUpLevel() else getWeightLevel()
    }

    private fun getWeightLevel(): Int? {
        // Maps weight buttons 1 to 4 to levels 1 to 4. An unchecked group returns null.
        return when (binding.weightsOnboardingWeightRadioGroup.checkedRadioButtonId) {
            R.id.weights_onboarding_weight_radio_button_1 -> 1
            R.id.weights_onboarding_weight_radio_button_2 -> 2
            R.id.weights_onboarding_weight_radio_button_3 -> 3
            R.id.weights_onboarding_weight_radio_button_4 -> 4
            else -> null
        }
    }

    private fun saveAndContinue() {
        // A null selection is still passed on. Only a null segment skips the save.
        segment?.let { viewModel.saveAndContinue(it, getSelectedValue()) }
    }

    private fun setClickListener() {
        binding.weightsOnboardingValuesNextButton.setOnClickListener {
            saveAndContinue()
        }
    }

    private fun setWeightLabel() {
        // Only these three exercises get a custom title. Push-ups and any other exercise keep the
        // layout's title.
        val exerciseLabel = when (exercise) {
            WeightsExercise.BENT_ROW -> string.weights_onboarding_values_bent_row

            WeightsExercise.FRONT_SQUAT -> string.weights_onboarding_values_front_squat

            WeightsExercise.WEIGHTED_REVERSE_LUNGE ->
                string.weights_onboarding_values_reverse_lunge

            else -> null
        }

        exerciseLabel?.let {
            // Inserts the exercise-specific phrase into the outer sentence. The same phrase is
            // rebuilt below so it can be found and made bold.
            val labelText = getString(
                string.weights_onboarding_values_how_much,
                getString(
                    string.weights_onboarding_values_how_much_exercise,
                    getString(it)
                )
            )

            // Locates the inserted phrase inside the full sentence, so only that part is bold. For
            // example, a 12-character phrase starting at index 17 gets bold on 17 to 29.
            val startIndex = labelText.indexOf(
                getString(
                    string.weights_onboarding_values_how_much_exercise,
                    getString(it)
                )
            )

            val endIndex = startIndex + getString(
                string.weights_onboarding_values_how_much_exercise,
                getString(it)
            ).length

            val spannableText = SpannableString(labelText)

            // With the exclusive-exclusive flag, text later inserted at either edge does not pick
            // up the bold style.
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD), startIndex,
                endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.weightsOnboardingWeightTitle.text = spannableText
        }
    }

    companion object {
        private const val ONBOARDING_SEGMENT = "onboardingSegment"

        /**
         * Puts the segment in the arguments so it survives the fragment being recreated, and
         * `onCreate()` reads it back. The segment must be Serializable for `putSerializable`.
         */
        fun newInstance(onboardingSegment: WeightsOnboardingViewModel.OnboardingSegment) =
            WeightsOnboardingRecommendationsFragment()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable(ONBOARDING_SEGMENT, onboardingSegment)
                    }
                }
    }
}
