/*
 * Configures M6M8Simulator as an M6 console with two user slots and six built-in programs.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator;

import android.content.Context;

import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfig14MinuteInterval;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigCalorieBurn;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigFatBurn;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigFitnessAssessment;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigManual;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigStairs;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;

import java.util.ArrayList;

public class M6Simulator extends M6M8Simulator
{
	public M6Simulator( Context c )
	{
		super( c, NlsProductID.NLS_M6_CONSOLE );

		// Limits getUserData, setUserData, getWorkoutRecord and getWorkoutRecordList to indexes 0
		// and 1, and getSystemInfo reports it as maxUsers.
		mMaxAvailableUsers = 2;

		// Replaces the program list with a new one in this order; unlike the M8 list it has no 7-
		// or 21-minute interval.
		mProgramConfigs = new ArrayList<>();
		mProgramConfigs.add( ProgramConfig14MinuteInterval.get() );
		mProgramConfigs.add( ProgramConfigManual.get() );
		mProgramConfigs.add( ProgramConfigStairs.get() );
		mProgramConfigs.add( ProgramConfigFatBurn.get() );
		mProgramConfigs.add( ProgramConfigCalorieBurn.get() );
		mProgramConfigs.add( ProgramConfigFitnessAssessment.get() );
	}
}
