/*
 * Reads the is_phone and is_tablet boolean resources through the activity Unity currently holds,
 * giving the form factor the resource configuration selects.
 */
package com.quamelia.etw.internal

import com.unity3d.player.R
import com.unity3d.player.UnityPlayer

fun isPhone(): Boolean {
    return UnityPlayer.currentActivity.resources.getBoolean(R.bool.is_phone)
}

fun isTablet(): Boolean {
    return UnityPlayer.currentActivity.resources.getBoolean(R.bool.is_tablet)
}
