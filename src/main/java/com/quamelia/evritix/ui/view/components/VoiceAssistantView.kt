/*
 * Shows a Lottie animation that follows text-to-speech playback. onPlayStateChanged moves the view
 * between a sleeping and a speaking state, and each move picks an animation, loads it
 * asynchronously and plays it in the inflated Lottie view. The disabled flag overrides this with
 * its own animation but still tracks the state, so turning it off replays the animation for the
 * latest state.
 */
package com.quamelia.evritix.ui.view.components

import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.disposables.Disposable

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.data.enums.VoiceAssistantAnimation
import com.quamelia.evritix.databinding.ViewVoiceAssistantBinding
import com.quamelia.evritix.util.binding.inflater

import kotlin.LazyThreadSafetyMode

import timber.log.Timber

class VoiceAssistantView(context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs) {

    private var animationDelayDisposable: Disposable? = null
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ViewVoiceAssistantBinding.inflate(this.inflater, this, true)
    }
    /**
     * Starts SLEEPING, so the first move into sleep plays IDLE, not BACK_TO_IDLE.
     */
    private var currentState: VoiceAssistantViewState = VoiceAssistantViewState.SLEEPING
    var disabled: Boolean = false
        set(value) {
            field = value
            // True plays the DISABLED animation. False replays the animation for currentState.
            VoiceAssistantAnimation.DISABLED.let { animation ->
                if (value) {
                    playAnimation(animation.resId, animation.repeat)
                } else {
                    onStateChanged(currentState)
                }
            }
        }

    /**
     * Reading the attribute goes through the setter, so a view built from XML already plays either
     * DISABLED or, from SLEEPING, IDLE.
     */
    init {
        attrs?.let {
            val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceAssistantView)
            disabled = attributeArray.getBoolean(R.styleable.VoiceAssistantView_disabled, disabled)
            attributeArray.recycle()
        }
    }

    private fun animateStateChange(state: VoiceAssistantViewState) {
        if (!disabled) {
            getAnimationForState(state).let { animation ->
                playAnimation(animation.resId, animation.repeat)
            }
        }
        // Updated even while disabled, so re-enabling restores the latest state. It must come
        // after the animation choice, which compares against the previous state.
        currentState = state
    }

    /**
     * Picks the animation for entering [nextState]; going back to sleep from another state
     * plays the back-to-idle transition.
     */
    private fun getAnimationForState(nextState: VoiceAssistantViewState?): VoiceAssistantAnimation =
            when (nextState) {
                VoiceAssistantViewState.SPEAKING -> VoiceAssistantAnimation.SPEAKING
                // currentState still holds the previous state here: SPEAKING to SLEEPING picks
                // BACK_TO_IDLE, and SLEEPING to SLEEPING picks IDLE.
                VoiceAssistantViewState.SLEEPING -> if (currentState == nextState) {
                    VoiceAssistantAnimation.IDLE
                } else {
                    VoiceAssistantAnimation.BACK_TO_IDLE
                }
                else -> VoiceAssistantAnimation.IDLE
            }

    private fun onStateChanged(state: VoiceAssistantViewState) {
        animationDelayDisposable?.dispose()
        animateStateChange(state)
    }

    private fun onTextToSpeechStarted() {
        // A repeated STARTED while already speaking is ignored, so the speaking animation is not
        // restarted.
        if (currentState == VoiceAssistantViewState.SLEEPING) {
            animateStateChange(VoiceAssistantViewState.SPEAKING)
        }
    }

    /**
     * The composition loads asynchronously and is applied in the listener; a load failure is only
     * logged.
     */
    private fun playAnimation(lottieResId: Int, repeat: Boolean) {
        LottieCompositionFactory.fromRawRes(context, lottieResId).addListener { lottieComposition ->
            binding.voiceAssistantLottie.apply {
                // INFINITE loops the animation; 0 plays it once with no repeats.
                repeatCount = if (repeat) {
                    ValueAnimator.INFINITE
                } else {
                    0
                }
                setComposition(lottieComposition)
                playAnimation()
            }
        }.addFailureListener {
            Timber.e(it, it.localizedMessage)
        }
    }

    override fun onDetachedFromWindow() {
        animationDelayDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    fun onPlayStateChanged(playState: TtsState) {
        when (playState) {
            // Every playback state other than STARTED sends the view to sleep.
            TtsState.STARTED -> onTextToSpeechStarted()
            else -> animateStateChange(VoiceAssistantViewState.SLEEPING)
        }
    }

    fun setLottieAnimationHeight(heightPx: Int) {
        binding.voiceAssistantLottie.layoutParams.height = heightPx
    }

    private enum class VoiceAssistantViewState {
        SLEEPING, SPEAKING
    }
}
