package com.quamelia.evritix.data

import android.os.Parcelable
import com.quamelia.evritix.data.enums.WorkoutDataFlags
import com.quamelia.evritix.data.enums.WorkoutIntensityType
import com.quamelia.evritix.data.enums.WorkoutProgramId
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * The totals and averages of one workout as the app records and posts them: times in seconds,
 * distance in miles, speeds in miles per hour, burn rates in calories per hour; flags mark, for
 * example, a BYOD workout. The end date, the console user index, the seconds of heart-rate
 * measurement and the chosen difficulty come with the console summary; totalElapsedTime counts
 * paused time too.
 */
@Parcelize
class AppWorkoutData(
    var uuid: String? = null,
    var programId: WorkoutProgramId? = null,
    var elapsedTimeInSeconds: Int = 0,
    var calories: Double = 0.0,
    var maxBurnRate: Double = 0.0,
    var avgBurnRate: Double = 0.0,
    var sprintMaxBurnRate: Double = 0.0,
    var sprintAvgBurnRate: Double = 0.0,
    var avgHeartRate: Double = 0.0,
    var maxHeartRate: Double = 0.0,
    var maxRpm: Double = 0.0,
    var avgRpm: Double = 0.0,
    var maxPower: Double = 0.0,
    var avgPower: Double = 0.0,
    var avgResistanceLevel: Double = 0.0,
    var avgSpeed: Double = 0.0,
    var maxSpeed: Double = 0.0,
    var distance: Double = 0.0,
    var avgPace: Double = 0.0,
    var avgIncline: Double = 0.0,
    var intervalsCompleted: Int = 0,
    var totalReps: Int? = null,
    var totalWeightInLbs: Double? = null,
    var flags: List<WorkoutDataFlags> = emptyList(),
    var avgHeartRateMeasurementTime: Double = 0.0,
    var dateTime: Date? = null,
    var userIndex: Int? = null,
    var difficulty: WorkoutIntensityType? = null,
    var totalElapsedTime: Int = 0
) : Parcelable
