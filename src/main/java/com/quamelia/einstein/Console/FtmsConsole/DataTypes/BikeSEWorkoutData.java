/*
 * Wraps an existing workout-data object and reports its numeric programId converted through
 * CBikesProgramId.fromInt instead of as a raw number.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

import com.quamelia.einstein.Console.VeloCore.Constants.CBikesProgramId;

public class BikeSEWorkoutData extends FtmsWorkoutData {

    public BikeSEWorkoutData(FtmsWorkoutData baseObject) {
        super(baseObject);
    }

    @Override
    public Object getProgramId() {
        return CBikesProgramId.fromInt(programId);
    }
}
