/*
 * Adds resistance and incline to the generic sub-interval and serves as the parent of the time,
 * distance and frame sub-interval kinds. Distance and time accessors switch on the interval type
 * that each subclass constructor fixes, and then cast this object to that subclass. The copy
 * constructor and clone rebuild an object from the same fields.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;

public class EllipticalSubInterval extends SubInterval implements BytePack, Cloneable{

	/**
	 * A boxed Integer, so it may be null. In toString a null value prints as "null" through %2d.
	 */
	protected Integer resistance;
	protected int incline;

	public EllipticalSubInterval(NlsIntervalType intervalType,
								 NlsIntervalState intervalState,
								 int programInterval,
								 Integer resistance,
								 int incline) {
		super(intervalType, intervalState, programInterval);
		this.resistance = resistance;
		this.incline = incline;
	}

	@Override
	public boolean equals(Object o) {
		// Equality defers entirely to the base class, so resistance and incline do not take part
		// in it.
		if (!(o instanceof EllipticalSubInterval))
			return false;
		EllipticalSubInterval eSubInterval = (EllipticalSubInterval) o;
		return super.equals(eSubInterval);
	}

	public int getIncline() {
		return incline;
	}

	public Integer getResistance() {
		return resistance;
	}

	@Override
	public int getSize() {
		// Reports four bytes more than the base size. Subclasses add their own bytes on top of
		// this figure.
		return super.getSize() +
				4;
	}

	public double getSubIntervalDistanceInMiles() {
		double distance = 0.0;
		// The cast below is valid only because NLS_INTERVAL_DISTANCE is set by the
		// EllipticalSubIntervalDistance constructor. Any other type yields 0.0.
		switch (intervalType) {
			case NLS_INTERVAL_DISTANCE:
				EllipticalSubIntervalDistance s = (EllipticalSubIntervalDistance) this;
				distance = s.getDistanceInMiles();
				break;
			default:
				break;
		}
		return distance;
	}

	@Override
	public int getSubIntervalTimeInSeconds() {
		int time = 0;
		// Both time-based kinds are read through their own getters. Distance and frame intervals
		// fall through and report 0 seconds.
		switch (intervalType) {
			case NLS_INTERVAL_TIME_TARGET:
				EllipticalSubIntervalTimeTarget subIntervalTimeTarget = (EllipticalSubIntervalTimeTarget) this;
				time = subIntervalTimeTarget.getTimeInSeconds();
				break;
			case NLS_INTERVAL_TIME:
				EllipticalSubIntervalTime subIntervalTime = (EllipticalSubIntervalTime) this;
				time = subIntervalTime.getTimeInSeconds();
				break;
			default:
				break;
		}
		return time;
	}

	@Override
	public void setObjectBytes (byte bytes[], int offset) {
		super.setObjectBytes(bytes, offset);
	}

	@Override
	public String toString() {
		return super.toString() +
				String.format("resistance: %2d ", resistance) +
				String.format("incline: %2d ", incline);
	}
	
	/*
	 * Clone Method
	 * (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	protected EllipticalSubInterval clone() {
		EllipticalSubInterval e;
		e = new EllipticalSubInterval(this);
		return e;
	}

	/**
	 * Copies the type, state, program interval, resistance and incline. The Integer reference is
	 * shared, which is harmless because Integer is immutable.
	 */
	public EllipticalSubInterval(EllipticalSubInterval other) {
		this(other.intervalType,
				other.intervalState,
				other.mProgramInterval,
				other.resistance,
				other.incline);
	}

}
