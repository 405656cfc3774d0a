/*
 * Turns the console's stream of interaction/value pairs into metric messages. Each SPEED or
 * INCLINE pair goes to the generator with the previous value of that kind and a display value set
 * through the setters, and the new value then replaces the previous one. Any other interaction
 * becomes EmptyMetricMessage, which is filtered out. Disposing a subscription zeroes all four
 * fields, which every subscriber shares.
 */
package com.quamelia.evritix.metrics.interactors

import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.extensions.format
import com.quamelia.evritix.metrics.MetricMessageGenerator
import com.quamelia.evritix.metrics.model.MetricMessage
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import io.reactivex.Observable
import javax.inject.Inject

/**
 * @property metricMessageGenerator Generates appropriate message given a metric value
 * @property consoleAPIService Service for getting speed and incline metrics.
 */
class MetricMessageSpeedInclineInteractorImpl @Inject constructor(
        private val consoleAPIService: ConsoleConnectionWrapper,
        private val metricMessageGenerator: MetricMessageGenerator
) : MetricMessageSpeedInclineInteractor {

    /**
     * Holds the speed from the previous SPEED interaction; zero until one arrives.
     */
    private var lastSpeed = 0.0
    private var lastIncline = 0
    private var displaySpeed = 0.0
    private var displayIncline = 0

    private fun createMessageForInclineMetric(value: Float): MetricMessage {
        val speed = value.toDouble().format(1)
        val metricMessage = metricMessageGenerator.generateInclineMetricMessage(
                speed,
                lastSpeed,
                displayIncline
        )
        // Stored only after generation, so the generator receives the older value as lastSpeed.
        lastSpeed = speed
        return metricMessage
    }

    private fun createMessageForSpeedMetric(value: Float): MetricMessage {
        // toInt truncates toward zero, so a raw 2.9f becomes 2.
        val incline = value.toInt()
        val metricMessage = metricMessageGenerator.generateSpeedMetricMessage(
                incline,
                lastIncline,
                displaySpeed
        )
        lastIncline = incline
        return metricMessage
    }

    private fun createMetricMessage(userInteractionState: Pair<ConsoleUserInteraction, Float>): MetricMessage {
        val (userInteraction, rawValue) = userInteractionState

        // A SPEED pair is routed to createMessageForInclineMetric and an INCLINE pair to
        // createMessageForSpeedMetric.
        return when (userInteraction) {
            ConsoleUserInteraction.SPEED -> createMessageForInclineMetric(rawValue)
            ConsoleUserInteraction.INCLINE -> createMessageForSpeedMetric(rawValue)
            else -> MetricMessage.EmptyMetricMessage
        }
    }

    private fun resetDefault() {
        lastSpeed = 0.0
        lastIncline = 0
        displaySpeed = 0.0
        displayIncline = 0
    }

    override fun observeMetricMessage(): Observable<MetricMessage> =
            consoleAPIService.userInteractionStateSubject
                    .map { createMetricMessage(it) }
                    .filter { it != MetricMessage.EmptyMetricMessage }
                    .doOnDispose { resetDefault() }

    /**
     * No message is emitted here; the value is only read when the next SPEED interaction arrives.
     */
    override fun setDisplayIncline(incline: Int) {
        displayIncline = incline
    }

    override fun setDisplaySpeed(speed: Double) {
        displaySpeed = speed
    }
}
