package com.quamelia.einstein.MIP2.Interfaces;

/**
 * A sub-interval whose goal is a distance, always given in miles.
 */
public interface SubIntervalDistance
{
    /**
     * Gets the distance for this interval
     * @return returns specified distance
     */
    double getDistanceInMiles();

    /**
     * Sets the distance for this interval
     * @param distanceInMiles the distance expressed in miles
     */
    void setDistanceInMiles(double distanceInMiles);
}
