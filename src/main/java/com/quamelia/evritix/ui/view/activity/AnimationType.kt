/*
 * Maps each transition to its animation resource. NO_ANIMATION has none, and SLIDE_IN_RIGHT_DRAWER
 * uses an animator resource.
 */
package com.quamelia.evritix.ui.view.activity

import com.quamelia.evritix.R

enum class AnimationType(val resId: Int?) {
    NO_ANIMATION(null),
    FADE_IN(R.anim.fade_in_activity),
    FADE_OUT(R.anim.fade_out_activity),
    SLIDE_UP_BOTTOM(R.anim.slide_in),
    SLIDE_OUT(R.anim.slide_out),
    SLIDE_IN_RIGHT_DRAWER(R.animator.slide_in_right_drawer)
}
