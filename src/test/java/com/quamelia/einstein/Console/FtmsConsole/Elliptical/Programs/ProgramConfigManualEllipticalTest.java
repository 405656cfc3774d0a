/*
 * Checks that the shared manual elliptical program from ProgramConfigManualElliptical.get()
 * carries the elliptical no-goal program type in its mProgramType field.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import static org.junit.Assert.assertEquals;

import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import org.junit.Test;

public class ProgramConfigManualEllipticalTest {

    @Test
    public void manualProgramCarriesTheEllipticalProgramType() {
        assertEquals(NlsProgramType.NLS_ELP_GOAL_NONE, ProgramConfigManualElliptical.get().mProgramType);
    }
}
