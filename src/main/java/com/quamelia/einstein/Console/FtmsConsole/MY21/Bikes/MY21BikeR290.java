/*
 * Sets up the MY21FtmsBike base for the NLS_SCH_290_CONSOLE product. Its ETW hooks pick the
 * recumbent-bike ETW frames program id and program type. initProgramConfigs() adds its own program
 * configs after the ones the base registers.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes;

import android.content.Context;

import com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfig16MinuteSCH290;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfigFitnessAssessmentSCH290;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfigManualSCH290;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

public class MY21BikeR290 extends MY21FtmsBike {
    public MY21BikeR290(Context context) {
        super(context, NlsProductID.NLS_SCH_290_CONSOLE);
    }

    @Override
    protected MY21ProgramId getETWProgramId() {
        return MY21ProgramId.NLS_RECUMBENT_BK_ETW_FRAMES;
    }

    @Override
    protected NlsProgramType getETWProgramType()
    {
        return NlsProgramType.NLS_RECUMBENT_BK_GOAL_ETW_FRAMES;
    }

    @Override
    protected void initProgramConfigs() {
        // The base runs first, so the manual, fitness-assessment and 16-minute configs are added
        // after whatever the base adds, in that order.
        super.initProgramConfigs();
        mProgramConfigs.add(ProgramConfigManualSCH290.get());
        mProgramConfigs.add(ProgramConfigFitnessAssessmentSCH290.get());
        mProgramConfigs.add(ProgramConfig16MinuteSCH290.get());
    }
}
