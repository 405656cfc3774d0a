/*
 * Draws a voice visual inside a caller's RelativeLayout: five static circles with pulsing rings
 * over them, plus a Lottie view that plays intro, workout or randomly chosen waiting clips.
 * configureHal sets the ring limits, assigns halContainer, whose setter inflates the views, and
 * then binds spacing and margins, so it is the call that makes halBinding usable.
 * onWaveformAvailable keeps avgAmplitude as a level mapped onto 0 to 1; while isRunning holds,
 * runPulseLoop reads it on a Handler timer to choose a ring by weighted chance and to size each
 * pulse. tearDown ends that loop, and stopRandomPulsingAnimation ends the mock pulsing started by
 * playRandomPulsingAnimation.
 */
package com.quamelia.evritix.ui.view.components

import android.view.View
import android.view.ViewGroup
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.quamelia.evritix.R
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.databinding.HalCirclesBinding
import com.quamelia.evritix.extensions.random
import com.quamelia.evritix.util.AnimationCompleteListener
import com.quamelia.evritix.util.RandomCollection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The view's layoutParams must be MarginLayoutParams or the cast throws; the float is rounded to
 * whole pixels, e.g. 12.5 becomes 13, and the params are set back so the change is laid out.
 */
fun setEndMargin(view: View, endMargin: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.leftMargin,
        params.topMargin,
        Math.round(endMargin),
        params.bottomMargin
    )
    view.layoutParams = params
}

/**
 * Same as setEndMargin but for the left margin.
 */
fun setStartMargin(view: View, startMargin: Float) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        Math.round(startMargin),
        params.topMargin,
        params.rightMargin,
        params.bottomMargin
    )
    view.layoutParams = params
}

