/*
 * Realm-stored object grouping four optional lists of Thumbnails, one per filter category, each
 * null by default.
 */
package com.quamelia.evritix.data

import io.realm.RealmList
import io.realm.RealmObject

open class FiltersThumbnails(
    var regions: RealmList<Thumbnails>? = null,
    var trainers: RealmList<Thumbnails>? = null,
    var seasons: RealmList<Thumbnails>? = null,
    var sceneries: RealmList<Thumbnails>? = null
): RealmObject()
