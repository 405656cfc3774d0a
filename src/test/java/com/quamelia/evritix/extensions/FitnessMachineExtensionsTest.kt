package com.quamelia.evritix.extensions

import com.evritix.fitnessmachinesdk.api.workout.metrics.toClientMetrics
import com.evritix.fitnessmachinesdk.domain.workout.TreadmillMetricsData
import org.junit.Assert.assertEquals
import org.junit.Test

/** The FTMS machine's live metrics as FitnessMachineService puts them on the app's workout stream. */
class FitnessMachineExtensionsTest {

    /**
     * A treadmill sample as the SDK hands it to the session's callbacks (km/h and km, WorkoutSession.onMetrics) reaches
     * the stream in mph and miles, which the metric bar shows under its mph and mi labels: 8 km/h is 5.0 mph, 0.4 km 0.25 mi.
     */
    @Test
    fun aTreadmillSampleReachesTheStreamInMphAndMiles() {
        val stream = TreadmillMetricsData(instantSpeed = 8f, averageSpeed = 6.4f, totalDistance = 0.4f).toClientMetrics().toStreamData()

        assertEquals(4.971, stream.actualSpeedMPH, 0.001)
        assertEquals(3.977, stream.targetSpeedMPH, 0.001)
        assertEquals(0.2485, stream.distance, 0.0001)
    }
}
