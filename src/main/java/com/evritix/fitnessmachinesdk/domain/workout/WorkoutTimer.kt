/*
 * Measures total and active workout time from an injected clock, subtracting the time spent in
 * paused segments. The clock is read only in update, so start, pause, resume and stop all stamp
 * the instant taken at the last update. Calling update before each of them, and before reading the
 * times, keeps the values current.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal class WorkoutTimer(private val clock: Clock) {

    private var now: Instant = clock.now()
    private var running: Boolean = false
    private var paused: Boolean = false

    public var startTime: Instant = clock.now()
        private set
    public var stopTime: Instant = clock.now()
        private set

    private var accumulatedPausedTime: Duration = Duration.ZERO

    private var segmentStart: Instant = clock.now()
    private var segmentEnd: Instant = clock.now()


    fun pause() {
        // Pause only opens a segment while started and not already in one.
        if (running && !paused) {
            paused = true

            segmentStart = now
            segmentEnd = now
        }
    }

    fun resume() {
        if (running && paused) {
            paused = false
            // Closing a pause folds its length into the accumulated total, then resets the open
            // segment to zero length; for example, a pause entered with now at 10 s, then an
            // update at 25 s and a resume, adds 15 s.
            accumulatedPausedTime += (segmentEnd - segmentStart)

            segmentStart = now
            segmentEnd = now
        }
    }

    fun start() {
        if (!running) {

            running = true
            paused = false

            startTime = now
            stopTime = now

            accumulatedPausedTime = Duration.ZERO

            segmentStart = now
            segmentEnd = now
        }
    }

    fun stop() {
        if (running) {

            running = false
            stopTime = now
        }
    }


    fun update() {
        now = clock.now()

        if (running) {

            // While the timer is running, stopTime follows the clock, so totalTime keeps growing
            // until stop freezes it.
            stopTime = now

            if (paused) {
                segmentEnd = now
            }
        } // if

    }


    val totalTime: Duration
        get() {
            return stopTime - startTime
        }

    // Total time minus the time spent in paused segments.
    val activeTime: Duration
        get() {

            var totalActiveTime = totalTime

            // The open segment counts only while paused; after resume it has zero length, so no
            // paused time is counted twice.
            val duration = (accumulatedPausedTime + (segmentEnd - segmentStart))

            if (Duration.ZERO < duration) {

                totalActiveTime -= duration
            }

            return totalActiveTime
        }
}
