/*
 * Stands in for a C6 bike console behind the same connection and workout interfaces, with no
 * hardware involved. Connecting and disconnecting only report state changes to the stored
 * connection callback after short delays on the io scheduler. Starting a workout resets the
 * counters and starts two timers: a 50 ms stream tick that accrues distance and calories, and a
 * one-second engine tick that advances elapsed time, the sinusoidal burn rate and the program
 * intervals. Both ticks read currentWorkoutState and skip unless it is RUNNING, which is how pause
 * and resume work without touching the subscriptions. Callbacks from the timers therefore arrive
 * on io threads.
 */
package com.quamelia.evritix.simulators

import android.app.PendingIntent
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.evritix.extensions.toConsoleVersion
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.C6EngineData
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.DataTypes.C6StreamData
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.DataTypes.C6WorkoutData
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigManual
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback
import com.quamelia.einstein.MIP2.Callbacks.ErrorCallback
import com.quamelia.einstein.MIP2.Callbacks.FwErrorCallback
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback
import com.quamelia.einstein.MIP2.Callbacks.SystemDataAvailable
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback
import com.quamelia.einstein.MIP2.Constants.BleConnectionState
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState
import com.quamelia.einstein.MIP2.Interfaces.BleConnection
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout
import com.quamelia.einstein.MIP2.Scanner.ScanData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.sin
import timber.log.Timber

class FakeC6Simulator : BleConnection<C6StreamData, C6EngineData, C6WorkoutData>, ControllableWorkout<CBikesProgramConfig> {

    /**
     * Raw console config as last set; while null, getSelectedProgramConfig falls back to the
     * manual program.
     */
    private var consoleConfig: CBikesProgramConfig? = null
    /**
     * App-side copy of the config whose intervals drive the engine tick; it starts as the manual
     * program so a workout can run before setProgramConfig is called.
     */
    private var activeConfig: WorkoutProgramConfig = ProgramConfigManual.get().toAppVersion()

    override fun getProductId() = NlsProductID.NLS_C6_CONSOLE

    override fun getProgramConfigList(): MutableList<CBikesProgramConfig> {
        return mutableListOf()
    }

    override fun getSystemInfo() {
    }

    override fun setProgramConfigChangedCallback(callback: ProgramConfigChangedCallback<CBikesProgramConfig>?) {
    }

