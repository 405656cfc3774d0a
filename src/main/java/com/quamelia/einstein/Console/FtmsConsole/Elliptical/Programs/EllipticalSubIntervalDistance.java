/*
 * An elliptical sub-interval whose goal is a distance in miles. Its type is fixed to
 * NLS_INTERVAL_DISTANCE in the constructor, which lets getSubIntervalDistanceInMiles in the parent
 * cast to this class. The class adds distance to equality, to the reported size and to toString,
 * and copies it in the copy constructor and clone.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalDistance;

import java.util.Locale;

public class EllipticalSubIntervalDistance extends EllipticalSubInterval implements
																		BytePack,
																		Cloneable,
																		SubIntervalDistance {
	/**
	 * Public and mutable, either directly or through setDistanceInMiles.
	 */
	public double distanceInMiles;

	public EllipticalSubIntervalDistance(NlsIntervalState intervalState,
										 int programInterval,
										 Integer resistance,
										 int incline,
										 double distanceInMiles) {
		super(NlsIntervalType.NLS_INTERVAL_DISTANCE,
				intervalState,
				programInterval,
				resistance,
				incline);
		this.distanceInMiles = distanceInMiles;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof EllipticalSubIntervalDistance))
			return false;
		EllipticalSubIntervalDistance dInterval = (EllipticalSubIntervalDistance) o;
		// Distances are compared with exact double equality, so 0.6214 and 0.62140001 count as
		// different.
		return super.equals(dInterval) &&
				this.distanceInMiles == dInterval.distanceInMiles;
	}

	@Override
	public double getDistanceInMiles() {
		return distanceInMiles;
	}

	@Override
	public int getSize() {
		// Adds four bytes on top of the parent's size.
		return super.getSize() +
				4;
	}

	@Override
	public void setDistanceInMiles(double distanceInMiles) {
		this.distanceInMiles = distanceInMiles;
	}

	@Override
	public String toString() {
		return super.toString() +
				String.format(Locale.getDefault(), "distance in Miles: %f ", distanceInMiles);
	}	

	/*
	 * Clone Method
	 * (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	protected EllipticalSubIntervalDistance clone() {
		EllipticalSubIntervalDistance e;
		e = new EllipticalSubIntervalDistance(this);
		return e;
	}
	
	/**
	 * Goes through the main constructor, so the interval type is set again to
	 * NLS_INTERVAL_DISTANCE.
	 */
	public EllipticalSubIntervalDistance(EllipticalSubIntervalDistance other) {
		this(other.intervalState,
				other.mProgramInterval,
				other.resistance,
				other.incline,
				other.distanceInMiles);
	}

}
