/*
 * Exposes the configured workout duration threshold, in seconds, read again from AppConfigStorage
 * on every access.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.ViewModel

import com.quamelia.evritix.managers.storage.AppConfigStorage

import javax.inject.Inject

class WorkoutInternetLostViewModel @Inject constructor(private val appConfigStorage: AppConfigStorage) : ViewModel(){

    val workoutDurationThresholdSeconds: Int
        get() = appConfigStorage.workoutDurationThreshold

}
