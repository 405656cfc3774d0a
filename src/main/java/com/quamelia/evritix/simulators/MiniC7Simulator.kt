/*
 * Simulates a wired C7 console. After setProgramConfig it plays back made-up stream data every 50
 * ms and engine data every second, starting on startWorkout, and sends it all through the callback
 * stored by the wired connectToConsole. Both tickers run on io scheduler threads and share the
 * simulator's mutable fields. The engine ticker advances elapsed time, the sine-based burn rate
 * multiplier and the interval index, and the stream ticker reads these to build distance, calories
 * and cadence. The expected order is connectToConsole, optionally setProgramConfig, then
 * startWorkout, pause or resume, and finally stopWorkout, which sends a summary and disposes both
 * tickers.
 */
package com.quamelia.evritix.simulators

import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.evritix.extensions.toConsoleVersion
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10EngineData
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10StreamData
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10WorkoutData
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigManual
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback
import com.quamelia.einstein.MIP2.Callbacks.ErrorCallback
import com.quamelia.einstein.MIP2.Callbacks.ErrorLogAvailable
import com.quamelia.einstein.MIP2.Callbacks.FwErrorCallback
import com.quamelia.einstein.MIP2.Callbacks.MacAddressCallback
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback
import com.quamelia.einstein.MIP2.Callbacks.StringCallback
import com.quamelia.einstein.MIP2.Callbacks.SystemDataAvailable
import com.quamelia.einstein.MIP2.Callbacks.UserInteractionCallback
import com.quamelia.einstein.MIP2.Callbacks.WiredConsoleCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState
import com.quamelia.einstein.MIP2.Constants.WiredConnectionState
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig
import com.quamelia.einstein.MIP2.Interfaces.BasicConsole
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout
import com.quamelia.einstein.MIP2.Interfaces.WiredConnection
import com.quamelia.einstein.MIP2.Scanner.ScanData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.sin
import timber.log.Timber

class MiniC7Simulator : BasicConsole<WiredConnectionState>, WiredConnection<C9C10StreamData, C9C10EngineData, C9C10WorkoutData>, ControllableWorkout<CBikesProgramConfig> {
    /**
     * Set only by the wired connectToConsole. Until then every state change, data tick and summary
     * goes nowhere.
     */
    private var consoleCallback: WiredConsoleCallback<C9C10StreamData, C9C10EngineData, C9C10WorkoutData, ProgramConfig<*>>? = null
    /**
     * Playback state: startWorkout sets RUNNING, pause and resume switch between RUNNING and
     * PAUSED, and stopWorkout sets STOPPED.
     */
    private var currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED

    /**
     * App-side form of the program whose intervals drive playback. It falls back to the manual
     * program when none is set.
     */
    private var activeConfig: WorkoutProgramConfig = ProgramConfigManual.get().toAppVersion()
    /**
     * Console-side config as last passed to setProgramConfig, kept so getSelectedProgramConfig can
     * return it. Null means none was set.
     */
    private var consoleConfig: CBikesProgramConfig? = null
    /**
     * Index into activeConfig.intervals. It may run past the end, in which case activeInterval is
     * null.
     */
    private var intervalIndex: Int = 0
    /**
     * Running totals that grow on each 50 ms stream tick and are reset by
     * startWorkoutDataPlayback.
     */
    private var accruedDistance = 0.0
    private var accruedCalories = 0.0
    /**
     * Sine of the elapsed time, between -1 and 1. The engine ticker writes it each second and the
     * stream ticker reads it to vary the burn rate.
     */
    private var burnRateMultiplier: Double = 0.0
    /**
     * Holds both playback subscriptions so stopWorkout can dispose of them together.
     */
    private var workoutPlaybackDisposable = CompositeDisposable()
    /**
     * The same instance is changed and sent again each second within an interval. It is replaced
     * by a fresh one when playback starts and at each interval change.
     */
    var engineData: C9C10EngineData = C9C10EngineData()


    /**
     * Null when intervalIndex is outside the interval list, including after the last interval has
     * finished.
     */
    private val activeInterval: WorkoutInterval?
        get() = activeConfig.intervals.getOrNull(intervalIndex)

