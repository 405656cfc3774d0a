package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;

import java.util.List;

/**
 * Defines features used to control a workout state.
 * @param <CONF> ProgramConfig
 */
public interface ControllableWorkout<CONF extends ProgramConfig<? extends SubInterval>> {

    /**
     * Request the console start a workout.
     */
    void startWorkout();

    /**
     * Request the console pause a workout.
     */
    void pauseWorkout();

    /**
     * Request the console resume a workout.
     */
    void resumeWorkout();

    /**
     * Request the console stop a workout.
     */
    void stopWorkout();

    /**
     * Get the current workout state.
     * @return NlsWorkoutState state of a workout
     */
    NlsWorkoutState getWorkoutState();

    /**
     * Get the current program configuration.
     * @return the selected program configuration
     */
    CONF getSelectedProgramConfig();

    /**
     * Set a program configuration to select a workout state before starting.
     * @param config the program configuration
     */
    void setProgramConfig(CONF config);

    /**
     * Set the callback for program config changes
     * @param callback called when a program config changes
     */
    void setProgramConfigChangedCallback(ProgramConfigChangedCallback<CONF> callback);

    /**
     * Returns whether or not a workout is ready.
     * @return int coded result
     */
    int workoutReady();

    /**
     * Get a list of program configs.
     * @return List of program configs
     */
    List<CONF> getProgramConfigList();


}
