/*
 * Wraps an existing workout-data object and reports its numeric programId converted through
 * EllipticalProgramId.fromInt instead of as a raw number.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Constants.EllipticalProgramId;

public class EllipticalWorkoutData extends FtmsWorkoutData {

    public EllipticalWorkoutData(FtmsWorkoutData baseObject) {
        super(baseObject);
    }

    @Override
    public Object getProgramId() {
        return EllipticalProgramId.fromInt(programId);
    }
}
