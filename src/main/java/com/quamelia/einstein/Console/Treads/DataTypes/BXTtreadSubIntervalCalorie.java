/*
 * Treadmill sub-interval bounded by a calorie target, appended as a 4-byte float after the
 * parent's speed and incline bytes. The parent's isSubIntervalComplete treats a target of exactly
 * 0.0 as done. The parent's getSubintervalCalories downcasts to this class when the type is
 * NLS_INTERVAL_CALORIE, which this constructor always sets. Unlike its siblings, it implements no
 * MIP2 sub-interval interface.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.Util.BytesUtil;

public class BXTtreadSubIntervalCalorie extends BXTreadSubInterval implements BytePack, Cloneable {

    public double calorieTarget;

    public BXTtreadSubIntervalCalorie(NlsIntervalState intervalState, int programInterval, double speed, int incline, double calorieTarget) {
        super(NlsIntervalType.NLS_INTERVAL_CALORIE, intervalState, programInterval, speed, incline);
        this.calorieTarget = calorieTarget;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BXTtreadSubIntervalCalorie))
            return false;
        BXTtreadSubIntervalCalorie e = (BXTtreadSubIntervalCalorie) o;
        return super.equals(e) && e.calorieTarget == this.calorieTarget;
    }

    public double getCalorieTarget() {
        return calorieTarget;
    }

    @Override
    public int getSize() {
        return super.getSize() + 4;
    }

    @Override
    public void setObjectBytes(byte data[], int addrIndex) {
        super.setObjectBytes(data, addrIndex);
        addrIndex += super.getSize();
        // Narrowed to float, so a value such as 0.1 kcal is sent at float precision while the
        // object keeps the double.
        BytesUtil.encodeFloat(data, (float) calorieTarget, addrIndex);
    }

    @Override
    public String toString() {
        String s = super.toString();
        s += String.format("target: %f ", calorieTarget);
        return s;
    }

    public BXTtreadSubIntervalCalorie(BXTtreadSubIntervalCalorie other)
    {
        // Goes through the main constructor, which sets the calorie interval type again.
        this(other.intervalState,
                other.mProgramInterval,
                other.speed,
                other.incline,
                other.calorieTarget);
    }

    @Override
    protected BXTtreadSubIntervalCalorie clone() {
        return new BXTtreadSubIntervalCalorie(this);
    }
}
