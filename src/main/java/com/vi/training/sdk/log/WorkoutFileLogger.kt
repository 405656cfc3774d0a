/*
 * Extends the file logger so it follows workout stages from an event bus and also forwards log
 * calls to another ViLog. When training starts, the open file is closed, renamed after the current
 * workout id and reopened under that name. When a stage has ended, a new timestamped file is
 * started. Every call is written to the file, but forwarding is filtered by level.
 */
package com.vi.training.sdk.log

import com.vi.training.sdk.data.WorkoutStage
import com.vi.training.sdk.data.repository.WorkoutRepository
import platform.AudioLibrary
import platform.EventBus
import platform.FileSystem

class WorkoutFileLogger(
    eventBus: EventBus,
    private val log: ViLog,
    private val workoutRepository: WorkoutRepository,
    private val platformConfig: AudioLibrary) : BaseFileLogger(platformConfig.logFileDirectory) {

    init {
        eventBus.observe(this, "WorkoutStage", ::onWorkoutStage)
    }
    private fun onWorkoutStage(workoutStage: WorkoutStage) {
        if (workoutStage == WorkoutStage.TRAINING) {
            val oldPath = getFilePath()
            oldPath?.let {
                // This throws if no current workout is set when training starts.
                val newFileName = "${workoutRepository.currentWorkout!!.workoutId}.log"
                closeFile()
                FileSystem.renameFile(oldPath, newFileName)
                openFile(newFileName)
            }
        } else {
            // Start a new log file once the workout has ended.
            if (workoutStage.ended) {
                rotateFile()
            }
        }
    }

    override fun v(tag: String, message: String, throwable: Throwable?) {
        super.v(tag, message, throwable)
        // Because of enum order, level VERBOSE forwards every call, while ERROR forwards only e
        // calls.
        if (level <= ViLog.Level.VERBOSE) {
            log.v(tag, message, throwable)
        }
    }
    override fun d(tag: String, message: String, throwable: Throwable?) {
        super.d(tag, message, throwable)
        if (level <= ViLog.Level.DEBUG) {
            log.d(tag, message, throwable)
        }
    }
    override fun e(tag: String, message: String?, throwable: Throwable?) {
        super.e(tag, message, throwable)
        if (level <= ViLog.Level.ERROR) {
            // A null message is forwarded as an empty string.
            log.e(tag, message ?: "", throwable) }
    }

    companion object
}
