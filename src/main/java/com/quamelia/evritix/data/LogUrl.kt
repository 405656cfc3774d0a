/*
 * Realm-stored pair of optional log URLs, dev and prod; all-default arguments give Realm its
 * no-argument constructor.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class LogUrl(
    var dev: String? = null,
    var prod: String? = null,
) : RealmObject()
