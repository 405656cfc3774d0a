/*
 * Simulates a bike console connection without hardware. Connecting reports connecting at once and
 * connected two seconds later. Starting a workout launches two computation-thread timers that push
 * synthetic stream data every 50 ms and engine data every second to the registered callbacks. Both
 * timers share currentWorkoutState, engineData, intervalIndex and the accrued totals. Pausing only
 * flips the state so ticks are skipped while the timers keep running, and stopping clears the
 * timers.
 */
package com.quamelia.evritix.simulators

import android.app.PendingIntent
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.evritix.extensions.toConsoleVersion
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesProgramConfig
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfigManual
import com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes.MY21EngineData
import com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes.MY21StreamData
import com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes.MY21WorkoutData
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
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.sin

class FakeSCH21Simulator : BleConnection<MY21StreamData, MY21EngineData, MY21WorkoutData>, ControllableWorkout<MY21BikesProgramConfig> {

    /**
     * Read by both playback timers and by the pause, resume and stop guards; each tick returns
     * early unless this is RUNNING, so a pause freezes elapsed time and totals without disposing
     * anything.
     */
    var currentWorkoutState: NlsWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED

    override fun setPendingIntent(pendingIntent: PendingIntent) {
        Timber.d("Simulator does not set the PendingIntent")
    }

    var workoutStateCallback: WorkoutStateChangeCallback? = null
    var firmwareErrorCallback: FwErrorCallback? = null

    /**
     * App-side form of the program; starts as the manual program so playback has intervals even if
     * setProgramConfig is never called.
     */
    private var activeConfig: WorkoutProgramConfig = ProgramConfigManual.get().toAppVersion()
    private var intervalIndex = 0

    /**
     * Set each second to a sine in the range -1..1, so the streamed burn rate swings between 6 and
     * 26 (16 ± 10); with periodScalar 6 the sine of 6·t degrees repeats every 60 seconds.
     */
    private var burnRateMultiplier = 0.0
    private val midBurnRate = 16.0
    private val range = 10.0
    private val periodScalar = 6

    /**
     * STREAM_DATA_INTERVAL is in milliseconds, while ENGINE_DATA_INTERVAL is in seconds, matching
     * the TimeUnit each timer passes.
     */
    private val STREAM_DATA_INTERVAL = 50L
    private val ENGINE_DATA_INTERVAL = 1L
    private val MILLI_PER_SECOND = 1000.0
    private val SPEED_MPH = 20.0
    private val SECONDS_PER_MINUTE = 60.0
    private val SECONDS_PER_HOUR = 3600.0

    private var accruedDistance = 0.0
    private var accruedCalories = 0.0

    /**
     * Returns null once intervalIndex runs past the last interval, which newEngineDataForInterval
     * covers with defaults.
     */
    private fun getActiveInterval(): WorkoutInterval? {
        return activeConfig.intervals.getOrNull(intervalIndex)
    }

    var engineData: MY21EngineData = MY21EngineData()

    /**
     * Builds engine data for the current intervalIndex with elapsedTime left at its default, so a
     * caller continuing a workout must copy elapsed time across. Past the end of the list the
     * countdown falls back to 25 seconds and intervalState to null. The console state is derived
     * from the interval's programInterval (0 if absent) and the index of the last interval,
     * intervalCount - 1.
     */
    private fun newEngineDataForInterval(): MY21EngineData {
        val engineDataFromBeginning = MY21EngineData()
        engineDataFromBeginning.subIntervalIndex = intervalIndex
        engineDataFromBeginning.intervalStateTimeRemaining = getActiveInterval()?.timeInSeconds ?: 25
        engineDataFromBeginning.intervalState = getActiveInterval()?.intervalState?.let {
            it.toConsoleVersion(
                getActiveInterval()?.programInterval ?: 0, activeConfig.intervalCount - 1, false)
        }
        return engineDataFromBeginning
    }

    private fun startWorkoutDataPlayback() {

        Timber.d("FAKE SCH190/SCH290 SIM *** playing workout data ")

        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)

        // Reset so each start begins at the first interval with zero distance and calories.
        intervalIndex = 0
        accruedDistance = 0.0
        accruedCalories = 0.0
        engineData = newEngineDataForInterval()


