/*
 * The getters carry no nullability annotations, so Kotlin sees them as platform types, and a null
 * returned here goes unchecked until it is assigned to a non-null type.
 */
package com.vi.training.sdk.data.repository;

/**
 * The repositories the app gives the SDK at initialization. A Java interface, so the SDK reads them
 * as properties while the app implements the getters.
 */
public interface ViTrainingRepository {
    UserRepository getUserRepository();

    WorkoutRepository getWorkoutRepository();

    ActionRepository getActionRepository();

    TrainingConfigRepository getTrainingConfigRepository();
}
