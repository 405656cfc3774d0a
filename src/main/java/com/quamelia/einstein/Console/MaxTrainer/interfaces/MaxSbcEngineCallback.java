package com.quamelia.einstein.Console.MaxTrainer.interfaces;

import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalEngineData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalStreamData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalWorkoutData;
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;

/*An interface that all Engines should use for aggregated callbacks*/
public interface MaxSbcEngineCallback extends WorkoutStateChangeCallback,
        StreamDataCallback<MTotalStreamData>,
        EngineDataCallback<MTotalEngineData>,
        WorkoutCompleteCallback<MTotalWorkoutData>,
        MaxSbcHardwareCallback,
        ProgramConfigChangedCallback<MTProgramConfig> {
}
