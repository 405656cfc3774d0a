/*
 * Implements every WiredConsoleCallback method as a no-op, so a subclass overrides only the events
 * it cares about. Void methods ignore their argument, and every boolean method returns false.
 */
package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.Constants.UserInteractionType;
import com.quamelia.einstein.MIP2.Constants.WiredConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.ErrorLog;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

public class WiredConsoleCallbackAdapter<
                SD extends StreamData, ED extends EngineData, WD extends WorkoutData, CONF extends ProgramConfig<?>
        > implements WiredConsoleCallback<SD, ED, WD, CONF> {
    @Override
    public void onStreamDataAvailable(SD streamData) {

    }

    @Override
    public void onEngineData(ED engineData) {

    }

    @Override
    public void onWorkoutComplete(WD workoutData) {

    }

    @Override
    public void onProgramConfigChanged(CONF progConfig) {

    }

    @Override
    public void onWorkoutStateChange(NlsWorkoutState newState) {

    }

    @Override
    public void onConnectionStateChanged(WiredConnectionState state) {

    }

    /**
     * False reports that the system data was not seen from an interactive session perspective.
     */
    @Override
    public boolean onSystemDataAvailable(SystemData systemData) {
        return false;
    }

    @Override
    public boolean onErrorLogAvailable(ErrorLog errorLog) {
        // False reports that the error log was not seen from an interactive session perspective.
        return false;
    }

    @Override
    public boolean onUserInteraction(UserInteractionType userInteractionType, float value) {
        // By the interface's contract, false means this listener does not report that firmware
        // will leave the value unchanged.
        return false;
    }

    @Override
    public boolean onResponse(String response) {
        // False marks the raw response as not handled.
        return false;
    }
}
