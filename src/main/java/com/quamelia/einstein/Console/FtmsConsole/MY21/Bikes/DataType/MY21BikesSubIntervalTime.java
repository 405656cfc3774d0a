/*
 * Sub-interval tagged NLS_INTERVAL_TIME whose goal is a duration in whole seconds, reachable
 * through the SubIntervalTime getter and setter. The base completion check treats a timeInSeconds
 * of -1, not 0, as finished, and the base getSubIntervalTimeInSeconds casts to this type to read
 * it. When packed, the seconds follow the parent's bytes, resistance included, as an unsigned
 * 32-bit field.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;
import com.quamelia.einstein.Util.BytesUtil;

public class MY21BikesSubIntervalTime extends MY21BikesSubInterval implements BytePack, Cloneable, SubIntervalTime
{
    public int timeInSeconds;

    public MY21BikesSubIntervalTime(MY21BikesSubIntervalTime subIntervalTime) {
        // The interval type is not copied; the main constructor sets NLS_INTERVAL_TIME.
        this(subIntervalTime.intervalState, subIntervalTime.mProgramInterval, subIntervalTime.resistance, subIntervalTime.timeInSeconds);
    }

    public MY21BikesSubIntervalTime(NlsIntervalState intervalState, int interval, Integer level, int time) {
        super(NlsIntervalType.NLS_INTERVAL_TIME, intervalState, interval, level);
        timeInSeconds = time;
    }

    @Override
    protected MY21BikesSubIntervalTime clone() {
        return new MY21BikesSubIntervalTime(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MY21BikesSubIntervalTime))
            return false;

        MY21BikesSubIntervalTime otherSubIntervalTime = (MY21BikesSubIntervalTime)other;

        if (!super.equals(otherSubIntervalTime))
            return false;

        if (otherSubIntervalTime.timeInSeconds != this.timeInSeconds)
            return false;

        return true;
    }


    @Override
    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    @Override
    public void setTimeInSeconds(int time) {
        timeInSeconds = time;
    }

    @Override
    public int getSize() {
        return super.getSize() + 4;
    }

    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
        super.setObjectBytes(buffer, offset);
        offset += super.getSize();
        // super.getSize() here is the bike sub-interval size, so the seconds start right after the
        // resistance bytes.
        BytesUtil.encodeAsUint32(buffer, timeInSeconds, offset);
    }

    @Override
    public String toString() {
        String str = super.toString() + String.format("time: %d ", timeInSeconds);
        return(str);
    }
}
