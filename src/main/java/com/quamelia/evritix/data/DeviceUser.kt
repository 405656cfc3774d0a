/*
 * Realm-persisted user record; its string fields default to empty rather than null, and
 * supportDetails may be null.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class DeviceUser(
    var userId: String = "",
    var userEmail: String = "",
    var userGivenName: String = "",
    var userLastNameInitial: String = "",
    var supportDetails: SupportDetails? = null
) : RealmObject()
