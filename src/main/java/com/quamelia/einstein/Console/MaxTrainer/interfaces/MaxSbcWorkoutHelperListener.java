package com.quamelia.einstein.Console.MaxTrainer.interfaces;

import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;

/**
 * Receives program config, resistance and stop events from the workout helper.
 */
public interface MaxSbcWorkoutHelperListener {
    /*Notifies if there is a change of the Program configuration*/
    void onProgramConfigChanged(MTProgramConfig config);

    /*Notifies if there is a change to the current resistance*/
    void onResistanceChanged(int resistance);

    /*Notifies when a workout stops*/
    void notifyWorkoutStop();
}
