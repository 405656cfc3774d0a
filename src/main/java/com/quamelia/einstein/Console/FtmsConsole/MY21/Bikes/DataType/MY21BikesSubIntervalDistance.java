/*
 * Sub-interval whose goal is a distance in miles, tagged NLS_INTERVAL_DISTANCE. The distance is a
 * public, mutable field also reachable through the SubIntervalDistance getter and setter, and the
 * base completion check treats a value of exactly 0.0 as finished. When packed, it follows the
 * parent's bytes, resistance included, as a 4-byte float.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalDistance;
import com.quamelia.einstein.Util.BytesUtil;

public class MY21BikesSubIntervalDistance extends MY21BikesSubInterval implements BytePack, Cloneable, SubIntervalDistance
{
    public double distanceInMiles;

    public MY21BikesSubIntervalDistance(MY21BikesSubIntervalDistance subIntervalDistance) {
        // Copies state, interval, resistance and distance through the main constructor; the
        // interval type is not copied but fixed there.
        this( subIntervalDistance.intervalState, subIntervalDistance.mProgramInterval, subIntervalDistance.resistance, subIntervalDistance.distanceInMiles);
    }

    public  MY21BikesSubIntervalDistance(NlsIntervalState intervalState, int interval, Integer level, double distance) {
        super(NlsIntervalType.NLS_INTERVAL_DISTANCE, intervalState, interval, level);
        distanceInMiles = distance;
    }

    @Override
    protected MY21BikesSubIntervalDistance clone() {
        return new MY21BikesSubIntervalDistance(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MY21BikesSubIntervalDistance))
            return false;

        MY21BikesSubIntervalDistance otherSubIntervalDistance = (MY21BikesSubIntervalDistance)other;

        if (!super.equals(otherSubIntervalDistance))
            return false;

        // Distances must be equal as doubles to match, with no tolerance.
        if (otherSubIntervalDistance.distanceInMiles != this.distanceInMiles)
            return false;

        return true;
    }


    @Override
    public double getDistanceInMiles() {
        return distanceInMiles;
    }

    @Override
    public void setDistanceInMiles( double distance ) {
        distanceInMiles = distance;
    }

    @Override
    public int getSize() {
        return super.getSize() + 4;
    }

    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
        super.setObjectBytes(buffer, offset);
        // super.getSize() resolves to the bike sub-interval size, so the float lands right after
        // the 4-byte resistance; the double is narrowed to float first.
        offset += super.getSize();
        BytesUtil.encodeFloat(buffer, (float)distanceInMiles, offset);
    }

    @Override
    public String toString() {
        String str = super.toString() + String.format("distance in Miles: %f ", distanceInMiles) ;
        return(str);
    }
}
