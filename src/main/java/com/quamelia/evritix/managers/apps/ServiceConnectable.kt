/*
 * Contract for a service that can report its connection state.
 */
package com.quamelia.evritix.managers.apps

import com.quamelia.evritix.data.enums.AppsAndServicesState
import io.reactivex.Single

interface ServiceConnectable {
    fun checkConnected(): Single<AppsAndServicesState>
}
