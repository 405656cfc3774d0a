package com.vi.training.sdk.data.repository

/**
 * The repositories the app gives the SDK at initialization.
 */
interface ViTrainingRepository {
    val userRepository: UserRepository
    val workoutRepository: WorkoutRepository
    val actionRepository: ActionRepository?
}
