/*
 * Configures M6M8Simulator as an M8 console with four user slots and eight built-in programs.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator;

import android.content.Context;

import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfig14MinuteInterval;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfig21MinuteInterval;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfig7MinuteInterval;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigCalorieBurn;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigFatBurn;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigFitnessAssessment;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigManual;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigStairs;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;

import java.util.ArrayList;

public class M8Simulator extends M6M8Simulator
{
	public M8Simulator( Context c )
	{
		super( c, NlsProductID.NLS_M8_CONSOLE );

		// With 4 users all four slots, 0 to 3, are reachable, which matches the fixed 0 to 3 range
		// that setActiveUser accepts.
		mMaxAvailableUsers = 4;

		// A new list in this order: the three interval programs first, then the same five other
		// programs that M6Simulator lists, in the same relative order.
		mProgramConfigs = new ArrayList<>();
		mProgramConfigs.add( ProgramConfig7MinuteInterval.get() );
		mProgramConfigs.add( ProgramConfig14MinuteInterval.get() );
		mProgramConfigs.add( ProgramConfig21MinuteInterval.get() );
		mProgramConfigs.add( ProgramConfigManual.get() );
		mProgramConfigs.add( ProgramConfigStairs.get() );
		mProgramConfigs.add( ProgramConfigFatBurn.get() );
		mProgramConfigs.add( ProgramConfigCalorieBurn.get() );
		mProgramConfigs.add( ProgramConfigFitnessAssessment.get() );
	}
}