    /**
     * Builds engine data for the current intervalIndex without carrying elapsed time over. Callers
     * that continue a workout copy elapsed time across themselves.
     */
    private fun newEngineDataForInterval (): C9C10EngineData {
        val data = C9C10EngineData()

        with (data) {
            subIntervalIndex = intervalIndex
            // With no active interval, such as past the end of the list, each extra interval lasts
            // 25 seconds.
            intervalStateTimeRemaining = activeInterval?.timeInSeconds ?: 25
            // The last interval index comes from the selected console config, not from
            // activeConfig. intervalState stays null when there is no active interval.
            intervalState = activeInterval?.intervalState?.toConsoleVersion(activeInterval?.programInterval ?: 0, selectedProgramConfig.intervalCount - 1, false)
        }

        return data
    }


    // connectable ----------------------------------------------------------------------------------
    override fun connectToConsole(scanData: ScanData?, callback: ConnectionCallback<WiredConnectionState>?) {}
    override fun deregister() {
        Timber.d("MINI C7 SIM *** deregister() NOT IMPLEMENTED")
    }

    override fun setConnectionCallback(callback: ConnectionCallback<WiredConnectionState>?) {}
    override fun getMacAddress(callback: MacAddressCallback?) {
        callback?.onMacAddressAvailable("98:98:00:00")
    }

    override fun getProductId(): NlsProductID = NlsProductID.NLS_C7_CONSOLE

    override fun getSerialNumber() {
        Timber.d("MINI C7 SIM *** getSerialNumber() NOT IMPLEMENTED")
    }

    // error log ------------------------------------------------------------------------------------
    override fun setErrorLogCallback(callback: ErrorLogAvailable?) {
        Timber.d("MINI C7 SIM *** setErrorLogCallback() NOT IMPLEMENTED")
    }

    override fun getErrorLog() {
        Timber.d("MINI C7 SIM *** getErrorLog() NOT IMPLEMENTED")
    }

    // streaming ------------------------------------------------------------------------------------
    override fun setStreamingEnabled(enable: Boolean) {
        Timber.d("MINI C7 SIM *** setStreamingEnabled() NOT IMPLEMENTED")
    }

    // system data channel --------------------------------------------------------------------------
    override fun setSystemDataCallback(callback: SystemDataAvailable?) {
        Timber.i("MINI C7 SIM *** setSystemDataCallback")
    }

    override fun getSystemInfo() {
        Timber.d("MINI C7 SIM *** getSystemInfo() NOT IMPLEMENTED")
    }

    // user interaction data channel-----------------------------------------------------------------
    override fun setUserInteractionCallback(callback: UserInteractionCallback?) {
        Timber.d("MINI C7 SIM *** setUserInteractionCallback() NOT IMPLEMENTED")
    }

    // eeprom read channel --------------------------------------------------------------------------
    override fun setEepromReadCallback(callback: StringCallback?) {
        Timber.d("MINI C7 SIM *** setEepromReadCallback() NOT IMPLEMENTED")
    }

    // error/fw error data channel ------------------------------------------------------------------
    override fun setErrorCallback(callback: ErrorCallback<NlsErrorCondition>?) {
        Timber.d("MINI C7 SIM *** setErrorCallback() NOT IMPLEMENTED")
    }

    override fun setFwErrorCallback(callback: FwErrorCallback?) {
        Timber.d("MINI C7 SIM *** setFwErrorCallback() NOT IMPLEMENTED")
    }

    // engine data channel --------------------------------------------------------------------------
    override fun setEngineDataCallback(callback: EngineDataCallback<C9C10EngineData>?) {}

    // stream data channel --------------------------------------------------------------------------
    override fun setStreamDataCallback(callback: StreamDataCallback<C9C10StreamData>?) {}

    // workout data channel -------------------------------------------------------------------------
    override fun setWorkoutComplete(callback: WorkoutCompleteCallback<C9C10WorkoutData>?) {}
    override fun setWorkoutRecordCallback(callback: WorkoutRecordCallback<C9C10WorkoutData>?) {}
    override fun setWorkoutStateChangeCallback(callback: WorkoutStateChangeCallback?) {}

    // controllable workout
    override fun getWorkoutState(): NlsWorkoutState {
        Timber.i("MINI C7 SIM *** getWorkoutState not implemented ")

        return NlsWorkoutState.NLS_WORKOUT_RUNNING
    }

    override fun pauseWorkout() {
        Timber.i("MINI C7 SIM *** pauseWorkout ")

        // Only a running workout can be paused, so repeated calls send no duplicate state change.
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return

        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED
        consoleCallback?.onWorkoutStateChange(currentWorkoutState)
    }

