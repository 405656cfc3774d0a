/*
 * Checks that BXTreadWorkoutData's copy constructor keeps a workout's metric setting rather than
 * turning it imperial.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class BXTreadWorkoutDataTest {

    @Test
    public void copyOfAMetricWorkoutStaysMetric() {
        BXTreadWorkoutData metric = new BXTreadWorkoutData();
        metric.isImperial = false;

        assertFalse(new BXTreadWorkoutData(metric).isImperial);
    }
}