class Hal(context: Context, private val halListener: HalListener) :
    AudioPlaybackManager.WaveformListener {
    var avgAmplitude = 0.0F
    val context = context
    /**
     * Assigning drops every child of the previous container and, for a non-null value, inflates a
     * fresh layout into the new one; null only clears.
     */
    var halContainer: WeakReference<RelativeLayout>? = null
        set(value) {
            field?.get()?.removeAllViews()
            field = value
            if (value != null) {
                initHalView()
            }
        }
    var isRunning = false
    var showVisual: Boolean = false
    private var animationsLoaded: Boolean = false
    private lateinit var halBinding: HalCirclesBinding
    private var maxRingSize = 0
    /**
     * Half of hal_circle_size, the value each pulse's size animation starts from.
     */
    private var minRingSize: Int = context.resources.getDimension(R.dimen.hal_circle_size).toInt() / 2
    private var newAmpMin = 0.0
    /**
     * Each alpha update multiplies the fading factor by a value taken from this range.
     */
    private val maxRingAlphaRange: IntRange = 128 .. 179
    /**
     * Pulse durations and the delays between loop passes are taken with random() from these
     * ranges, in milliseconds.
     */
    private val pulseAnimationDurationRange: IntRange = 500 .. 1000
    private val pulseFrequencyRange: IntRange = 100 .. 300

    // How much amplitude we consider to be low vs. high volume when pulsing
    private val noPulsePoint = 0.44F
    /**
     * At or below noPulsePoint no ring pulses; above it up to this point the low-volume weights
     * apply, and above this point the high-volume weights.
     */
    private val lowVolumeTippingPoint = 0.50F

    // Weighted chances of pulsing each ring at low and at high volume
    private val lowVolumeIndices = RandomCollection<Int>()
        .add(weight = 40.0, value = 2)
        .add(weight = 25.0, value = 1)
        .add(weight = 25.0, value = 3)

    /**
     * Indices are positions in staticCircles; only high volume can reach the first and last
     * circles, 0 and 4.
     */
    private val highVolumeIndices = RandomCollection<Int>()
        .add(weight = 30.0, value = 2)
        .add(weight = 20.0, value = 1)
        .add(weight = 20.0, value = 3)
        .add(weight = 10.0, value = 0)
        .add(weight = 10.0, value = 4)

    // Assumptions about the range of the amplitude returned from the audio playback manager
    // (used when converting to a new range).
    private var ampMin = -128.0
    /**
     * onWaveformAvailable maps the byte average from this range onto newAmpMin..newAmpMax: an
     * average of 0 gives (0 + 128) * 1 / 256 = 0.5, and 64 gives 0.75.
     */
    private var ampMax =  128.0
    private var newAmpMax = 1.0

    // Used to execute the repeated pulse loop
    private val runLoopHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

    /**
     * Filled in initHalView with the five reference circles, so ring indices must lie from 0 to 4.
     */
    private var staticCircles: List<View> =  listOf()

    // Container for all lottie waiting animations
    private val waitingAnimations = arrayListOf<LottieComposition>()

    // Track disposable for random animation
    private val randomAnimationDisposable: CompositeDisposable = CompositeDisposable()

    // Root layout of the inflated Hal views
    private var weakHalLayout: WeakReference<ConstraintLayout>? = null

    /**
     * Used only by playRandomPulsingAnimation; the index list leaves out circle 0.
     */
    private val mockIndexList: ArrayList<Int> = arrayListOf(1, 2, 3, 4)
    private val mockAmplitudeList: ArrayList<Float> = arrayListOf(0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f)

    /**
     * Loading is asynchronous, so a composition joins waitingAnimations only once it has finished
     * loading; failures are only logged.
     */
    private fun addToWaitingAnimationsFromRawRes(@RawRes resId: Int) {
        LottieCompositionFactory.fromRawRes(context, resId)
            .addListener { composition -> waitingAnimations.add(composition) }
            .addFailureListener { throwable -> Timber.e(throwable, throwable.localizedMessage) }
    }

    /**
     * The new ring starts at twice minRingSize across and is constrained on all four sides to the
     * static circle at index, which centers it there; the set is cloned after addView so it
     * includes the new view.
     */
    private fun createRingView(containerView: ConstraintLayout, index: Int): PulseCircle {
        val referenceView = staticCircles[index]

        // Create and initialize new PulseCircle
        val pulseCircle = PulseCircle(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(minRingSize * 2, minRingSize * 2)
        }

        containerView.addView(pulseCircle)

        ConstraintSet().apply {
            clone(containerView)
            connect(pulseCircle.id, ConstraintSet.START, referenceView.id, ConstraintSet.START)
            connect(pulseCircle.id, ConstraintSet.END, referenceView.id, ConstraintSet.END)
            connect(pulseCircle.id, ConstraintSet.TOP, referenceView.id, ConstraintSet.TOP)
            connect(pulseCircle.id, ConstraintSet.BOTTOM, referenceView.id, ConstraintSet.BOTTOM)
        }.applyTo(containerView)

        return pulseCircle
    }

    private fun getCirclesViewWeakLayoutRef() = weakHalLayout?.get()?.findViewById<ConstraintLayout>(R.id.static_circles)

    private fun getLottieViewFromWeakLayoutRef() = weakHalLayout?.get()?.findViewById<LottieAnimationView>(R.id.lottie)

    /**
     * Ring 2 uses the full amplitude, rings 1 and 3 use 0.9 of it and rings 0 and 4 use 0.7.
     * Example: avgAmplitude 0.5 falls in the middle band and becomes 0.4 + 0.1 * 0.4 / 0.2 = 0.6;
     * with maxRingSize 100 that gives 60 for ring 2 and 42 for ring 0.
     */
    private fun getRingSize(index: Int): Double {
        val ringAmp = when (index) {
            0 -> 0.7F
            1, 3 -> 0.9F
            2 -> 1.0F
            4 -> 0.7F
            else -> 1.0F
        }
        // Stretch the middle of the amplitude range before scaling by the ring's factor
        var translatedAmp = avgAmplitude.toDouble()
        translatedAmp = when {
            avgAmplitude < 0.4 -> translateValueToNewRange(translatedAmp, 0.0..0.4, 0.0..0.4)
            (0.4 <= avgAmplitude) && (avgAmplitude <= 0.6) -> translateValueToNewRange(translatedAmp, 0.4..0.6, 0.4..0.8)
            avgAmplitude > 0.6 -> translateValueToNewRange(translatedAmp, 0.6..1.0, 0.8..1.0)
            else -> translatedAmp
        }
        return (translatedAmp * maxRingSize * ringAmp)
    }

    @SuppressLint("ServiceCast")
    private fun initHalView() {
        preloadLottieAnimations()

        animationsLoaded = true

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        halBinding = HalCirclesBinding.inflate(layoutInflater, halContainer?.get(), false)
        weakHalLayout = WeakReference(halBinding.root as ConstraintLayout)
        halContainer?.get()?.addView(weakHalLayout?.get())

        getCirclesViewWeakLayoutRef()?.apply {
            staticCircles = listOf(
                findViewById(R.id.circle_1),
                findViewById(R.id.circle_2),
                findViewById(R.id.circle_3),
                findViewById(R.id.circle_4),
                findViewById(R.id.circle_5)
            )
        }

        getLottieViewFromWeakLayoutRef()?.let {
            it.removeAllAnimatorListeners()
            val weakReference = WeakReference(halListener)
            it.addAnimatorListener(AnimationCompleteListener{
                weakReference.get()?.onAnimationComplete()
            })
        }
    }

    private fun playAnimation(animation: LottieComposition) {
        getLottieViewFromWeakLayoutRef()?.let { lottie ->
            // Set and play the composition on the UI thread
            ThreadUtils.runOnUiThread {
                lottie.setComposition(animation)
                lottie.playAnimation()
            }
        } ?: Timber.d("Error playing intro animation: weakHalLayout was null")
    }

    private fun preloadLottieAnimations() {
        addToWaitingAnimationsFromRawRes(R.raw.hal_waiting_1)
        addToWaitingAnimationsFromRawRes(R.raw.hal_waiting_2)
        addToWaitingAnimationsFromRawRes(R.raw.hal_waiting_3)
        addToWaitingAnimationsFromRawRes(R.raw.hal_waiting_4)
        addToWaitingAnimationsFromRawRes(R.raw.hal_waiting_5)
        addToWaitingAnimationsFromRawRes(R.raw.hal_waiting_6)
        addToWaitingAnimationsFromRawRes(R.raw.hal_waiting_7)
    }

    private fun runPulseLoop() {
        // This checks the reference field, which is set once initHalView has run, not whether the
        // layout is still alive; the calls below tolerate a cleared reference.
        if (weakHalLayout == null) {
            Timber.d("Hal layout was null")
            return
        }

        if (!isRunning) {
            Timber.d("Ending Hal animation")
            // Clearing the handler also drops any pass already posted, so a single false flag ends
            // the loop.
            runLoopHandler.removeCallbacksAndMessages(null)
            return
        }

        if (avgAmplitude > noPulsePoint) {
            val indices = if (avgAmplitude > lowVolumeTippingPoint) highVolumeIndices else lowVolumeIndices
            startPulse(indices.nextUnique())
        }

        // Each pass reschedules itself on the same handler after a delay from pulseFrequencyRange,
        // so the loop lasts until isRunning becomes false or tearDown clears the handler.
        runLoopHandler.postDelayed({
            runPulseLoop()
        }, pulseFrequencyRange.random().toLong())
    }

    private fun setCircleSpacing(circleSpacing: Float) = halBinding.setCircleSpacing(circleSpacing)

    private fun setLottieMargin(lottieMargin: Float) = halBinding.setLottieMargin(lottieMargin)

    // Grows and fades a new ring over the static circle at [index], removing it when the size animation ends
    @SuppressLint("Recycle")
    private fun startPulse(index: Int) {
        getCirclesViewWeakLayoutRef()?.let { containerView ->
            // Create a view from the index
            val pulseCircleView = createRingView(containerView, index)

            // The pulse grows from minRingSize to a size computed from avgAmplitude as it stands
            // when the pulse starts.
            val sizeAnimator = ValueAnimator.ofInt(minRingSize, getRingSize(index).toInt())
            val alphaAnimator = ValueAnimator.ofFloat(1f, 0f)
            sizeAnimator.interpolator = DecelerateInterpolator()
            alphaAnimator.interpolator = AccelerateInterpolator()

            sizeAnimator.addUpdateListener { animation ->
                pulseCircleView.updateRadius(animation?.animatedValue as Int)
            }

            alphaAnimator.addUpdateListener { animation ->
                val alpha = animation?.animatedValue as Float
                // A new value is taken from maxRingAlphaRange on every update, so the ring's
                // opacity varies while it fades.
                pulseCircleView.updateAlpha((alpha * maxRingAlphaRange.random()).toInt())
            }

            val weakContainer = WeakReference(containerView)
            sizeAnimator.addListener(AnimationCompleteListener {
                // Only the size animator removes the ring; both animators start together with one
                // duration, so the fade ends at the same time.
                weakContainer.get()?.removeView(pulseCircleView)
            })

            val duration = pulseAnimationDurationRange.random().toLong()
            sizeAnimator.duration = duration
            alphaAnimator.duration = duration

            // Start animation
            sizeAnimator.start()
            alphaAnimator.start()
        }
    }

    /**
     * Linearly maps a value from one range to another; a value equal to the start of the old range maps to 0.
     *
     * @param value - The value you want translated to the new range (amp)
     * @param oldRange - The range you're interested in translating from (values inclusive between min and max)
     * @param newRange - The range endpoints you want translating to (values inclusive between min and max)
     */
    private fun translateValueToNewRange(value: Double, oldRange: ClosedFloatingPointRange<Double>, newRange: ClosedFloatingPointRange<Double>): Double {
        // Apart from the start case the mapping is not clamped, so values outside oldRange land
        // outside newRange. Example: 0.5 mapped from 0.4..0.6 to 0.4..0.8 gives (0.1 * 0.4 / 0.2)
        // + 0.4 = 0.6.
        if (value == oldRange.start) return 0.0

        val oldSpan = oldRange.endInclusive - oldRange.start
        val newSpan = newRange.endInclusive - newRange.start

        return ((value - oldRange.start) * newSpan / oldSpan) + newRange.start
    }

    /**
     * False when the layout or its Lottie view is gone.
     */
    val isAnimating: Boolean
        get() = getLottieViewFromWeakLayoutRef()?.isAnimating ?: false


    fun configureHal(halContainer: RelativeLayout?, halPosition: HalPosition) {
        val halHeight = when (halPosition) {
            HalPosition.APPBAR -> R.dimen.app_bar_hal_height
            HalPosition.TACH -> R.dimen.large_hal_height
            HalPosition.WELCOME -> R.dimen.welcome_hal_height
        }
        val halCircleSpacing = when (halPosition) {
            HalPosition.APPBAR -> R.dimen.app_bar_hal_circle_spacing
            HalPosition.TACH -> R.dimen.large_hal_circle_spacing
            HalPosition.WELCOME -> R.dimen.welcome_hal_circle_spacing
        }

        // How large each pulse circle can be
        maxRingSize = context.resources.getDimension(halHeight).toInt() / 2
        // A null container keeps the current one; halBinding is lateinit and set only by
        // initHalView, so if no container was ever given the binding calls below throw.
        halContainer?.let { this.halContainer = WeakReference(it) }
        setCircleSpacing(context.resources.getDimension(halCircleSpacing))
        // Only WELCOME sets a Lottie margin; other positions keep whatever margin the binding
        // already has.
        if (halPosition == HalPosition.WELCOME) {
            setLottieMargin(context.resources.getDimension(R.dimen.welcome_hal_horizontal_margin))
        }
        // invalidateAll makes the binding re-evaluate its expressions with the new spacing and
        // margin.
        halBinding.invalidateAll()
    }
    override fun onWaveformAvailable(bytes: ByteArray) {
        // For an empty array average() is NaN, so avgAmplitude becomes NaN and no pulse starts
        // until the next waveform.
        avgAmplitude = translateValueToNewRange(bytes.average(), ampMin..ampMax, newAmpMin..newAmpMax).toFloat()
    }

    fun playIntroAnimation() {
        LottieCompositionFactory.fromRawRes(context, R.raw.hal_intro)
            .addListener { composition -> playAnimation(composition) }
            .addFailureListener { exception -> Timber.e(exception, exception.localizedMessage) }
    }

    // Pulses random rings at a fixed interval using mock amplitudes
    fun playRandomPulsingAnimation() {
        // The amplitude is picked once per call, so every pulse of one run targets the same size;
        // the 200 ms ticks are delivered on the main thread.
        avgAmplitude = mockAmplitudeList.randomOrNull() ?: 0.3f
        // Each call adds another subscription; tearDown leaves them running, and only
        // stopRandomPulsingAnimation clears them.
        Observable.interval(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    startPulse(mockIndexList.randomOrNull() ?: 2)
                }
            ).addTo(randomAnimationDisposable)
    }

    fun playWaitingAnimation() {
        if (waitingAnimations.isNotEmpty()) {
            // Nothing plays while no waiting composition has finished loading.
            playAnimation(waitingAnimations[(0 until waitingAnimations.size).random()])
        }
    }

    fun playWorkoutAnimation() {
        LottieCompositionFactory.fromRawRes(context, R.raw.hal_workout)
            .addListener { composition -> playAnimation(composition) }
            .addFailureListener { exception -> Timber.e(exception, exception.localizedMessage) }
    }

    // Set showVisual = false beforehand if you don't want to show the visual
    fun startHalVoiceAnimation() {
        // isRunning is set even when the visual is off or there is no container; the loop then
        // does not start, and later calls do nothing until tearDown resets the flag.
        if (!isRunning) {
            isRunning = true

            if (showVisual && halContainer != null) {
                Timber.d("Beginning Hal animation")
                runPulseLoop()
            }
        }
    }

    fun stopRandomPulsingAnimation() = randomAnimationDisposable.clear()

    fun tearDown() {
        isRunning = false
        runLoopHandler.removeCallbacksAndMessages(null)
    }
}
