/*
 * Combines heart rate from the console's contact sensors with readings from a BLE heart rate
 * peripheral during one workout. startHRCount clears all counters and subscribes to the
 * peripheral, keeping only the latest reading. On each console tick, getCorrectedHr should run
 * before adjustRunningHRCalculations, because getCorrectedHr sets the contact flag and
 * adjustRunningHRCalculations then counts that tick as contact or BLE. The contact flag stays set
 * until the next reset. The average, max and measurement-time getters weight or combine the
 * console totals with the BLE totals using these per-tick counts.
 */
package com.quamelia.evritix.managers.workouts

import io.reactivex.disposables.Disposable

import com.quamelia.evritix.data.HeartRateReading
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * Handles combining heart rate data coming from both Console CAN and BLE connections
 *
 */
class HeartRateCombiner(private val heartRatePeripheral: HeartRateConnectionWrapper) {

    /**
     * Counts of ticks attributed to each source, kept as floats so the weight ratios below divide
     * without integer truncation.
     */
    private var bleHRDataCount = 0.0f
    private var contactHRDataCount = 0.0f

    /**
     * Console CAN workout data overrides if it has a heart rate value.
     */
    private var receivingContactHRData = false
    /**
     * Written only by the subscription in startHRCount, and cleared there on error or completion.
     */
    private var lastBleHeartRateReading: HeartRateReading? = null
    private var heartRateDisposable: Disposable? = null

    /**
     * BLE HR is used if there is no console value.
     */
    private val bleAvgHRWeight: Float get() = bleHRDataCount / (contactHRDataCount + bleHRDataCount)
    private var avgHRFromBle = 0.0f

    private var maxHRFromBle = 0

    private val existingAvgBleHRWeight: Float get() = (bleHRDataCount - 1.0f) / bleHRDataCount
    private val incomingBleHRWeight: Float get() = 1.0f / bleHRDataCount

    /**
     * False when there is no reading as well as when the reading has expired.
     */
    private val receivingBleHRData: Boolean get() = lastBleHeartRateReading?.isExpired == false

    private val contactAvgHRWeight: Float get() = contactHRDataCount / (bleHRDataCount + contactHRDataCount)

    private fun resetData() {
        lastBleHeartRateReading = null
        receivingContactHRData = false
        bleHRDataCount = 0.0f
        contactHRDataCount = 0.0f
        maxHRFromBle = 0
        avgHRFromBle = 0.0f
    }

    /**
     * @return the current heart rate reading if a new console heart rate is not found && valid BLE HR found
     */
    fun adjustRunningHRCalculations(): Double? {

        // Contact takes precedence: once the console has reported a heart rate, BLE readings are
        // no longer counted toward the average or max.
        return when {
            // using Contact HR
            receivingContactHRData -> {
                contactHRDataCount++

                null
            }

            // using BLE HR
            receivingBleHRData -> lastBleHeartRateReading?.run {
                if (bpm > maxHRFromBle) {
                    maxHRFromBle = bpm
                }

                bleHRDataCount++
                avgHRFromBle = (bpm * incomingBleHRWeight) + (avgHRFromBle * existingAvgBleHRWeight)

                bpm.toDouble()
            }

            else -> null
        }
    }

    /**
     * Weights each source's average by its share of ticks. Example: 30 contact ticks at 120 and 10
     * BLE ticks averaging 100 give 120*0.75 + 100*0.25 = 115. The guard avoids a 0/0 weight when
     * no BLE ticks exist.
     */
    fun getAverageHR(consoleAvg: Double): Double = when {
        bleHRDataCount > 0.0f -> (consoleAvg * contactAvgHRWeight) + (avgHRFromBle * bleAvgHRWeight)
        else -> consoleAvg
    }

    fun getAvgHrMeasurementTime(consoleTickLength: Double): Double {
        // Example: 40 counted ticks at a tick length of 1.0 give 40.0.
        val measurementTime = (contactHRDataCount + bleHRDataCount) * consoleTickLength

        Timber.d("heart rate BLE DATA POINTS: $bleHRDataCount")
        Timber.d("heart rate CONTACT DATA POINTS: $contactHRDataCount")
        Timber.d("heart rate measurement time is: $measurementTime")

        return measurementTime
    }

    fun getCorrectedHr(consoleHr: Double?): Double {
        // A null or zero console value falls back to a live BLE reading, or to 0.0 if there is
        // none. Any nonzero console value makes contact the source until the next reset.
        return if ((consoleHr ?: 0.0) == 0.0) {
            if (receivingBleHRData) {
                lastBleHeartRateReading?.bpm?.toDouble() ?: 0.0
            } else {
                consoleHr ?: 0.0
            }
        } else {
            receivingContactHRData = true

            consoleHr ?: 0.0
        }
    }

    fun getMaxHr(consoleMax: Double): Double {
       return if (maxHRFromBle > consoleMax) maxHRFromBle.toDouble() else consoleMax
    }

    fun startHRCount() {
        resetData()

        // Clearing the reading on error or completion makes receivingBleHRData false, so later
        // ticks stop using stale data.
        heartRateDisposable = heartRatePeripheral.subscribeToBleHeartRateReadings(60L)
            .subscribeBy(
                onError = {
                    Timber.d("error: ${it.message}")
                    lastBleHeartRateReading = null
                },
                onComplete = {
                    lastBleHeartRateReading = null
                },
                onNext = {
                    lastBleHeartRateReading = it
                }
            )
    }

    fun stopBleHRCount() {
        Timber.d("disposing and stopping HR rx subscriptions")
        // Collected counts and averages are kept, so the getters still work after stopping.
        heartRateDisposable?.dispose()
    }
}
