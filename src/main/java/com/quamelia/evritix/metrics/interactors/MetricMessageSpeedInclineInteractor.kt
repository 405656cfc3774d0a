package com.quamelia.evritix.metrics.interactors

import com.quamelia.evritix.metrics.model.MetricMessage
import io.reactivex.Observable

/**
 * Provides last speed or incline message to be presented
 * depending on the value that has changed.
 */
interface MetricMessageSpeedInclineInteractor {
    fun observeMetricMessage(): Observable<MetricMessage>
    /**
     * The display values set here are passed to the message generator with each later reading from
     * the console.
     */
    fun setDisplayIncline(incline: Int)
    fun setDisplaySpeed(speed: Double)
}