    override fun resumeWorkout() {
        // Only a paused workout resumes; in any other state the call is ignored and no callback
        // fires.
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_PAUSED) return
        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)
    }

    override fun setStreamingEnabled(streamingEnabled: Boolean) {
    }

    override fun getSelectedProgramConfig(): CBikesProgramConfig = consoleConfig ?: ProgramConfigManual.get()

    override fun stopWorkout() {
        // Only a running or paused workout can be stopped; the subscriptions are cleared rather
        // than disposed, so the CompositeDisposable stays usable for a later startWorkout.
        when (currentWorkoutState) {
            NlsWorkoutState.NLS_WORKOUT_PAUSED,
            NlsWorkoutState.NLS_WORKOUT_RUNNING -> {
                currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED
                // Listeners see COMPLETE first and then STOPPED, although the stored state goes
                // straight to STOPPED.
                workoutStateCallback?.onWorkoutStateChange(NlsWorkoutState.NLS_WORKOUT_COMPLETE)
                workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)
                // The record passed on is an empty FakeC6WorkoutData; none of the accrued distance
                // or calories is copied into it.
                workoutCompleteCallback?.onWorkoutComplete(FakeC6WorkoutData())

                // Stop emitting workout data
                workoutPlaybackDisposable.clear()
            }
            else -> return
        }
    }

    /**
     * Empty C6WorkoutData subclass handed to the completion callback when a workout stops.
     */
    class FakeC6WorkoutData : C6WorkoutData()
    /**
     * Gate for both playback timers and for pause, resume and stop; it is written on the caller's
     * thread and read on io threads.
     */
    var currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED

    override fun pauseWorkout() {
        // Only a running workout pauses; the timers keep ticking but skip every tick until the
        // state is RUNNING again.
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return
        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)
    }

    override fun setWorkoutRecordCallback(callback: WorkoutRecordCallback<C6WorkoutData>?) {
    }

    override fun disconnect() {
        // After one second, on an io thread, reports DISCONNECTED to whichever connection callback
        // is set at that moment; playback timers are left as they are.
        Completable.timer(1, TimeUnit.SECONDS)
            .andThen(
                Completable.fromAction {
                    connCallback?.onConnectionStateChanged(BleConnectionState.NLS_DISCONNECTED)
                }
            )
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun deregister() {}

    override fun startWorkout() {
        startWorkoutDataPlayback()
    }

    override fun setErrorCallback(callback: ErrorCallback<NlsErrorCondition>?) {}
    override fun setWorkoutComplete(callback: WorkoutCompleteCallback<C6WorkoutData>?) {
        workoutCompleteCallback = callback
    }

    override fun setSystemDataCallback(callback: SystemDataAvailable?) {
        sysDataCallback = callback
    }

    override fun workoutReady() = NlsFwErrorType.NONE

    override fun getWorkoutState() = NlsWorkoutState.NLS_WORKOUT_RUNNING

    override fun setPendingIntent(intent: PendingIntent?) {
        Timber.d("Simulator does not set the PendingIntent")
    }

    override fun setWorkoutStateChangeCallback(callback: WorkoutStateChangeCallback?) {
        workoutStateCallback = callback
    }

    override fun setFwErrorCallback(callback: FwErrorCallback?) {
        firmwareErrorCallback = callback
    }

    override fun connectToConsole(scanData: ScanData?, callback: ConnectionCallback<BleConnectionState>?) {
        connCallback = callback
        // CONNECTING is reported on the caller's thread; CONNECTED follows two seconds later on an
        // io thread. The scanData argument is not read.
        callback?.onConnectionStateChanged(BleConnectionState.NLS_CONNECTING)

        val connectingOnTask = Completable.timer(2, TimeUnit.SECONDS)
            .andThen(
                Completable.fromAction {
                    connCallback?.onConnectionStateChanged(BleConnectionState.NLS_CONNECTED)
                }
            )
            .subscribeOn(Schedulers.io())

        connectingOnTask.subscribe({}, {})
    }

    override fun setConnectionCallback(callback: ConnectionCallback<BleConnectionState>?) {
        connCallback = callback
    }

    override fun setStreamDataCallback(callback: StreamDataCallback<C6StreamData>?) {
        streamCallback = callback
    }

    override fun setEngineDataCallback(callback: EngineDataCallback<C6EngineData>?) {
        engineCallback = callback
    }

    override fun setProgramConfig(c6Config: CBikesProgramConfig?) {
        consoleConfig = c6Config
        // A null config falls back to the manual program; intervalIndex is not reset, so a change
        // during a workout applies at the next interval lookup.
        activeConfig = (c6Config ?: ProgramConfigManual.get())!!.toAppVersion()
    }

    /**
     * Returns null once intervalIndex passes the end of the intervals list, which
     * newEngineDataForInterval turns into a 25-second default.
     */
    private fun getActiveInterval(): WorkoutInterval? = activeConfig.intervals.getOrNull(intervalIndex)
    private var intervalIndex = 0
    private var accruedCalories = 0.0

    private var accruedDistance = 0.0

    var sysDataCallback: SystemDataAvailable? = null

    var connCallback: ConnectionCallback<BleConnectionState>? = null

    var streamCallback: StreamDataCallback<C6StreamData>? = null

    var engineCallback: EngineDataCallback<C6EngineData>? = null

    var workoutCompleteCallback: WorkoutCompleteCallback<C6WorkoutData>? = null

    var engineData: C6EngineData = C6EngineData()

    var workoutStateCallback: WorkoutStateChangeCallback? = null
    var firmwareErrorCallback: FwErrorCallback? = null

    /**
     * Centre of the simulated burn rate; with range 10 the stream reports between 6 and 26
     * cal/min.
     */
    private val midBurnRate = 16.0 /* Cals/Minute */

    /* Must be less than midBurnRate */
    private val range = 10.0 // Permissible range to vary calories per minute

    /**
     * Elapsed seconds times this are taken as degrees, so the burn-rate sine repeats every 360 / 6
     * = 60 seconds.
     */
    private val periodScalar = 6
    /**
     * Written by the engine tick and read by the stream tick, so the burn rate changes only once
     * per second.
     */
    private var burnRateMultiplier = 0.0

    /**
     * 50 ms gives 20 stream ticks per second, the divisor in both accrual formulas.
     */
    private val STREAM_DATA_INTERVAL: Long = 50 // Time in Millis
    private val ENGINE_DATA_INTERVAL: Long = 1 // Time in Seconds

    private val MILLI_PER_SECOND = 1000.0

    private val SPEED_MPH = 20.0

    private val SECONDS_PER_MINUTE = 60.0
    private val SECONDS_PER_HOUR = 60.0 * SECONDS_PER_MINUTE

    var workoutPlaybackDisposable = CompositeDisposable()

    private fun startWorkoutDataPlayback() {
        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)

        // Reset before the first engine data is built so it takes the first interval of
        // activeConfig.
        intervalIndex = 0
        accruedDistance = 0.0
        accruedCalories = 0.0
        engineData = newEngineDataForInterval()

        Observable.interval(
            STREAM_DATA_INTERVAL,
            STREAM_DATA_INTERVAL,
            TimeUnit.MILLISECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return@subscribe

                val streamData = C6StreamData()
                // Copied from the engine data, so stream elapsed time steps only once per second.
                streamData.elapsedTime = engineData.elapsedTime.toDouble()

                // At elapsed 15 s, sin(6 × 15°) = sin(90°) = 1, giving 16 + 10 = 26 cal/min; at 45
                // s it is 6.
                streamData.burnRate = midBurnRate + range * burnRateMultiplier

                // Monitor tripped speed is always 20 MPH
                accruedDistance += SPEED_MPH / SECONDS_PER_HOUR / (MILLI_PER_SECOND / STREAM_DATA_INTERVAL)
                // Each tick adds 20 / 3600 / 20 ≈ 0.000278, so the total grows by 20 per hour of
                // running time.
                streamData.distanceKm = accruedDistance.toFloat()

                // At 16 cal/min each tick adds 16 / 60 / 20 ≈ 0.0133, summing to 16 over one
                // running minute.
                accruedCalories += streamData.burnRate / SECONDS_PER_MINUTE / (MILLI_PER_SECOND / STREAM_DATA_INTERVAL)
                streamData.calories = accruedCalories
                streamCallback?.onStreamDataAvailable(streamData)
            }.addTo(workoutPlaybackDisposable)

        Observable.interval(
            ENGINE_DATA_INTERVAL,
            ENGINE_DATA_INTERVAL,
            TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return@subscribe

                // Counts only running seconds, since paused ticks return early above.
                engineData.elapsedTime += ENGINE_DATA_INTERVAL.toInt()
                burnRateMultiplier =
                    sin(periodScalar * Math.toRadians(engineData.elapsedTime.toDouble()))

                // Remaining time counts down to 0 and the interval advances on the following tick,
                // so an interval of 25 seconds lasts 26 ticks; elapsed time is carried into the
                // fresh engine data.
                if (engineData.intervalStateTimeRemaining <= 0) {
                    // The index is not bounded by the program; past the last interval each new one
                    // gets the 25-second default and a null intervalState, and playback continues
                    // until stopWorkout.
                    intervalIndex++
                    val elapsed = engineData.elapsedTime
                    engineData = newEngineDataForInterval()
                    engineData.elapsedTime = elapsed
                } else {
                    engineData.intervalStateTimeRemaining--
                }
                engineCallback?.onEngineData(engineData)
            }.addTo(workoutPlaybackDisposable)
    }

    private fun newEngineDataForInterval() =
        C6EngineData().apply {
            subIntervalIndex = intervalIndex
            // force default 25 seconds if null
            intervalStateTimeRemaining = getActiveInterval()?.timeInSeconds ?: 25
            // The converter gets the interval's programInterval (0 if absent) and
            // activeConfig.intervalCount minus one, with the last argument always false.
            intervalState = getActiveInterval()?.intervalState?.toConsoleVersion(
                getActiveInterval()?.programInterval ?: 0, activeConfig.intervalCount - 1,
                false
            )
        }
}
