/*
 * Collects running animations of three kinds so they can all be cancelled together. Each add wraps
 * its animation in a private object whose dispose calls that animation's cancel. dispose cancels
 * every entry and then empties the list. Entries are not removed when an animation finishes on its
 * own, so they stay listed until dispose.
 */
package com.quamelia.evritix.util

import android.animation.Animator
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import java.util.concurrent.CopyOnWriteArrayList

class AnimationRegistry {

    private val runningAnimations: MutableList<DisposableAnimation>

    init {
        // A copy-on-write list lets dispose iterate without a ConcurrentModificationException even
        // if a cancel callback calls add.
        runningAnimations = CopyOnWriteArrayList()
    }

    fun add(animator: ViewPropertyAnimator) {
        runningAnimations.add(object : DisposableAnimation {
            override fun dispose() {
                animator.cancel()
            }
        })
    }

    fun add(animation: Animation) {
        runningAnimations.add(object : DisposableAnimation {
            override fun dispose() {
                animation.cancel()
            }
        })
    }

    fun add(animator: Animator) {
        runningAnimations.add(object : DisposableAnimation {
            override fun dispose() {
                animator.cancel()
            }
        })
    }

    fun dispose() {
        for (disposableAnimation in runningAnimations) {
            disposableAnimation.dispose()
        }
        // Clearing the list after cancelling lets the same registry be reused.
        runningAnimations.clear()
    }

    private interface DisposableAnimation {
        fun dispose()
    }
}
