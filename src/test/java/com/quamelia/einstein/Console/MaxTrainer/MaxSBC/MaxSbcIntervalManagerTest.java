/*
 * Sets up a three-interval time program in MaxSbcIntervalManager, with a 180 s warmup, a 30 s
 * sprint and a 60 s cooldown, and checks what happens when the active interval is ended early.
 * getRemainingTime takes the elapsed workout second. After forceCompleteActiveInterval at second
 * 100, the next interval counts its full length from that second. The listener passed to the
 * constructor is told of each completed interval.
 */
package com.quamelia.einstein.Console.MaxTrainer.MaxSBC;

import static org.junit.Assert.assertEquals;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTime;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MaxSbcIntervalManagerTest {

    @Test
    public void skippingTheWarmupPartwayKeepsTheNextIntervalWhole() {
        ArrayList<MTSubInterval> intervals = new ArrayList<>();
        intervals.add(new MTSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_WARMUP, 1, 4, 180));
        intervals.add(new MTSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 8, 30));
        intervals.add(new MTSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_COOLDOWN, 1, 4, 60));
        List<MTSubInterval> completed = new ArrayList<>();
        // Collects only the interval that finished; the one that follows is ignored.
        MaxSbcIntervalManager manager = new MaxSbcIntervalManager((previous, next) -> completed.add(previous));
        manager.setConfig(new MTProgramConfig(MTProgramId.NLS_MAX7, NlsProgramType.NLS_GOAL_TIME, true, true,
                intervals, NlsOriginator.NLS_CONSOLE));

        // the user ends the warmup at second 100; the sprint then runs its full 30 seconds
        assertEquals(80, manager.getRemainingTime(100));
        manager.forceCompleteActiveInterval(100);
        assertEquals(1, manager.getActiveIntervalIndex());
        // The sprint started at 100, so at 101 it has 30 - 1 = 29 left and is still the active
        // interval.
        assertEquals(29, manager.getRemainingTime(101));
        assertEquals(1, manager.getActiveIntervalIndex());
        // Exactly one completion, the forced warmup.
        assertEquals(1, completed.size());
    }
}
