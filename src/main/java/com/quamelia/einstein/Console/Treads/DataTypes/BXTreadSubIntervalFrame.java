/*
 * Treadmill sub-interval of type NLS_INTERVAL_ETW_FRAMES that carries a frame number and a road
 * type on top of speed and incline. Only the frame number is serialized, as a 4-byte float after
 * the parent's bytes. roadType takes part in equality, copying and toString, but setObjectBytes
 * does not write it and getSize does not count it. The parent's isSubIntervalComplete has no case
 * for this class, so it always reports such an interval as not complete.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalFrame;
import com.quamelia.einstein.Util.BytesUtil;

public class BXTreadSubIntervalFrame extends BXTreadSubInterval implements BytePack, Cloneable, SubIntervalFrame {

    public double frameNumber;
    public int roadType;

    public BXTreadSubIntervalFrame(
            NlsIntervalState intervalState,
            int programInterval,
            double speed,
            int incline,
            double frame,
            int roadType) {

        super(NlsIntervalType.NLS_INTERVAL_ETW_FRAMES, intervalState, programInterval, speed, incline);
        this.frameNumber = frame;
        this.roadType = roadType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BXTreadSubIntervalFrame))
            return false;
        BXTreadSubIntervalFrame e = (BXTreadSubIntervalFrame) o;
        return super.equals(o)
                && this.frameNumber == e.frameNumber
                && this.roadType == e.roadType;
    }

    @Override
    public double getFrame() {
        return frameNumber;
    }

    public int getRoadType() { return roadType; }

    @Override
    public int getSize() {
        // Counts only the 4-byte frame float written in setObjectBytes.
        return super.getSize() + 4;
    }

    @Override
    public void setFrame(double frame) {
        this.frameNumber = frame;
    }

    @Override
    public void setObjectBytes(byte data[], int addrIndex) {
        super.setObjectBytes(data, addrIndex);
        addrIndex += super.getSize();
        BytesUtil.encodeFloat(data, (float) frameNumber, addrIndex);
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    @Override
    public String toString() {
        String s = super.toString();
        // The frame number is labelled frameTime in the text output and printed with two decimals.
        s += String.format("frameTime: %.2f ", frameNumber);
        s += String.format("roadType: %2d ", roadType);
        return s;
    }

    public BXTreadSubIntervalFrame(BXTreadSubIntervalFrame other) {
        // Copies roadType as well, so a clone keeps the field that is never serialized.
        this(other.intervalState,
                other.mProgramInterval,
                other.speed,
                other.incline,
                other.frameNumber,
                other.roadType);
    }

    @Override
    protected BXTreadSubIntervalFrame clone() {
        return new BXTreadSubIntervalFrame(this);
    }
}
