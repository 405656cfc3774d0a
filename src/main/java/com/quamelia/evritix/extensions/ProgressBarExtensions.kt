/*
 * Progress bar helpers that work on a scale of 100 units per displayed step, so animations move
 * smoothly.
 */
package com.quamelia.evritix.extensions

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

fun ProgressBar.secondaryProgressAnimateTo(progressTo: Int, progressBar: ProgressBar) {
    // Animates secondaryProgress from its current value to progressTo × 100 over half a second,
    // e.g. 7 animates to 700.
    val anim = ObjectAnimator.ofInt(this, "secondaryProgress", secondaryProgress, progressTo * 100)
    anim.duration = 500L // 0.5 seconds
    anim.interpolator = DecelerateInterpolator()
    anim.start()

    // The passed bar is set directly to progressTo, without the ×100 scaling.
    progressBar.secondaryProgress = progressTo
}

fun ProgressBar.setProgressMax(max: Int) {
    // Both max and progress become max × 100, so the bar starts full: 5 gives 500 of 500.
    this.max = max * 100
    this.progress = max * 100
}
