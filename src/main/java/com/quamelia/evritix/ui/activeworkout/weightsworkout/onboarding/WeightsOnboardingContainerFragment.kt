/*
 * Runs the weights onboarding flow as a modal. It places one child fragment at a time in a single
 * container: the intro video, an exercise recommendation screen, or the final screen. The view
 * model picks the segment through showSegment, and the fragment mirrors the same step on a row of
 * progress bars. Back, from the on-screen button or the system, pops the child back stack after
 * clearing the leaving segment's selection, or closes the modal when one entry is left. Skip
 * passes the current segment to the view model. The view is attached to the view model in onResume
 * and detached without clearing in onPause.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingContainerBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutView
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.errors.GenericErrorUtil

import javax.inject.Inject

class WeightsOnboardingContainerFragment : BaseFragment(), ModalView, StartWorkoutView {

    companion object {
        const val CONTENT_DATA = "contentData"

        /**
         * The content data is stored only when it is non-null, but a Bundle is always set, so
         * onCreate's arguments block runs and initData receives null when nothing was stored.
         */
        fun newInstance(contentData: JrnyContentData?) = WeightsOnboardingContainerFragment().also {
            it.arguments = Bundle().apply {
                if (contentData != null) {
                    putParcelable(CONTENT_DATA, contentData)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily from the injected factory, so injection must be done before the first access
     * in onCreate.
     */
    private val viewModel: WeightsOnboardingViewModel by viewModels { viewModelFactory }

    override var pendingStreamingEntertainmentSelection: EntertainmentSelection.StreamingEntertainment? = null

    override var pendingWorkoutFragment: ModalView? = null

    override fun blockPauseMusic() {
        // nothing to do
    }

    /**
     * Inflated without a parent; onCreateView returns its root as the fragment's view.
     */
    val binding: FragmentWeightsOnboardingContainerBinding by FragmentBindingDelegate { fragment ->
        FragmentWeightsOnboardingContainerBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Indexes:
     * 0: Video
     * 1-5: Exercises
     */
    private var progressBarsViews: List<ProgressBar> = emptyList()

    /**
     * The list order must match the segment ordinals, because updateProgressBarForSegment compares
     * each list index with segment.ordinal. Until onViewCreated calls this, the list is empty and
     * progress updates do nothing.
     */
    private fun configureProgressBars() {
        progressBarsViews = listOf(
            binding.videoProgressBar, binding.weightsProgressBar1, binding.weightsProgressBar2,
            binding.weightsProgressBar3, binding.weightsProgressBar4, binding.weightsProgressBar5,
        )
    }

    private fun configureVideoProgressBar(videoDuration: Long) {
        // Both max and progress go through toInt, so they stay in the same units as
        // playerPosition.
        binding.videoProgressBar.max = videoDuration.toInt()
    }

    /**
     * Hides the video progress bar and adds a start margin to [binding.weightsProgressBar1],
     * which becomes the first visible progress bar.
     */
    private fun configureForHiddenMotionTracking() {
        binding.videoProgressBar.hide(shouldRemove = false)

        val margins = resources.getDimensionPixelSize(
            R.dimen.weights_onboarding_progress_bar_margin_horizontal
        )
        (binding.weightsProgressBar1.layoutParams as? ConstraintLayout.LayoutParams)?.setMarginStart(margins)
        // The margin is changed on the existing layout params, so a new layout pass is requested
        // to apply it.
        binding.weightsProgressBar1.requestLayout()
    }

    private fun setClickListeners() {
        binding.weightsOnboardingBackButton.setOnClickListener {
            onBackPressed()
        }

        binding.weightsOnboardingSkipButton.setOnClickListener {
            onSkipPressed()
        }
    }

    /**
     * Does nothing if the container holds no WeightsOnboardingSegment or if its segment is null.
     */
    private fun onSkipPressed() {
        val fragment = childFragmentManager.findFragmentById(R.id.weights_onboarding_container)
            as? WeightsOnboardingSegment ?: return

        fragment.segment?.let {
            viewModel.skip(it)
        }
    }

    private fun onBackPressed() {
        // Video playback is stopped on every back press, whether the modal closes or a segment is
        // popped.
        viewModel.stopVideo()

        // backStackEntryCount is compared against 1 because the first segment stays on the child back stack.
        // Popping it would leave the container empty, so the modal is closed instead.
        if(childFragmentManager.backStackEntryCount <= 1) {
            // Only the first segment is on the back stack, so the onboarding is closed.
            forceHideSpinner()
            baseActivity?.closeFragmentModalContainer()
        } else {
            // The selection is cleared while the leaving segment is still the current fragment.
            // Running it after popBackStack() would clear the previous segment's input.
            clearInputForSegment()
            childFragmentManager.popBackStack()

            // This will display the previous segment.
            val fragment = childFragmentManager.findFragmentById(R.id.weights_onboarding_container)
                as? WeightsOnboardingSegment

            fragment?.segment?.let {
                updateProgressBarForSegment(it)
            }

            // showFinal hides the skip button, so it is shown again whenever the user goes back
            // from a later segment.
            binding.weightsOnboardingSkipButton.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back handling is enabled on the host activity as soon as the fragment is attached.
        baseActivity?.isBackEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            viewModel.initData(it.getParcelable<Parcelable>(CONTENT_DATA) as? JrnyContentData)
        }

        // Enabled from the start and registered with this fragment as lifecycle owner, so the
        // dispatcher sends system back here only while the fragment is started and drops the
        // callback when the fragment is destroyed.
        val backCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        baseActivity?.onBackPressedDispatcher?.addCallback(
            this, backCallback,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Ties the layout's data bindings to the view lifecycle, so they stop observing when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        viewModel.attachView(this, false)
    }

    override fun onMachineConnectionChanged() {
        // nothing to do
    }

    override fun onPause() {
        // clear = false keeps onboarding state when the fragment is only paused.
        // attachView in onResume reattaches it.
        viewModel.detachView(this, clear = false)
        super.onPause()
    }

    /**
     * The view model also acts as the error helper the base fragment uses.
     */
    override val genericErrorUtil: GenericErrorUtil get() = viewModel

    override fun reEnableStartButton() {
        // nothing to do
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before configureProgressBars. The video bar stays in the list and keeps receiving
        // updates while hidden.
        if (viewModel.hideMotionTracking) {
            configureForHiddenMotionTracking()
        }

        configureProgressBars()
        // Observers are bound to the view lifecycle, so they end with the view and do not deliver
        // into a destroyed binding.
        observeViewModel()
        setClickListeners()
    }

    private fun observeViewModel() {
        with(viewModel) {
            introVideoDuration.observe(viewLifecycleOwner) {
                configureVideoProgressBar(it)
            }

            playerPosition.observe(viewLifecycleOwner) {
                updateVideoProgressBar(it)
            }

            showSegment.observe(viewLifecycleOwner) {
                showSegment(it)
            }
        }
    }

    /**
     * VIDEO and THANK_YOU get their own fragments. Any other segment is treated as an exercise and
     * gets a recommendations fragment built from it. Every segment is added to the back stack, so
     * back walks through segments in reverse order.
     */
    private fun  showSegment(segment: WeightsOnboardingViewModel.OnboardingSegment) {
        when (segment) {
            WeightsOnboardingViewModel.OnboardingSegment.VIDEO -> {
                showVideo()
            }
            WeightsOnboardingViewModel.OnboardingSegment.THANK_YOU -> {
                showFinal()
            }
            else -> {
                showWeightsValuesExercise(segment)
            }
        }

        updateProgressBarForSegment(segment)
    }

    private fun showVideo() {
        displayChildFragment(
            containerId = R.id.weights_onboarding_container,
            fragment = WeightsOnboardingVideoFragment(),
            addToBackStack = true
        )
    }

    private fun showWeightsValuesExercise(segment: WeightsOnboardingViewModel.OnboardingSegment) {
        displayChildFragment(
            containerId = R.id.weights_onboarding_container,
            fragment = WeightsOnboardingRecommendationsFragment.newInstance(segment),
            addToBackStack = true
        )
    }

    private fun showFinal() {
        binding.weightsOnboardingSkipButton.hide(shouldRemove = true)

        displayChildFragment(
            containerId = R.id.weights_onboarding_container,
            fragment = WeightsOnboardingFinalFragment(),
            addToBackStack = true
        )
    }

    private fun updateVideoProgressBar(position: Long) {
        binding.videoProgressBar.progress = position.toInt()
    }

    private fun updateProgressBarForSegment(segment: WeightsOnboardingViewModel.OnboardingSegment) {
        // Example: a segment with ordinal 3 fills the bars at indexes 0 to 3 with animation and
        // resets indexes 4 and 5 to 0. VIDEO resets every bar, including the video bar, which is
        // then filled from playerPosition.
        val segmentIndex = segment.ordinal
        val isVideo = segment == WeightsOnboardingViewModel.OnboardingSegment.VIDEO
        progressBarsViews.forEachIndexed { index, progressBar ->
            if (isVideo || index > segmentIndex) {
                progressBar.progress = 0
            } else {
                // The second argument animates the fill up to each bar's max.
                progressBar.setProgress(progressBar.max, true)
            }
        }
    }

    private fun clearInputForSegment() {
        // The selection is cleared by the current segment's exercise. Nothing happens if the
        // container holds no segment or its segment is null.
        val fragment = childFragmentManager.findFragmentById(R.id.weights_onboarding_container)
            as? WeightsOnboardingSegment ?: return

        fragment.segment?.let {
            viewModel.clearSelection(it.exercise)
        }
    }

    /**
     * Exposes the hosting BaseActivity, which is null while the fragment is detached.
     */
    override val fromActivity: BaseActivity? get() = baseActivity
}
