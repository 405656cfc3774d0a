/*
 * Sub-interval with a duration and a burn target with lower and upper display bounds, typed
 * NLS_INTERVAL_TIME_TARGET. The constructor assigns all fields and then runs the superclass
 * normalizeBurnTargets. Separately, bound clamps values to the C9C10Constants burn limits.
 * Equality, size, packing and text each extend the base sub-interval with the time and the three
 * targets.
 */
package com.quamelia.einstein.Console.VeloCore.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.Console.VeloCore.CBikes.C9C10Constants;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTimeTarget;
import com.quamelia.einstein.Util.BytesUtil;

public class CBikesSubIntervalTimeTarget extends CBikesSubInterval implements BytePack, Cloneable,
        SubIntervalTimeTarget {
    public int timeInSeconds;
    public double dispTarget;
    public double dispTargetRangeMin;
    public double dispTargetRangeMax;

    public CBikesSubIntervalTimeTarget(NlsIntervalState intervalState, int programInterval, int resistanceLevel,
                                       int timeInSeconds, double dispTarget, double dispTargetRangeMin,
                                       double dispTargetRangeMax) {
        super(NlsIntervalType.NLS_INTERVAL_TIME_TARGET, intervalState, programInterval, resistanceLevel);
        this.timeInSeconds = timeInSeconds;
        this.dispTarget = dispTarget;
        this.dispTargetRangeMin = dispTargetRangeMin;
        this.dispTargetRangeMax = dispTargetRangeMax;
        // Must come after the assignments so normalization sees the supplied targets rather than
        // zeros.
        normalizeBurnTargets(this);
    }

    @Override
    protected double bound(double value) {
        if (value > C9C10Constants.MAX_BURN_TARGET) return C9C10Constants.MAX_BURN_TARGET;
        if (value < C9C10Constants.MIN_BURN_TARGET) return C9C10Constants.MIN_BURN_TARGET;
        return value;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CBikesSubIntervalTimeTarget)) {
            return false;
        }
        final CBikesSubIntervalTimeTarget that = (CBikesSubIntervalTimeTarget) object;
        // Targets are compared with exact double equality.
        return super.equals(that)
                && (that.timeInSeconds == timeInSeconds)
                && (that.dispTarget == dispTarget)
                && (that.dispTargetRangeMin == dispTargetRangeMin)
                && (that.dispTargetRangeMax == dispTargetRangeMax);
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
        // Four bytes for the time plus four for each of the three targets, which are packed as
        // floats.
        return super.getSize() + Integer.BYTES + 3 * Float.BYTES;
    }

    @Override
    public int getTimeInSeconds() {
        return timeInSeconds;
    }

    @Override
    public void setBurnTarget(double burnTarget) {
        // Unlike the constructor, the setters store the value as given without running
        // normalizeBurnTargets.
        this.dispTarget = burnTarget;
    }

    @Override
    public void setBurnTargetMax(double burnTargetMax) {
        this.dispTargetRangeMax = burnTargetMax;
    }

    @Override
    public void setBurnTargetMin(double burnTargetMin) {
        this.dispTargetRangeMin = burnTargetMin;
    }

    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
        super.setObjectBytes(buffer, offset);
        offset += super.getSize();
        // Each encode's return value advances offset so the next field follows it; the last call's
        // return is not needed.
        offset += BytesUtil.encodeAsUint32(buffer, this.timeInSeconds, offset);
        // Targets are narrowed from double to float here, so the packed form can hold rounded
        // values.
        offset += BytesUtil.encodeFloat(buffer, (float) this.dispTarget, offset);
        offset += BytesUtil.encodeFloat(buffer, (float) this.dispTargetRangeMin, offset);
        BytesUtil.encodeFloat(buffer, (float) this.dispTargetRangeMax, offset);
        //16 bytes
    }

    @Override
    public void setTimeInSeconds(int timeInSeconds) {
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public String toString() {
        return super.toString() +
                String.format("time: %d ", timeInSeconds) +
                String.format("target: %f ", dispTarget) +
                String.format("target min: %f ", dispTargetRangeMin) +
                String.format("target max %f ", dispTargetRangeMax);
    }


    public CBikesSubIntervalTimeTarget(CBikesSubIntervalTimeTarget that) {
        // Going through the main constructor reruns normalizeBurnTargets on the copied targets,
        // including any values that were stored by the setters.
        this(that.intervalState, that.mProgramInterval, that.resistanceLevel, that.timeInSeconds, that.dispTarget,
                that.dispTargetRangeMin, that.dispTargetRangeMax);
    }

    @Override
    protected CBikesSubIntervalTimeTarget clone() {
        return new CBikesSubIntervalTimeTarget(this);
    }
}
