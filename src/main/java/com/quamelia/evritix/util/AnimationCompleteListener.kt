/*
 * Adapts both Animator and view Animation listener callbacks into one completion handler. A cancel
 * flag is cleared on every start or repeat and set only by Animator cancellation. Either kind of
 * end passes the flag to the handler, so only an Animator end that follows a cancel reports true.
 */
package com.quamelia.evritix.util

import android.animation.Animator
import android.view.animation.Animation

// Reports to the handler whether the animation ended because it was cancelled.
class AnimationCompleteListener(private val completionHandler: (cancelled: Boolean) -> Unit) :
    Animator.AnimatorListener, Animation.AnimationListener {

    private var cancelled: Boolean = false

    override fun onAnimationRepeat(animation: Animation?) {
        cancelled = false
    }

    override fun onAnimationEnd(animation: Animation?) {
        completionHandler(cancelled)
    }

    override fun onAnimationStart(animation: Animation?) {
        cancelled = false
    }

    override fun onAnimationEnd(animation: Animator) {
        completionHandler(cancelled)
    }

    /**
     * Animator calls onAnimationCancel before onAnimationEnd, so the end callback that follows
     * sees true.
     */
    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }
}
