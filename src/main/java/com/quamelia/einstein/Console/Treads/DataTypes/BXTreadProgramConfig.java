/*
 * Treadmill program configuration that ties a typed program identifier to the generic program
 * config holding sub-intervals. The raw byte of the identifier is passed to the superclass as its
 * program id, and getProgramId and getProgramName map that stored integer back to the enum.
 * Cloning goes through the copy constructor. Size and serialization are inherited unchanged.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;

import java.io.Serializable;
import java.util.ArrayList;

public class BXTreadProgramConfig extends ProgramConfig<BXTreadSubInterval> implements Serializable
{
    public BXTProgramId mTreadProgramId;

    public BXTreadProgramConfig(BXTProgramId id,
                                NlsProgramType programType,
                                boolean editable,
                                boolean executable,
                                ArrayList<BXTreadSubInterval> subIntervals,
                                NlsOriginator originator)
    {
        // The superclass keeps only the raw integer, so mProgramId and mTreadProgramId start out
        // describing the same program.
        super(id.getRaw(), programType, editable, executable, subIntervals, originator);
        mTreadProgramId = id;
    }

    public BXTreadProgramConfig(byte[] sourceBytes) {
        // Builds a default config: program id 0, goal type none, neither editable nor executable,
        // a null sub-interval list and the console as originator.
        super(0, NlsProgramType.NLS_GOAL_NONE, false, false, null, NlsOriginator.NLS_CONSOLE);
    }

    public BXTProgramId getProgramId() {
        // Reads the superclass integer rather than mTreadProgramId and returns null for an id with
        // no matching constant.
        return BXTProgramId.fromInt(mProgramId);
    }

    public BXTreadSubInterval popSubInterval() {
        // Narrows the superclass result to the treadmill sub-interval type that this config is
        // parameterised with.
        return (BXTreadSubInterval)super.popSubInterval();
    }

    public String getProgramName() {
        // Throws NullPointerException when mProgramId matches no program constant, because fromInt
        // returns null.
        return BXTProgramId.fromInt(mProgramId).name();
    }

    // Calculates the size of this program config when serialized
    public int getSize() {
        return super.getSize();
    }

    public void setObjectBytes(byte[] dest, int offset) {
        super.setObjectBytes(dest, offset);
    }

    public BXTreadProgramConfig clone() {
        return new BXTreadProgramConfig(this);
    }

    // Copy constructor
    public BXTreadProgramConfig(BXTreadProgramConfig other) {
        super(other);

        // The program enum constant is shared as is, while the superclass copy constructor handles
        // the inherited fields.
        mTreadProgramId = other.mTreadProgramId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("**** Program Config ****\n");
        sb.append(String.format("Program ID: " + getProgramId().name() + "\n"));
        sb.append(String.format("Program Type: " + mProgramType.name() + "\n"));
        sb.append(String.format("editable: %b\n", mEditable));
        sb.append(String.format("executable: %b\n", mExecutable));
        sb.append(String.format("Originator: %s\n", mOriginator.name()));

        // Appends each sub-interval's own dump followed by a platform line separator.
        for (SubInterval subInterval : mSubIntervals) {
            sb.append(subInterval.toString());
            sb.append(System.lineSeparator());
        }
        return sb.toString();
    }
}
