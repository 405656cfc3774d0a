/*
 * Reads the connection state of Fitbit, Google Fit and Strava and merges them into one list. It
 * zips the three Singles in order, so the list is emitted once all three checks succeed. If any
 * check errors, the whole Single errors.
 */
package com.quamelia.evritix.managers.apps

import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.data.enums.AppsAndServicesType
import com.quamelia.evritix.fitbit.FitbitManager
import com.quamelia.evritix.managers.apps.model.ServiceInfo
import com.quamelia.evritix.strava.StravaManager
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppsAndServicesManagerImpl(
    private val googleFitManager: GoogleFitManager,
    private val fitbitManager: FitbitManager,
    private val stravaManager: StravaManager
) : AppsAndServicesManager {

    /**
     * Each zip appends to the same mutable list. The result always has three entries, in the order
     * Fitbit, Google Fit, Strava.
     */
    override fun getServiceStatuses(): Single<List<ServiceInfo>> {
        return fitbitManager.checkConnected()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { mutableListOf(ServiceInfo(serviceId = AppsAndServicesType.FITBIT, status = it)) }
            .zipWith<AppsAndServicesState, MutableList<ServiceInfo>>(
                googleFitManager.checkConnected()
            ) { currentInfoList, state ->
                currentInfoList.add(
                    ServiceInfo(serviceId = AppsAndServicesType.GOOGLE_FIT, status = state)
                )
                // The list is returned unchanged as an object, so the next zip adds Strava to the
                // same list.
                currentInfoList
            }
            .zipWith<AppsAndServicesState, List<ServiceInfo>>(
                stravaManager.checkConnected()
            ) { currentInfoList, state ->
                currentInfoList.add(
                    ServiceInfo(serviceId = AppsAndServicesType.STRAVA, status = state)
                )
                currentInfoList
            }
    }
}
