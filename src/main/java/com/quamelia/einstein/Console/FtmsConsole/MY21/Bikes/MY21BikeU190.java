/*
 * Sets up the MY21FtmsBike base for the NLS_SCH_190_CONSOLE product. Its ETW hooks pick the
 * upright-bike ETW frames program id and program type. initProgramConfigs() adds its own program
 * configs after the ones the base registers.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes;

import android.content.Context;

import com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfig16MinuteSCH190;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfigFitnessAssessmentSCH190;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfigManualSCH190;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

public class MY21BikeU190 extends MY21FtmsBike {
    public MY21BikeU190(Context context) {
        super(context, NlsProductID.NLS_SCH_190_CONSOLE);
    }

    @Override
    protected MY21ProgramId getETWProgramId() {
        return MY21ProgramId.NLS_UPRIGHT_BK_ETW_FRAMES;
    }

    @Override
    protected NlsProgramType getETWProgramType()
    {
        return NlsProgramType.NLS_UPRIGHT_BK_GOAL_ETW_FRAMES;
    }

    @Override
    protected void initProgramConfigs() {
        // The base runs first, so the manual, fitness-assessment and 16-minute configs are added
        // after whatever the base adds, in that order.
        super.initProgramConfigs();
        mProgramConfigs.add(ProgramConfigManualSCH190.get());
        mProgramConfigs.add(ProgramConfigFitnessAssessmentSCH190.get());
        mProgramConfigs.add(ProgramConfig16MinuteSCH190.get());
    }
}
