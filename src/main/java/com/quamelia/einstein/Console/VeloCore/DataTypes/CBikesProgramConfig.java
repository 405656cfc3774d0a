/*
 * Holds a bike program's configuration on top of the shared ProgramConfig, with CBikesSubInterval
 * entries as its steps. The program id is kept both as a raw number in the superclass and as a
 * public enum field. The name, the id lookup and the text dump all rebuild the enum from the raw
 * superclass id through CBikesProgramId.fromInt, not from the public field. Copies go through the
 * copy constructor.
 */
package com.quamelia.einstein.Console.VeloCore.DataTypes;

import com.quamelia.einstein.Console.VeloCore.Constants.CBikesProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class CBikesProgramConfig extends ProgramConfig<CBikesSubInterval> implements Serializable {
    public CBikesProgramId programId;

    /**
     * Builds a config with raw id 0, NLS_GOAL_NONE, neither editable nor executable, no
     * sub-interval list and a console originator; the programId field stays null.
     */
    public CBikesProgramConfig(byte[] objectBytes) {
        super(0, NlsProgramType.NLS_GOAL_NONE, false, false, null, NlsOriginator.NLS_CONSOLE);
    }

    @Override
    public String getProgramName() {
        // For example, a raw id of 2 resolves to NLS_BIKE_ADAPTIVE and returns that constant's
        // name.
        return CBikesProgramId.fromInt(mProgramId).name();
    }

    @Override
    public int getSize() {
        return super.getSize(); }

    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
        super.setObjectBytes(buffer, offset);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("**** Program Config ****\n");
        stringBuilder.append(String.format("Program ID: " + getProgramId().name() + "\n"));
        stringBuilder.append(String.format("Program Type: " + mProgramType.name() + "\n"));
        stringBuilder.append(String.format("editable: %b\n", mEditable));
        stringBuilder.append(String.format("executable: %b\n", mExecutable));
        stringBuilder.append(String.format("Originator: %s\n", mOriginator.name()));

        // Each sub-interval's text is appended on its own line, ended by a carriage return and
        // line feed.
        for (CBikesSubInterval subInterval : mSubIntervals) {
            String name = subInterval.toString();
            stringBuilder.append(name);
            stringBuilder.append("\r\n");
        }
        return stringBuilder.toString();
    }

    public CBikesProgramConfig(CBikesProgramId programId, NlsProgramType programType, boolean isEditable,
                               boolean isExecutable,
                               ArrayList<CBikesSubInterval> subIntervals, NlsOriginator originator) {
        // The enum is reduced to its raw number for the superclass, so fromInt can rebuild it
        // later.
        super(programId.getRaw(), programType, isEditable, isExecutable, subIntervals, originator);
        this.programId = programId;
    }


    @Override
    public CBikesProgramId getProgramId() {
        return CBikesProgramId.fromInt(mProgramId);
    }

    @Override
    public CBikesSubInterval popSubInterval() {
        // Narrows the superclass result to the bike sub-interval type these configs hold.
        return (CBikesSubInterval) super.popSubInterval();
    }

    @Override
    public CBikesProgramConfig clone() {
        return new CBikesProgramConfig(this);
    }

    /**
     * Copies the raw id from the superclass, so an instance whose programId field is null (as
     * left by the byte-array constructor) copies that null field. The sub-interval list is passed
     * on as is, not copied element by element here.
     */
    public CBikesProgramConfig(CBikesProgramConfig that) {
        super(that.mProgramId, that.mProgramType, that.mEditable, that.mExecutable, that.mSubIntervals, that.mOriginator);
        programId = that.programId;
    }
}
