package com.quamelia.einstein.Console.Legacy.Util;

import com.quamelia.einstein.Console.Legacy.BXT8BXT9.DataTypes.BXT8BXT9StreamData;
import com.quamelia.einstein.Console.Legacy.Constants.CardioPhase;
import com.quamelia.einstein.Console.Legacy.MY18Treads.DataTypes.MY18TreadsStreamData;
import com.quamelia.einstein.Console.Legacy.T216T116.DataTypes.T216T116StreamData;

/**
 * Detects a paused workout from legacy stream data by counting
 * consecutive samples in which the active time does not change.
 */
public class LegacyPauseCalculator {

    /**
     * Samples with unchanged active time needed before a pause is reported; the test is strictly
     * greater, so the 11th unchanged sample in a row is the first to report paused.
     */
    final int PAUSED = 10;
    int pauseCount = 0;
    double previousTime = 0;

    public LegacyPauseCalculator(){}


    /**
     * Counts consecutive active-phase samples whose active time equals the previous sample's; any
     * change, or any other phase, resets the count to zero. Shares counter state with the other
     * overloads.
     */
    public boolean isPaused(T216T116StreamData streamData) {
        if (streamData.phase == CardioPhase.WORKOUT_ACTIVE) {
            //if active time is not changing, we are paused
            if (previousTime == streamData.activeTime)
                pauseCount++;
            else
                pauseCount = 0;
        } else {
            pauseCount = 0;
        }

        // Stored in every phase, so the first active sample after another phase compares against
        // that phase's last time.
        previousTime = streamData.activeTime;
        // Even a long count reports paused only while the phase is still active.
        return(pauseCount > PAUSED && streamData.phase == CardioPhase.WORKOUT_ACTIVE);

    }

    /**
     * Same rule as the other overloads, for this stream data type.
     */
    public boolean isPaused(MY18TreadsStreamData streamData) {
        if (streamData.phase == CardioPhase.WORKOUT_ACTIVE) {
            //if active time is not changing, we are paused
            if (previousTime == streamData.activeTime)
                pauseCount++;
            else
                pauseCount = 0;
        } else {
            pauseCount = 0;
        }

        previousTime = streamData.activeTime;
        return(pauseCount > PAUSED && streamData.phase == CardioPhase.WORKOUT_ACTIVE);

    }

    /**
     * Same rule as the other overloads, for this stream data type.
     */
    public boolean isPaused(BXT8BXT9StreamData streamData) {
        if (streamData.phase == CardioPhase.WORKOUT_ACTIVE) {
            //if active time is not changing, we are paused
            if (previousTime == streamData.activeTime)
                pauseCount++;
            else
                pauseCount = 0;
        } else {
            pauseCount = 0;
        }

        previousTime = streamData.activeTime;
        return(pauseCount > PAUSED && streamData.phase == CardioPhase.WORKOUT_ACTIVE);

    }
}
