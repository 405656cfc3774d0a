/*
 * Base record for one step of a workout program: its type, its state and the program segment it
 * belongs to, all stored as ints. Subclasses pass their own type through the protected
 * constructor. They then append their extra fields after the three base ints in both serializeInto
 * and getSerializationSize, so those two overrides must stay in step. The IntDef annotations
 * restrict which constants may be passed, checked by lint rather than at run time.
 */
package com.quamelia.runsocial;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

public class WorkoutSubInterval
{
  public static final int INTERVAL_TYPE_BASE = 0;
  public static final int INTERVAL_TYPE_TIME_TARGET = 1;
  public static final int INTERVAL_TYPE_TIME = 2;
  public static final int INTERVAL_TYPE_CALORIE = 3;

  @IntDef({INTERVAL_TYPE_BASE, INTERVAL_TYPE_TIME_TARGET, INTERVAL_TYPE_CALORIE, INTERVAL_TYPE_TIME})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface IntervalType {}

	@IntervalType
	private int type;								// the type of interval this is (see IntervalType)

  public static final int INTERVAL_STATE_SPRINT = 0;
  public static final int INTERVAL_STATE_RECOVER = 1;
  public static final int INTERVAL_STATE_WARMUP = 2;
  public static final int INTERVAL_STATE_COOLDOWN = 3;
  public static final int INTERVAL_STATE_SPRINT_LOW = 4;
  public static final int INTERVAL_STATE_SPRINT_MED = 5;
  public static final int INTERVAL_STATE_WARMUP_OR_COOLDOWN = 6;
  public static final int INTERVAL_STATE_ACTIVE = 7;

  @IntDef({INTERVAL_STATE_ACTIVE, INTERVAL_STATE_WARMUP_OR_COOLDOWN, INTERVAL_STATE_SPRINT_MED, INTERVAL_STATE_SPRINT_LOW,
      INTERVAL_STATE_COOLDOWN, INTERVAL_STATE_WARMUP, INTERVAL_STATE_RECOVER, INTERVAL_STATE_SPRINT})
  @Retention(RetentionPolicy.RUNTIME)
  public @interface IntervalState {}

	@IntervalState
	private int state;						// the state of this interval

	private int programInterval;			// which program segment this is a part of

	public WorkoutSubInterval(@IntervalState int state, int programInterval)
	{
		// The public constructor always makes a plain base interval; typed intervals come only
		// from the subclasses.
		this.type = INTERVAL_TYPE_BASE;
		this.state = state;
		this.programInterval = programInterval;
	}

  @IntervalState
	public int getIntervalState()
	{
		return state;
	}

	@IntervalType
	public int getIntervalType() { return type; }

	public int getProgramInterval()
	{
		return programInterval;
	}

	public int getSerializationSize()
	{
		// Subclasses add their own byte counts to this 12.
		return 12;	// 3 ints: type, state, programInterval
	}

	public void serializeInto(ByteBuffer buffer)
	{
		// Type is written first, before state, programInterval and any subclass fields; changing
		// this order changes the byte layout.
		buffer.putInt(type);
		buffer.putInt(state);
		buffer.putInt(programInterval);
	}

	protected WorkoutSubInterval(@IntervalState int state, @IntervalType int type, int programInterval)
	{
		this.state = state;
		this.type = type;
		this.programInterval = programInterval;
	}
}
