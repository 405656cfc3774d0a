/*
 * Declares one Retrofit call that logs an activity at Fitbit's activities endpoint. It passes
 * every value as a query parameter on a bodiless POST and signals only completion or error.
 */
package com.quamelia.evritix.api

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Query

interface FitbitSyncApi {
    /**
     * Retrofit leaves out any query parameter whose argument is null, so each value here is
     * optional on the wire.
     */
    @POST(LOG_ACTIVITY)
    fun logActivity(@Query("activityName") activityName: String?, @Query("manualCalories") manualCalories: String?, @Query("startTime") startTime: String?, @Query("durationMillis") durationMillis: String?, @Query("date") date: String?, @Query("distance") distance: Double?): Completable

    companion object {
        const val BASE_URL = "https://api.fitbit.com"
        /**
         * A leading slash resolves this path against the host root of BASE_URL.
         */
        const val LOG_ACTIVITY = "/1/user/-/activities.json"
    }
}
