/*
 * Realm-stored promotion record holding optional video and thumbnail URLs, name and long
 * description, all defaulting to null.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class TreadmillChannelPromotion(var videoURL: String? = null,
                                     var thumbnailURL: String? = null,
                                     var name: String? = null,
                                     var longDescription: String? = null): RealmObject()
