/*
 * Simulates a BXT8 treadmill console so the app can connect, read system and user data and run a
 * workout without hardware. Listeners are stored by the setter methods, or by connectToConsole,
 * and later fired by the request methods and by a one-second playback loop. The loop builds random
 * speed and heart-rate samples, updates running averages, maxima, time and distance, and sends
 * each sample to the stream callback. Pause and resume only change workoutState, which each tick
 * reads to decide whether active time and distance grow. stopWorkout turns those totals into a
 * summary, reports it and cancels the loop; consoleConfig decides the program id in both samples
 * and summaries.
 */
package com.quamelia.evritix.simulators

import io.reactivex.rxkotlin.addTo

import io.reactivex.disposables.CompositeDisposable

import android.app.PendingIntent

import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.einstein.Comm.BLE.PIC
import com.quamelia.einstein.Console.Legacy.BXT8BXT9.Constants.BXT8BXT9ProgramId
import com.quamelia.einstein.Console.Legacy.BXT8BXT9.DataTypes.BXT8BXT9StreamData
import com.quamelia.einstein.Console.Legacy.BXT8BXT9.DataTypes.BXT8BXT9UserData
import com.quamelia.einstein.Console.Legacy.BXT8BXT9.DataTypes.BXT8BXT9WorkoutData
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
import com.quamelia.einstein.MIP2.DataTypes.SystemData
import com.quamelia.einstein.MIP2.Interfaces.BleConnection
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout
import com.quamelia.einstein.MIP2.Interfaces.LegacyConsole
import com.quamelia.einstein.MIP2.Scanner.ScanData
import com.quamelia.einstein.Util.Average


import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.random.Random

import org.joda.time.DateTime

/**
 * One instance holds all callbacks and workout totals, so every interface method acts on the same
 * shared state.
 */
