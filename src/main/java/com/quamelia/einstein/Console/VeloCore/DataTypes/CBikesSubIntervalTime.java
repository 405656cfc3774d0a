/*
 * Sub-interval with a fixed duration. It fixes the interval type to NLS_INTERVAL_TIME and adds the
 * duration in seconds after the base sub-interval fields in equality, size, packing and text.
 */
package com.quamelia.einstein.Console.VeloCore.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;
import com.quamelia.einstein.Util.BytesUtil;

public class CBikesSubIntervalTime extends CBikesSubInterval implements BytePack, Cloneable,
        SubIntervalTime {
    public int timeInSeconds;

    public CBikesSubIntervalTime(NlsIntervalState intervalState, int programInterval, int resistanceLevel,
                                 int timeInSeconds) {
        // The fixed type is what lets the base class's time lookup cast to this class.
        super(NlsIntervalType.NLS_INTERVAL_TIME, intervalState, programInterval, resistanceLevel);
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CBikesSubIntervalTime)) {
            return false;
        }
        final CBikesSubIntervalTime that = (CBikesSubIntervalTime) object;
        return super.equals(that)
                && (that.timeInSeconds == timeInSeconds);
    }

    @Override
    public int getSize() {
        // Four bytes for the time follow the superclass block.
        return super.getSize() + Integer.BYTES;
    }

    @Override
    public int getTimeInSeconds() {
        return timeInSeconds;
    }


    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
        super.setObjectBytes(buffer, offset);
        // Skipping the superclass block places the time right after it: with offset 10 and a
        // superclass size of S, the time fills bytes 10+S to 13+S.
        offset += super.getSize();
        BytesUtil.encodeAsUint32(buffer, this.timeInSeconds, offset);
        //4 bytes
    }

    @Override
    public void setTimeInSeconds(int timeInSeconds) {
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public String toString() {
        return super.toString() +
                String.format("time: %d ", timeInSeconds);
    }


    public CBikesSubIntervalTime(CBikesSubIntervalTime that) {
        // Rebuilds through the main constructor, so the copy's type is again NLS_INTERVAL_TIME.
        this(that.intervalState, that.mProgramInterval, that.resistanceLevel, that.timeInSeconds);
    }

    @Override
    protected CBikesSubIntervalTime clone() {
        return new CBikesSubIntervalTime(this);
    }
}
