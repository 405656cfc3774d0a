/*
 * Ordered list of workout sub-intervals that can be packed into a ByteBuffer as an int count
 * followed by each sub-interval's own bytes.
 */
package com.quamelia.runsocial;

import java.nio.ByteBuffer;
import java.util.List;

public class WorkoutProgram
{
	private List<WorkoutSubInterval> subIntervals;	// list of subintervals within a program

	public WorkoutProgram(List<WorkoutSubInterval> subIntervals)
	{
		this.subIntervals = subIntervals;
	}

	public int getSerializationSize()
	{
		// Example: one base interval (12 bytes) and one time interval (20 bytes) give 4 + 12 + 20
		// = 36 bytes.
		int totalSize = 4;	// int interval count
		for (WorkoutSubInterval it : subIntervals) {
            totalSize += it.getSerializationSize();
		}
		return totalSize;
	}

	public List<WorkoutSubInterval> getSubIntervalList()
	{
		return subIntervals;
	}

	public void serializeInto(ByteBuffer buffer)
	{
		// The buffer needs getSerializationSize bytes remaining, or ByteBuffer throws
		// BufferOverflowException partway through; values use the buffer's byte order.
		buffer.putInt(subIntervals.size());
		for (WorkoutSubInterval sub : subIntervals)
		{
			sub.serializeInto(buffer);
		}
	}
}
