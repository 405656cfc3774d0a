/*
 * Plays the weights onboarding intro video and keeps its overlay and spinner in step with the
 * player. The view model is shared with the parent fragment. Once the view exists, the fragment
 * starts observing player state and then passes the player view to the view model. Playing hides
 * the spinner and fades out the pause overlay, paused shows the overlay at once, buffering shows a
 * transparent spinner, and reaching the end asks the view model to skip this segment. Tapping the
 * overlay pauses the video, and tapping the play button toggles playback.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.quamelia.evritix.data.enums.Theme
import com.quamelia.evritix.databinding.FragmentWeightsOnboardingVideoBinding
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases.PlayerState
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

class WeightsOnboardingVideoFragment : BaseFragment(), WeightsOnboardingSegment {
    companion object {
        private const val DEFAULT_ANIMATION_DURATION = 100L
    }

    val binding: FragmentWeightsOnboardingVideoBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentWeightsOnboardingVideoBinding.inflate(fragment.layoutInflater)
    }

    // Shared with the parent onboarding fragment
    private val viewModel: WeightsOnboardingViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Holds the latest fade-out so it can be stopped when a pause arrives or the view is
     * destroyed; it stays null until the first fade starts.
     */
    private var pauseOverlayAnimator: AnimatorSet? = null

    override val segment = WeightsOnboardingViewModel.OnboardingSegment.VIDEO

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Unbinds the player so it no longer refers to the view being destroyed.
        binding.weightsOnboardingVideoPlayerView.player = null
        pauseOverlayAnimator?.let {
            // end() jumps a running fade to its final values, so it does not stop with the overlay
            // half faded.
            it.end()
        }
        pauseOverlayAnimator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setClickListeners()
        // This runs on every view creation, so the player is bound again to each recreated view.
        viewModel.configureIntroVideo(binding.weightsOnboardingVideoPlayerView, isPhoneLayout())
    }

    private fun observeViewModel() {
        viewModel.playerState.observe(viewLifecycleOwner, Observer { state: PlayerState ->
            handlePlayerStateChange(state)
        })
    }

    private fun handlePlayerStateChange(playerState: PlayerState) {
        when (playerState) {
            PlayerState.PLAYING -> onVideoResumed()
            PlayerState.PAUSED -> showPauseOverlay()
            PlayerState.BUFFERING -> showSpinner(Theme.TRANSPARENT)
            // When the video finishes, onboarding moves past this segment through the shared view
            // model.
            PlayerState.ENDED -> viewModel.skip(segment)
            else -> forceHideSpinner()
        }
    }

    private fun onVideoResumed() {
        forceHideSpinner()
        hidePauseOverlay()
    }

    private fun showPauseOverlay() {
        // Cancelling stops a running fade from pulling the alpha back down after the two
        // assignments below set both views fully visible.
        pauseOverlayAnimator?.cancel()
        binding.weightsOnboardingVideoPauseOverlay.alpha = 1.0f
        binding.weightsOnboardingVideoPausePlayButton.alpha = 1.0f
    }

    private fun hidePauseOverlay(duration: Long = DEFAULT_ANIMATION_DURATION) {
        // Each call replaces the stored set, and both views fade from their current alpha to 0
        // together, by default over 100 ms.
        pauseOverlayAnimator = AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(binding.weightsOnboardingVideoPauseOverlay, "alpha", 0.0f),
                    ObjectAnimator.ofFloat(binding.weightsOnboardingVideoPausePlayButton, "alpha", 0.0f)
            )
            setDuration(duration)
            start()
        }
    }

    private fun setClickListeners() {
        binding.weightsOnboardingVideoPauseOverlay.setOnClickListener { viewModel.pauseVideo() }
        binding.weightsOnboardingVideoPausePlayButton.setOnClickListener { viewModel.togglePlayState() }
    }
}
