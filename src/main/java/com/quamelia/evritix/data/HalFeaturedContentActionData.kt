/*
 * Realm-stored record pairing an optional program string with an optional EinsteinVideo.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class HalFeaturedContentActionData(
    var program: String? = null,
    var video: EinsteinVideo? = null
) : RealmObject()
