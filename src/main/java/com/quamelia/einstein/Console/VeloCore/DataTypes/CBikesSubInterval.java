/*
 * Adds a resistance level to the shared sub-interval fields. The time and timed-target subclasses
 * extend this class, and the time lookup here casts to them according to the interval type.
 */
package com.quamelia.einstein.Console.VeloCore.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;

public class CBikesSubInterval extends SubInterval implements BytePack {
    public int resistanceLevel;

    public CBikesSubInterval(NlsIntervalType intervalType, NlsIntervalState intervalState, int
            programInterval, int resistanceLevel) {
        super(intervalType, intervalState, programInterval);
        this.resistanceLevel = resistanceLevel;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CBikesSubInterval)) {
            return false;
        }
        final CBikesSubInterval that = (CBikesSubInterval) object;
        // Only the superclass fields are compared; resistanceLevel does not take part.
        return super.equals(that);
    }

    public int getResistanceLevel() {
        return resistanceLevel;
    }

    @Override
    public int getSize() { return super.getSize(); }

    @Override
    public int getSubIntervalTimeInSeconds() {
        int timeInSeconds = 0;
        // Each cast depends on intervalType matching the concrete class, which the subclass
        // constructors set; any other interval type gives 0.
        switch (intervalType) {
            case NLS_INTERVAL_TIME:
                timeInSeconds = ((CBikesSubIntervalTime) this).getTimeInSeconds();
                break;
            case NLS_INTERVAL_TIME_TARGET:
                timeInSeconds = ((CBikesSubIntervalTimeTarget) this).getTimeInSeconds();
                break;
        }
        return timeInSeconds;
    }

    @Override
    public String toString() {
        // Resistance is padded to two characters, so 5 prints as " 5".
        return String.format("\t SUB-INTERVAL ") +
                String.format("state: %s ", intervalState.name()) +
                String.format("type: %s ", intervalType.name()) +
                String.format("interval: %d ", mProgramInterval) +
                String.format("resistance: %2d ", resistanceLevel);
    }

    @Override
    protected SubInterval clone() {
        return new CBikesSubInterval(this);
    }

    /**
     * Copies every field through the main constructor, giving a separate instance with the same
     * values.
     */
    public CBikesSubInterval(CBikesSubInterval that) {
        this(that.intervalType, that.intervalState, that.mProgramInterval, that.resistanceLevel);
    }
}
