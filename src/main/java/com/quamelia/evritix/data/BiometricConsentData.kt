/*
 * Realm-persisted consent text with its version number; both are nullable and default to null.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class BiometricConsentData(text: String? = null, currentVersion: Int? = null) : RealmObject() {
    var text: String? = text
    var currentVersion: Int? = currentVersion
}