        // Stream timer: elapsed time is copied from engineData, so it advances only in whole
        // seconds even though this fires 20 times a second.
        Observable.interval(STREAM_DATA_INTERVAL, STREAM_DATA_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe {
                if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return@subscribe
                val streamData = MY21StreamData()
                streamData.elapsedTime = engineData.elapsedTime.toDouble()
                streamData.burnRate = midBurnRate + (range * burnRateMultiplier)
                // Per tick, 20 mph / 3600 / (1000 / 50) ≈ 0.000278 miles, which over 20 ticks adds
                // up to 20/3600 ≈ 0.00556 miles per second.
                accruedDistance += (SPEED_MPH / SECONDS_PER_HOUR / (MILLI_PER_SECOND /  STREAM_DATA_INTERVAL))
                streamData.distance = accruedDistance
                // The burn rate is treated as per minute. At the midpoint of 16 it adds 16 / 60 /
                // 20 ≈ 0.0133 per tick, or about 0.267 per second.
                accruedCalories += (streamData.burnRate / SECONDS_PER_MINUTE / (MILLI_PER_SECOND / STREAM_DATA_INTERVAL))
                streamData.calories = accruedCalories
                streamCallback?.onStreamDataAvailable(streamData)
            }.addTo(workoutPlaybackDisposable)

        // Engine timer: advances elapsed time, the burn-rate phase and the interval countdown once
        // per second.
        Observable.interval(ENGINE_DATA_INTERVAL, ENGINE_DATA_INTERVAL, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe {
                if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return@subscribe

                // update various engine data
                engineData.elapsedTime += ENGINE_DATA_INTERVAL.toInt()
                // Example: at 15 s, sin(90°) = 1 gives a burn rate of 26; at 45 s, sin(270°) = -1
                // gives 6.
                burnRateMultiplier = sin(periodScalar * Math.toRadians(engineData.elapsedTime.toDouble()))

                // A 30-second interval counts 30 down to 0 over 30 ticks and advances on the 31st,
                // rebuilding engine data for the next index while keeping elapsed time. Past the
                // last interval each further segment uses the 25-second default.
                if (engineData.intervalStateTimeRemaining <= 0) {
                    intervalIndex++
                    val elapsed = engineData.elapsedTime
                    engineData = newEngineDataForInterval()
                    engineData.elapsedTime = elapsed
                } else {
                    engineData.intervalStateTimeRemaining--
                }
                // The same engineData object is mutated in place between emissions and replaced
                // only at an interval change.
                engineCallback?.onEngineData(engineData)
            }.addTo(workoutPlaybackDisposable)
    }

    var connCallback: ConnectionCallback<BleConnectionState>? = null

    var streamCallback: StreamDataCallback<MY21StreamData>? = null

    var engineCallback: EngineDataCallback<MY21EngineData>? = null

    var workoutCompleteCallback: WorkoutCompleteCallback<MY21WorkoutData>? = null

    override fun setErrorCallback(callback: ErrorCallback<NlsErrorCondition>?) {
        Timber.d("FAKE SCH190/SCH290 STUB *** setErrorCallback")
    }

    override fun setFwErrorCallback(callback: FwErrorCallback?) {
        firmwareErrorCallback = callback
    }

    override fun deregister() {
        Timber.d("FAKE SCH190/SCH290 STUB *** deregister()")
    }

    /**
     * Emits connecting on the caller's thread, then connected after two seconds on a computation
     * thread; the callback stored here is also the one disconnect reports to.
     */
    override fun connectToConsole(scanData: ScanData, callback: ConnectionCallback<BleConnectionState>?) {
        connCallback = callback

        Timber.d("connectToConsole emitting connecting")
        connCallback?.onConnectionStateChanged(BleConnectionState.NLS_CONNECTING)
        Completable.timer(2, TimeUnit.SECONDS).andThen(Completable.fromAction{
            Timber.d("emitting connected")
            connCallback?.onConnectionStateChanged(BleConnectionState.NLS_CONNECTED)
        }).subscribeOn(Schedulers.computation()).subscribeBy(
            onError = { Timber.d("timer to emit connected error ")},
            onComplete = { Timber.d("timer to emit connected complete ") }
        )
    }

    /**
     * Reports disconnected after one second; it does not touch the workout timers or
     * currentWorkoutState.
     */
    override fun disconnect() {
        Completable.timer(1, TimeUnit.SECONDS).andThen(Completable.fromAction{
            connCallback?.onConnectionStateChanged(BleConnectionState.NLS_DISCONNECTED)
        }).subscribeOn(Schedulers.computation()).subscribe()
    }
    override fun getProductId(): NlsProductID {
        Timber.d("FAKE SCH190/SCH290  *** getProductId returning SCH190/SCH290")
        return NlsProductID.NLS_SCH_190_CONSOLE
    }

    override fun getSystemInfo() {
        Timber.d("FAKE SCH190/SCH290 STUB *** getSystemInfo")
    }

    /**
     * Returns RUNNING regardless of currentWorkoutState; the simulated state is exposed through
     * currentWorkoutState and the state-change callback.
     */
    override fun getWorkoutState(): NlsWorkoutState {
        Timber.d("FAKE SCH190/SCH290 SIM *** getWorkoutState not implemented ")
        return NlsWorkoutState.NLS_WORKOUT_RUNNING
    }

    /**
     * Only a RUNNING workout can pause; any other state is a no-op with no callback.
     */
    override fun pauseWorkout() {
        Timber.d("FAKE SCH190/SCH290 SIM *** pauseWorkout ")
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return
        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)
    }

