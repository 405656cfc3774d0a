/*
 * Implements the bridge's console driver so that pause and resume requests reach a registered
 * UnityPlayerControl, while start, stop and resistance calls are only logged. Every override
 * returns false. Pause and resume do nothing until setUnityPlayerControlCallback has been called.
 */
package com.quamelia.evritix.ui.view

import com.quamelia.runsocial.RunSocialBridge
import timber.log.Timber

class UnityPlayerDriverImpl : RunSocialBridge.MIPConsoleDriver {

    interface UnityPlayerControl {
        fun videoHasPausedOrResume()
    }

    private var unityPlayerControl: UnityPlayerControl? = null

    fun setUnityPlayerControlCallback(unityPlayerControl: UnityPlayerControl) {
        this.unityPlayerControl = unityPlayerControl
    }

    override fun startWorkout(): Boolean {
        Timber.d("startWorkout")
        return false
    }

    override fun resumeWorkout(): Boolean {
        // Pause and resume trigger the same callback, so the listener cannot tell which one
        // happened.
        unityPlayerControl?.videoHasPausedOrResume()
        return false
    }

    override fun stopWorkout(): Boolean {
        Timber.d("stopWorkout")
        return false
    }

    override fun pauseWorkout(): Boolean {
        unityPlayerControl?.videoHasPausedOrResume()
        return false
    }

    override fun setResistance(resistance: Int): Boolean {
        Timber.d("setResistance")
        return false
    }
}
