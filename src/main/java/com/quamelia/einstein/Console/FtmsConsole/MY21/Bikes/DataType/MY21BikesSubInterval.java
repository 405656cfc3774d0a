package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Base subinterval carrying a resistance level; the subclasses add the goal (distance, calories,
 * time, time target, frame) that drives the interval.
 */
public class MY21BikesSubInterval extends SubInterval implements BytePack, Cloneable
{
    protected Integer resistance;

    public MY21BikesSubInterval(MY21BikesSubInterval subInterval) {
        this(subInterval.intervalType, subInterval.intervalState, subInterval.mProgramInterval, subInterval.resistance);
    }

    public MY21BikesSubInterval( NlsIntervalType intervalType, NlsIntervalState intervalState, int interval, Integer level ) {
        super(intervalType, intervalState, interval);
        resistance = level;
    }

    @Override
    protected MY21BikesSubInterval clone() {
        return new MY21BikesSubInterval(this);
    }

    /**
     * A subinterval is complete when its remaining goal reaches its end marker: 0 for distance and
     * calories, -1 for time and time target. Any other subclass always reports false.
     */
    public static boolean isSubIntervalComplete( MY21BikesSubInterval subInterval )
    {
        boolean complete = false;

        // are we a distance subinterval?
        if ( subInterval instanceof MY21BikesSubIntervalDistance)
        {
            MY21BikesSubIntervalDistance distance = (MY21BikesSubIntervalDistance)subInterval;

            // is the distance of this subinterval 0 which means this sub-interval is done?
            if ( distance.distanceInMiles == 0.0 )
                complete = true;
        }

        // nope. are we a calorie subinterval?
        else if ( subInterval instanceof MY21BikesSubIntervalCalorie)
        {
            MY21BikesSubIntervalCalorie calorie = (MY21BikesSubIntervalCalorie)subInterval;

            // has the calorie goal been reached for this subinterval?
            if ( calorie.calorieTarget == 0 )
                complete = true;
        }

        // is this sub-interval time based?
        else if ( subInterval instanceof MY21BikesSubIntervalTime)
        {
            MY21BikesSubIntervalTime time = (MY21BikesSubIntervalTime)subInterval;

            // a time of -1 marks this subinterval as done
            if ( time.timeInSeconds == -1 )
                complete = true;
        }

        // finally, is this subinterval a time burn goal based subinterval?
        else if ( subInterval instanceof MY21BikesSubIntervalTimeTarget)
        {
            MY21BikesSubIntervalTimeTarget timeTarget = (MY21BikesSubIntervalTimeTarget)subInterval;

            // a time of -1 marks this subinterval as done
            if ( timeTarget.timeInSeconds == -1 )
                complete = true;
        }

        return complete;
    }

    @Override
    public boolean equals(Object other) {
        // Resistance is not compared, so two subintervals differing only in resistance are equal.
        if (!(other instanceof MY21BikesSubInterval))
            return false;

        MY21BikesSubInterval otherSubInterval = (MY21BikesSubInterval)other;

        return super.equals(otherSubInterval);
    }


    public Integer getResistance() {
        return resistance;
    }

    @Override
    public int getSubIntervalTimeInSeconds() {

        int timeInSeconds = 0;
        switch (intervalType) {
            case NLS_INTERVAL_TIME:
                timeInSeconds = ((MY21BikesSubIntervalTime)this).getTimeInSeconds();
                break;
            case NLS_INTERVAL_TIME_TARGET:
                timeInSeconds = ((MY21BikesSubIntervalTimeTarget)this).getTimeInSeconds();
                break;
        }
        return timeInSeconds;
    }

    /**
     * Non-calorie intervals report 0 calories.
     */
    public double getSubintervalCalories() {

        double calories = 0;
        switch (intervalType) {
            case NLS_INTERVAL_CALORIE:
                calories = ((MY21BikesSubIntervalCalorie)this).getCalorieTarget();
                break;
        }
        return calories;
    }

    /**
     * Non-distance intervals report 0 miles.
     */
    public double getSubIntervalDistanceInMiles() {

        double distance = 0;
        switch (intervalType) {
            case NLS_INTERVAL_DISTANCE:
                distance = ((MY21BikesSubIntervalDistance)this).getDistanceInMiles();
                break;
        }
        return distance;
    }

    @Override
    public int getSize() {
        // 4 bytes for the resistance level, written as an unsigned 32-bit value.
        return super.getSize() + 4;
    }

    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
        super.setObjectBytes(buffer, offset);
        // The resistance goes directly after the parent's bytes; a null resistance leaves them as
        // the buffer held them.
        if (resistance != null)
            BytesUtil.encodeAsUint32(buffer, resistance, offset + super.getSize());
    }

    @Override
    public String toString() {
        String str = super.toString() + String.format("resistance: %2d ", resistance) ;
        return(str);
    }

}
