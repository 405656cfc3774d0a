/*
 * Reads and writes Google Fit sessions through the Fitness sessions client for a signed-in
 * account, wrapping its callback-based tasks in RxJava types. Loading returns the identifiers of
 * sessions between a start time and now. Sending builds an insert request from a workout via
 * GoogleFitTools and completes once the insert succeeds. Each success or failure is logged before
 * it reaches the emitter.
 */
package com.quamelia.evritix.sync_apps.googlefit.repository.impl

import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.SessionReadRequest
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitRepository
import com.quamelia.evritix.sync_apps.googlefit.tools.GoogleFitTools

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class GoogleFitRepositoryImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val googleFitTools: GoogleFitTools
) : GoogleFitRepository {

    override fun loadWorkoutsIdsAfter(
        googleAccount: GoogleSignInAccount,
        fromMillis: Long
    ): Single<List<String>> {
        // The end of the window is taken when this method runs, not when the Single is subscribed,
        // so sessions after this moment are not included even if subscription happens later.
        val untilDateTimeMillis = System.currentTimeMillis()

        // Server queries let the read reach past data held on the device. Activity segment and
        // calories data types are requested, though only the session identifiers are emitted.
        val readRequest = SessionReadRequest.Builder()
            .setTimeInterval(
                fromMillis,
                untilDateTimeMillis,
                TimeUnit.MILLISECONDS
            )
            .enableServerQueries()
            .read(DataType.TYPE_ACTIVITY_SEGMENT)
            .read(DataType.TYPE_CALORIES_EXPENDED)
            .build()

        // The read starts on each subscription. The task's success maps to onSuccess and its
        // failure to onError, so the Single ends with exactly one of them.
        return Single.create { emitter ->
            Fitness.getSessionsClient(appContext, googleAccount)
                .readSession(readRequest)
                .addOnSuccessListener {
                    Timber.d("Google Fit data was read successfully")
                    emitter.onSuccess(it.sessions.map { session -> session.identifier })
                }.addOnFailureListener {
                    Timber.e(it, "Google Fit data was not fetched")
                    emitter.onError(it)
                }
        }
    }

    override fun sendWorkoutData(
        data: GoogleFitWorkoutData,
        googleAccount: GoogleSignInAccount
    ): Completable {
        // The request is built when this method is called, so any exception thrown while building
        // it comes out of this call rather than through the Completable.
        val request = googleFitTools.prepareCreateSessionRequest(data)
        return Completable.create { emitter ->
            Fitness.getSessionsClient(appContext, googleAccount)
                .insertSession(request)
                .addOnSuccessListener {
                    Timber.d("Google Fit data sent successfully, data sent = $data")
                    emitter.onComplete()
                }.addOnFailureListener {
                    Timber.e(it, "Google Fit data was not sent")
                    emitter.onError(it)
                }
        }
    }
}
