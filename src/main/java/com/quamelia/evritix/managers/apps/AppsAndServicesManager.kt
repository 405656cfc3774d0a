/*
 * Reports the connection state of each linked service as one list.
 */
package com.quamelia.evritix.managers.apps

import com.quamelia.evritix.managers.apps.model.ServiceInfo
import io.reactivex.Single

interface AppsAndServicesManager {
    fun getServiceStatuses(): Single<List<ServiceInfo>>
}
