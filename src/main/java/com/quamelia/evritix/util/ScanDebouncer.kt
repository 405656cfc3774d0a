/*
 * Makes every device scan run for at least debounceTimeMillis, even when it is asked to stop
 * sooner. startScan runs the caller's start callback and records the start time. An early stopScan
 * pauses emission and schedules the real stop for when the minimum time ends; a later stopScan
 * stops at once. While paused, onDeviceFound still records devices keyed by getAddress but does
 * not emit them, and a startScan during the pause cancels the timer and re-emits every recorded
 * device on foundDevicesFlowable. scanningMutex guards the start and stop state, and
 * foundDevicesMutex guards the device set.
 */
package com.quamelia.evritix.util

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ScanDebouncer<T>(
        private val debounceTimeMillis: Long = TimeUnit.SECONDS.toMillis(10),
        private val getAddress: (device: T) -> String
) {
    /**
     * Non-null only while a delayed stop is pending, which is exactly what isPaused reports.
     */
    private var stopScanDisposable: Disposable? = null
    /**
     * Wall-clock time the current scan began; null whenever no scan is running.
     */
    private var scanStartedAt: Long? = null
    private var foundDevices: MutableSet<T> = mutableSetOf()
    private val foundDevicesProcessor = PublishProcessor.create<T>()
    val foundDevicesFlowable: Flowable<T> = foundDevicesProcessor.hide()

    private val scanningMutex = Any()
    private val foundDevicesMutex = Any()

    fun clearDevices(predicate: ((T) -> Boolean)? = null) {
        synchronized(foundDevicesMutex) {
            if (predicate != null) {
                foundDevices.removeIf(predicate)
            } else {
                foundDevices.clear()
            }
        }
    }

    private fun clearStopScanDisposable() {
        stopScanDisposable?.dispose()
        stopScanDisposable = null
    }

    private fun getMinimumTimeRemainingMillis(): Long? {
        return scanStartedAt?.let {
            // Example: a scan started at 1000 with a 10000 debounce, checked at 4000, gives 7000;
            // the result turns zero or negative once the minimum time has passed.
            it + debounceTimeMillis - System.currentTimeMillis()
        }
    }

    private fun isPaused(): Boolean {
        return stopScanDisposable != null
    }

    private fun isScanning(): Boolean {
        return scanStartedAt != null
    }

    private fun pauseAndScheduleStopScan(stopScan: () -> Unit, delay: Long) {
        clearStopScanDisposable()
        // The timer callback takes scanningMutex so the delayed stop cannot interleave with a
        // concurrent startScan or stopScan.
        stopScanDisposable = Completable
                .timer(delay, TimeUnit.MILLISECONDS)
                .subscribe({
                    synchronized(scanningMutex) {
                        performStopScan(stopScan)
                    }
                }, {
                    Timber.d(it.message ?: "Error in Scheduled Stop Scan")
                })
    }

    private fun performStartScan(startScan: () -> Unit) {
        startScan()
        scanStartedAt = System.currentTimeMillis()
    }

    private fun performStopScan(stopScan: () -> Unit) {
        stopScan()
        // Emptying the set means the next scan has no stale devices to re-emit on resume.
        clearDevices()
        clearStopScanDisposable()
        scanStartedAt = null
    }

    private fun resumeScan() {
        // Cancelling the timer both keeps the scan alive and ends the paused state, so new devices
        // are emitted directly again.
        clearStopScanDisposable()
        synchronized(foundDevicesMutex) {
            foundDevices.forEach {
                foundDevicesProcessor.onNext(it)
            }
        }
    }

    fun onDeviceFound(device: T) {
        if (!isScanning()) {
            // don't emit devices if we're not actively scanning
            return
        }

        synchronized(foundDevicesMutex) {
            // Entries are matched by address, so a device seen again replaces its earlier entry
            // instead of sitting beside it.
            foundDevices.removeIf {
                getAddress(it) == getAddress(device)
            }
            // we need to add this device to the set even if we're paused
            // so that when we resume scanning we can re-emit the device
            foundDevices.add(device)
            if (!isPaused()) {
                foundDevicesProcessor.onNext(device)
            }
        }
    }

    fun startScan(startScan: () -> Unit) {
        synchronized(scanningMutex) {
            // On resume the start callback is not run again, and a call while scanning and not
            // paused does nothing.
            if (!isScanning()) {
                performStartScan(startScan)
            } else if (isPaused()) {
                resumeScan()
            }
        }
    }

    fun stopScan(stopScan: () -> Unit): Unit? {
        return synchronized(scanningMutex) {
            // Yields null when no scan is running; a remaining time of zero or less stops at once.
            getMinimumTimeRemainingMillis()?.let { timeRemainingMillis ->
                if (timeRemainingMillis <= 0) {
                    performStopScan(stopScan)
                } else {
                    pauseAndScheduleStopScan(stopScan, timeRemainingMillis)
                }
            }
        }
    }
}
