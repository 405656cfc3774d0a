package com.quamelia.einstein.MIP2.Interfaces;

/**
 * A sub-interval whose target is an amount of calories.
 */
public interface SubIntervalCalorie
{
    /**
     * Returns the target for this interval
     * @return target in calories
     */
    double getCalorieTarget();

    /**
     * Sets the target for this interval
     * @param target the target in calories
     */
    void setCalorieTarget(double target);
}
