package com.quamelia.evritix.data

import io.realm.RealmObject

/**
 * The Feed.fm radio credentials of the app config. Realm model: the defaults give the no-argument
 * constructor.
 */
open class FeedFmConfig(
    var clientToken: String? = null,
    var clientSecret: String? = null
) : RealmObject()
