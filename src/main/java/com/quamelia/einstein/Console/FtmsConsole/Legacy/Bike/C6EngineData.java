/*
 * Holds live bike readings (speed, cadence, power, heart rate and accumulated distance) next to
 * interval progress fields inherited from EngineData, which it exposes through getters and
 * setters. update merges a new sample: it skips any negative value as unavailable and adds to the
 * distance instead of replacing it. Heart rate is also copied into the inherited heartRate field
 * by both update and setHeartRate, so the two stay in step. clear resets only the five local
 * readings and leaves the interval state, time remaining, completed count and sub-interval index
 * as they were.
 */
package com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike;

import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;

/**
 * The C6EngineData is a class to hold all the equipment data from the equipment.
 */
public class C6EngineData extends EngineData
{
    protected float  mDistanceKm;
    protected int    mHeartRate;
    protected float  mInstantCadence;
    protected float  mInstantPower;
    protected float  mSpeedKph;

	public C6EngineData()
	{
	    super();
        mSpeedKph = 0;
        mInstantCadence = 0.0f;
        mInstantPower = 0.0f;
        mHeartRate = 0;
        mDistanceKm = 0.0f;
    }

    @Override
    public void clear()
    {
        // The interval progress fields are not reset here, so calling clear keeps the current
        // position in the program.
        mSpeedKph = 0;
        mInstantCadence = 0.0f;
        mInstantPower = 0.0f;
        mHeartRate = 0;
        mDistanceKm = 0.0f;
    }

    public float getDistanceKm()
    {
        return mDistanceKm;
    }

    public int getHeartRate()
    {
        return mHeartRate;
    }

    public float getInstantCadence()
    {
        return mInstantCadence;
    }

    public float getInstantPower()
    {
        return mInstantPower;
    }

    public NlsIntervalState getIntervalState()
    {
        return intervalState;
    }

    public int getIntervalStateTimeRemaining()
    {
        return intervalStateTimeRemaining;
    }

    public int getIntervalsCompleted()
    {
        return intervalsCompleted;
    }

    public float getSpeed()
    {
        return mSpeedKph;
    }

    public int getSubIntervalIndex()
    {
        return subIntervalIndex;
    }

    public void setDistanceKm(float distanceKm)
    {
        mDistanceKm = distanceKm;
    }

    public void setHeartRate(int heartRate)
    {
        mHeartRate = heartRate;
        this.heartRate = heartRate;
    }

    public void setInstantCadence(float instantCadence)
    {
        mInstantCadence = instantCadence;
    }

    public void setInstantPower(float instantPower)
    {
        mInstantPower = instantPower;
    }

    public void setIntervalState(NlsIntervalState intervalState)
    {
        this.intervalState = intervalState;
    }

    public void setIntervalStateTimeRemaining(int intervalStateTimeRemaining)
    {
        this.intervalStateTimeRemaining = intervalStateTimeRemaining;
    }

    public void setIntervalsCompleted(int intervalsCompleted)
    {
        this.intervalsCompleted = intervalsCompleted;
    }

    public void setSpeed(float speedKph)
    {
        mSpeedKph = speedKph;
    }

    public void setSubIntervalIndex(int subIntervalIndex)
    {
        this.subIntervalIndex = subIntervalIndex;
    }

    @Override
    public String toString()
    {
        // Reports only the five local readings, one per line, with floats shown to two decimals;
        // the interval fields are not included.
        return String.format("Speed:      %4.2f\n", mSpeedKph) +
                String.format("Cadence:    %4.2f\n", mInstantCadence) +
                String.format("Power:      %4.2f\n", mInstantPower) +
                String.format("Heart Rate: %d\n", mHeartRate) +
                String.format("Distance:   %4.2f\n", mDistanceKm);
    }

    /**
     *  Update equipment data. Ignore if called with our "Not Available" values.
     */
    public void update(float speedKph, float instantCadence, float instantPower, int heartRate, float distanceDeltaRevs)
    {
        // A negative argument marks that reading as not available and keeps the stored value; zero
        // is accepted, so a reading of 0 replaces the old value.
        if (speedKph >= 0)
            mSpeedKph = speedKph;
        if (instantCadence >= 0)
            mInstantCadence = instantCadence;
        if (instantPower >= 0)
            mInstantPower = instantPower;
        if (heartRate >= 0)
        {
            mHeartRate = heartRate;
            this.heartRate = heartRate;
        }
        // Distance accumulates: with 1.50 stored and a delta of 0.25 the result is 1.75, while a
        // delta of -1 leaves 1.50 unchanged.
        if (distanceDeltaRevs >= 0)
            mDistanceKm += distanceDeltaRevs;

    }

    /**
     * Copy constructor.
     */
    public C6EngineData(C6EngineData engineData)
    {
        // The base copy runs first, then the interval fields are assigned again from the source's
        // getters.
        super(engineData);
        mSpeedKph = engineData.getSpeed();
        mInstantCadence = engineData.getInstantCadence();
        mInstantPower = engineData.getInstantPower();
        mHeartRate = engineData.getHeartRate();
        mDistanceKm = engineData.getDistanceKm();
        intervalStateTimeRemaining = engineData.getIntervalStateTimeRemaining();
        intervalState = engineData.getIntervalState();
        intervalsCompleted = engineData.getIntervalsCompleted();
        subIntervalIndex = engineData.getSubIntervalIndex();
    }
}
