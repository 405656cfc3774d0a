/*
 * Sub-interval of calorie type that adds a resistance and a calorie target to the base record,
 * serialized after the base fields as one int and one double.
 */
package com.quamelia.runsocial;

import java.nio.ByteBuffer;

public class WorkoutSubIntervalCalorie extends WorkoutSubInterval
{
	private int resistance;
	private double calorieTarget;

	public WorkoutSubIntervalCalorie(@IntervalState int state, int programInterval, int resistance, double calorieTarget)
	{
		super(state, INTERVAL_TYPE_CALORIE, programInterval);
		this.resistance = resistance;
		this.calorieTarget = calorieTarget;
	}

	public double getCalorieTarget()
	{
		return calorieTarget;
	}

	public int getResistance()
	{
		return resistance;
	}

	@Override
	public int getSerializationSize()
	{
		// 12 base bytes + 4 for the int + 8 for the double give 24 bytes per calorie interval.
		return super.getSerializationSize() + 12; // adds one int: resistance, then double: calorieTarget
	}

	@Override
	public void serializeInto(ByteBuffer buffer)
	{
		super.serializeInto(buffer);
		buffer.putInt(resistance);
		buffer.putDouble(calorieTarget);
	}
}
