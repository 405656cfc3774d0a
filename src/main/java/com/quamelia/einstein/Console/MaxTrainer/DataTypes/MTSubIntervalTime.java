package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Class for Time interval subintervals
 */

public class MTSubIntervalTime extends MTSubInterval implements BytePack, Cloneable, SubIntervalTime
{
    public int timeInSeconds;

    /**
     * The interval type is fixed to NLS_INTERVAL_TIME.
     */
    public MTSubIntervalTime(NlsIntervalState state, int program, int resistanceLevel, int timeInSeconds)
    {
        super(NlsIntervalType.NLS_INTERVAL_TIME, state, program, resistanceLevel );
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public boolean equals( Object obj )
    {
        if (!(obj instanceof MTSubIntervalTime))
            return false;

        MTSubIntervalTime compare = (MTSubIntervalTime) obj;

        return super.equals( obj ) && ((compare.timeInSeconds == this.timeInSeconds));
    }

    /**
     * 4 bytes hold timeInSeconds as a uint32, matching the one value written in setObjectBytes.
     */
    @Override
    public int getSize(){
        // call parent superclass to obtain size, then add our size
        return (super.getSize() + 4);
    }

    @Override
    public int getTimeInSeconds()
    {
        return this.timeInSeconds;
    }

    /**
     * The parent fields must be written first; this class appends its value right after
     * super.getSize() bytes.
     */
    @Override
    public void setObjectBytes(byte[] bytes, int objectOffset)
    {
        // call the parent's superclass to update our parent's set bytes first
        super.setObjectBytes(bytes, objectOffset);

        // advance the index to the end of super class
        int index = objectOffset + super.getSize();

        // now add our class's unique set of bytes
        BytesUtil.encodeAsUint32(bytes, this.timeInSeconds, index);
    }

    @Override
    public void setTimeInSeconds(int timeInSeconds){
        this.timeInSeconds = timeInSeconds;
    }

    @Override
    public String toString()
    {
        String timeDetails=super.toString() +
                        String.format("time: %d ", timeInSeconds);

        return timeDetails;
    }
    /**
     * Copy constructor backing clone; it rebuilds the object through the main constructor.
     */
    public MTSubIntervalTime(final MTSubIntervalTime other) {
        this(other.intervalState,other.mProgramInterval,other.resistanceLevel,
                other.timeInSeconds);
    }

    @Override
    protected MTSubIntervalTime clone() {
        return new MTSubIntervalTime(this);
    }
}
