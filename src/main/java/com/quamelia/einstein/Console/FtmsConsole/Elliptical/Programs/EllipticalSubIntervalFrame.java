/*
 * An elliptical sub-interval tied to a frame position and road type, with its type fixed to
 * NLS_INTERVAL_ETW_FRAMES. It extends the parent's equality, size, toString and copying with these
 * two fields. The frame is exposed through the SubIntervalFrame interface, and the road type
 * through its own getter and setter.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalFrame;

import java.util.Objects;

public class EllipticalSubIntervalFrame extends EllipticalSubInterval implements BytePack, Cloneable, SubIntervalFrame {

	/**
	 * The frame is a double, so it may hold fractional positions. The road type is a boxed Integer
	 * and may be null.
	 */
	public double frameNumber;
	public Integer roadType;


	public EllipticalSubIntervalFrame(NlsIntervalState intervalState,
									  int programInterval,
									  Integer resistance,
									  int incline,
									  double frameNumber,
									  Integer roadType) {
		super(NlsIntervalType.NLS_INTERVAL_ETW_FRAMES,
				intervalState,
				programInterval,
				resistance,
				incline);
		this.frameNumber = frameNumber;
		this.roadType = roadType;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof EllipticalSubIntervalFrame))
			return false;
		EllipticalSubIntervalFrame fInterval = (EllipticalSubIntervalFrame) o;
		// Objects.equals lets two null road types compare equal without a NullPointerException.
		// Frame numbers are compared with exact double equality.
		return super.equals(fInterval) &&
				this.frameNumber == fInterval.frameNumber &&
				Objects.equals(this.roadType, fInterval.roadType);
	}

	@Override
	public double getFrame() {
		return frameNumber;
	}

	public Integer getRoadType() {
		return roadType;
	}

	@Override
	public int getSize() {
		// Adds four bytes on top of the parent's size.
		return super.getSize() +
				4;
	}

	@Override
	public void setFrame (double frame) {
		this.frameNumber = frame;
	}

	public void setRoadType (Integer roadType) {
		this.roadType = roadType;
	}

	@Override
	public String toString() {
		// The frame prints with two decimals, so 3.456 shows as "3.46", and a null road type
		// prints as "null".
		return super.toString() +
				String.format("frameNumber: %.2f ", frameNumber) +
				String.format("roadType: %2d ", roadType);
	}

	/*
	 * Clone Method
	 * (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	protected EllipticalSubIntervalFrame clone() {
		EllipticalSubIntervalFrame e;
		e = new EllipticalSubIntervalFrame(this);
		return e;
	}

	/**
	 * Delegates to the main constructor, which sets the interval type again.
	 */
	public EllipticalSubIntervalFrame(EllipticalSubIntervalFrame other) {
		this(other.intervalState,
				other.mProgramInterval,
				other.resistance,
				other.incline,
				other.frameNumber,
				other.roadType);
	}
}
