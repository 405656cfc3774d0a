/*
 * Holds one promotion's thumbnail, texts, alert and store details as a Realm object whose fields
 * are all nullable.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

/**
 * All parameters default to null, which gives the no-argument constructor Realm needs; the class
 * is open so Realm can subclass it.
 */
open class RunSocialChannelPromotion(
    thumbnailURL: String? = null,
    name: String? = null,
    longDescription: String? = null,
    shortDescription: String? = null,
    alertTitle: String? = null,
    alertMessage: String? = null,
    iOSStoreURL: String? = null,
    androidStorePackageName: String? = null
) : RealmObject() {

    var thumbnailURL: String? = thumbnailURL
    var name: String? = name
    var longDescription: String? = longDescription
    var shortDescription: String? = shortDescription
    var alertTitle: String? = alertTitle
    var alertMessage: String? = alertMessage
    var iOSStoreURL: String? = iOSStoreURL
    var androidStorePackageName: String? = androidStorePackageName
}
