/*
 * Holds one elliptical workout program: its typed program id plus the type, flags, sub-interval
 * list and originator kept by the generic ProgramConfig base. The program builders create it
 * through the full constructor, which passes the raw id to the base and keeps the enum alongside
 * it. The copy constructor and clone rebuild the enum from the source's getProgramId. toString
 * dumps the header fields followed by each sub-interval on its own line.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Constants.EllipticalProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;

import java.io.Serializable;
import java.util.ArrayList;

public class EllipticalProgramConfig extends ProgramConfig<EllipticalSubInterval> implements Serializable {

	/**
	 * Kept with the raw id held by the base so that getProgramId and getProgramName can return the
	 * enum itself.
	 */
	public EllipticalProgramId programId;

	/**
	 * Uses raw id 0, no goal and a null sub-interval list, and leaves programId null.
	 */
	public EllipticalProgramConfig() {
		super(0,
				NlsProgramType.NLS_GOAL_NONE,
				false,
				false,
				null,
				NlsOriginator.NLS_CONSOLE);
	}

	public EllipticalProgramConfig(EllipticalProgramId programId,
							NlsProgramType programType,
							boolean editable,
							boolean executable,
							ArrayList<EllipticalSubInterval> subIntervals,
							NlsOriginator originator) {
		// The base receives only the numeric code, for example 5 for NLS_ELP_16_MIN.
		super(programId.getRaw(),
				programType,
				editable,
				executable,
				subIntervals,
				originator);
		this.programId = programId;
	}

	@Override
	public EllipticalProgramId getProgramId() {
		return programId;
	}

	@Override
	public String getProgramName() {
		return programId.name();
	}

	@Override
	public int getSize() {
		return super.getSize();
	}

	@Override
	public void setObjectBytes(byte bytes[], int offset) {
		super.setObjectBytes(bytes, offset);
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
			s.append("**** Program Config ****\n");
			// The program id comes from getProgramId(), so it reflects the enum field rather than
			// the base's raw id.
			s.append(String.format("Program ID: " + getProgramId().name() + "\n"));
			s.append(String.format("Program Type: " + mProgramType.name() + "\n"));
			s.append(String.format("editable: %b\n", mEditable));
			s.append(String.format("executable: %b\n", mExecutable));
			s.append(String.format("Originator: %s\n", mOriginator.name()));
		// Each sub-interval is followed by the platform line separator, not "\n".
		for (SubInterval subInterval : mSubIntervals) {
			s.append(subInterval.toString());
			s.append(System.lineSeparator());
		}
		return s.toString();
	}	
	
	/*
	 * Clone Method
	 * (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public EllipticalProgramConfig clone()  {
		// Delegates to the copy constructor, so the result is an EllipticalProgramConfig built by
		// the base's copy logic.
		return new EllipticalProgramConfig(this);
	}

	// Clone constructor
	public EllipticalProgramConfig(ProgramConfig<EllipticalSubInterval> other) {
		super(other);
		// The cast succeeds only when the source's getProgramId returns an EllipticalProgramId.
		// Otherwise it throws ClassCastException.
		this.programId = (EllipticalProgramId) other.getProgramId();
	}

	@Override
	public EllipticalSubInterval popSubInterval()  {
		// Narrows the base result to the elliptical sub-interval type. The list holds only
		// EllipticalSubInterval entries.
		return (EllipticalSubInterval) super.popSubInterval();
	}
}
