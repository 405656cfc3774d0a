/*
 * Sub-interval of time type that adds a resistance and a duration in seconds, serialized as two
 * ints after the base fields.
 */
package com.quamelia.runsocial;

import java.nio.ByteBuffer;

public class WorkoutSubIntervalTime extends WorkoutSubInterval
{
	private int resistance;
	private int timeInSeconds;

	public WorkoutSubIntervalTime(@IntervalState int state, int programInterval, int resistance, int timeInSeconds)
	{
		super(state, INTERVAL_TYPE_TIME, programInterval);
		this.resistance = resistance;
		this.timeInSeconds = timeInSeconds;
	}

	public int getResistance()
	{
		return resistance;
	}

	@Override
	public int getSerializationSize()
	{
		// 12 base bytes + 2 × 4 give 20 bytes, matching the two putInt calls in serializeInto.
		return super.getSerializationSize() + 8; // adds two int: resistance, timeInSeconds
	}

	public int getTimeInSeconds()
	{
		return timeInSeconds;
	}

	@Override
	public void serializeInto(ByteBuffer buffer)
	{
		super.serializeInto(buffer);
		buffer.putInt(resistance);
		buffer.putInt(timeInSeconds);
	}
}
