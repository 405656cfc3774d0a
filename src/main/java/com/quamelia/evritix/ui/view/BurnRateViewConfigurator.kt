/*
 * Animates a burn-rate target band along a tachometer track by moving the min and max marks inside
 * a ConstraintLayout. Each emission observed in subscribe drives two independent animations over
 * the same duration: a color blend on the zone (or target view) and a per-frame interpolation of
 * both mark positions. Each position frame turns interpolated burn rates into horizontal biases,
 * applies them through a ConstraintSet, then re-clips the zone to the target's visible rect after
 * the next layout. Position animators are kept in an AnimationRegistry that destroy disposes, so
 * destroy belongs at the end of the owner's lifecycle.
 */
package com.quamelia.evritix.ui.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.View

import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.metrics.BurnRateMetricParamsProvider
import com.quamelia.evritix.ui.view.components.BurnRateTargetZoneView
import com.quamelia.evritix.util.AnimationRegistry
import com.quamelia.evritix.util.TachometerUtil

/**
 * The inverse flag mirrors the track so higher burn rates sit further left; burnRateZone is
 * optional, and without it colors go to burnRateTarget's background.
 */
class BurnRateViewConfigurator(
    private val context: Context,
    private val targetContainer: ConstraintLayout,
    private val burnRateTarget: View,
    private val burnRateRootView: View,
    private val burnRateMin: View,
    private val burnRateMax: View,
    private val burnRateZone: BurnRateTargetZoneView? = null,
    private val inverse: Boolean = false
) {
    companion object {
        /**
         * Shared by the color and position animations so both finish together.
         */
        const val ANIMATION_DURATION_MS = 750L
    }


    /**
     * Holds only the position animators; the color animators are started without being registered.
     */
    private val animationRegistry = AnimationRegistry()

    //Ensures that animation doesn't drop from positive to negative values
    private fun getAnimatedValue(prevRawValue: Float, newRawValue: Float, coef: Float): Float {
        // Both ends are clamped at zero before interpolating, e.g. prev -5 and new 10 at coef 0.5
        // give 0 + (10 - 0) * 0.5 = 5.
        val prev = prevRawValue.coerceAtLeast(0f)
        return prev + (newRawValue.coerceAtLeast(0f) - prev) * coef
    }

    /**
     * Color arguments are resource ids resolved through the context before blending, so callers
     * pass R.color values, not ARGB ints.
     */
    private fun getEvaluatedColor(animatedFraction: Float, prevIntervalColor: Int, currentColor: Int) =
        ArgbEvaluator().evaluate(
            animatedFraction,
            ContextCompat.getColor(context, prevIntervalColor),
            ContextCompat.getColor(context, currentColor)
        ) as Int

    /**
     * A null tachometer version falls back to INTERMEDIATE; with inverse set the bias is mirrored,
     * so 0.3 becomes 0.7.
     */
    private fun getVideoTachBias(burnRate: Float, tachometerVersion: TachometerVersion?): Float =
        TachometerUtil.getVideoTachBias(burnRate, tachometerVersion ?: TachometerVersion.INTERMEDIATE)
            .let { if (inverse) 1f - it else it }

    private fun updateTargetBurnRateColor(
        isCooldown: Boolean,
        currentColor: Int,
        prevIntervalColor: Int
    ) {
        // Cooldown switches straight to light blue with no transition from the previous interval
        // color.
        if (isCooldown) {
            burnRateZone?.setColorRes(R.color.light_blue_two)
                ?: burnRateTarget.setBackgroundColor(ContextCompat.getColor(context, R.color.light_blue_two))
        } else {
            // Only animatedFraction is read in the listener, so the 0..100 int range only supplies
            // the timing.
            ValueAnimator.ofInt(0, 100).apply {
                duration = ANIMATION_DURATION_MS
                addUpdateListener { animator ->
                    getEvaluatedColor(
                        animator.animatedFraction, prevIntervalColor, currentColor
                    ).let {
                        burnRateZone?.setColor(it)
                            ?: burnRateTarget.setBackgroundColor(it)
                    }
                }
            }.start()
        }
    }

    private fun updateTargetBurnRatePositionAndSize(
        prevBurnRateTargetMin: Float,
        targetBurnRateMin: Float,
        prevBurnRateTargetMax: Float,
        targetBurnRateMax: Float,
        tachometerVersion: TachometerVersion?
    ) {
        // Each frame interpolates both bounds from their previous to their target value with the
        // same coefficient, so the band moves and resizes together.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION_MS
            addUpdateListener { animation ->

                //Animation [0 .. 1] where 1 shows the final animation state
                val coef = animation.animatedValue as Float
                updateTargetBurnRatePositionAndSize(
                    getVideoTachBias(getAnimatedValue(prevBurnRateTargetMin, targetBurnRateMin, coef), tachometerVersion),
                    getVideoTachBias(getAnimatedValue(prevBurnRateTargetMax, targetBurnRateMax, coef), tachometerVersion)
                )
            }
        }.also {
            // Registered after starting so destroy can dispose it if the owner goes away
            // mid-animation.
            it.start()
            animationRegistry.add(it)
        }
    }

    fun destroy() {
        animationRegistry.dispose()
    }

    /**
     * Every new interval emission restarts both animations from the emitted prev values, not from
     * wherever a running animation currently is.
     */
    fun subscribe(lifecycleOwner: LifecycleOwner, data: BurnRateMetricParamsProvider) {
        val burnRareIntervalData = data.burnRareIntervalData
        burnRareIntervalData.observe(lifecycleOwner) { intervalData ->
            updateTargetBurnRateColor(
                intervalData.intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN,
                intervalData.intervalColor,
                intervalData.prevIntervalColor
            )

            updateTargetBurnRatePositionAndSize(
                intervalData.prevBurnRateTargetMin,
                intervalData.targetBurnRateMin,
                intervalData.prevBurnRateTargetMax,
                intervalData.targetBurnRateMax,
                data.defaultTachVersion
            )
        }
    }

    /**
     * Called once per animation frame, so each frame clones the current constraints, rewrites only
     * the two biases and reapplies them.
     */
    private fun updateTargetBurnRatePositionAndSize(biasMin: Float, biasMax: Float) {
        ConstraintSet().let { constraintSet ->
            constraintSet.clone(targetContainer)

            // If the marks are inverted, then increasing the bias for the min mark, moves the mark to the right
            val (minBias, maxBias) =
            if (inverse) burnRateMax to burnRateMin else burnRateMin to burnRateMax
            constraintSet.setHorizontalBias(minBias.id, biasMin)
            constraintSet.setHorizontalBias(maxBias.id, biasMax)
            constraintSet.applyTo(targetContainer)
        }

        // The visible rect is only valid after layout, so a one-shot listener reads it once the
        // new biases have been laid out.
        burnRateTarget.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removed first so each frame's listener fires once instead of piling up across
                // frames.
                view.removeOnLayoutChangeListener(this)
                //Calculate the visible rect that might be clipped
                Rect().let {
                    view.getGlobalVisibleRect(it)
                    // Clips the zone to the on-screen part of the target, which may be partly
                    // outside its parent.
                    burnRateZone?.setClipRect(it)
                }
            }
        })
    }
}
