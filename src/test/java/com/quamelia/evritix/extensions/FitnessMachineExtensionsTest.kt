package com.quamelia.evritix.extensions

import com.evritix.fitnessmachinesdk.api.workout.metrics.toClientMetrics
import com.evritix.fitnessmachinesdk.domain.workout.TreadmillMetricsData
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.data.enums.WorkoutIntervalType
import com.quamelia.evritix.data.enums.WorkoutProgramId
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

    /** The user's heart rate and the machine's power reach the stream's heart rate and watts. */
    @Test
    fun heartRateAndPowerReachTheStream() {
        val stream = TreadmillMetricsData(instantPower = 180f, heartRate = 132f).toClientMetrics().toStreamData()

        assertEquals(132.0, stream.heartRate, 0.001)
        assertEquals(180.0, stream.power, 0.001)
    }

    /**
     * A 5K upright bike program goes to the machine (FitnessMachineService) with its intervals numbered from zero, as
     * the SDK counts them: the app's distance intervals 1, 2 and 3 are the SDK's 0, 1 and 2.
     */
    @Test
    fun aDistanceBikeProgramReachesTheSdkWithZeroBasedIntervals() {
        val program = WorkoutProgramConfig(
            programId = WorkoutProgramId.NLS_UPRIGHT_BK_5K,
            intervals = mutableListOf(
                WorkoutInterval(1, WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP, WorkoutIntervalType.NLS_INTERVAL_DISTANCE, distanceInMiles = 0.5),
                WorkoutInterval(2, WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT, WorkoutIntervalType.NLS_INTERVAL_DISTANCE, distanceInMiles = 2.1),
                WorkoutInterval(3, WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN, WorkoutIntervalType.NLS_INTERVAL_DISTANCE, distanceInMiles = 0.5)
            )
        )

        assertEquals(listOf(0, 1, 2), program.toSdkVersion().getSubIntervals().map { it.programInterval })
    }
}
