/*
 * Realm-stored record pairing an optional key with an optional URL.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class Thumbnails(var key: String? = null,
                 var url: String? = null) : RealmObject()
