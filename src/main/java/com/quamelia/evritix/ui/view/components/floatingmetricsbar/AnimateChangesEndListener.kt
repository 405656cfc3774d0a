/*
 * Animator end listener that moves its end handling onto the bar view's message queue with post.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AnimateChangesEndListener(
    private val barView: FloatingMetricsBarView,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Because of the post, both the super call and onEnd run after the current animation
        // callback has returned, not inside it.
        barView.post {
            super.onAnimationEnd(animation)
            onEnd()
        }
    }
}
