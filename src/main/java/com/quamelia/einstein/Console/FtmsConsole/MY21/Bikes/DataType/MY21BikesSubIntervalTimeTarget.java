/*
 * Sub-interval tagged NLS_INTERVAL_TIME_TARGET that pairs a duration in seconds with a displayed
 * burn target and its minimum and maximum. The constructor stores every field and then calls
 * normalizeBurnTargets, and the copy constructor goes through the same path, so a clone is
 * normalized again. The bound override clamps values to MY21BikesConstants.MIN_BURN_TARGET and
 * MAX_BURN_TARGET. As with the plain time type, -1 seconds marks it complete in the base check,
 * and the packed form appends 16 bytes after the parent's.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.MY21BikesConstants;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTimeTarget;
import com.quamelia.einstein.Util.BytesUtil;

public class MY21BikesSubIntervalTimeTarget extends MY21BikesSubInterval implements BytePack, Cloneable, SubIntervalTimeTarget
{
    public int timeInSeconds;
    public double dispTarget;
    public double dispTargetRangeMax;
    public double dispTargetRangeMin;
    // bound target to minimum and maximum possible values
    @Override
    protected double bound(double inputValue) {
        double outputValue;
        // A value above the maximum returns the maximum and one below the minimum returns the
        // minimum; anything in between, including either limit itself, passes through unchanged.
        if (inputValue > MY21BikesConstants.MAX_BURN_TARGET)
            outputValue = MY21BikesConstants.MAX_BURN_TARGET;
        else if (inputValue < MY21BikesConstants.MIN_BURN_TARGET)
            outputValue = MY21BikesConstants.MIN_BURN_TARGET;
        else
            outputValue = inputValue;
        return outputValue;
    }

    public MY21BikesSubIntervalTimeTarget(MY21BikesSubIntervalTimeTarget subIntervalTimeTarget) {
        // Arguments follow the constructor's order, with the minimum before the maximum.
        this(subIntervalTimeTarget.intervalState,
                subIntervalTimeTarget.mProgramInterval,
                subIntervalTimeTarget.resistance,
                subIntervalTimeTarget.timeInSeconds,
                subIntervalTimeTarget.dispTarget,
                subIntervalTimeTarget.dispTargetRangeMin,
                subIntervalTimeTarget.dispTargetRangeMax);
    }

    public MY21BikesSubIntervalTimeTarget(NlsIntervalState intervalState,
                                   int interval, Integer level, int time,
                                   double dispTarget,
                                   double dispTargetRangeMin,
                                   double dispTargetRangeMax) {
        super(NlsIntervalType.NLS_INTERVAL_TIME_TARGET, intervalState,
                interval, level);
        timeInSeconds = time;
        this.dispTarget = dispTarget;
        this.dispTargetRangeMax = dispTargetRangeMax;
        this.dispTargetRangeMin = dispTargetRangeMin;

        // Runs last so it sees the time and all three target values already assigned.
        normalizeBurnTargets(this);
    }

    @Override
    protected MY21BikesSubIntervalTimeTarget clone() {
        return new MY21BikesSubIntervalTimeTarget(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MY21BikesSubIntervalTimeTarget))
            return false;

        MY21BikesSubIntervalTimeTarget otherSubIntervalTimeTarget = (MY21BikesSubIntervalTimeTarget)other;

        if (!super.equals(otherSubIntervalTimeTarget))
            return false;

        // All four added fields must match exactly, as doubles or ints, on top of the parent's
        // equality.
        if ((otherSubIntervalTimeTarget.dispTarget != this.dispTarget) ||
                (otherSubIntervalTimeTarget.dispTargetRangeMax != this.dispTargetRangeMax)  ||
                (otherSubIntervalTimeTarget.dispTargetRangeMin != this.dispTargetRangeMin) ||
                (otherSubIntervalTimeTarget.timeInSeconds != this.timeInSeconds)) {
            return false;
        }
        return true;
    }
    @Override
    public double getBurnTarget() {
        return dispTarget;
    }
    @Override
    public double getBurnTargetMin() {
        return dispTargetRangeMin;
    }
    @Override
    public double getBurnTargetMax() {
        return dispTargetRangeMax;
    }
    @Override
    public int getTimeInSeconds() {
        return timeInSeconds;
    }
    /**
     * The setters store values as given; unlike the constructor, they do not call bound or
     * normalizeBurnTargets.
     */
    @Override
    public void setBurnTarget(double dispTarget) {
        this.dispTarget=dispTarget;
    }
    @Override
    public void setBurnTargetMin(double dispTargetMin) {
        this.dispTargetRangeMin=dispTargetMin;
    }
    @Override
    public void setBurnTargetMax(double dispTargetMax) {
        this.dispTargetRangeMax=dispTargetMax;
    }
    @Override
    public void setTimeInSeconds(int time) {
        timeInSeconds = time;
    }

    @Override
    public int getSize() {
        // 16 bytes: a 4-byte unsigned seconds field and three 4-byte floats.
        return super.getSize() + 16;
    }

    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
        super.setObjectBytes(buffer, offset);
        offset += super.getSize();
        // Each encoder's return value advances offset; at 4 bytes each, as getSize counts, with
        // parent size P the seconds sit at offset+P, the target at offset+P+4, the minimum at
        // offset+P+8 and the maximum at offset+P+12, and the doubles are narrowed to float.
        offset += BytesUtil.encodeAsUint32(buffer, timeInSeconds, offset);
        offset += BytesUtil.encodeFloat(buffer, (float)dispTarget, offset);
        offset += BytesUtil.encodeFloat(buffer, (float)dispTargetRangeMin, offset);
        BytesUtil.encodeFloat(buffer, (float)dispTargetRangeMax, offset);
    }

    @Override
    public String toString() {
        // The fields print in the same order they are packed.
        String str = super.toString() + String.format("time: %d ", timeInSeconds)
                + String.format("target: %f ", dispTarget)
                + String.format("target min: %f ", dispTargetRangeMin)
                + String.format("target max %f ", dispTargetRangeMax) ;
        return(str);
    }
}