class MockBXT8Console : LegacyConsole<BXT8BXT9WorkoutData>,
    BleConnection<BXT8BXT9StreamData, EngineData, BXT8BXT9WorkoutData>,
    ControllableWorkout<BXTreadProgramConfig> {

    /**
     * Returns the same id whether or not a connection was made.
     */
    override fun getProductId(): NlsProductID {
        Timber.d("MOCK BXT8  *** getProductId returning BXT8")
        return NlsProductID.NLS_BXT8_CONSOLE
    }

    /**
     * Ignores the intent and only logs.
     */
    override fun setPendingIntent(pendingIntent: PendingIntent?) {
        Timber.d("Simulator does not set the PendingIntent")
    }

    private var engineDataCallback: EngineDataCallback<EngineData>? = null
    var connCallback: ConnectionCallback<BleConnectionState>? = null
    var firmwareErrorCallback: FwErrorCallback? = null
    var streamCallback: StreamDataCallback<BXT8BXT9StreamData>? = null
    private var userDataCallback: UserDataCallback<BXT8BXT9UserData>? = null
    var workoutCompleteCallback: WorkoutCompleteCallback<BXT8BXT9WorkoutData>? =
        null
    var workoutStateCallback: WorkoutStateChangeCallback? = null
    private var sysDataCallback: SystemDataAvailable? = null
    private var workoutRecordCallback: WorkoutRecordCallback<BXT8BXT9WorkoutData>? =
        null

    /**
     * Holds the timer subscription made by connectToConsole; nothing in this class disposes it.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds the playback ticker; stopWorkoutDataPlayback clears it, and the same container takes
     * the next workout's ticker.
     */
    private var workoutPlaybackDisposable = CompositeDisposable()

    /**
     * Last sample sent to the stream callback, or null before the first tick; createWorkoutData
     * reads its calories.
     */
    private var streamData: BXT8BXT9StreamData? = null

    /**
     * Grows by speed/3600 on each running tick; the times below count one-second ticks.
     */
    private var distance = 0.0
    private var totalActiveTime = 0.0
    private var totalElapsedTime = 0.0
    private var currentSpeed = 0.0

    /**
     * These are replaced with fresh instances at each playback start and when streaming is
     * enabled, so samples from an earlier workout are dropped.
     */
    private var averageSpeed = Average(0.0)
    private var averageHeartRate = Average(0)
    private var averageBurnRate = Average(0.0)
    private var averageIncline = Average(0)
    private var maxBurnRate = 0.0
    private var maxHeartRate = 0

    //Workout State
    private var workoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED

    /**
     * Builds a summary from the current totals, so calling it mid-workout gives partial figures,
     * for example 30 running ticks give elapsedTimeInSeconds 30. Calories are 0.0 when no tick has
     * run yet.
     */
    private fun createWorkoutData(): BXT8BXT9WorkoutData {
        val workoutData = BXT8BXT9WorkoutData()
        workoutData.userIndex = 0
        workoutData.recordId = 1
        workoutData.programId = getProgramIdFromConsole() ?: BXT8BXT9ProgramId.MANUAL
        workoutData.elapsedTimeInSeconds = totalActiveTime.toInt()
        workoutData.elapsedTotalTimeInSeconds = totalElapsedTime.toInt()
        workoutData.calories = streamData?.calories ?: 0.0
        workoutData.maxHeartRate = maxHeartRate.toDouble()
        workoutData.intervalsCompleted = 1
        workoutData.distanceMiles = distance
        workoutData.avgSpeed = averageSpeed.average.toDouble()
        workoutData.avgHeartRate = averageHeartRate.average.toDouble()
        workoutData.avgBurnRate = averageBurnRate.average.toDouble()
        workoutData.avgInclinePercent = averageIncline.average.toInt()
        workoutData.maxBurnRate = maxBurnRate
        return workoutData
    }

    /**
     * The let runs even on a null config, and its null branch returns null so callers fall back to
     * MANUAL. Ids without a direct counterpart (stairs, heart health, ETW frames) also map to
     * MANUAL.
     */
    private fun getProgramIdFromConsole() =
        consoleConfig?.mTreadProgramId.let {
            when (it) {
                null -> null
                BXTProgramId.NLS_MANUAL -> BXT8BXT9ProgramId.MANUAL
                BXTProgramId.NLS_FAT_BURN -> BXT8BXT9ProgramId.FAT_BURN
                BXTProgramId.NLS_16_MIN -> BXT8BXT9ProgramId.SIXTEEN_MIN_INTERVAL
                BXTProgramId.NLS_5K -> BXT8BXT9ProgramId.FIVE_K
                BXTProgramId.NLS_CAL_BURN -> BXT8BXT9ProgramId.CALORIE_BURN
                BXTProgramId.NLS_8_MIN -> BXT8BXT9ProgramId.EIGHT_MIN_INTERVAL
                BXTProgramId.NLS_STAIRS -> BXT8BXT9ProgramId.MANUAL
                BXTProgramId.NLS_ENDURANCE -> BXT8BXT9ProgramId.VARIED_INTERVAL
                BXTProgramId.NLS_STRENGTH -> BXT8BXT9ProgramId.STRENGTH
                BXTProgramId.NLS_HEART_HEALTH -> BXT8BXT9ProgramId.MANUAL
                BXTProgramId.NLS_300_CALORIE_GOAL -> BXT8BXT9ProgramId.CALORIE_GOAL
                BXTProgramId.NLS_TM_PROG_ETW_FRAMES -> BXT8BXT9ProgramId.MANUAL
            }
        }

    /**
     * Every accumulator is reset first, so a restart after a stop never carries over the previous
     * workout's totals.
     */
    private fun startWorkoutDataPlayback() {
        averageSpeed = Average(0.0)
        averageHeartRate = Average(0)
        averageBurnRate = Average(0.0)
        averageIncline = Average(0)
        maxBurnRate = 0.0
        maxHeartRate = 0
        distance = 0.0
        totalActiveTime = 0.0
        totalElapsedTime = 0.0
        currentSpeed = 0.0
        streamData = null
        Timber.d("MOCK BXT8*** playing workout data ")

        // The state is set to RUNNING before the ticker starts, so the first tick already counts
        // active time.
        workoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        workoutStateCallback?.onWorkoutStateChange(workoutState)

        // RxJava's interval emits tick 0 after one second, then one tick per second, on its
        // default computation scheduler, so every stream callback runs on that thread.
        val disp = Observable.interval(
            1, 1, TimeUnit.SECONDS
        ).subscribe { tick: Long ->
            totalElapsedTime++
            if (workoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
                totalActiveTime++
            }
            // A new random speed every ten ticks
            currentSpeed =
                (if (tick % 10 == 0L) Random.nextInt(2, 15).toDouble() else currentSpeed)
            // For example, speed 10 gives a burn rate of 15.0, which feeds the average and the
            // maximum.
            val burnRate = currentSpeed * 1.5
            averageBurnRate.addSample(burnRate)
            averageSpeed.addSample(currentSpeed)
            averageIncline.addSample(1)
            // A new generator seeded with the current millisecond is made each tick, giving a
            // heart rate from 60 to 124.
            val hr = kotlin.random.Random(System.currentTimeMillis()).nextInt(60, 125)
            averageHeartRate.addSample(hr)
            maxBurnRate = max(maxBurnRate, burnRate)
            maxHeartRate = max(maxHeartRate, hr)
            // Paused ticks use 0 here, so distance stops growing while time keeps counting.
            val timeDelta = if (workoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) 1 else 0
            // A new sample object is built each tick, so the calorie addition below applies to
            // this fresh object and not to the previous sample.
            val sd = BXT8BXT9StreamData(null)
            sd.programId = getProgramIdFromConsole() ?: BXT8BXT9ProgramId.MANUAL
            sd.activeTime = totalActiveTime
            sd.elapsedTime = totalElapsedTime
            sd.incline = 1
            sd.calories += currentSpeed * 0.5
            sd.burnRate = burnRate
            sd.speed = currentSpeed
            // Speed divided by 3600 is the distance for one second. Speed 10 adds about 0.00278,
            // so 360 running ticks at 10 add 1.0.
            distance += (currentSpeed * timeDelta) / 3600F
            sd.heartRate = hr
            streamCallback?.onStreamDataAvailable(sd)
            // Stored after the callback so createWorkoutData can read this sample's calories
            // later.
            streamData = sd

        }

        // Joined to the playback container so stopping can cancel it without touching the
        // connection subscription.
        disp.addTo(workoutPlaybackDisposable)
    }

    /**
     * The order matters: listeners get COMPLETE, then the summary built from the final totals,
     * then STOPPED. Only after that is the ticker cleared.
     */
    private fun stopWorkoutDataPlayback() {
        Timber.d("MOCK TREADMILL*** stopping workout data playback")
        workoutStateCallback?.onWorkoutStateChange(NlsWorkoutState.NLS_WORKOUT_COMPLETE)
        workoutCompleteCallback?.onWorkoutComplete(createWorkoutData())
        workoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED
        workoutStateCallback?.onWorkoutStateChange(NlsWorkoutState.NLS_WORKOUT_STOPPED)
        workoutPlaybackDisposable.clear()
    }

    /**
     * CONNECTING is reported at once on the caller's thread, and CONNECTED after two seconds on
     * the io scheduler. The callback field is read when the timer fires, so a later
     * setConnectionCallback changes who receives CONNECTED.
     */
    override fun connectToConsole(scanData: ScanData?, callback: ConnectionCallback<BleConnectionState>?) {
        connCallback = callback
        Timber.d("connectToConsole emitting connecting")
        callback?.onConnectionStateChanged(
            BleConnectionState.NLS_CONNECTING
        )

        val disp = Completable.timer(2, TimeUnit.SECONDS)
            .andThen(
                Completable
                    .fromAction {
                        Timber.d("emitting connected")
                        connCallback?.onConnectionStateChanged(
                            BleConnectionState.NLS_CONNECTED
                        )
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())

        // In subscribeBy the first lambda handles errors and the second handles completion; both
        // only log.
        disp.subscribeBy({ Timber.d("timer to emit connected error ") }, { Timber.d("timer to emit connected complete ") }).addTo(compositeDisposable)

    }

    override fun deregister() {
        Timber.d("MOCK BXT8 STUB *** deregister()")
    }

    /**
     * Reports DISCONNECTED after one second on the io scheduler. The subscription is not kept, and
     * a running workout's ticker is not stopped.
     */
    override fun disconnect() {
        Completable.timer(1, TimeUnit.SECONDS)
            .andThen(
                Completable
                    .fromAction {
                        connCallback?.onConnectionStateChanged(
                            BleConnectionState.NLS_DISCONNECTED
                        )
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe()
    }

    /**
     * A fresh empty list on every call.
     */
    override fun getProgramConfigList(): MutableList<BXTreadProgramConfig> {
        return mutableListOf()
    }

    /**
     * Delivers fixed data synchronously, firmware 5.2.3 build 777 with the current time; nothing
     * happens if no listener is set.
     */
    override fun getSystemInfo() {
        val systemData = SystemData().apply {
            hardwareVariant = 0
            dateIsValid = true
            dateTime = DateTime.now()
            maxUsers = 1
            semanticMajor = 5
            semanticMinor = 2
            semanticBugFix = 3
            buildNumber = 777
            buildVariant = "RJA"
        }
        sysDataCallback?.onSystemDataAvailable(systemData)
    }

    /**
     * userIndex is ignored; the record always reports index 1 with fixed values.
     */
    override fun getUserData(userIndex: Int) {
        val dataRecord = PIC.DataRecord()
        val map = HashMap<PIC.DATA_TYPE, Any>()
        map[PIC.DATA_TYPE.USER_INDEX] = 1
        map[PIC.DATA_TYPE.USER_NAME] = "Mocked"
        map[PIC.DATA_TYPE.USER_AGE] = 15
        map[PIC.DATA_TYPE.USER_UNITS] = 1
        map[PIC.DATA_TYPE.USER_WEIGHT] = 8300
        map[PIC.DATA_TYPE.USER_NUMBER_WORKOUT_RECORDS] = 1
        dataRecord.mMapTypeData = map
        userDataCallback?.onUserDataAvailable(BXT8BXT9UserData(dataRecord))
    }

    /**
     * Both arguments are ignored; the record reflects the current or last workout's totals.
     */
    override fun getWorkoutRecord(userIndex: Int, recordId: Int) {
        val workoutRecord = createWorkoutData()
        workoutRecordCallback?.onWorkoutRecordAvailable(workoutRecord)
    }

    override fun getWorkoutState(): NlsWorkoutState {
        return workoutState
    }

    /**
     * Only RUNNING moves to PAUSED; other states are left alone. The ticker keeps running, and
     * only active time and distance stop.
     */
    override fun pauseWorkout() {
        if (workoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            return
        }
        workoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED
        workoutStateCallback?.onWorkoutStateChange(workoutState)
    }

    /**
     * Only PAUSED moves to RUNNING, and no totals are reset.
     */
    override fun resumeWorkout() {
        if (workoutState != NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            return
        }
        workoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING
        workoutStateCallback?.onWorkoutStateChange(workoutState)
    }

    override fun setConnectionCallback(callback: ConnectionCallback<BleConnectionState>?) {
        connCallback = callback
    }

    override fun setEngineDataCallback(callback: EngineDataCallback<EngineData>) {
        engineDataCallback = callback
    }

    /**
     * The error callback is not stored.
     */
    override fun setErrorCallback(callback: ErrorCallback<NlsErrorCondition>?) {
        Timber.d("MOCK BXT8 STUB *** setErrorCallback")
    }

    override fun setFwErrorCallback(callback: FwErrorCallback?) {
        firmwareErrorCallback = callback
    }

    override fun setProgramConfigChangedCallback(callback: ProgramConfigChangedCallback<BXTreadProgramConfig>?) {
    }

    override fun setStreamDataCallback(callback: StreamDataCallback<BXT8BXT9StreamData>?) {
        streamCallback = callback
    }

    /**
     * Enabling resets the averages and maxBurnRate, but not maxHeartRate, distance or times.
     * Disabling changes nothing, and ticks keep being sent.
     */
    override fun setStreamingEnabled(enabled: Boolean) {
        if (enabled) {
            averageSpeed = Average(0.0)
            averageHeartRate = Average(0)
            averageBurnRate = Average(0.0)
            averageIncline = Average(0)
            maxBurnRate = 0.0
        }
    }

    override fun setSystemDataCallback(callback: SystemDataAvailable?) {
        sysDataCallback = callback
    }

    override fun setUserDataAvailableCallback(callback: UserDataCallback<*>) {
        // Generics are erased at runtime, so this cast accepts any UserDataCallback; a mismatched
        // type argument only fails when user data is delivered.
        userDataCallback = callback as UserDataCallback<BXT8BXT9UserData>?
    }

    override fun setWorkoutComplete(callback: WorkoutCompleteCallback<BXT8BXT9WorkoutData>?) {
        workoutCompleteCallback = callback
    }

    /**
     * Writes the same field as setWorkoutRecordCallback, so whichever is called last wins.
     */
    override fun setWorkoutRecordAvailable(callback: WorkoutRecordCallback<BXT8BXT9WorkoutData>) {
        workoutRecordCallback = callback
    }

    override fun setWorkoutRecordCallback(callback: WorkoutRecordCallback<BXT8BXT9WorkoutData>) {
        workoutRecordCallback = callback
    }

    override fun setWorkoutStateChangeCallback(callback: WorkoutStateChangeCallback?) {
        workoutStateCallback = callback
    }

    /**
     * RUNNING is a no-op and PAUSED resumes with its totals kept. Any other state falls through to
     * a fresh playback with reset totals.
     */
    override fun startWorkout() {
        when {
            workoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING -> {
                return
            }
            workoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED -> {
                resumeWorkout()
                return
            }
            else -> {

            }
        }

        startWorkoutDataPlayback()
    }

    /**
     * A running workout is paused first, so listeners see PAUSED before COMPLETE and STOPPED.
     * Calling this again while stopped still reports completion with the remaining totals.
     */
    override fun stopWorkout() {
        if (workoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            pauseWorkout()
        }
        stopWorkoutDataPlayback()
    }

    /**
     * Always reports no firmware error, so a workout can always start.
     */
    override fun workoutReady(): Int = NlsFwErrorType.NONE

    /**
     * App-side conversion of the selected config, rebuilt on each setProgramConfig call.
     */
    private var activeConfig: WorkoutProgramConfig? = null
    private var consoleConfig: BXTreadProgramConfig? = null

    /**
     * Falls back to the manual program while no config is set, without storing it.
     */
    override fun getSelectedProgramConfig(): BXTreadProgramConfig {
        return consoleConfig ?:  ProgramConfigManual.get()
    }

    /**
     * Passing null clears consoleConfig, so program ids fall back to MANUAL, while activeConfig
     * becomes the manual program's conversion.
     */
    override fun setProgramConfig(programConfig: BXTreadProgramConfig?) {
        consoleConfig = programConfig
        val config = consoleConfig ?: ProgramConfigManual.get()
        activeConfig = config.toAppVersion()
    }
}
