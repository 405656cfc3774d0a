/*
 * Treadmill sub-interval bounded by a duration in whole seconds. The time is appended after the
 * parent's speed and incline bytes as a 4-byte unsigned value. The parent's isSubIntervalComplete
 * treats a timeInSeconds of -1 as finished, so -1, not 0, is the value that marks this interval
 * done.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;
import com.quamelia.einstein.Util.BytesUtil;

public class BXTreadSubIntervalTime extends BXTreadSubInterval implements BytePack, Cloneable, SubIntervalTime {

    public int timeInSeconds;

    public BXTreadSubIntervalTime(
            NlsIntervalState intervalState,
            int programInterval,
            double speed,
            int incline,
            int timeInSeconds) {
        super(NlsIntervalType.NLS_INTERVAL_TIME, intervalState, programInterval, speed, incline);
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BXTreadSubIntervalTime))
            return false;
        BXTreadSubIntervalTime e = (BXTreadSubIntervalTime) o;
        return super.equals(o) && this.timeInSeconds == e.timeInSeconds;
    }

    @Override
    public int getSize() {
        // Adds 4 bytes for the uint32 time field.
        return super.getSize() + 4;
    }

    @Override
    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    @Override
    public void setObjectBytes(byte data[], int addrIndex) {
        super.setObjectBytes(data, addrIndex);
        addrIndex += super.getSize();
        // Written at the offset just past the parent's speed and incline bytes, matching the 4
        // bytes that getSize adds.
        BytesUtil.encodeAsUint32(data, timeInSeconds, addrIndex);
    }

    @Override
    public void setTimeInSeconds(int timeInSeconds) {
        // This is a plain assignment; setting -1 makes isSubIntervalComplete report the interval
        // done.
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public String toString() {
        String s = super.toString();
        s += String.format("time: %d ", timeInSeconds);
        return s;
    }

    public BXTreadSubIntervalTime(BXTreadSubIntervalTime other) {
        this(other.intervalState,
                other.mProgramInterval,
                other.speed,
                other.incline,
                other.timeInSeconds);
    }

    @Override
    protected BXTreadSubIntervalTime clone() {
        return new BXTreadSubIntervalTime(this);
    }
}
