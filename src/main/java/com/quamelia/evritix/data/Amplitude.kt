/*
 * Realm-persisted object holding one nullable API key, null by default.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class Amplitude(
    apiKey: String? = null
) : RealmObject() {
    var apiKey: String? = apiKey
}
