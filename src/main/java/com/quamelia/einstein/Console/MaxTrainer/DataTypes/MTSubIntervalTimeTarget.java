/*
 * Models a timed subinterval with a burn-rate target and an allowed range. The constructor passes
 * resistance through boundResistance before the parent stores it, assigns the time and target
 * fields, then calls normalizeBurnTargets on the finished object, so those fields must be set
 * before that call. The setters store values as given, without that bounding or normalisation.
 * setObjectBytes appends the time and the three targets after the parent's bytes, 16 bytes in all,
 * which matches what getSize adds.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.Console.MaxTrainer.Constants.MaxTrainerConstants;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTimeTarget;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Class for TimeTarget interval subintervals
 */

public class MTSubIntervalTimeTarget extends MTSubInterval implements BytePack, Cloneable, SubIntervalTimeTarget
{
    public int timeInSeconds;
    /**
     * The three target values are doubles in memory but are packed as floats.
     */
    public double dispTarget;
    public double dispTargetRangeMin;
    public double dispTargetRangeMax;

    public MTSubIntervalTimeTarget(NlsIntervalState state, int program, int resistance, int timeInSeconds,
                                   double dispTarget, double dispTargetRangeMin, double dispTargetRangeMax)
    {
        super(NlsIntervalType.NLS_INTERVAL_TIME_TARGET, state, program, boundResistance(resistance) );
        this.timeInSeconds = timeInSeconds;
        this.dispTarget = dispTarget;
        this.dispTargetRangeMin = dispTargetRangeMin;
        this.dispTargetRangeMax = dispTargetRangeMax;
        normalizeBurnTargets(this);
    }

    /**
     * Clamps value into the range from MIN_BURN_TARGET to MAX_BURN_TARGET, comparing against the
     * constants narrowed to float; for example, a value above the maximum comes back as the
     * float-rounded maximum widened to double, and an in-range value comes back unchanged.
     */
    @Override protected double bound(double value)
    {
        return (value > (float)MaxTrainerConstants.MAX_BURN_TARGET) ? (float)MaxTrainerConstants.MAX_BURN_TARGET : (value < (float)MaxTrainerConstants.MIN_BURN_TARGET) ? (float)MaxTrainerConstants.MIN_BURN_TARGET : value;
    }

    @Override
    public boolean equals( Object obj )
    {
        if (!(obj instanceof MTSubIntervalTimeTarget))
            return false;

        MTSubIntervalTimeTarget compare = (MTSubIntervalTimeTarget) obj;

        // Doubles are compared with ==, so an object holding a NaN target never equals even its
        // own copy.
        return super.equals( obj ) && (((compare).dispTarget == this.dispTarget) &&
                                       ((compare).dispTargetRangeMin == this.dispTargetRangeMin) &&
                                       ((compare).dispTargetRangeMax == this.dispTargetRangeMax) &&
                                       ((compare).timeInSeconds == this.timeInSeconds));
    }

    @Override
    public double getBurnTarget()
    {
        return this.dispTarget;
    }

    @Override
    public double getBurnTargetMax() {
        return this.dispTargetRangeMax;
    }

    @Override
    public double getBurnTargetMin() {
        return this.dispTargetRangeMin;
    }

    @Override
    public int getSize(){
        // call parent superclass to obtain size, then add our size
        return (super.getSize() + 16);
    }

    @Override
    public int getTimeInSeconds()
    {
        return this.timeInSeconds;
    }

    /**
     * Stores the value as given, without the bounding or normalisation the constructor performs.
     */
    @Override
    public void setBurnTarget(double dispTarget)
    {
        this.dispTarget = dispTarget;
    }

    @Override
    public void setBurnTargetMax(double dispTargetRangeMax)
    {
        this.dispTargetRangeMax = dispTargetRangeMax;
    }

    @Override
    public void setBurnTargetMin(double dispTargetRangeMin)
    {
        this.dispTargetRangeMin = dispTargetRangeMin;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int objectOffset)
    {
        // call the parent's superclass to update our parent's set bytes first
        super.setObjectBytes(bytes, objectOffset);

        // advance the index to the end of super class
        int index = objectOffset + super.getSize();

        // now add our class's unique set of bytes
        index += BytesUtil.encodeAsUint32(bytes, this.timeInSeconds, index);
        // Each encode call returns the number of bytes it wrote, which advances index: the time
        // sits at the parent's end, and target, min and max follow at +4, +8 and +12.
        index += BytesUtil.encodeFloat(bytes, (float)this.dispTarget, index);
        index += BytesUtil.encodeFloat(bytes, (float)this.dispTargetRangeMin, index);
        BytesUtil.encodeFloat(bytes, (float)this.dispTargetRangeMax, index);
    }

    @Override
    public void setTimeInSeconds(int timeInSeconds){
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public String toString()
    {
        String timeTargetDetails=super.toString() +
        String.format("time: %d ", timeInSeconds) +
        String.format("target: %f ", dispTarget) +
        String.format("target min: %f ", dispTargetRangeMin) +
        String.format("target max %f ", dispTargetRangeMax);

        return timeTargetDetails;
    }
    /**
     * Goes through the main constructor, so the copied resistance and targets pass through
     * boundResistance and normalizeBurnTargets a second time.
     */
    public MTSubIntervalTimeTarget(final MTSubIntervalTimeTarget other) {
        this(other.intervalState,other.mProgramInterval,other.resistanceLevel,
                other.timeInSeconds,other.dispTarget,other.dispTargetRangeMin,
                other.dispTargetRangeMax);
    }

    @Override
    protected MTSubIntervalTimeTarget clone() {
        return new MTSubIntervalTimeTarget(this);
    }
}
