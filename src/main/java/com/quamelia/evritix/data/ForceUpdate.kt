/*
 * Realm-stored record holding optional android and matrix entries, both typed Android.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class ForceUpdate(
    var android: Android? = null,
    var matrix: Android? = null
) : RealmObject()
