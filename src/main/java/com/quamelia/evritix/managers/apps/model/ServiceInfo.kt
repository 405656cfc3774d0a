/*
 * Pairs a service type with its current state, one record per service.
 */
package com.quamelia.evritix.managers.apps.model

import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.data.enums.AppsAndServicesType

data class ServiceInfo(val serviceId: AppsAndServicesType, val status: AppsAndServicesState)
