/*
 * Treadmill sub-interval whose goal is a distance in miles. The distance is held as a double but
 * sent as a 4-byte float, appended after the inherited speed and incline bytes. Equality, size,
 * copying and the text form each extend the parent's version with this one field. The constructor
 * fixes the interval type to NLS_INTERVAL_DISTANCE, which lets the parent's distance getter
 * downcast to this class.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalDistance;
import com.quamelia.einstein.Util.BytesUtil;

public class BXTreadSubIntervalDistance extends BXTreadSubInterval implements BytePack, Cloneable, SubIntervalDistance {

    public double distanceInMiles;

    public BXTreadSubIntervalDistance(
            NlsIntervalState intervalState,
            int programInterval,
            double speed,
            int incline,
            double distanceInMiles) {
        super(NlsIntervalType.NLS_INTERVAL_DISTANCE, intervalState, programInterval, speed, incline);
        this.distanceInMiles = distanceInMiles;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BXTreadSubIntervalDistance))
            return false;
        BXTreadSubIntervalDistance e = (BXTreadSubIntervalDistance) o;
        // The instanceof test above is stricter than the one in super.equals, so another variant
        // with equal speed, incline and base fields is not counted as equal.
        return super.equals(o) && this.distanceInMiles == e.distanceInMiles;
    }

    @Override
    public double getDistanceInMiles() {
        return distanceInMiles;
    }

    @Override
    public int getSize() {
        return super.getSize() + 4;
    }

    @Override
    public void setDistanceInMiles(double distanceInMiles) {
        this.distanceInMiles = distanceInMiles;
    }

    @Override
    public void setObjectBytes(byte data[], int addrIndex) {
        super.setObjectBytes(data, addrIndex);
        addrIndex += super.getSize();
        // The narrowing cast loses precision; for example 0.1 miles is sent as the nearest float,
        // while the object keeps the full double.
        BytesUtil.encodeFloat(data, (float) distanceInMiles, addrIndex);
    }

    @Override
    public String toString() {
        String s = super.toString();
        s += String.format("distance in Miles: %f ", distanceInMiles);
        return s;
    }

    public BXTreadSubIntervalDistance(BXTreadSubIntervalDistance other) {
        this(other.intervalState,
                other.mProgramInterval,
                other.speed,
                other.incline,
                other.distanceInMiles);
    }

    @Override
    protected BXTreadSubIntervalDistance clone() {
        return new BXTreadSubIntervalDistance(this);
    }
}
