package com.quamelia.evritix.sync_apps.googlefit.repository

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData

import io.reactivex.Completable
import io.reactivex.Single

/**
 * [GoogleFitRepository] is responsible for providing data from Google Fit
 */
interface GoogleFitRepository {

    /**
     * Loads the workouts IDs from GoogleFit after the given date.
     *
     * @param googleAccount [GoogleSignInAccount]
     * @param fromMillis Date from which data will be loaded
     */
    fun loadWorkoutsIdsAfter(
        googleAccount: GoogleSignInAccount,
        fromMillis: Long
    ): Single<List<String>>

    /**
     * [sendWorkoutData] will send workout data to Google Fit.
     *
     * @param data [GoogleFitWorkoutData]
     * @param googleAccount [GoogleSignInAccount]
     * @return a [Completable] indicating whether the workout was sent successfully
     */
    fun sendWorkoutData(
        data: GoogleFitWorkoutData,
        googleAccount: GoogleSignInAccount
    ): Completable
}
