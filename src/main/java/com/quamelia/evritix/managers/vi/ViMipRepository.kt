package com.quamelia.evritix.managers.vi

import repository.ActionRepository
import repository.ContentHistoryRepository
import repository.RepositoryHub
import repository.TrainingConfigRepository
import repository.UserRepository
import repository.WorkoutRepository
import timber.log.Timber

class ViMipRepository(
    private val workoutRepository: WorkoutRepository,
    private val trainingConfigRepository: TrainingConfigRepository,
    private val contentHistoryRepository: ContentHistoryRepository,
    private val userRepository: UserRepository,
    private val actionRepository: ActionRepository?
) : RepositoryHub {

    /**
     * Only logs; the repositories it holds are not released here.
     */
    fun close() {
        Timber.v("ViMipRepository close")
    }

    /**
     * Runs the function directly on the calling thread, so nothing is rolled back if it throws
     * partway.
     */
    fun executeInTransaction(function: () -> Unit) {
        function.invoke()
    }

    override fun getActionRepository(): ActionRepository? {
        return null
    }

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
