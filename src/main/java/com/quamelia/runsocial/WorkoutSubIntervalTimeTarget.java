/*
 * Sub-interval of time-target type carrying a resistance, a duration in seconds, and a display
 * target with its minimum and maximum. serializeInto writes these after the base fields, and
 * getSerializationSize must count them: two ints and three doubles.
 */
package com.quamelia.runsocial;

import java.nio.ByteBuffer;

public class WorkoutSubIntervalTimeTarget extends WorkoutSubInterval
{
	private int resistance;
	private int timeInSeconds;
	private double dispTarget;
	private double dispTargetRangeMin;
	private double dispTargetRangeMax;

	public WorkoutSubIntervalTimeTarget(@IntervalState int state, int programInterval,
			int resistance, int timeInSeconds, double dispTarget, double dispTargetRangeMin,
			double dispTargetRangeMax)
	{
		super(state, INTERVAL_TYPE_TIME_TARGET, programInterval);
		this.resistance = resistance;
		this.timeInSeconds = timeInSeconds;
		this.dispTarget = dispTarget;
		this.dispTargetRangeMin = dispTargetRangeMin;
		this.dispTargetRangeMax = dispTargetRangeMax;
	}

	public double getDispTarget()
	{
		return dispTarget;
	}

	public double getDispTargetRangeMax()
	{
		return dispTargetRangeMax;
	}

	public double getDispTargetRangeMin()
	{
		return dispTargetRangeMin;
	}

	public int getResistance()
	{
		return resistance;
	}

	@Override
	public int getSerializationSize()
	{
		// 2 × 4 + 3 × 8 = 32 extra bytes on top of 12, so 44 bytes per time-target interval.
		return super.getSerializationSize() + 32; // adds two int: resistance, timeInSeconds, and 3 double: dispTarget, dispTargetRangeMin, dispTargetRangeMax
	}

	public int getTimeInSeconds()
	{
		return timeInSeconds;
	}

	@Override
	public void serializeInto(ByteBuffer buffer)
	{
		super.serializeInto(buffer);
		// This order fixes the layout: resistance, timeInSeconds, then target, minimum and
		// maximum.
		buffer.putInt(resistance);
		buffer.putInt(timeInSeconds);
		buffer.putDouble(dispTarget);
		buffer.putDouble(dispTargetRangeMin);
		buffer.putDouble(dispTargetRangeMax);
	}
}
