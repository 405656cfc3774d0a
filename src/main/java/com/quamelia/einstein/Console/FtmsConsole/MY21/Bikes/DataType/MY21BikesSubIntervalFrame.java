/*
 * Sub-interval tagged NLS_INTERVAL_ETW_FRAMES that carries a frame number and a road type on top
 * of the bike sub-interval fields. Only the frame number is packed, as a 4-byte float after the
 * parent's bytes; the road type lives in memory, equality and toString only. The base completion
 * check has no branch for this type, so it never reports a frame sub-interval complete.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalFrame;
import com.quamelia.einstein.Util.BytesUtil;

public class MY21BikesSubIntervalFrame extends MY21BikesSubInterval implements BytePack, Cloneable, SubIntervalFrame
{
    public double frameNumber;
    public Integer roadType;

    public MY21BikesSubIntervalFrame(MY21BikesSubIntervalFrame subIntervalFrame)
    {
        this( subIntervalFrame.intervalState, subIntervalFrame.mProgramInterval, subIntervalFrame.resistance, subIntervalFrame.frameNumber, subIntervalFrame.roadType );
    }

    public  MY21BikesSubIntervalFrame(NlsIntervalState intervalState, int interval, Integer level, double frameNumber, Integer roadType )
    {
        super(NlsIntervalType.NLS_INTERVAL_ETW_FRAMES, intervalState, interval, level);
        this.frameNumber = frameNumber;
        this.roadType = roadType;
    }

    @Override
    protected MY21BikesSubIntervalFrame clone()
    {
        return new MY21BikesSubIntervalFrame(this);
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof MY21BikesSubIntervalFrame))
            return false;

        MY21BikesSubIntervalFrame otherSubIntervalFrame = (MY21BikesSubIntervalFrame)other;

        return super.equals(otherSubIntervalFrame) &&
               (otherSubIntervalFrame.frameNumber == frameNumber) &&
               (otherSubIntervalFrame.roadType == roadType);
    }

    @Override
    public double getFrame() {
        return frameNumber;
    }

    @Override
    public void setFrame(double value) {
        frameNumber = value;
    }

    public int getRoadType() {
        // Unboxes roadType, so it must be non-null when this is called.
        return roadType;
    }

    public void setRoadType(int value) {
        roadType = value;
    }

    @Override
    public int getSize() {
        // The 4 extra bytes are the float frame number alone.
        return super.getSize() + 4;
    }

    @Override
    public void setObjectBytes(byte[] buffer, int offset)
    {
        super.setObjectBytes(buffer, offset);
        offset += super.getSize();
        BytesUtil.encodeFloat(buffer, (float)frameNumber, offset);
    }

    @Override
    public String toString()
    {
        // The frame prints with two decimals, so 3.5 shows as "3.50", and road type 3 shows padded
        // as " 3".
        String str = super.toString() + String.format("frameNumber: %.2f ", frameNumber) + String.format("roadType: %2d ", roadType);
        return(str);
    }
}
