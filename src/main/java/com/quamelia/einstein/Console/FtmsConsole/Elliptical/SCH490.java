/*
 * Sets up the SCH 490 elliptical console with its product id, ETW program id and type, and program
 * list. initProgramConfigs keeps the superclass's entries first. It then appends manual, fitness
 * assessment, 16-minute and 5K configs in that order, so any order-based lookup in the list sees
 * them in this sequence.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical;

import android.content.Context;

import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Constants.EllipticalProgramId;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.Elliptical16MinuteProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.Elliptical5KProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.EllipticalFitnessAssessmentProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.ProgramConfigManualElliptical;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

public class SCH490 extends Elliptical {
    public SCH490(Context context) {
        super(context, NlsProductID.NLS_SCH_490_CONSOLE);
    }

    @Override
    protected EllipticalProgramId getETWProgramId() {
        return EllipticalProgramId.NLS_ELP_ETW_FRAMES;
    }

    @Override
    protected NlsProgramType getETWProgramType() {
        return NlsProgramType.NLS_ELP_GOAL_ETW_FRAMES;
    }

    @Override
    protected void initProgramConfigs() {
        // Calling the superclass first keeps its shared programs ahead of this model's additions.
        super.initProgramConfigs();

        programConfigs.add(ProgramConfigManualElliptical.get());

        programConfigs.add(EllipticalFitnessAssessmentProgramConfig.get());

        programConfigs.add(Elliptical16MinuteProgramConfig.get());
        programConfigs.add(Elliptical5KProgramConfig.get());
    }
}
