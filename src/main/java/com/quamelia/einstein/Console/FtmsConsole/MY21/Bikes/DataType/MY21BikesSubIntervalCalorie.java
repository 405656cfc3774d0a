/*
 * Sub-interval whose goal is a calorie count, tagged NLS_INTERVAL_CALORIE. It adds one field to
 * the bike sub-interval and appends it to the packed form as a 4-byte float after the parent's
 * bytes, resistance included. The base completion check treats a calorieTarget of exactly 0 as a
 * finished sub-interval.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.Util.BytesUtil;

public class MY21BikesSubIntervalCalorie extends MY21BikesSubInterval implements BytePack, Cloneable
{
    public double calorieTarget;

    public MY21BikesSubIntervalCalorie(MY21BikesSubIntervalCalorie subIntervalCalorie) {
        this(subIntervalCalorie.intervalState, subIntervalCalorie.mProgramInterval, subIntervalCalorie.resistance, subIntervalCalorie.calorieTarget);
    }

    public  MY21BikesSubIntervalCalorie(NlsIntervalState intervalState, int interval, Integer level, double calories ) {
        super(NlsIntervalType.NLS_INTERVAL_CALORIE, intervalState, interval, level);
        calorieTarget = calories;
    }

    @Override
    protected MY21BikesSubIntervalCalorie clone() {
        return new MY21BikesSubIntervalCalorie(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MY21BikesSubIntervalCalorie))
            return false;

        MY21BikesSubIntervalCalorie otherSubIntervalCalorie = (MY21BikesSubIntervalCalorie)other;

        if (!super.equals(otherSubIntervalCalorie))
            return false;

        // Exact double comparison, so 99.5 and 99.50000001 do not match.
        if (otherSubIntervalCalorie.calorieTarget != this.calorieTarget)
            return false;

        return true;
    }


    public double getCalorieTarget() {
        return calorieTarget;
    }

    @Override
    public int getSize() {
        // Adds 4 bytes for the float target on top of the parent size, which already counts the
        // resistance.
        return super.getSize() + 4;
    }

    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
        super.setObjectBytes(buffer, offset);
        offset += super.getSize();
        // The double is narrowed to float before encoding, so any precision beyond a float's is
        // lost in the packed bytes.
        BytesUtil.encodeFloat(buffer, (float)calorieTarget, offset);
    }

    @Override
    public String toString() {
        String str = super.toString() + String.format("target: %f ", calorieTarget) ;
        return(str);
    }
}
