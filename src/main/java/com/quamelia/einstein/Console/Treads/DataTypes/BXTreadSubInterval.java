/*
 * Extends the shared sub-interval with a treadmill speed and incline, and is the parent of the
 * distance, time, time-target, frame and calorie variants in this package. Serialization is
 * layered. Each level's setObjectBytes first delegates to its parent, then moves the write index
 * past the parent's getSize and appends its own fields. So getSize at every level must equal the
 * bytes that level and its ancestors write. The typed getters below read subclass fields by
 * switching on intervalType, so that type must match the runtime class.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.Util.BytesUtil;

public class BXTreadSubInterval extends SubInterval implements BytePack, Cloneable {

    public int incline;
    public double speed;

    public BXTreadSubInterval(
            NlsIntervalType intervalType,
            NlsIntervalState intervalState,
            int programInterval,
            double speed,
            int incline) {

        super(intervalType, intervalState, programInterval);
        this.speed = speed;
        this.incline = incline;
    }

    /**
     * Decides completion from the subclass's remaining amount: a calorie or distance target of
     * exactly 0.0, or a time of -1 for the time and time-target kinds. Any other class gives
     * false, including the frame variant and a plain instance. Null also gives false, because
     * every instanceof test fails on it.
     */
    public static boolean isSubIntervalComplete(BXTreadSubInterval subInterval) {
        boolean subIntervalDone = false;

        if (subInterval instanceof BXTtreadSubIntervalCalorie)
            subIntervalDone = ((BXTtreadSubIntervalCalorie) subInterval).calorieTarget == 0.0;
        else if (subInterval instanceof BXTreadSubIntervalDistance)
            subIntervalDone = ((BXTreadSubIntervalDistance) subInterval).distanceInMiles == 0.0;
        else if (subInterval instanceof BXTreadSubIntervalTimeTarget)
            subIntervalDone = ((BXTreadSubIntervalTimeTarget) subInterval).timeInSeconds == -1;
        else if (subInterval instanceof BXTreadSubIntervalTime)
            subIntervalDone = ((BXTreadSubIntervalTime) subInterval).timeInSeconds == -1;

        return subIntervalDone;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BXTreadSubInterval))
            return false;
        BXTreadSubInterval e = (BXTreadSubInterval) o;
        // Each subclass's equals calls this first, so speed and incline are part of every
        // variant's equality.
        return super.equals(e) && this.incline== e.incline && this.speed == e.speed ;
    }

    public int getIncline() {
        return incline;
    }

    @Override
    public int getSize() {
        // Adds 4 bytes for the speed float and 1 for the incline byte that setObjectBytes writes.
        return super.getSize() + 5;
    }

    public double getSpeed() {
        return speed;
    }

    public double getSubIntervalDistanceInMiles(){
        double miles = 0;
        // Only the distance type has a distance; any other type gives 0. A plain
        // BXTreadSubInterval built with NLS_INTERVAL_DISTANCE would fail this cast with
        // ClassCastException.
        switch (intervalType)
        {
            case NLS_INTERVAL_DISTANCE:
                miles = ((BXTreadSubIntervalDistance) this).getDistanceInMiles();
                break;

            default:
                ;
        }
        return miles;
    }

    @Override
    public int getSubIntervalTimeInSeconds() {
        int seconds = 0;
        // The time and time-target subclasses each declare their own timeInSeconds field, hence
        // two separate cases; every other type returns 0.
        switch (intervalType)
        {
            case NLS_INTERVAL_TIME:
                seconds = ((BXTreadSubIntervalTime) this).getTimeInSeconds();
                break;

            case NLS_INTERVAL_TIME_TARGET:
                seconds = ((BXTreadSubIntervalTimeTarget) this).getTimeInSeconds();
                break;

            default:

        }
        return seconds;
    }

    public double getSubintervalCalories(){
        double kCal = 0;

        switch (intervalType)
        {
            case NLS_INTERVAL_CALORIE:
                kCal = ((BXTtreadSubIntervalCalorie) this).getCalorieTarget();
                break;

            default:

        }
        return kCal;
    }

    @Override
    public void setObjectBytes(byte data[], int addrIndex) {
        super.setObjectBytes(data, addrIndex);
        addrIndex += super.getSize();
        // The speed float starts right after the base fields written by super. Incline is
        // written on the byte that follows the float. Values outside 0..255 cannot fit in that
        // single byte.
        addrIndex += BytesUtil.encodeFloat(data, speed, addrIndex);
        BytesUtil.encodeAsUint8(data, incline, addrIndex);
    }

    @Override
    public String toString() {
        String s = super.toString();
        s += String.format("speed: %.2f ", speed);
        s += String.format("incline: %2d ", incline);
        return s;
    }

    @Override
    protected BXTreadSubInterval clone() {
        // Builds the copy through the copy constructor rather than Object.clone. Subclasses must
        // therefore override clone to keep their own fields, as each one here does.
        return new BXTreadSubInterval(this);
    }

    public BXTreadSubInterval(BXTreadSubInterval other)
    {
        this(other.intervalType,
                other.intervalState,
                other.mProgramInterval,
                other.speed,
                other.incline);
    }
}
