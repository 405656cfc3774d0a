package com.quamelia.evritix.managers.coachingengine

import com.quamelia.evritix.data.CoachingScriptDownloadState
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.voicesupport.data.TtsPromptTracker
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.Deferred

/**
 * The CoachingEngine Interface
 * Allows for performance data to be pushed into the engine to determine when to provide coaching. The Engine will also take inputs in order to provide the most appropriate audio selection
 */
interface CoachingEngine {

    /**
     * Prepare the [CoachingEngine] to provide coaching for a new workout using the specified
     * [modality][modality].
     */
    fun configureCoachingEngine(modality: MipModality)

    /**
     * Initiates an asynchronous [TtsPromptTracker] load and returns a [Deferred] with the result of the operation
     */
    fun asyncLoadPrompt(promptTracker: TtsPromptTracker): Deferred<TtsPromptTracker>

    /**
     * command the [CoachingEngine] to enable or disable coaching
     */
    fun enableCoaching(enableCoaching: Boolean)

    /**
     * indicate the speedMode to be supplied as part of a [WorkoutStreamData] engine input in order to calculate virtual time and distance correctly in variable speed mode
     */
    val speedFactor: Int

    fun setSpeedFactor(speedFactor: Int)

    /**
     * time offset between timestamps in spm mode and vsm mode
     */
    val timeOffsetDueToVariableSpeedModeSeconds: Int

    /**
     * seconds in advance to fetch audio file
     */
    val downloadThreshold: Int

    /**
     * set the leanGoal
     */
    fun setLeanGoal(goalInSec: Int)

    /**
     * Set the audio{master} volume
     */
    fun setVolume(volume: Float)

    /**
     * Returns coaching audio enabled status.
     */
    val isAudioEnabled: Boolean

    /*
    * Returns an Observable stream notifying Audio play/stop events.
    * */
    val audioEvents: Observable<CoachingAudioEvent>

    /**
     * Emitted by audioEvents with true when audio starts playing and false when it stops.
     */
    data class CoachingAudioEvent(val isPlaying: Boolean)

    /**
     * starts coaching
     */
    fun startCoaching()

    /**
     * pauses coaching
     */
    fun pauseCoaching()

    /**
     * updates the engine with [WorkoutInterval] data
     */
    fun advanceInterval(interval: WorkoutInterval) {}

    /**
     * updates the [CoachingEngine] with [WorkoutEngineData]
     */
    fun advanceEngineData(engineData: WorkoutEngineData)

    /**
     * updates the [CoachingEngine] with [WorkoutStreamData]
     */
    fun advanceStreamData(streamData: WorkoutStreamData)

    /**
     * when the workout state changes, [CoachingEngine] response state changes to the new [workoutState]
     */
    fun handleWorkoutStateChange(workoutState: AppWorkoutState, isWorkoutStarted: Boolean = true)

    /**
     * indicates to the [CoachingEngine] that the current workout has been completed
     */
    fun onWorkoutCompleted()

    /**
     * indicates to the [CoachingEngine] that the current workout has been canceled
     */
    fun onWorkoutCanceled()

    /**
     * returns whether or not the engine is currently configured for coaching
     */
    val isCoachingEnabled: Boolean

    /**
     * posts the completed workout data
     */
    fun postCompletedWorkoutData()

    /**
     * reset internal values
     */
    fun clear()

    /**
     * returns whether or not the engine is currently configured and ready to deliver Modality Specific Coaching
     */
    val isReadyToCoach: Boolean

    /**
     * initiates an asynchronous Coaching Script download
     */
    fun downloadCoachingScript(scriptId: String): Observable<CoachingScriptDownloadState>

    /**
     * returns a Completable that completes when the Engine is finished coaching. If the engine is not currently
     * actively coaching, it will complete immediately
     */
    fun waitForCoachingCompletion(): Completable
}
