/*
 * View animation helpers built on three Android systems: ViewPropertyAnimator for alpha fades,
 * ValueAnimator for layout-parameter changes, and TranslateAnimation for movement. Most helpers
 * start their animation immediately and return it, so callers can chain handleIn to register it
 * with an AnimationRegistry for bulk cancellation. animateResize and animateTopMarginChange share
 * animateLayoutChange, which maps progress to an integer and writes the layout params back on
 * every frame.
 */
package com.quamelia.evritix.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.quamelia.evritix.R

fun View.animateAlpha(
    from: Float?,
    to: Float,
    durationMs: Long,
    delayMs: Long = 0,
    onEnd: (() -> Unit)? = null
): ViewPropertyAnimator {
    // A null from keeps the current alpha, so the fade starts from wherever the view is now.
    from?.also {
        alpha = it
    }
    return animate().apply {
        alpha(to)
        duration = durationMs
        startDelay = delayMs
        // animate() returns the view's shared animator, so this setListener replaces any listener
        // set by an earlier call on the same view.
        setListener(
            object : AnimatorListenerAdapter() {
                private var onEndCallback: (() -> Unit)?

                init {
                    onEndCallback = onEnd
                }

                // The callback is dropped after the first end so it runs at most once.
                override fun onAnimationEnd(animation: Animator) {
                    onEndCallback?.invoke()
                    onEndCallback = null
                }
            })
        start()
    }
}

fun startAnimationOnMaxMetricsSelected(
    startColorId: Int,
    endColorId: Int,
    tab: LinearLayout,
    context: Context
) {
    // Colors are resolved once; the listener tints the icon and title with startColor while
    // shaking and switches them to endColor at the end.
    val startColor = ContextCompat.getColor(context, startColorId)
    val endColor = ContextCompat.getColor(context, endColorId)

    val animation = AnimationUtils.loadAnimation(context, R.anim.shake_animation)
    // Each lookup is assigned to a non-null type, so a tab missing any of these ids throws here.
    val animatedView: LinearLayout = tab.findViewById(R.id.metric_tab)
    val animatedTitle: TextView = tab.findViewById(R.id.metric_tab_title)
    val animatedIcon: ImageView = tab.findViewById(R.id.metric_tab_icon)

    animatedView.startAnimation(animation)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(arg0: Animation) {}
        override fun onAnimationStart(arg0: Animation) {
            animatedIcon.setColorFilter(startColor)
            animatedTitle.setTextColor(startColor)
        }

        override fun onAnimationEnd(arg0: Animation) {
            animatedIcon.setColorFilter(endColor)
            animatedTitle.setTextColor(endColor)
        }
    })
}

fun View.animateLayoutChange(
    from: Int,
    to: Int,
    durationMs: Long,
    delayMs: Long = 0,
    onEnd: (() -> Unit)? = null,
    updateParamsAction: (
        animatedFraction: Float,
        animatedValue: Int,
        layoutParams: ViewGroup.LayoutParams
    ) -> ViewGroup.LayoutParams,
): ValueAnimator {
    // With from 100 and to 40 the difference is -60, so a fraction of 0.5 gives 100 + -30 = 70.
    val fromToDifference = to - from
    // Animating 0 to 1 and reading animatedFraction lets the interpolator shape progress while
    // from and to stay integers.
    return ValueAnimator.ofFloat(0f, 1f).also { animator ->
        animator.duration = durationMs
        animator.startDelay = delayMs
        animator.addUpdateListener {
            val animatedFraction = it.animatedFraction
            // toInt later truncates toward zero, so 70.9 is applied as 70.
            val animatedValue = from + (fromToDifference * animatedFraction)
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // new layout on each frame.
            layoutParams = updateParamsAction(
                animatedFraction,
                animatedValue.toInt(),
                layoutParams
            )
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            // onEnd also runs after a cancel, because Animator reports an end after cancelling.
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }
        })
        animator.start()
    }
}

fun View.animateResize(
    from: Int,
    to: Int,
    durationMs: Long,
    delayMs: Long = 0,
    onEnd: (() -> Unit)? = null
): ValueAnimator {
    return animateLayoutChange(
        from = from,
        to = to,
        durationMs = durationMs,
        delayMs = delayMs,
        onEnd = onEnd
    ) { _, animatedValue, lp ->
        lp.apply {
            // Height is written in pixels on each frame, and the same params object is handed
            // back.
            height = animatedValue
        }
    }
}

/**
 * The default start is the current top margin, or 0 when the params carry no margins.
 */
fun View.animateTopMarginChange(
    from: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    to: Int,
    durationMs: Long,
    delayMs: Long = 0,
    onEnd: (() -> Unit)? = null
): ValueAnimator {
    return animateLayoutChange(
        from = from,
        to = to,
        durationMs = durationMs,
        delayMs = delayMs,
        onEnd = onEnd
    ) { _, animatedValue, lp ->
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.apply {
                topMargin = animatedValue
            }
        } else {
            // Params without margins are returned unchanged, so the animation still runs and onEnd
            // fires but nothing moves.
            lp
        }
    }
}

fun View.animateTranslation(
    fromPoint: Point,
    destPoint: Point,
    durationMs: Long,
    onComplete: (() -> Unit)? = null
): Animation {
    // TranslateAnimation takes offsets relative to the view's position, so moving from (10,20) to
    // (50,5) translates by 40 and -15.
    val diffX = destPoint.x - fromPoint.x
    val diffY = destPoint.y - fromPoint.y

    return TranslateAnimation(0f, diffX.toFloat(), 0f, diffY.toFloat()).apply {
        duration = durationMs
        interpolator = AccelerateDecelerateInterpolator()
        setAnimationListener(
            AnimationCompleteListener {
                onComplete?.invoke()
            }
        )
        // This moves only the drawn image and leaves the layout position unchanged; since
        // fillAfter is not set, the offset is dropped when the animation ends.
        startAnimation(this)
    }
}

fun View.fadeIn(
    duration: Long
): ViewPropertyAnimator {
    // Fades from the current alpha to fully opaque; no delay is set here, so any startDelay left
    // on this view's shared animator by animateAlpha still applies.
    return animate()
        .alpha(1f)
        .setDuration(duration)
        .also { animator ->
            animator.start()
        }
}

fun View.fadeOut(
    duration: Long
): ViewPropertyAnimator {
    // This mirrors fadeIn but ends at alpha 0; the view's visibility is not changed.
    return animate()
        .alpha(0f)
        .setDuration(duration)
        .also { animator ->
            animator.start()
        }
}

/**
 * Registers the animator and returns it unchanged so it can be chained, as in
 * view.fadeIn(300).handleIn(registry).
 */
fun ViewPropertyAnimator.handleIn(
    animationRegistry: AnimationRegistry
): ViewPropertyAnimator {
    animationRegistry.add(this)
    return this
}

/**
 * The same chaining pattern applies to the ValueAnimator results of the layout helpers.
 */
fun Animator.handleIn(
    animationRegistry: AnimationRegistry
): Animator {
    animationRegistry.add(this)
    return this
}

/**
 * The same chaining pattern applies to view Animation results such as those from
 * animateTranslation.
 */
fun Animation.handleIn(
    animationRegistry: AnimationRegistry
): Animation {
    animationRegistry.add(this)
    return this
}
