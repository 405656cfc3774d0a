/*
 * Realm object pairing optional audio and video BiometricConsentData records.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

/**
 * Null defaults let Realm build it without arguments.
 */
open class BiometricConsentWrapper(
    audio: BiometricConsentData? = null,
    video: BiometricConsentData? = null
) : RealmObject() {
    var audio: BiometricConsentData? = audio
    var video: BiometricConsentData? = video
}
