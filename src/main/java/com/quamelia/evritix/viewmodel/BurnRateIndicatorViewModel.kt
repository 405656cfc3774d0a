/*
 * Smooths incoming burn rate readings into a moving average pushed on burnRateObservable. A new,
 * different reading starts a 100 ms interval. Each tick appends the latest reading to a window and
 * drops the oldest. It then emits the average, and the interval stops once the average equals the
 * latest reading.
 */
package com.quamelia.evritix.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import io.reactivex.schedulers.Schedulers

class BurnRateIndicatorViewModel {

    private val numBurnRatesToAverage = 12

    private val emitterIntervalMilli = 100L

    private var currentBurnRate = 0.0
    private var currentBurnRates: MutableList<Double> = ArrayList()

    private var emitterDisposable: Disposable? = null

    val burnRateObservable: Subject<Float> = PublishSubject.create()

    private fun disposeEmitter() {
        emitterDisposable?.dispose()
        emitterDisposable = null
    }

    private fun emitBurnRate() {

        currentBurnRates.add(currentBurnRate)

        // Removing at size 12 keeps at most 11 values. After clear() fills 11 zeros, a reading of
        // 11.0 gives averages 1.0, 2.0 and so on, reaching 11.0 after 11 ticks.
        if (currentBurnRates.size == numBurnRatesToAverage) {
            currentBurnRates.removeAt(0)
        }

        val smoothedBurnRate = getSmoothedBurnRate()

        burnRateObservable.onNext(smoothedBurnRate)

        // Uses exact float equality. Before any clear() the window starts empty, so the first tick
        // averages one value and stops at once.
        if (smoothedBurnRate == currentBurnRate.toFloat()) {
            // the smoothed rate has caught up with the current rate, so the emitter can stop
            disposeEmitter()
        }
    }

    private fun getSmoothedBurnRate(): Float {
        return if (currentBurnRates.isEmpty()) {
            0f
        } else {
            val burnRateSum = currentBurnRates.fold(0.0) { sum, burnRate ->
                sum + burnRate
            }
            val averageBurnRate = burnRateSum/currentBurnRates.size
            averageBurnRate.toFloat()
        }
    }

    @Synchronized
    private fun startEmitter() {
        disposeEmitter()
        emitterDisposable = Observable
            .interval(emitterIntervalMilli, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .doOnNext { emitBurnRate() }
            .subscribe()
    }

    fun addBurnRateDataPoint(burnRate: Double) {
        // Equal readings are ignored, and a running emitter picks up the new value on its next
        // tick.
        if (burnRate != currentBurnRate) {
            currentBurnRate = burnRate
            if (emitterDisposable == null) {
                startEmitter()
            }
        }
    }

    fun clear() {
        currentBurnRates = MutableList(numBurnRatesToAverage - 1) { 0.0 }
        currentBurnRate = 0.0
        disposeEmitter()
    }

}
