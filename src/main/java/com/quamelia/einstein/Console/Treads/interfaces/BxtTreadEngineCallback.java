/*
 * Gathers into one listener type every notification a tread workout engine can raise, typed to the
 * tread data classes. These are workout state changes, engine data, stream data, completed-workout
 * data and program config changes, plus the speed and incline callbacks of
 * SbcTreadHardwareCallback. It adds no methods of its own.
 */
package com.quamelia.einstein.Console.Treads.interfaces;

import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadEngineData;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadStreamData;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadWorkoutData;
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;

public interface BxtTreadEngineCallback extends WorkoutStateChangeCallback,
        EngineDataCallback<BXTreadEngineData>, StreamDataCallback<BXTreadStreamData>,
        WorkoutCompleteCallback<BXTreadWorkoutData>,
        ProgramConfigChangedCallback<BXTreadProgramConfig>, SbcTreadHardwareCallback {
}
