package com.quamelia.einstein.MIP2.Interfaces;

/**
 * A timed sub-interval with a burn-rate target in Calories/min and min and max bounds. Nothing
 * here checks that min is at most the target and the target at most max.
 */
public interface SubIntervalTimeTarget extends SubIntervalTime
{

    /**
     * Get the instantaneous burn rate target for the current frame.
     * 
     * @return The target burn rate expressed Calories/min.
     */
    double getBurnTarget();
    
    /**
     * Gets the minimum target.
     *
     * @return The lowest burn rate target.
     */
    double getBurnTargetMin();
    
    /**
     * Gets the maximum target.
     *
     * @return The highest burn rate target.
     */
    double getBurnTargetMax();

    /**
     * Sets the target for this interval
     *
     * @param burnTarget the target instantaneous calorie burn rate
     */
    void setBurnTarget(double burnTarget);

    /**
     * Sets the minimum target for this subinterval.
     *
     * @param burnTargetMin The lowest burn rate target
     */
    void setBurnTargetMin(double burnTargetMin);

    /**
     * Sets the maximum target for this subinterval.
     *
     * @param burnTargetMax The highest burn rate target.
     */
    void setBurnTargetMax(double burnTargetMax);
}
