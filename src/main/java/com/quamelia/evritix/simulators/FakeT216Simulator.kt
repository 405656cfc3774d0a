/*
 * Simulates a T216 legacy treadmill console. Callers register callbacks through the setters and
 * keep them in fields. connectToConsole reports connecting at once and connected two seconds
 * later. setProgramConfig chooses the program that is reported in each stream sample. startWorkout
 * starts a one-second ticker that pushes generated stream data to the stream callback.
 * pauseWorkout, resumeWorkout and stopWorkout move currentWorkoutState and notify the state
 * callback, and stopWorkout also ends the ticker so a later start can run again.
 */
package com.quamelia.evritix.simulators

import android.app.PendingIntent
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.einstein.Console.Legacy.T216T116.Constants.T216T116ProgramId
import com.quamelia.einstein.Console.Legacy.T216T116.DataTypes.T216T116StreamData
import com.quamelia.einstein.Console.Legacy.T216T116.DataTypes.T216T116WorkoutData
import com.quamelia.einstein.Console.Treads.DataTypes.BXTProgramId
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigManual
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback
import com.quamelia.einstein.MIP2.Callbacks.ErrorCallback
import com.quamelia.einstein.MIP2.Callbacks.FwErrorCallback
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback
import com.quamelia.einstein.MIP2.Callbacks.SystemDataAvailable
import com.quamelia.einstein.MIP2.Callbacks.UserDataCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback
import com.quamelia.einstein.MIP2.Constants.BleConnectionState
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType
import com.quamelia.einstein.MIP2.Constants.NlsProductID
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState
import com.quamelia.einstein.MIP2.DataTypes.EngineData
import com.quamelia.einstein.MIP2.Interfaces.BleConnection
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout
import com.quamelia.einstein.MIP2.Interfaces.LegacyConsole
import com.quamelia.einstein.MIP2.Scanner.ScanData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class FakeT216Simulator : LegacyConsole<T216T116WorkoutData>,
                          BleConnection<T216T116StreamData, EngineData, T216T116WorkoutData>,
                          ControllableWorkout<BXTreadProgramConfig> {

    /**
     * Each callback is stored by its setter, and events are raised with safe calls, so a null
     * callback means that kind of event is silently dropped.
     */
    var streamCallback: StreamDataCallback<T216T116StreamData>? = null
    var workoutStateCallback: WorkoutStateChangeCallback? = null
    var sysDataCallback: SystemDataAvailable? = null
    var workoutCompleteCallback: WorkoutCompleteCallback<T216T116WorkoutData>? = null
    var firmwareErrorCallback: FwErrorCallback? = null
    var connCallback: ConnectionCallback<BleConnectionState>? = null
    /**
     * Starts as stopped. Pause needs RUNNING, resume needs PAUSED, and stop needs one of the two.
     */
    var currentWorkoutState: NlsWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED
    private var intervalIndex = 0
    /**
     * Stays null until setProgramConfig receives a non-null config. While null, getProgramId
     * reports MANUAL and getSelectedProgramConfig falls back to ProgramConfigManual.
     */
    private var consoleConfig: BXTreadProgramConfig? = null
    /**
     * setProgramConfig keeps this in step with consoleConfig by converting the same program with
     * toAppVersion, or the manual program when the config is null.
     */
    private var activeConfig: WorkoutProgramConfig = ProgramConfigManual.get().toAppVersion()

    /**
     * getOrNull returns null when intervalIndex is past the end, for example index 0 on a program
     * with no intervals.
     */
    private fun getActiveInterval(): WorkoutInterval? = activeConfig.intervals.getOrNull(intervalIndex)

    /**
     * A null config maps to MANUAL, the same as an explicit manual program. The five programs with
     * no T216 counterpart all map to CUSTOM.
     */
    private fun getProgramId(consoleConfig: BXTreadProgramConfig?): T216T116ProgramId {
        return when (consoleConfig?.programId) {
            BXTProgramId.NLS_MANUAL,  null ->              T216T116ProgramId.MANUAL
            BXTProgramId.NLS_FAT_BURN ->                   T216T116ProgramId.FAT_BURN
            BXTProgramId.NLS_16_MIN   ->                   T216T116ProgramId.SIXTEEN_MIN_INTERVAL
            BXTProgramId.NLS_5K       ->                   T216T116ProgramId.FIVE_K
            BXTProgramId.NLS_CAL_BURN ->                   T216T116ProgramId.CALORIE_BURN
            BXTProgramId.NLS_8_MIN    ->                   T216T116ProgramId.EIGHT_MIN_INTERVAL
            BXTProgramId.NLS_STRENGTH ->                   T216T116ProgramId.STRENGTH
            BXTProgramId.NLS_STAIRS,
            BXTProgramId.NLS_ENDURANCE,
            BXTProgramId.NLS_HEART_HEALTH,
            BXTProgramId.NLS_300_CALORIE_GOAL,
            BXTProgramId.NLS_TM_PROG_ETW_FRAMES ->         T216T116ProgramId.CUSTOM
        }
    }

    /**
     * The size of this container guards against a second ticker. stopWorkout clears it rather than
     * disposing it, so the container can be reused by the next start.
     */
    var workoutPlaybackDisposable = CompositeDisposable()

    // Emits fake stream data every second; the speed changes randomly every 10 seconds.
    private fun startWorkoutDataPlayback() {
        // Reports RUNNING before the ticker exists, and reports it again on every call, even when
        // the guard below skips subscribing.
        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)

        Timber.d("MOCK TREADMILL*** playing workout data ")

        // Captured by the lambda and shared across ticks. Tick 0 is a multiple of 10, so the speed
        // is redrawn at once, and this 2.0 only feeds the calorie and burn-rate values of that
        // first sample.
        var speedCurrent = 2.0
        // Only one ticker may run at a time, so calling startWorkout twice without stopWorkout
        // adds no second emitter.
        if (workoutPlaybackDisposable.size() < 1) {
            // Emits 0, 1, 2 and so on, the first value after one second and then one per second.
            // Callbacks therefore arrive on a background thread, not the caller's thread.
            Observable.interval(1L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe {
                        val streamData = T216T116StreamData(null).apply {
                            programId = getProgramId(consoleConfig)
                            // The tick count serves as seconds for both active and elapsed time,
                            // so pausing does not hold either one back.
                            activeTime = it.toDouble()
                            elapsedTime = it.toDouble()
                            incline = 1
                            // apply sets calories and burnRate before speed, so they use the
                            // previous speed. On tick 10 with an old speed of 4.0 this gives
                            // calories 20.0 and burnRate 6.0, even if the speed is redrawn to 9.0
                            // on the same tick.
                            calories = (5 * speedCurrent)
                            burnRate = 1.5 * speedCurrent
                            speed = if (it % 10 == 0L) {
                                // Yields a whole number from 0 to 14, because the upper bound is
                                // exclusive.
                                val nextSpeed = Random.nextInt(0, 15).toDouble()
                                speedCurrent = nextSpeed
                                nextSpeed
                            } else {
                                speedCurrent
                            }
                        }
                        streamCallback?.onStreamDataAvailable(streamData)
                    }.addTo(workoutPlaybackDisposable)
        }
    }

    override fun getProductId(): NlsProductID = NlsProductID.NLS_T216_326_CONSOLE

    /**
     * Always answers RUNNING, whatever currentWorkoutState holds.
     */
    override fun getWorkoutState(): NlsWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING


    /**
     * The scanData argument is not read. The given callback replaces any callback set through
     * setConnectionCallback. CONNECTING is sent synchronously, and CONNECTED follows on a timer
     * thread.
     */
    override fun connectToConsole(scanData: ScanData?, callback: ConnectionCallback<BleConnectionState>?) {

        connCallback = callback
        connCallback?.onConnectionStateChanged(BleConnectionState.NLS_CONNECTING)
        Completable.timer(2, TimeUnit.SECONDS).andThen(
                Completable.fromAction {
                    connCallback?.onConnectionStateChanged(BleConnectionState.NLS_CONNECTED)
                }
        ).subscribeOn(Schedulers.io()).subscribeBy(
                onError = {
                    //fail
                },
                onComplete = {
                    //success
                }
        )
    }

    override fun deregister() {

    }

    /**
     * Reports DISCONNECTED after one second through whichever connection callback is stored at
     * that moment. The workout ticker is left untouched.
     */
    override fun disconnect() {
        Completable.timer(1, TimeUnit.SECONDS).andThen(
                Completable.fromAction {
                    connCallback?.onConnectionStateChanged(BleConnectionState.NLS_DISCONNECTED)
                }
        ).subscribeOn(Schedulers.io()).subscribe()

    }

    /**
     * Returns a new empty list on each call.
     */
    override fun getProgramConfigList(): MutableList<BXTreadProgramConfig> = mutableListOf()

    /**
     * Falls back to the manual program until a non-null config has been set.
     */
    override fun getSelectedProgramConfig(): BXTreadProgramConfig = consoleConfig ?: ProgramConfigManual.get()

    override fun getSystemInfo() {

    }

    override fun getUserData(index: Int) {
    }

    override fun getWorkoutRecord(userIndex: Int, recordIndex: Int) {
    }

    override fun pauseWorkout() {
        // A pause from any state other than RUNNING is ignored, and no event is sent.
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return

        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)
    }

    override fun resumeWorkout() {
        // Only a paused workout resumes. A resume from any other state is ignored.
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_PAUSED) return

        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)
    }

    override fun setConnectionCallback(callback: ConnectionCallback<BleConnectionState>?) {
        connCallback = callback
    }

    override fun setEngineDataCallback(callback: EngineDataCallback<EngineData>?) {

    }

    override fun setErrorCallback(callback: ErrorCallback<NlsErrorCondition>?) {

    }

    override fun setFwErrorCallback(callback: FwErrorCallback?) {
        firmwareErrorCallback = callback
    }

    override fun setPendingIntent(intent: PendingIntent?) {

    }

    override fun setProgramConfigChangedCallback(callback: ProgramConfigChangedCallback<BXTreadProgramConfig>?) {

    }

    /**
     * A null argument resets both fields to the manual program's defaults.
     */
    override fun setProgramConfig(programConfig: BXTreadProgramConfig?) {
        consoleConfig = programConfig
        activeConfig = programConfig?.toAppVersion() ?: ProgramConfigManual.get().toAppVersion()
    }

    override fun setStreamDataCallback(callback: StreamDataCallback<T216T116StreamData>?) {
        streamCallback = callback
    }

    override fun setStreamingEnabled(enabled: Boolean) {

    }

    override fun setSystemDataCallback(callback: SystemDataAvailable?) {
        this.sysDataCallback = callback
    }

    override fun setUserDataAvailableCallback(callback: UserDataCallback<*>) {
    }

    override fun setWorkoutComplete(callback: WorkoutCompleteCallback<T216T116WorkoutData>?) {
        workoutCompleteCallback = callback
    }

    override fun setWorkoutRecordAvailable(callback: WorkoutRecordCallback<T216T116WorkoutData>?) {
    }

    override fun setWorkoutRecordCallback(callback: WorkoutRecordCallback<T216T116WorkoutData>?) {
    }

    override fun setWorkoutStateChangeCallback(callback: WorkoutStateChangeCallback?) {
        workoutStateCallback = callback
    }

    override fun startWorkout() {
        startWorkoutDataPlayback()
    }

    override fun stopWorkout() {
        // Stopping an already stopped workout does nothing, so the completion events cannot fire
        // twice.
        if (currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_PAUSED &&
            currentWorkoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) return

        currentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED
        // COMPLETE is sent before STOPPED, and then the completion callback gets an empty
        // T216T116WorkoutData.
        workoutStateCallback?.onWorkoutStateChange(NlsWorkoutState.NLS_WORKOUT_COMPLETE)
        workoutStateCallback?.onWorkoutStateChange(currentWorkoutState)
        workoutCompleteCallback?.onWorkoutComplete(T216T116WorkoutData())
        // Clearing ends the ticker and brings the size back to 0, which lets the next startWorkout
        // subscribe again.
        workoutPlaybackDisposable.clear()
    }

    override fun workoutReady(): Int {
        // Always reports NONE, so the console never refuses a workout start.
        return NlsFwErrorType.NONE
    }
}
