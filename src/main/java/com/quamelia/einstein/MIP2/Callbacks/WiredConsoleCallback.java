/*
 * Narrows ConsoleCallback by fixing its connection-state type to WiredConnectionState, so
 * onConnectionStateChanged receives wired states. The remaining four type parameters pass through
 * unchanged.
 */
package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.Constants.WiredConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

public interface WiredConsoleCallback<SD extends StreamData, ED extends EngineData,
        WD extends WorkoutData, CONF extends ProgramConfig<? extends SubInterval>> extends
        ConsoleCallback<SD, ED, WD, CONF, WiredConnectionState> {
}
