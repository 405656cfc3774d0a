/*
 * Supplies the resource ids of the fade pair used for activity transitions, reading R on every
 * access and holding no state.
 */
package anim

import com.quamelia.evritix.R

/**
 * The animations an activity runs when it starts another activity or finishes: the new screen
 * fades in over the old one fading out.
 */
object TransitionAnimations {
    val enter: Int
        get() = R.anim.fade_in_activity

    val exit: Int
        get() = R.anim.fade_out_activity
}
