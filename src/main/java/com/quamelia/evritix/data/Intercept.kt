/*
 * Realm-stored record holding one optional interceptId string.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class Intercept(
    var interceptId: String? = null
) : RealmObject()
