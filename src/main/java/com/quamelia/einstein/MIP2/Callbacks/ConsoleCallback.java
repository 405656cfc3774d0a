/*
 * Combines the ten per-event callback interfaces into one listener for a console. Its type
 * parameters fix the stream, engine, workout, program-config and connection-state types each event
 * carries.
 */
package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.Constants.ConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

/**
 * CONF is restricted to program configs whose sub-interval type extends SubInterval.
 */
public interface ConsoleCallback<SD extends StreamData, ED extends EngineData,
        WD extends WorkoutData, CONF extends ProgramConfig<? extends SubInterval>,
        CS extends ConnectionState> extends
        ErrorLogAvailable, SystemDataAvailable, StreamDataCallback<SD>, EngineDataCallback<ED>,
        WorkoutCompleteCallback<WD>, UserInteractionCallback, ProgramConfigChangedCallback<CONF>,
                                             StringCallback, WorkoutStateChangeCallback, ConnectionCallback<CS> {
}
