/*
 * Sends workout data to Google Fit and lists workout ids there. It also reports connection state
 * and relays permission handling, all as Rx types.
 */
package com.quamelia.evritix.sync_apps.googlefit

import com.quamelia.evritix.managers.apps.ServiceConnectable
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData
import com.quamelia.evritix.util.GoogleFitPermissionsHandler
import io.reactivex.Completable
import io.reactivex.Single

interface GoogleFitManager : ServiceConnectable, GoogleFitPermissionsHandler
{

    fun sendWorkoutData(data: GoogleFitWorkoutData): Completable

    fun loadWorkoutsIdsAfter(fromMillis: Long): Single<List<String>>

    fun canSendDataInBackground(): Boolean
}