    /**
     * Only a PAUSED workout resumes; the timers were never stopped, so ticks simply stop being
     * skipped.
     */
    override fun resumeWorkout() {
        Timber.d("FAKE SCH190/SCH290 SIM *** resumeWorkout")
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_PAUSED) return
        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)
    }

    override fun setConnectionCallback(callback: ConnectionCallback<BleConnectionState>?) {
        connCallback = callback
    }



    override fun setEngineDataCallback(callback: EngineDataCallback<MY21EngineData>?) {
        engineCallback = callback
    }

    var sysDataCallback: SystemDataAvailable? = null


    override fun setProgramConfigChangedCallback(callback: ProgramConfigChangedCallback<MY21BikesProgramConfig>?) {
        Timber.d("FAKE SCH190/SCH290 SIM *** setProgramConfigChangedCallback not implemented ")
    }

    override fun setStreamDataCallback(callback: StreamDataCallback<MY21StreamData>?) {
        streamCallback = callback
    }

    override fun setStreamingEnabled(enabled: Boolean) {
        Timber.d("FAKE SCH190/SCH290 STUB *** setStreamingEnabled")
    }

    override fun setSystemDataCallback(callback: SystemDataAvailable?) {
        Timber.d("FAKE SCH190/SCH290*** setSystemDataCallback")
        sysDataCallback = callback
    }

    override fun setWorkoutComplete(callback: WorkoutCompleteCallback<MY21WorkoutData>?) {
        workoutCompleteCallback = callback
    }


    override fun setWorkoutRecordCallback(callback: WorkoutRecordCallback<MY21WorkoutData>?) {

    }

    override fun setWorkoutStateChangeCallback(callback: WorkoutStateChangeCallback?) {
        workoutStateCallback = callback
    }

    /**
     * Each call resets the counters and adds a new pair of timers to workoutPlaybackDisposable;
     * only stopWorkout clears them.
     */
    override fun startWorkout() {
        Timber.d("FAKE SCH190/SCH290 SIM *** startWorkout ")
        startWorkoutDataPlayback()
    }

    /**
     * Acts only from PAUSED or RUNNING. It reports COMPLETE and then STOPPED, in that order, hands
     * over an empty workout data object, and then clears the timers. Because the state is set to
     * STOPPED first, any tick still in flight returns early.
     */
    override fun stopWorkout() {
        Timber.d("FAKE SCH190/SCH290 SIM *** stopping workout data playback")
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_PAUSED && currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return
        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED
        workoutStateCallback?.onWorkoutStateChange(NlsWorkoutState.NLS_WORKOUT_COMPLETE)
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)
        workoutCompleteCallback?.onWorkoutComplete(FakeSCH21WorkoutData())
        workoutPlaybackDisposable.clear()
    }

    /**
     * NONE signals to callers that a workout can start.
     */
    override fun workoutReady(): Int {
        return NlsFwErrorType.NONE
    }

    /**
     * stopWorkout uses clear rather than dispose, so this composite stays usable and a later start
     * can add new timers to it.
     */
    var workoutPlaybackDisposable: CompositeDisposable = CompositeDisposable()

    private var consoleConfig: MY21BikesProgramConfig? = null

    /**
     * Returns the last config passed to setProgramConfig, or the manual program if none was set or
     * null was passed.
     */
    override fun getSelectedProgramConfig(): MY21BikesProgramConfig {
        Timber.d("FAKE SCH190/SCH290 SIM *** getSelectedProgramConfig not implemented ")
        return consoleConfig ?: ProgramConfigManual.get()
    }

    /**
     * Null falls back to the manual program for playback. Playback reads activeConfig only when
     * building engine data, so a change mid-workout applies from the next interval boundary.
     */
    override fun setProgramConfig(config: MY21BikesProgramConfig?) {
        consoleConfig = config
        activeConfig = (config ?: ProgramConfigManual.get()).toAppVersion()

        Timber.d("FAKE SCH190/SCH290 SIM *** setProgramConfig  ${activeConfig.programId} ")
    }

    /**
     * Always an empty list, so callers see no selectable programs from this simulator.
     */
    override fun getProgramConfigList(): List<MY21BikesProgramConfig> {
        Timber.d("FAKE SCH190/SCH290 SIM *** getProgramConfigList not implemented ")
        return mutableListOf()
    }

    /**
     * Empty subclass handed to the workout-complete callback as the summary of a stopped workout.
     */
    class FakeSCH21WorkoutData : MY21WorkoutData()
}
