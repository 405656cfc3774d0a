/*
 * An elliptical sub-interval whose goal is a duration in seconds, with its type fixed to
 * NLS_INTERVAL_TIME. It is the only elliptical sub-interval shown here that writes its own field
 * into the byte buffer, placing the time as a uint32 after the parent's bytes.
 * getSubIntervalTimeInSeconds in the parent casts to this class when the type matches.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;
import com.quamelia.einstein.Util.BytesUtil;

public class EllipticalSubIntervalTime extends EllipticalSubInterval implements BytePack, Cloneable, SubIntervalTime {

	public int timeInSeconds;		/* encoded as uint32 */

	public EllipticalSubIntervalTime(NlsIntervalState intervalState,
									 int programInterval,
									 Integer resistance,
									 int incline,
									 int timeInSeconds) {
		super(NlsIntervalType.NLS_INTERVAL_TIME,
				intervalState,
				programInterval,
				resistance,
				incline);
		this.timeInSeconds = timeInSeconds;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof EllipticalSubIntervalTime))
			return false;
		EllipticalSubIntervalTime tInterval = (EllipticalSubIntervalTime) o;
		return super.equals(tInterval) &&
				tInterval.timeInSeconds == this.timeInSeconds;
	}

	@Override
	public int getSize() {
		// Byte.SIZE / 8 is 8 / 8 = 1, so this adds 4 × 1 = 4 bytes for the time field.
		return super.getSize() +
				4 * (Byte.SIZE / 8);		// 1 x Integer fields
	}

	@Override
	public int getTimeInSeconds() {
		return timeInSeconds;
	}

	@Override
	public void setObjectBytes (byte bytes[], int offset) {
		// The parent writes its fields first. The offset then moves past the parent's reported
		// size so the time does not overwrite them. If the parent reports N bytes, the time
		// occupies offset + N through offset + N + 3, so the buffer must hold getSize() bytes from
		// the original offset.
		super.setObjectBytes(bytes, offset);
		offset += super.getSize();
		BytesUtil.encodeAsUint32(bytes, timeInSeconds, offset);
	}

	@Override
	public void setTimeInSeconds(int timeInSeconds) {
		this.timeInSeconds = timeInSeconds;
	}

	@Override
	public String toString() {
		return super.toString() +
				String.format("time: %d ", timeInSeconds);
	}	
	
	/*
	 * Clone Method
	 * (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	protected EllipticalSubIntervalTime clone() {
		EllipticalSubIntervalTime e;
		e = new EllipticalSubIntervalTime(this);
		return e;
	}
	
	/**
	 * Delegates to the main constructor, which sets the interval type again to NLS_INTERVAL_TIME.
	 */
	public EllipticalSubIntervalTime(EllipticalSubIntervalTime other) {
		this(other.intervalState,
				other.mProgramInterval,
				other.resistance,
				other.incline,
				other.timeInSeconds);
	}


	
}
