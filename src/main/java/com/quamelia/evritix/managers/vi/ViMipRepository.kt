/*
 * Gives the training SDK the app's repository instances, which come in through the constructor and
 * are returned as they are by the getters. It holds no state of its own, so closing only writes a
 * log line.
 */
package com.quamelia.evritix.managers.vi

import com.vi.training.sdk.data.repository.ActionRepository
import com.vi.training.sdk.data.repository.ContentHistoryRepository
import com.vi.training.sdk.data.repository.TrainingConfigRepository
import com.vi.training.sdk.data.repository.UserRepository
import com.vi.training.sdk.data.repository.ViTrainingRepository
import com.vi.training.sdk.data.repository.WorkoutRepository
import timber.log.Timber

class ViMipRepository(
    private val workoutRepository: WorkoutRepository,
    private val trainingConfigRepository: TrainingConfigRepository,
    private val contentHistoryRepository: ContentHistoryRepository,
    private val userRepository: UserRepository,
    private val actionRepository: ActionRepository?
) : ViTrainingRepository {

    fun close() {
        Timber.v("ViMipRepository close")
    }

    /**
     * Runs the block right away on the caller's thread, with no transaction or rollback around it;
     * any exception it throws goes straight to the caller.
     */
    fun executeInTransaction(function: () -> Unit) {
        function.invoke()
    }

    override fun getActionRepository(): ActionRepository? {
        return null
    }

    /**
     * Unlike the other getters this is not an override, so only code that holds this class's own
     * type can reach it.
     */
    fun getContentHistoryRepository(): ContentHistoryRepository? {
        return contentHistoryRepository
    }

    override fun getTrainingConfigRepository(): TrainingConfigRepository? {
        return trainingConfigRepository
    }

    override fun getUserRepository(): UserRepository? {
        return userRepository
    }

    override fun getWorkoutRepository(): WorkoutRepository? {
        return workoutRepository
    }
}
