/*
 * Describes one timed elliptical workout step. Besides the base sub-interval settings, it holds a
 * duration in seconds and a target value with a minimum and a maximum. The constructor stores
 * these values and then runs normalizeBurnTargets on the new object, and this class supplies a
 * bound that clamps values to 1..100. The setters store values as given. For transmission, getSize
 * and setObjectBytes together append 16 bytes after the base layout: an unsigned 32-bit time, then
 * the target, minimum and maximum as 4-byte floats.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTimeTarget;
import com.quamelia.einstein.Util.BytesUtil;

public class EllipticalSubIntervalTimeTarget extends EllipticalSubInterval implements BytePack, Cloneable, SubIntervalTimeTarget
{
    /**
     * Duration in seconds, serialized as the first local field after the base bytes.
     */
    public int timeInSeconds;
    public double dispTarget;
    public double dispTargetRangeMax;
    public double dispTargetRangeMin;

    /**
     * normalize Goals if their max/min values breaks the limits of the goal.
     */
    @Override
    protected double bound(double rawValue)
    {
            // Clamps to the closed range 1..100, so 150 gives 100, 0.5 gives 1 and 42 passes
            // through unchanged.
            if (rawValue > 100.0) return 100.0;
            if (rawValue < 1.0) return 1.0;
            return rawValue;
    }

    protected EllipticalSubIntervalTimeTarget clone()
    {
        // Builds the copy through the copy constructor rather than Object.clone, so the values go
        // through the full constructor again, including target normalization.
        return new EllipticalSubIntervalTimeTarget(this);
    }

    /**
     * Sub intervals are not primitives
     *
     * @param subIntervalTimeTarget source sub-interval
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public EllipticalSubIntervalTimeTarget(EllipticalSubIntervalTimeTarget subIntervalTimeTarget)
    {
        // Arguments follow the main constructor's order, where the minimum comes before the
        // maximum; swapping them would exchange the ends of the range.
        this(subIntervalTimeTarget.intervalState,
             subIntervalTimeTarget.mProgramInterval,
             subIntervalTimeTarget.resistance,
             subIntervalTimeTarget.incline,
             subIntervalTimeTarget.timeInSeconds,
             subIntervalTimeTarget.dispTarget,
             subIntervalTimeTarget.dispTargetRangeMin,
             subIntervalTimeTarget.dispTargetRangeMax);
    }


    /**
     * Constructor.
     */
    public EllipticalSubIntervalTimeTarget(NlsIntervalState intervalState,
                                           int programInterval,
                                           Integer resistance,
                                           int incline,
                                           int timeInSeconds,
                                           double dispTarget,
                                           double dispTargetRangeMin,
                                           double dispTargetRangeMax)
    {
        // Fixes the interval type to the time-target kind, so callers cannot choose a different
        // type for this class.
        super(NlsIntervalType.NLS_INTERVAL_TIME_TARGET, intervalState, programInterval, resistance, incline);
        this.timeInSeconds = timeInSeconds;
        this.dispTarget = dispTarget;
        this.dispTargetRangeMax = dispTargetRangeMax;
        this.dispTargetRangeMin = dispTargetRangeMin;

        // Run burn targets through normalize to make sure they are within bounds. Pass in object being created
        // in case one or all of the burn targets is outside of bounds.
        normalizeBurnTargets(this);
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean equal = false;
        EllipticalSubIntervalTimeTarget subInterval;
        if(obj instanceof EllipticalSubIntervalTimeTarget)
        {
            subInterval = (EllipticalSubIntervalTimeTarget)obj;
            // Compares the base fields and then the four local values with exact double equality,
            // so targets that differ only by rounding are not equal.
            equal = super.equals(subInterval) &&
                   (subInterval.dispTarget == dispTarget) &&
                   (subInterval.dispTargetRangeMax == dispTargetRangeMax) &&
                   (subInterval.dispTargetRangeMin == dispTargetRangeMin) &&
                   (subInterval.timeInSeconds == timeInSeconds);
        }
        return equal;
    }

    @Override
    /**
     * Set the burn target for this subInterval.
     *
     * @param newBurnTarget value of new burn target.
     */
    public void setBurnTarget(double newBurnTarget)
    {
        // Stores the value without clamping; in this class only the constructor path runs
        // normalizeBurnTargets.
        dispTarget = newBurnTarget;
    }

    @Override
    /**
     * Set the maximum burn target for this subInterval.
     *
     * @param newBurnTargetMax value of new maximum burn target.
     */
    public void setBurnTargetMax(double newBurnTargetMax)
    {
        dispTargetRangeMax = newBurnTargetMax;
    }

    @Override
    /**
     * Set the minimum burn target for this subInterval.
     *
     * @param newBurnTargetMin value of new minimum burn target.
     */
    public void setBurnTargetMin(double newBurnTargetMin)
    {
        dispTargetRangeMin = newBurnTargetMin;
    }

    @Override
    public double getBurnTarget()
    {
        return dispTarget;
    }

    @Override
    public double getBurnTargetMax()
    {
        return dispTargetRangeMax;
    }

    @Override
    public double getBurnTargetMin()
    {
        return dispTargetRangeMin;
    }

    @Override
    public int getSize()
    {
        // Adds 16 bytes to the base size, 4 for the time and 4 for each of the three floats;
        // setObjectBytes must write exactly these fields, or buffers sized from getSize will not
        // match what is written.
        return super.getSize() +
                Integer.BYTES +  // timeInSeconds
                Float.BYTES +    // dispTarget
                Float.BYTES +    // dispTargetRangeMin
                Float.BYTES;     // dispTargetRangeMax

    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset)
    {
        super.setObjectBytes(bytes, offset);

        // Local fields begin right after the base layout: the time at that point, the target 4
        // bytes later, the minimum at +8 and the maximum at +12.
        int byteOffset = offset + super.getSize();
        int numBytes =  BytesUtil.encodeAsUint32(bytes, timeInSeconds, byteOffset);
        byteOffset += numBytes;
        // The double fields are narrowed to float here, so any precision beyond single precision
        // is lost in the encoded bytes.
        numBytes =  BytesUtil.encodeFloat(bytes, (float)dispTarget, byteOffset);
        byteOffset += numBytes;
        // The minimum is written before the maximum, matching the constructor argument order
        // rather than the order in which the fields are declared.
        numBytes =  BytesUtil.encodeFloat(bytes, (float)dispTargetRangeMin, byteOffset);
        byteOffset += numBytes;
        BytesUtil.encodeFloat(bytes, (float)dispTargetRangeMax, byteOffset);
    }

    public int getTimeInSeconds()
    {
        return timeInSeconds;
    }

    public void setTimeInSeconds(int timeInSeconds)
    {
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public String toString()
    {
        // %f prints each target value with six decimal places.
        String timeTarget = super.toString() +
                String.format("time: %d ", timeInSeconds) +
                String.format("target: %f ", dispTarget) +
                String.format("target min: %f ", dispTargetRangeMin) +
                String.format("target max %f ", dispTargetRangeMax);
        return timeTarget;
    }
}
