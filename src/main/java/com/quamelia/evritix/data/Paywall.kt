/*
 * Realm-persisted record holding a paywall's base URL, sku and theme, each nullable.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class Paywall(
    var baseURL: String? = null,
    var sku: String? = null,
    var theme: String? = null
) : RealmObject()
