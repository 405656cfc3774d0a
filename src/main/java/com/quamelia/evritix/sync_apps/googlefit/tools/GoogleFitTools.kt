/*
 * Turns one workout record into a Google Fit session insert request. The session takes its times,
 * name and identifier from the record. Activity-segment and calories data sets are always
 * attached, while distance and steps sets are attached only when the activity type reports them.
 * Every data set goes through createDataSet, which builds a raw local data source and runs a
 * builder lambda against DataSourcePointAccumulator.Builder, so the points and their data set
 * share one source. Each data set holds a single point that spans the workout's start to end, and
 * steps are estimated from distance and a stride length based on the stored user height.
 */
package com.quamelia.evritix.sync_apps.googlefit.tools

import android.content.Context
import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Device
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.sync_apps.googlefit.model.ActivityType
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData
import com.quamelia.evritix.util.ConversionUtil
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class GoogleFitTools(
    private val appContext: Context,
    private val sessionStore: SessionStore
) {
    companion object {
        private const val DEFAULT_AVERAGE_HEIGHT_METERS = 1.685
        private const val GOOGLE_MAX_CALORIES_PER_SECONDS = 0.55f
    }

    fun prepareCreateSessionRequest(data: GoogleFitWorkoutData): SessionInsertRequest {
        // Active time comes from durationSec, which is separate from the start and end millis used
        // for the session span.
        val session = Session.Builder()
            .setActiveTime(data.durationSec.toLong(), TimeUnit.SECONDS)
            .setStartTime(data.startMillis, TimeUnit.MILLISECONDS)
            .setEndTime(data.endMillis, TimeUnit.MILLISECONDS)
            .setName(data.workoutName)
            .setIdentifier(data.workoutId)
            .build()
        val dataSets = createDataSets(data)
        return SessionInsertRequest.Builder().apply {
            for (dataSet in dataSets) addDataSet(dataSet)
        }.setSession(session).build()
    }

    private fun createDataSets(workoutData: GoogleFitWorkoutData): List<DataSet> {
        // Activity and calories are always first. When both apply, distance comes before steps.
        return mutableListOf(
            createActivitiesDataSet(workoutData),
            createCaloriesDataSet(workoutData)
        ).apply {
            if (workoutData.type.hasDistance()) add(createDistanceDataSet(workoutData))
            // The steps set depends only on hasSteps, even though its value is computed from
            // distance.
            if (workoutData.type.hasSteps()) add(createStepsDataSet(workoutData))
        }
    }

    private fun createActivitiesDataSet(workoutData: GoogleFitWorkoutData): DataSet {
        return createDataSet(DataType.TYPE_ACTIVITY_SEGMENT) {
            addPoint {
                // The workout type is mapped to a treadmill, stationary or generic Fit activity
                // string.
                setActivityField(Field.FIELD_ACTIVITY, workoutData.type.asGoogleFitnessActivity())
                setTimeInterval(workoutData.startMillis, workoutData.endMillis, TimeUnit.MILLISECONDS)
            }
        }
    }

    private fun createCaloriesDataSet(workoutData: GoogleFitWorkoutData): DataSet {
        return createCaloriesDataSet {
            val kiloCalories = workoutData.getKilocaloriesWithinGoogleLimits()
            setField(Field.FIELD_CALORIES, kiloCalories)
            setTimeInterval(workoutData.startMillis, workoutData.endMillis, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Google has a specific limit of 0.55f kilocalories per second; the burned kilocalories
     * are clamped to it and to zero.
     */
    private fun GoogleFitWorkoutData.getKilocaloriesWithinGoogleLimits(): Float {
        val kiloCaloriesBurned = kiloCaloriesBurned
        // For example, durationSec 600 gives a cap of 0.55 × 600 = 330, so 400 kcal is stored as
        // 330, 120 stays 120, and -5 becomes 0.
        val maxKiloCaloriesByGoogleLimits = GOOGLE_MAX_CALORIES_PER_SECONDS * durationSec
        return max(0f, min(kiloCaloriesBurned, maxKiloCaloriesByGoogleLimits))
    }

    private fun createStepsDataSet(workoutData: GoogleFitWorkoutData): DataSet {
        return createDataSet(DataType.TYPE_STEP_COUNT_DELTA) {
            addPoint {
                val stridLengthCentimeters = getAverageStrideLength(workoutData.type)
                // The division result is truncated toward zero. For example, a distance of 1000
                // for running with the default height gives a stride of 1.685 × 0.65 ≈ 1.0953, and
                // 1000 / 1.0953 ≈ 913.03 becomes 913 steps.
                val steps = (workoutData.distance / stridLengthCentimeters).toInt()
                setField(Field.FIELD_STEPS, steps)
                setTimeInterval(workoutData.startMillis, workoutData.endMillis, TimeUnit.MILLISECONDS)
            }
        }
    }

    private fun createDistanceDataSet(workoutData: GoogleFitWorkoutData): DataSet {
        return createDataSet(DataType.TYPE_DISTANCE_DELTA) {
            addPoint {
                // Distance is stored exactly as the record holds it, with no unit conversion.
                setField(Field.FIELD_DISTANCE, workoutData.distance)
                setTimeInterval(workoutData.startMillis, workoutData.endMillis, TimeUnit.MILLISECONDS)
            }
        }
    }

    /**
     * This overload wraps a raw point lambda in a calories-expended data set that holds exactly
     * one point.
     */
    private fun createCaloriesDataSet(pointBuilder: DataPoint.Builder.() -> Unit): DataSet {
        return createDataSet(DataType.TYPE_CALORIES_EXPENDED) {
            addPoint(pointBuilder)
        }
    }

    private fun createDataSet(
        dataType: DataType,
        pointsBuilder: DataSourcePointAccumulator.Builder.() -> Unit
    ): DataSet {
        // Raw data source of this app on the local device.
        val dataSource = DataSource.Builder()
            .setDataType(dataType)
            .setAppPackageName(appContext)
            .setType(DataSource.TYPE_RAW)
            .setDevice(Device.getLocalDevice(appContext))
            .build()
        // The lambda runs against an accumulator tied to this dataSource, so its points can be
        // added to the DataSet built from the same source below.
        val dataPoints = DataSourcePointAccumulator.Builder(dataSource)
            .apply(pointsBuilder)
            .build()
        return DataSet.builder(dataSource)
            .addAll(dataPoints.points)
            .build()
    }

    /**
     * Estimates the stride length in meters from the user's height, or from an average height
     * when no user details are known: 65% of the height for running, a quarter of the height
     * times 0.37 otherwise.
     */
    private fun getAverageStrideLength(activityType: ActivityType): Float {
        // The user's height in inches is converted to meters. If currentUserDetails is null, the
        // default 1.685 m is used.
        val averageHeightInMeters = sessionStore.currentUserDetails?.let { details ->
            val heightInCentimeters = ConversionUtil.inchesToCentimeters(details.heightInInches).toDouble()
            heightInCentimeters / 100
        } ?: DEFAULT_AVERAGE_HEIGHT_METERS
        // With the default height, running gives 1.685 × 0.65 = 1.09525, and every other type
        // gives 1.685 / 4 × 0.37 ≈ 0.1559.
        return if (activityType == ActivityType.RUNNING) {
            averageHeightInMeters * 0.65
        } else {
            averageHeightInMeters / 4 * 0.37
        }.toFloat()
    }

    private fun ActivityType.asGoogleFitnessActivity(): String {
        // This when is an exhaustive expression, so any new ActivityType entry needs a mapping
        // here before the code compiles.
        return when (this) {
            ActivityType.WALKING -> FitnessActivities.WALKING_TREADMILL
            ActivityType.RUNNING -> FitnessActivities.RUNNING_TREADMILL
            ActivityType.CYCLING -> FitnessActivities.BIKING_STATIONARY
            ActivityType.ELLIPTICAL -> FitnessActivities.ELLIPTICAL
            ActivityType.OTHER -> FitnessActivities.OTHER
        }
    }
}