    override fun resumeWorkout() {
        Timber.i("MINI C7 SIM *** resumeWorkout")

        // Only a paused workout can be resumed. While paused, both tickers keep firing but skip
        // their work, so elapsed time and totals stay where they were.
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_PAUSED) return

        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        consoleCallback?.onWorkoutStateChange(currentWorkoutState)
    }

    override fun startWorkout() {
        Timber.i("MINI C7 SIM *** startWorkout ")

        startWorkoutDataPlayback()
    }

    /**
     * The burn rate swings 10 either side of 16, giving 6 to 26 per minute. Cadence is three times
     * that, 18 to 78.
     */
    private val midBurnRate = 16.0
    private val range = 10.0
    /**
     * Elapsed seconds are multiplied by this and taken as degrees, so 6 gives one full sine cycle
     * every 360 / 6 = 60 seconds.
     */
    private val periodScalar = 6 // higher values make it cyclical faster

    /**
     * Stream period in milliseconds. With 1000 / 50 = 20 ticks per second, the per-tick increments
     * below are divided by 20.
     */
    private val STREAM_DATA_INTERVAL: Long = 50
    /**
     * Engine period in seconds, which is also the amount added to elapsed time on each engine
     * tick.
     */
    private val ENGINE_DATA_INTERVAL: Long = 1

    private val MILLI_PER_SECOND = 1000.0
    private val SPEED_MPH = 20.0
    private val SECONDS_PER_MINUTE = 60.0
    private val SECONDS_PER_HOUR = 3600.0


    /**
     * Restarts playback from the first interval with zeroed totals, then starts both tickers. The
     * RUNNING state is sent before any tick.
     */
    fun startWorkoutDataPlayback() {
        Timber.i("MINI C7 SIM *** playing workout data ")
        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        consoleCallback?.onWorkoutStateChange(currentWorkoutState)

        // restart everything at the 0 position
        intervalIndex = 0
        accruedDistance = 0.0
        accruedCalories = 0.0
        // Elapsed time is not carried over here, so a new run starts from the engine data default.
        engineData = newEngineDataForInterval()

        Observable.interval(STREAM_DATA_INTERVAL, STREAM_DATA_INTERVAL, TimeUnit.MILLISECONDS)
                // specify an scheduler
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    // Skips the tick when paused or stopped, so totals do not grow while paused.
                    if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return@subscribe
                    val streamData = C9C10StreamData()

                    // Elapsed time is whole seconds from the engine ticker, so about 20 stream
                    // samples in a row share the same value.
                    streamData.elapsedTime = engineData.elapsedTime.toDouble()
                    streamData.burnRate = midBurnRate + (range * burnRateMultiplier)
                    // Each tick adds 20 / 3600 / 20 ≈ 0.000278 miles. At 20 ticks per second that
                    // is 20 / 3600 miles per second, a steady 20 mph.
                    accruedDistance += SPEED_MPH / SECONDS_PER_HOUR / (MILLI_PER_SECOND / STREAM_DATA_INTERVAL)
                    streamData.distance = accruedDistance
                    // Burn rate is per minute. At 16, each tick adds 16 / 60 / 20 ≈ 0.0133, which
                    // sums to 16 calories over one minute.
                    accruedCalories += (streamData.burnRate / SECONDS_PER_MINUTE) / (MILLI_PER_SECOND / STREAM_DATA_INTERVAL)
                    streamData.calories = accruedCalories
                    streamData.cadence = streamData.burnRate * 3

                    consoleCallback?.onStreamDataAvailable(streamData )
                }
                .addTo(workoutPlaybackDisposable)

        Observable.interval(ENGINE_DATA_INTERVAL, ENGINE_DATA_INTERVAL, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return@subscribe

                    engineData.elapsedTime += ENGINE_DATA_INTERVAL.toInt()
                    // For example, at 15 seconds sin(6 × 15°) = sin 90° = 1, which gives the peak
                    // burn rate of 26 on the next stream ticks.
                    burnRateMultiplier = sin(periodScalar * Math.toRadians(engineData.elapsedTime.toDouble()))

                    // advance the interval state
                    if (engineData.intervalStateTimeRemaining <= 0) {
                        // A 30-second interval counts down 30, 29 … 0 over 30 ticks and advances
                        // on the 31st, so each interval lasts one tick longer than its time. Only
                        // elapsed time is copied into the new engine object.
                        intervalIndex++
                        val carriedElapsedTime = engineData.elapsedTime
                        engineData = newEngineDataForInterval()
                        engineData.elapsedTime = carriedElapsedTime
                    } else {
                        engineData.intervalStateTimeRemaining--
                    }

                    // Sent every running second, whether or not the interval changed.
                    consoleCallback?.onEngineData(engineData)

                }
                .addTo(workoutPlaybackDisposable)
    }

    override fun stopWorkout() {
        Timber.i("MINI C7 SIM *** stopping workout data playback")

        // Only a paused or running workout can be stopped. In any other state the call does
        // nothing and sends no summary.
        if (
                currentWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED ||
                currentWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING ||
                false
        ) {} else { return }

        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED

        // Listeners see COMPLETE and then STOPPED, while the simulator's own state is STOPPED.
        consoleCallback?.onWorkoutStateChange(NlsWorkoutState.NLS_WORKOUT_COMPLETE)
        consoleCallback?.onWorkoutStateChange(currentWorkoutState)

        // trip summary
        val workoutData = MiniC7WorkoutData()
        workoutData.elapsedTimeInSeconds = engineData.elapsedTime
        // The average burn rate is reported as the midpoint 16, not as an average of the sampled
        // values.
        workoutData.avgBurnRate = midBurnRate
        // Adds one more stream tick's worth of distance and calories to the accrued totals before
        // reporting them.
        accruedDistance += SPEED_MPH / SECONDS_PER_HOUR / (MILLI_PER_SECOND / STREAM_DATA_INTERVAL)
        workoutData.totalDistance = accruedDistance
        accruedCalories += (workoutData.avgBurnRate / SECONDS_PER_MINUTE) / (MILLI_PER_SECOND / STREAM_DATA_INTERVAL)
        workoutData.calories = accruedCalories
        // Same ratio as live cadence: 16 × 3 = 48.
        workoutData.avgCadence = workoutData.avgBurnRate * 3
        consoleCallback?.onWorkoutComplete(workoutData)

        // clear disposes both tickers but keeps the container usable, so a later startWorkout can
        // add new ones.
        workoutPlaybackDisposable.clear()
    }

    override fun workoutReady(): Int = NlsFwErrorType.NONE

    // wired ----------------------------------------------------------------------------------------
    override fun connectToConsole(scanData: ScanData?, callback: WiredConsoleCallback<C9C10StreamData, C9C10EngineData, C9C10WorkoutData, ProgramConfig<*>>?, retry: Boolean) {
        // Stored before any state is sent, so this callback gets CONNECTING now and CONNECTED
        // about 50 ms later on an io thread.
        consoleCallback = callback

        consoleCallback?.onConnectionStateChanged(WiredConnectionState.NLS_CONNECTING)

        Completable.timer(50, TimeUnit.MILLISECONDS)
                .andThen (Completable.fromAction {
                    consoleCallback?.onConnectionStateChanged(WiredConnectionState.NLS_CONNECTED)
                })
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                        onError = { Timber.d("MINI C7 SIM *** connection error ${it.message}")},
                        onComplete = { Timber.i("MINI C7 SIM *** connected")}
                )

    }

    override fun getProgramConfigList(): List<CBikesProgramConfig> {
        Timber.i("MINI C7 SIM *** getProgramConfigList not implemented ")

        return ArrayList<CBikesProgramConfig>()
    }

    override fun getSelectedProgramConfig(): CBikesProgramConfig {
        Timber.i("MINI C7 SIM *** getSelectedProgramConfig not implemented ")

        // Returns the last config passed to setProgramConfig, or the manual program if none was
        // set or null was passed.
        return consoleConfig ?: ProgramConfigManual.get()
    }

    override fun setProgramConfigChangedCallback(callback: ProgramConfigChangedCallback<CBikesProgramConfig>?) {
        Timber.i("MINI C7 SIM *** setProgramConfigChangedCallback not implemented ")
    }

    override fun setProgramConfig(programConfig: CBikesProgramConfig?) {
        consoleConfig = programConfig
        // A null config resets playback to the manual program. The current engine data is not
        // rebuilt, so the change first shows when the next interval's engine data is built.
        activeConfig = programConfig?.toAppVersion() ?: ProgramConfigManual.get().toAppVersion()
        Timber.i("MINI C7 SIM *** setProgramConfig  ${activeConfig.programId} ")
    }
}
