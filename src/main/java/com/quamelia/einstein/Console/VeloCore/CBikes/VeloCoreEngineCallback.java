/*
 * Gathers the five callback interfaces that the workout engine reports through into one type. The
 * stream, engine and workout-complete callbacks are typed to the C9C10 data classes, and the
 * program-config callback to CBikesProgramConfig. VeloCoreWorkoutEngine holds a single instance
 * and calls onWorkoutStateChange, onStreamDataAvailable, onEngineData, onWorkoutComplete and
 * onProgramConfigChanged on it.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10EngineData;
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10StreamData;
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10WorkoutData;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;

public interface VeloCoreEngineCallback extends WorkoutStateChangeCallback, StreamDataCallback<C9C10StreamData>, EngineDataCallback<C9C10EngineData>, WorkoutCompleteCallback<C9C10WorkoutData>, ProgramConfigChangedCallback<CBikesProgramConfig>
{ }
