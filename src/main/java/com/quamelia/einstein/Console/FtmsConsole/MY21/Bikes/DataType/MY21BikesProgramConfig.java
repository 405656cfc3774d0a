/*
 * Bike-specific program configuration that layers a MY21ProgramId over the generic ProgramConfig
 * of MY21BikesSubInterval items. The base class holds the raw numeric id, type, flags, originator
 * and sub-interval list, while this class keeps the enum so the id and name can be reported as a
 * typed value. Serialization and sizing defer entirely to the base class, and popSubInterval only
 * narrows the returned type.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType;

import com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;

import java.io.Serializable;
import java.util.ArrayList;

public class MY21BikesProgramConfig extends ProgramConfig<MY21BikesSubInterval> implements Serializable
{
    public MY21ProgramId mProgramId;

    public MY21BikesProgramConfig(byte[] data) {
        // Builds a console-originated config with raw id 0, no goal type, neither editable nor
        // executable and a null sub-interval list; mProgramId is not assigned on this path.
        super(0, NlsProgramType.NLS_GOAL_NONE, false, false, null, NlsOriginator.NLS_CONSOLE);
    }

    public MY21BikesProgramConfig( MY21ProgramId programId, NlsProgramType programType, boolean editable, boolean executable,
                                   ArrayList<MY21BikesSubInterval> subIntervals, NlsOriginator originator )
    {
        // The base class stores the enum's raw value; the enum itself is kept here for
        // getProgramId and getProgramName.
        super(programId.getRaw(), programType, editable, executable, subIntervals, originator);
        mProgramId = programId;
    }

    public MY21BikesProgramConfig(MY21BikesProgramConfig config)
    {
        super(config);
        mProgramId = config.mProgramId;
    }

    @Override
    public MY21ProgramId getProgramId() {
        return mProgramId;
    }

    @Override
    public String getProgramName() {
        return mProgramId.name();
    }

    @Override
    public MY21BikesSubInterval popSubInterval() {
        MY21BikesSubInterval subInterval = (MY21BikesSubInterval) super.popSubInterval();
        return subInterval;
    }

    @Override
    public MY21BikesProgramConfig clone() {
        return new MY21BikesProgramConfig(this);
    }

    @Override
    public int getSize() {
        return super.getSize();
    }

    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
        super.setObjectBytes(buffer, offset);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("**** Program Config ****\n");
        sb.append( String.format("Program ID: " + getProgramId().name() + "\n"));
        sb.append( String.format("Program Type: " + mProgramType.name() + "\n"));
        sb.append( String.format("editable: %b\n", mEditable));
        sb.append( String.format("executable: %b\n", mExecutable));
        sb.append( String.format("Originator: %s\n", mOriginator.name()));

        // Each sub-interval is appended on its own line after the header fields, using that
        // sub-interval's own toString.
        for( SubInterval si : mSubIntervals )
        {
            sb.append(si.toString());
            sb.append(System.lineSeparator());
        }

        return sb.toString();
    }
}
