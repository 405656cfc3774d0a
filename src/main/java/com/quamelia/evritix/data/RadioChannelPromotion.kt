/*
 * Realm-persisted promotion with a thumbnail URL, name and long description, each nullable.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class RadioChannelPromotion(
    var thumbnailURL: String? = null,
    var name: String? = null,
    var longDescription: String? = null
) : RealmObject()
