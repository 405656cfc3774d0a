/*
 * Sends one workout to Fitbit by passing its fields to the sync API's activity log call. The start
 * timestamp is sent as a local hour-and-minute string and the duration as a decimal string, so the
 * API receives text for both.
 */
package com.quamelia.evritix.sync_apps.fitbit.impl

import com.quamelia.evritix.api.FitbitSyncApi
import com.quamelia.evritix.sync_apps.fitbit.FitbitInteractor
import com.quamelia.evritix.sync_apps.fitbit.entity.FitbitWorkout
import io.reactivex.Completable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TIME_FORMAT = "HH:mm"

class FitbitInteractorImpl(
    private val api: FitbitSyncApi,
) : FitbitInteractor {

    override fun loadWorkoutToFitbit(workout: FitbitWorkout): Completable =
        api.logActivity(
            activityName = workout.activityName,
            manualCalories = workout.manualCalories,
            startTime = SimpleDateFormat(TIME_FORMAT, Locale.ROOT)
                .format(Date(workout.startTime)),
            durationMillis = workout.durationMillis.toString(),
            date = workout.date,
            distance = workout.distance,
        )

}
