/*
 * Simulates a BXT118 treadmill console: instead of talking to hardware, it makes up stream and
 * engine data and sends it through a WiredConsoleCallback. The WiredConsoleCallback overload of
 * connectToConsole stores the callback and reports a connection after 50 ms. startWorkout then
 * runs two Rx interval timers on the io scheduler. The 50 ms timer adds up distance and calories
 * from a burn rate that follows a sine wave. The 1 s timer advances elapsed time and steps through
 * the intervals of the active program config. Both timers and the pause, resume and stop calls
 * share currentWorkoutState: ticks do nothing unless it is RUNNING, pause sets it to PAUSED,
 * resume starts a countdown whose completion sets it back to RUNNING, and stop reports completion
 * and disposes the timers.
 */
package com.quamelia.evritix.simulators

import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.evritix.extensions.toConsoleVersion
import com.quamelia.einstein.Console.Treads.BXTInteraction
import com.quamelia.einstein.Console.Treads.CountdownObserver
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadEngineData
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadStreamData
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadWorkoutData
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigManual
import com.quamelia.einstein.Console.Treads.model.CountdownState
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
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.sin

class MiniBXT118Simulator :
    BasicConsole<WiredConnectionState>,
    WiredConnection<BXTreadStreamData, BXTreadEngineData, BXTreadWorkoutData>,
    ControllableWorkout<BXTreadProgramConfig>, BXTInteraction {

    /**
     * Position in activeConfig.intervals. startWorkoutDataPlayback resets it to 0 and the engine
     * tick increments it; it can run past the end of the list, and then activeInterval is null.
     */
    private var intervalIndex = 0
    /**
     * The only receiver of state changes, stream samples, engine samples and the completion
     * record. It stays null until the WiredConsoleCallback overload of connectToConsole runs, and
     * until then every output is dropped by the safe calls.
     */
    private var consoleCallback: WiredConsoleCallback<BXTreadStreamData, BXTreadEngineData, BXTreadWorkoutData, ProgramConfig<*>>? = null
    /**
     * Holds both playback timers so stopWorkout can dispose them together; clear() leaves the
     * container usable for the next start.
     */
    private var workoutPlaybackDisposable = CompositeDisposable()

    /**
     * Read by both timer subscribers on io threads and written by start, pause, resume and stop; a
     * tick does nothing unless the state is RUNNING.
     */
    private var currentWorkoutState: NlsWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED

    /**
     * Passes every countdown state to onCountdownChanged, which is how resumeWorkout eventually
     * sets a paused workout running again.
     */
    private val countdownManager =
        FakeConsoleCountdownManager(::onCountdownChanged)
    private var _countdownObserver: CountdownObserver? =
        null

    /**
     * App-side copy of the program config; its interval list drives the engine ticks. It starts as
     * the manual program and is replaced by setProgramConfig.
     */
    private var activeConfig = ProgramConfigManual.get().toAppVersion()

    var engineData: BXTreadEngineData = BXTreadEngineData()
    /**
     * Burn rate is midBurnRate plus range times a sine in [-1, 1], so it swings between 6 and 26.
     */
    private val midBurnRate = 16.0
    private val range = 10.0
    /**
     * Elapsed seconds are scaled by 6 and read as degrees, so the sine completes one cycle every
     * 360 / 6 = 60 seconds.
     */
    private val periodScalar = 6
    private var accruedDistance = 0.0
    private var accruedCalories = 0.0
    /**
     * Written once per engine tick and read by every stream tick, so the burn rate moves in
     * one-second steps; startWorkoutDataPlayback does not reset it.
     */
    private var burnRateMultiplier = 0.0

    private val STREAM_DATA_INTERVAL = 50L //50ms on the dot, 20 times per second
    /**
     * Paired with TimeUnit.SECONDS below, so the engine timer ticks once per second.
     */
    private val ENGINE_DATA_INTERVAL = 1L // pushed per interval and contains the overall and interval details

    // workout constants
    private val MILLI_PER_SECOND = 1000.0
    private val SPEED_MPH = 2.0         // emualte a 30 minute mile
    private val SECONDS_PER_MINUTE = 60.0
    private val SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60.0

    /**
     * Null once intervalIndex is past the last interval, which makes newEngineDataForInterval fall
     * back to 25 seconds.
     */
    private val activeInterval: WorkoutInterval?
        get() = activeConfig.intervals.getOrNull(intervalIndex)

    override fun getProductId() = NlsProductID.NLS_BXT118_CONSOLE

    override fun getWorkoutState(): NlsWorkoutState {
        Timber.d("MINI BXT118 SIM *** getWorkoutState not implemented ")
        return NlsWorkoutState.NLS_WORKOUT_RUNNING
    }

    override fun getProgramConfigList(): MutableList<BXTreadProgramConfig> {
        Timber.d("MINI BXT118 SIM *** getProgramConfigList not implemented ")
        return ArrayList()
    }

    override fun getSelectedProgramConfig(): BXTreadProgramConfig {
        Timber.d("MINI BXT118 SIM *** getSelectedProgramConfig not implemented ")
        return ProgramConfigManual.get()
    }

    /**
     * Builds fresh engine data for the current interval with elapsedTime left at the new object's
     * default, so a caller switching intervals mid-workout has to copy elapsed time over.
     */
    private fun newEngineDataForInterval(): BXTreadEngineData {
        val engineData = BXTreadEngineData()
        engineData.subIntervalIndex = intervalIndex
        // 25 seconds default if there is no active interval
        engineData.intervalStateTimeRemaining = activeInterval?.timeInSeconds ?: 25

        // The interval count here comes from getSelectedProgramConfig, which returns the manual
        // program rather than activeConfig. intervalState stays null when there is no active
        // interval.
        engineData.intervalState = activeInterval?.intervalState?.toConsoleVersion(
            activeInterval?.programInterval ?: 0,
            getSelectedProgramConfig().intervalCount - 1,
            true
        )

        return engineData
    }

    /**
     * The observer gets each state first, so it sees the completed state before the workout
     * resumes.
     */
    private fun onCountdownChanged(countdownState: CountdownState) {
        _countdownObserver?.onCountdownState(countdownState)

        if (countdownState.isCompleted()) {
            resumeWorkoutInernal()
        }
    }

    private fun resumeWorkoutInernal() {
        Timber.d("MINI BXT118 SIM *** resumeWorkoutInternal")
        // Only a paused workout resumes; a countdown that completes while the workout is running
        // or stopped changes nothing.
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_PAUSED) return
        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        consoleCallback?.onWorkoutStateChange(currentWorkoutState)
    }

    override fun setProgramConfig(programConfig: BXTreadProgramConfig?) {
        // A null config falls back to the manual program. intervalIndex is not reset here, so the
        // new intervals are read the next time an interval begins.
        activeConfig = (programConfig ?: ProgramConfigManual.get()).toAppVersion()
        Timber.d("MINI BXT118 SIM *** setProgramConfig  ${activeConfig.programId} ")
    }

    override fun setSystemDataCallback(systemDataCallback: SystemDataAvailable?) {
        Timber.d("MINI BXT118 SIM *** setSystemDataCallback")
    }

    override fun setEepromReadCallback(eepromReadCallback: StringCallback?) {
        Timber.d("MINI BXT118 SIM *** setEepromReadCallback() NOT IMPLEMENTED")
    }

    override fun configureWithCountdownSeconds() {
        countdownManager.configureWithDefaultCountdownTimeSeconds()
    }

    /**
     * scanData and followRedirect are not read. The callback is stored before the timer starts, so
     * it is in place when the connected state is sent.
     */
    override fun connectToConsole(
        scanData: ScanData?,
        consoleCallback: WiredConsoleCallback<BXTreadStreamData, BXTreadEngineData, BXTreadWorkoutData, ProgramConfig<*>>?,
        followRedirect: Boolean
    ) {
        this.consoleCallback = consoleCallback

        // NLS_CONNECTED arrives asynchronously, 50 ms later on an io thread. A failure is only
        // logged, and no error state is sent.
        Completable.timer(50, TimeUnit.MILLISECONDS)
            .andThen(Completable.fromAction {
                this.consoleCallback?.onConnectionStateChanged(WiredConnectionState.NLS_CONNECTED)
            })
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                {
                    Timber.d("MINI BXT118 SIM *** connection error ${it.message}")
                },
                onComplete = {
                    Timber.d("MINI BXT118 SIM *** connected")
                }
            )
    }

    override fun getSystemInfo() {
        Timber.d("MINI BXT118 SIM *** getSystemInfo() NOT IMPLEMENTED")
    }

    override fun getSerialNumber() {
        Timber.d("MINI BXT118 SIM *** getSerialNumber() NOT IMPLEMENTED")
    }

    override fun getMacAddress(callback: MacAddressCallback?) {
        // Answers synchronously with a fixed address, the same one MiniBXT118SimulatorScanData
        // advertises.
        callback?.onMacAddressAvailable("98:98:00:00")
    }

    override fun getErrorLog() {
        Timber.d("MINI BXT118 SIM *** getErrorLog() NOT IMPLEMENTED")
    }

    override fun deregister() {
        Timber.d("MINI BXT118 SIM *** deregister() NOT IMPLEMENTED")
    }

    override fun connectToConsole(
        scanData: ScanData?,
        connectionCallback: ConnectionCallback<WiredConnectionState>?
    ) {
        // Unused; the connection goes through the WiredConsoleCallback overload
    }

    override fun setFwErrorCallback(fwErrorCallback: FwErrorCallback?) {
        Timber.d("MINI BXT118 SIM *** setFwErrorCallback() NOT IMPLEMENTED")
    }

    override fun setErrorCallback(errorCallback: ErrorCallback<NlsErrorCondition>?) {
        Timber.d("MINI BXT118 SIM *** setErrorCallback() NOT IMPLEMENTED")
    }

    override fun setErrorLogCallback(errorLogCallback: ErrorLogAvailable?) {
        Timber.d("MINI BXT118 SIM *** setErrorLogCallback() NOT IMPLEMENTED")
    }

    override fun setUserInteractionCallback(callback: UserInteractionCallback?) {
        Timber.d("MINI BXT118 SIM *** setUserInteractionCallback() NOT IMPLEMENTED")
    }

    override fun setConnectionCallback(connectionCallback: ConnectionCallback<WiredConnectionState>?) {
    }

    override fun setProgramConfigChangedCallback(programConfigChangedCallback: ProgramConfigChangedCallback<BXTreadProgramConfig>?) {
    }

    override fun setWorkoutStateChangeCallback(workoutStateChangeCallback: WorkoutStateChangeCallback?) {
    }

    override fun setStreamingEnabled(streamingEnabled: Boolean) {
        Timber.d("MINI BXT118 SIM *** setStreamingEnabled() NOT IMPLEMENTED")
    }

    override fun setStreamDataCallback(streamDataCallback: StreamDataCallback<BXTreadStreamData>?) {
    }

    override fun setWorkoutRecordCallback(workoutRecordCallback: WorkoutRecordCallback<BXTreadWorkoutData>?) {
    }

    override fun setWorkoutComplete(workoutCompleteCallback: WorkoutCompleteCallback<BXTreadWorkoutData>?) {
    }

    override fun setEngineDataCallback(engineDataCallback: EngineDataCallback<BXTreadEngineData>?) {
    }

    override fun startWorkout() {
        Timber.d("MINI BXT118 SIM *** startWorkout ")
        startWorkoutDataPlayback()
    }

    /**
     * The state is set to RUNNING before the timers exist, so their first ticks already pass the
     * state check.
     */
    fun startWorkoutDataPlayback() {
        Timber.d("MINI BXT118 SIM *** playing workout data ")

        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        consoleCallback?.onWorkoutStateChange(currentWorkoutState)

        intervalIndex = 0
        accruedDistance = 0.0
        accruedCalories = 0.0
        engineData = newEngineDataForInterval()

        // First tick comes after 50 ms, then one every 50 ms. While the state is not RUNNING,
        // ticks still arrive but return before adding anything, so distance and calories stay
        // frozen during a pause.
        Observable
            .interval(STREAM_DATA_INTERVAL, STREAM_DATA_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { elapsed ->
                if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return@subscribe
                val data = BXTreadStreamData()
                data.burnRate = (midBurnRate + (range * burnRateMultiplier))
                // Each tick adds a twentieth of a second of travel at a fixed 2 mph: (2 / 3600) /
                // (1000 / 50) ≈ 0.0000278 miles, which sums to 2 miles per hour of running.
                accruedDistance += ((SPEED_MPH / SECONDS_PER_HOUR) / (MILLI_PER_SECOND / STREAM_DATA_INTERVAL))
                data.distanceInMiles = accruedDistance
                // Burn rate is used as calories per minute: at 16, (16 / 60) / 20 ≈ 0.0133
                // calories per tick, or 16 per minute.
                accruedCalories += ((data.burnRate / SECONDS_PER_MINUTE) / (MILLI_PER_SECOND / STREAM_DATA_INTERVAL))
                data.calories = accruedCalories
                // Reported speed follows the burn rate, from 1.8 to 7.8 mph and 4.8 at the
                // midpoint, while the distance above uses the fixed SPEED_MPH.
                data.actualSpeedMPH = data.burnRate * .3

                consoleCallback?.onStreamDataAvailable(data)

            }
            .addTo(workoutPlaybackDisposable)

        // elapsedTime only advances while RUNNING, so paused seconds are not counted and the sine
        // picks up where it stopped.
        Observable
            .interval(ENGINE_DATA_INTERVAL, ENGINE_DATA_INTERVAL, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { elapsed ->
                if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return@subscribe
                engineData.elapsedTime += ENGINE_DATA_INTERVAL.toInt()

                // burn rate oscillates as a sine wave over the elapsed time
                burnRateMultiplier =
                    sin(periodScalar * Math.toRadians(engineData.elapsedTime.toDouble()))

                // An interval moves on one tick after its remaining time reaches 0, and the new
                // interval's engine data replaces the whole object, keeping elapsedTime.
                if (engineData.intervalStateTimeRemaining <= 0) {
                    // Example: a 3 second interval counts 3→2→1→0 over three ticks and advances on
                    // the fourth. Past the last interval, each further interval gets the 25 second
                    // fallback.
                    intervalIndex++
                    engineData = newEngineDataForInterval().also { it.elapsedTime = engineData.elapsedTime }
                } else {
                    engineData.intervalStateTimeRemaining--
                }
                // Sent on every running tick; on a switching tick it carries the new interval's
                // data.
                consoleCallback?.onEngineData(engineData)
            }
            .addTo(workoutPlaybackDisposable)
    }

    /**
     * The countdown is reset before the state check, so the reset happens in any state. Only a
     * RUNNING workout becomes PAUSED and is reported.
     */
    override fun pauseWorkout() {
        Timber.d("MINI BXT118 SIM *** pauseWorkout ")
        countdownManager.reset()

        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return
        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED
        consoleCallback?.onWorkoutStateChange(currentWorkoutState)
    }

    /**
     * Does not change the state itself: the workout returns to RUNNING only when the countdown
     * reports completion, and only if it is still PAUSED.
     */
    override fun resumeWorkout() {
        Timber.d("MINI BXT118 SIM *** resumeWorkout")
        countdownManager.start()
    }

    override fun workoutReady(): Int {
        return NlsFwErrorType.NONE
    }

    override fun stopWorkout() {
        // The stop goes ahead only when countdownManager.reset() returns false.
        val wasWorkoutInProgress = !countdownManager.reset()

        if (wasWorkoutInProgress) {
            Timber.d("MINI BXT118 SIM *** stopping workout data playback")
            // Only a paused or running workout is stopped; in any other state no callbacks are
            // sent and the timers are left as they are.
            if (currentWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED ||
                currentWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING
            ) {
                currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED
                // Listeners get COMPLETE and then STOPPED, followed by an empty
                // MiniBXT118WorkoutData record, while the stored state goes straight to STOPPED.
                consoleCallback?.onWorkoutStateChange(NlsWorkoutState.NLS_WORKOUT_COMPLETE)
                consoleCallback?.onWorkoutStateChange(currentWorkoutState)
                consoleCallback?.onWorkoutComplete(MiniBXT118WorkoutData())
                // Ends both timers; a later startWorkout creates new ones.
                workoutPlaybackDisposable.clear()
            }
        }
    }

    override fun setCountdownObserver(countdownObserver: CountdownObserver?) {
        // Only stored here; from then on it receives each countdown state through
        // onCountdownChanged.
        _countdownObserver = countdownObserver
    }
}
