/*
 * Holds a Max Trainer program configuration: the base program config over MTSubInterval items,
 * plus the program id as an MTProgramId alongside the raw number the base keeps. Sub intervals can
 * have their resistance clamped to a range, can be taken off the front one at a time, and can be
 * listed in a text dump. Copying and cloning both go through the copy constructor.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import android.util.Log;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Max Trainer program configuration
 */
public class MTProgramConfig extends ProgramConfig<MTSubInterval> implements Serializable, Cloneable {

    /**
     * Set by the typed and copy constructors; the byte-array constructor leaves it null while the
     * base id is 0.
     */
    public MTProgramId mMaxTrainerProgramId;

    // The bytes are not parsed; a default console config is created.
    public MTProgramConfig (byte[] bytes) {
        super(0, NlsProgramType.NLS_GOAL_NONE, false, false, null, NlsOriginator.NLS_CONSOLE);
    }

    private void logWarning (String message) {
        String errorString = message + System.lineSeparator() + toString();
        Log.w("MTProgramConfig", errorString);
    }

    /**
     * Clamps each sub interval's resistance in place to [min, max] and logs a warning with the
     * full config for each value it changes. With min 1 and max 20, a level of 0 becomes 1, 25
     * becomes 20, and 7 is left alone.
     */
    public void clampResistanceValues(int min, int max) {
        //Iterate through sub intervals and correct values for resistance if
        //invalid data was given by console
        for (MTSubInterval subInterval:mSubIntervals) {
            int currentValue = subInterval.resistanceLevel;
            if (currentValue < min) {
                logWarning ("Received invalid resistance value");
                subInterval.resistanceLevel = min;
            } else if (currentValue > max) {
                logWarning("Received invalid resistance value");
                subInterval.resistanceLevel = max;
            }
        }
    }

    @Override
    public String getProgramName() {
        // The name comes from the raw base id through MTProgramId.fromInt, not from
        // mMaxTrainerProgramId.
        return MTProgramId.fromInt(mProgramId).name();
    }

    @Override
    public int getSize() {
        return super.getSize();
    }

    @Override
    public void setObjectBytes(byte[] bytes, int startOffset) {
        super.setObjectBytes(bytes, startOffset);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("**** Program Config ****\n");
        builder.append(String.format("Program ID: " +  getProgramId().name() + "\n"));
        builder.append(String.format("Program Type: " + mProgramType.name() + "\n"));
        builder.append(String.format("editable: %b\n", mEditable));
        builder.append(String.format("executable: %b\n", mExecutable));
        builder.append(String.format("Originator: %s\n", mOriginator.name()));
        for (MTSubInterval subInterval : mSubIntervals) {
            builder.append(subInterval.toString());
            builder.append(System.lineSeparator());
        }
        return builder.toString();

    }

    public MTProgramId getProgramId() {
        return MTProgramId.fromInt(mProgramId);
    }

    /**
     * Stores the enum's raw number in the base and keeps the enum itself, so getProgramId and
     * mMaxTrainerProgramId agree.
     */
    public MTProgramConfig(MTProgramId programId, NlsProgramType programType, boolean editable, boolean executable,
                           ArrayList<MTSubInterval> intervals, NlsOriginator originator) {
        super(programId.getRaw(), programType, editable, executable, intervals, originator);
        mMaxTrainerProgramId = programId;
    }

    @Override
    public MTSubInterval popSubInterval() {
        // Removes and returns the first sub interval, so repeated calls take the intervals in
        // program order.
        return mSubIntervals.remove(0);
    }
    /**
     * Rebuilds the base from rhs's enum id rather than its raw id, so rhs needs
     * mMaxTrainerProgramId set.
     */
    public MTProgramConfig(MTProgramConfig rhs) {
        super (rhs.mMaxTrainerProgramId.getRaw(), rhs.mProgramType, rhs.mEditable, rhs.mExecutable, rhs.mSubIntervals, rhs.mOriginator);
        mMaxTrainerProgramId = rhs.mMaxTrainerProgramId;
    }

    @Override
    public MTProgramConfig clone() {
        return new MTProgramConfig(this);
    }
}
