/*
 * Models one ETW-frames subinterval. The constructor fixes the interval type and passes state,
 * program and resistance to MTSubInterval, and this class adds a frame position and a road type.
 * getSize and setObjectBytes extend the parent's packed form by appending frameNumber after the
 * parent's bytes, so the parent's getSize must match exactly what its setObjectBytes writes.
 * Copying and clone both go through the primary constructor.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalFrame;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Class for ETW interval subintervals
 */

public class MTSubIntervalFrame extends MTSubInterval implements BytePack, Cloneable, SubIntervalFrame
{
    /**
     * Kept as a double in memory but packed as a 4-byte float, so any precision beyond float is
     * lost in the byte form.
     */
    public double frameNumber;
    public int roadType;

    public MTSubIntervalFrame(NlsIntervalState state, int program, int resistance, double frameNumber, int roadType)
    {
        super(NlsIntervalType.NLS_INTERVAL_ETW_FRAMES, state, program, resistance );
        this.frameNumber = frameNumber;
        this.roadType = roadType;
    }

    @Override
    public boolean equals( Object obj )
    {
        if (!(obj instanceof MTSubIntervalFrame))
            return false;

        MTSubIntervalFrame compare = (MTSubIntervalFrame) obj;

        return super.equals( obj ) &&
            ((compare).frameNumber == this.frameNumber) &&
            ((compare).roadType == this.roadType) &&
            ((compare).resistanceLevel == resistanceLevel);

    }

    @Override
    public double getFrame()
    {
        return this.frameNumber;
    }

    public int getRoadType()
    {
        return this.roadType;
    }

    @Override
    public int getSize(){
        // call parent superclass to obtain size, then add our size
        return (super.getSize() + 4);
    }

    @Override
    public void setFrame(double frame){
        this.frameNumber = frame;
    }

    /**
     * The array must have room for getSize() bytes from objectOffset; only frameNumber fills the 4
     * extra bytes, and roadType is not packed.
     */
    @Override
    public void setObjectBytes(byte[] bytes, int objectOffset)
    {
        // call the parent's superclass to update our parent's set bytes first
        super.setObjectBytes(bytes, objectOffset);

        // advance the index to the end of super class
        int index = objectOffset + super.getSize();

        // now add our class's unique set of bytes
        BytesUtil.encodeFloat(bytes, (float)this.frameNumber, index);
    }

    public void setRoadType(int roadType)
    {
        this.roadType = roadType;
    }

    @Override
    public String toString()
    {
        String timeDetails=super.toString() +
                        String.format("speed: %2d ", (int)0) +
                        String.format("resistance: %2d ", resistanceLevel) +
                        String.format("frameTime: %.2f ", frameNumber) +
                        String.format("roadType: %2d ", roadType);

        return timeDetails;
    }
    /**
     * Delegates to the main constructor, so the copy's interval type is set to ETW frames there
     * rather than copied from other.
     */
    public MTSubIntervalFrame(final MTSubIntervalFrame other) {
        this(other.intervalState,other.mProgramInterval,other.resistanceLevel,
                other.frameNumber,other.roadType);
    }

    @Override
    protected MTSubIntervalFrame clone() {
        return new MTSubIntervalFrame(this);
    }
}
