package com.quamelia.einstein.MIP2.Interfaces;

/**
 * A sub-interval that lasts at most a fixed number of whole seconds.
 */
public interface SubIntervalTime
{
    /**
     * returns the maximum time that this interval can last
     * @return the maximum time in seconds
     */
    int getTimeInSeconds();

    /**
     * Sets the maximum time for this interval
     * @param timeInSeconds the maximum time in seconds
     */
    void setTimeInSeconds(int timeInSeconds);

}
