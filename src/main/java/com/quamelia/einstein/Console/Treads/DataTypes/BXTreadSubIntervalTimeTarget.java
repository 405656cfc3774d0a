/*
 * Treadmill sub-interval bounded by time that also carries a target with a lower and an upper
 * range, reached through the burn-target accessors. The constructor stores all fields and then
 * runs the inherited normalizeBurnTargets, and bound is overridden here to clamp values into
 * 1.0..100.0. On the wire the parent's bytes are followed by the time as a uint32 and then the
 * target, minimum and maximum as 4-byte floats. Like the plain time variant, a time of -1 marks it
 * complete.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTimeTarget;
import com.quamelia.einstein.Util.BytesUtil;

public class BXTreadSubIntervalTimeTarget extends BXTreadSubInterval implements BytePack, Cloneable, SubIntervalTimeTarget {

    private static final double HR_MAX_BPM = 100.0;
    private static final double HR_MIN_BPM = 1.0;

    public double dispTarget;
    public double dispTargetRangeMax;
    public double dispTargetRangeMin;
    public int timeInSeconds;

    public BXTreadSubIntervalTimeTarget(
            NlsIntervalState intervalState,
            int programInterval,
            double speed,
            int incline,
            int timeInSeconds,
            double dispTarget,
            double dispTargetRangeMin,
            double dispTargetRangeMax) {
        super(NlsIntervalType.NLS_INTERVAL_TIME_TARGET, intervalState, programInterval, speed, incline);
        this.timeInSeconds = timeInSeconds;
        this.dispTarget = dispTarget;
        this.dispTargetRangeMax = dispTargetRangeMax;
        this.dispTargetRangeMin = dispTargetRangeMin;
        // Runs last so it sees every assigned field. The copy constructor also passes through
        // here, so copies are normalized again.
        normalizeBurnTargets(this);
    }

    @Override
    protected double bound(double value){
       // Clamps to the constant range: 150.0 becomes 100.0, 0.5 becomes 1.0, and 72.0 is returned
       // unchanged. NaN fails both comparisons and passes through as is.
       if(value > HR_MAX_BPM){
           value = HR_MAX_BPM;
       } else if(value < HR_MIN_BPM){
           value = HR_MIN_BPM;
       }
       return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BXTreadSubIntervalTimeTarget))
            return false;
        BXTreadSubIntervalTimeTarget e = (BXTreadSubIntervalTimeTarget) o;
        // All four fields declared here must match exactly, on top of speed, incline and the
        // shared base fields.
        return super.equals(e) &&
                e.dispTarget == this.dispTarget &&
                e.dispTargetRangeMax == this.dispTargetRangeMax &&
                e.dispTargetRangeMin == this.dispTargetRangeMin &&
                e.timeInSeconds == this.timeInSeconds;
    }

    @Override
    public double getBurnTarget() {
        return dispTarget;
    }

    @Override
    public double getBurnTargetMax() {
        return dispTargetRangeMax;
    }

    @Override
    public double getBurnTargetMin() {
        return dispTargetRangeMin;
    }

    @Override
    public int getSize() {
        // Four 4-byte fields: time, target, minimum and maximum.
        return super.getSize() + 16;
    }

    @Override
    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    @Override
    public void setBurnTarget(double target) {
        // These setters assign directly without calling bound, so values set through them are not
        // clamped.
        this.dispTarget = target;
    }

    @Override
    public void setBurnTargetMax(double max) {
        dispTargetRangeMax = max;
    }

    @Override
    public void setBurnTargetMin(double min) {
        dispTargetRangeMin = min;
    }

    @Override
    public void setObjectBytes(byte data[], int addrIndex) {
        super.setObjectBytes(data, addrIndex);
        addrIndex += super.getSize();
        // Wire order is time, target, minimum, maximum. Each write advances addrIndex by the byte
        // count the encoder returns.
        addrIndex += BytesUtil.encodeAsUint32(data, timeInSeconds, addrIndex);
        addrIndex += BytesUtil.encodeFloat(data, (float) dispTarget, addrIndex);
        addrIndex += BytesUtil.encodeFloat(data, (float) dispTargetRangeMin, addrIndex);
        BytesUtil.encodeFloat(data, (float) dispTargetRangeMax, addrIndex);
    }

    @Override
    public void setTimeInSeconds(int timeInSeconds) {
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public String toString() {
        String s = super.toString();
        s += String.format("time: %d ", timeInSeconds);
        s += String.format("target: %f ", dispTarget);
        s += String.format("target min: %f ", dispTargetRangeMin);
        s += String.format("target max %f ", dispTargetRangeMax);
        return s;
    }

    public BXTreadSubIntervalTimeTarget(BXTreadSubIntervalTimeTarget other) {
        // Passes min before max to match the constructor's parameter order.
        this(other.intervalState,
                other.mProgramInterval,
                other.speed,
                other.incline,
                other.timeInSeconds,
                other.dispTarget,
                other.dispTargetRangeMin,
                other.dispTargetRangeMax);

    }

    @Override
    protected BXTreadSubIntervalTimeTarget clone() {
        return new BXTreadSubIntervalTimeTarget(this);
    }
}
