/*
 * Adds a resistance level to a generic sub interval, with a helper that clamps a value to the Max
 * Trainer resistance limits. The packed form is the base sub interval followed by one resistance
 * byte. The time getter reads the duration from the time-based subclasses, chosen by interval
 * type.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.Console.MaxTrainer.Constants.MaxTrainerConstants;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigManual;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Base class for max trainer sub intervals
 */
public class MTSubInterval extends SubInterval implements BytePack, Cloneable {
    /// Resistance.
    public int resistanceLevel;
    /**
     * Stores resistance unclamped; MTSubIntervalCalorie clamps it with boundResistance before
     * calling here.
     */
    public MTSubInterval(NlsIntervalType IntervalType,
                           NlsIntervalState state , int intervalNumber, int resistance) {
        super(IntervalType, state, intervalNumber);
        resistanceLevel = resistance;
    }

    // clamp to min and max resistance
    protected static int boundResistance(int resistance) {
        // For example, 0 becomes 1, 25 becomes 20, and 7 is returned unchanged.
        if (resistance < MaxTrainerConstants.MIN_RESISTANCE)
            resistance = MaxTrainerConstants.MIN_RESISTANCE;
        if (resistance > MaxTrainerConstants.MAX_RESISTANCE)
            resistance = MaxTrainerConstants.MAX_RESISTANCE;
        return resistance;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof MTSubInterval))
            return false;

        // Equal only when the base fields and resistance both match; other must be an
        // MTSubInterval, so null gives false.
        MTSubInterval register = (MTSubInterval)other;
        return super.equals(register) &&
                register.resistanceLevel == resistanceLevel;
    }

    public int getResistancelevel() {
        return resistanceLevel;
    }

    @Override
    public int getSize() {
        // One extra byte for resistance, packed as a uint8 right after the base bytes.
        return super.getSize() + 1;
    }

    @Override
    public int getSubIntervalTimeInSeconds() {
        ProgramConfigManual.get();
        int totalTimeInSeconds;
        // The cast relies on intervalType matching the runtime class: an NLS_INTERVAL_TIME
        // interval must be an MTSubIntervalTime and an NLS_INTERVAL_TIME_TARGET one an
        // MTSubIntervalTimeTarget, or a ClassCastException is thrown.
        switch (intervalType) {
            case NLS_INTERVAL_TIME:
                MTSubIntervalTime subIntervalTime = (MTSubIntervalTime) this;
                totalTimeInSeconds = subIntervalTime.getTimeInSeconds();
                break;
            case NLS_INTERVAL_TIME_TARGET:
                MTSubIntervalTimeTarget subIntervalTimeTarget = (MTSubIntervalTimeTarget) this;
                totalTimeInSeconds = subIntervalTimeTarget.getTimeInSeconds();
                break;
            // Intervals of any other type, such as calorie intervals, report 0 seconds.
            default:
                totalTimeInSeconds = 0;
                break;
        }
        return totalTimeInSeconds;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int startOffset) {
        super.setObjectBytes(bytes, startOffset);
        // super.getSize() here is the base size, so resistance lands just after the bytes the base
        // wrote.
        int offset = startOffset + super.getSize();
        BytesUtil.encodeAsUint8(bytes, resistanceLevel, offset);
    }

    public String toString() {
        return ""  + super.toString();
    }

    public MTSubInterval (MTSubInterval rhs) {
        // Copies type, state, interval number and resistance through the main constructor.
        this(rhs.intervalType, rhs.intervalState, rhs.mProgramInterval, rhs.resistanceLevel);
    }

    @Override
    protected MTSubInterval clone() {
        return new MTSubInterval(this);
    }
}
