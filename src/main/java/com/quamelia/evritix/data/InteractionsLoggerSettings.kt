/*
 * Realm-stored settings holding an optional interaction count and an optional interaction time.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class InteractionsLoggerSettings(
    var interactionsCount: Int? = null,
    var interactionsTime: Long? = null
) : RealmObject()
