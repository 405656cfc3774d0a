/*
 * Realm-persisted Datadog settings; every field is nullable and defaults to null, and the class is
 * open so Realm can subclass it.
 */
package com.quamelia.evritix.data

import io.realm.RealmList
import io.realm.RealmObject

open class DatadogConfig(
    var applicationId: String? = null,
    var token: String? = null,
    var serviceName: String? = null,
    var env: String? = null,
    var firstPartyHosts: RealmList<String>? = null,
    var minLogLevel: String? = null
) : RealmObject()
