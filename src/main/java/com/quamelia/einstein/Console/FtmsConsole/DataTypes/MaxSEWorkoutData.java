/*
 * A workout record whose getProgramId returns MTProgramId.fromInt(programId) instead of the raw
 * stored value.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;

public class MaxSEWorkoutData extends FtmsWorkoutData {
    public MaxSEWorkoutData(FtmsWorkoutData that) {
        super(that);
    }

    @Override
    public Object getProgramId(){
        return MTProgramId.fromInt(programId);
    }
}
