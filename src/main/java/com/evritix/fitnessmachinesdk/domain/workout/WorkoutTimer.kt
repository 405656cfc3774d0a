package com.evritix.fitnessmachinesdk.domain.workout

import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

internal class WorkoutTimer(private val clock: Clock) {

    /**
     * Every transition uses the instant from the last update(), not the current clock, so call
     * update() before start, pause, resume or stop.
     */
    private var now: Instant = clock.now()
    private var paused: Boolean = false
    private var running: Boolean = false

    public var startTime: Instant = clock.now()
        private set
    public var stopTime: Instant = clock.now()
        private set

    private var accumulatedActiveTime: Duration = Duration.ZERO

    private var segmentStart: Instant = clock.now()
    private var segmentEnd: Instant = clock.now()


    fun pause() {
        // Here "paused" marks a started session and "running" marks a pause segment in progress;
        // pause only opens a segment while started and not already in one.
        if (paused && !running) {
            running = true

            segmentStart = now
            segmentEnd = now
        }
    }

    fun resume() {
        if (paused && running) {
            running = false
            // Adds the finished pause segment to the total later subtracted from elapsed time.
            accumulatedActiveTime += (segmentEnd - segmentStart)

            segmentStart = now
            segmentEnd = now
        }
    }

    fun start() {
        // Ignored while already started, so a second start does not wipe the times.
        if (!paused) {

            paused = true
            running = false

            startTime = now
            stopTime = now

            accumulatedActiveTime = Duration.ZERO

            segmentStart = now
            segmentEnd = now
        }
    }

    fun stop() {
        if (paused) {

            paused = false
            stopTime = now
        }
    }


    /**
     * Time only advances while started; after stop, stopTime stays fixed and totalTime stops
     * growing.
     */
    fun update() {
        now = clock.now()

        if (paused) {

            stopTime = now

            if (running) {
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

            // Includes the pause segment still open, whose end keeps tracking now. Example: total
            // 60 s, earlier pauses 10 s and current 5 s give 45 s active.
            val duration = (accumulatedActiveTime + (segmentEnd - segmentStart))

            if (Duration.ZERO < duration) {

                totalActiveTime -= duration
            }

            return totalActiveTime
        }
}
