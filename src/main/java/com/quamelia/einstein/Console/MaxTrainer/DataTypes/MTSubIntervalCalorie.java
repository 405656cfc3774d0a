/*
 * Calorie-type sub interval carrying a calorie target. Resistance is clamped on construction, and
 * the target is packed as a float after the base bytes.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalCalorie;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * calorie sub intervals for max trainer
 */
public class MTSubIntervalCalorie extends MTSubInterval implements BytePack, Cloneable, SubIntervalCalorie {
    /// Target calorie.
    public double target;

    public MTSubIntervalCalorie(NlsIntervalState state, int intervalNumber, int resistance, double calorieTarget) {
        // Resistance is clamped before the base stores it, so 30 becomes 20; the calorie target is
        // stored as given.
        super(NlsIntervalType.NLS_INTERVAL_CALORIE, state, intervalNumber, MTSubInterval.boundResistance(resistance));
        target = calorieTarget;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof MTSubIntervalCalorie))
            return false;

        MTSubIntervalCalorie register = (MTSubIntervalCalorie)other;
        return super.equals(register) &&
                register.target == target;
    }

    @Override
    public double getCalorieTarget() {
        return target;
    }

    @Override
    public int getSize() {
        // Four more bytes for the target, written as a float.
        return super.getSize() + 4;
    }

    @Override
    public void setCalorieTarget(double target) {
        this.target = target;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int startOffset) {
        super.setObjectBytes(bytes, startOffset);
        // super.getSize() covers the base and resistance bytes, so the target follows the
        // resistance byte; the double target is narrowed to a float.
        int offset = startOffset + super.getSize();
        BytesUtil.encodeFloat(bytes, (float)target, offset);
    }

    public String toString() {
        return super.toString() + String.format("target: %f ", target);
    }

    public MTSubIntervalCalorie (MTSubIntervalCalorie rhs) {
        // Copying clamps again, which leaves an in-range resistance unchanged.
        this(rhs.intervalState, rhs.mProgramInterval, rhs.resistanceLevel, rhs.target);
    }

    @Override
    protected MTSubIntervalCalorie clone() {
        return new MTSubIntervalCalorie(this);
    }
}
