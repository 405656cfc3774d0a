/*
 * Realm object holding fourteen nullable strings, one per named service, each null unless set
 * through the constructor or its property.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

/**
 * Every parameter defaults to null, so Realm can build the object with no arguments and fill
 * fields afterwards; the class is open for Realm's generated subclass.
 */
open class Services(
    hal: String? = null,
    machine: String? = null,
    machineProfile: String? = null,
    machineUnauthenticated: String? = null,
    orchestration: String? = null,
    ota: String? = null,
    profile: String? = null,
    recommend: String? = null,
    subscription: String? = null,
    support: String? = null,
    video: String? = null,
    workout: String? = null,
    tts: String? = null,
    britts: String? = null
) : RealmObject() {

    var hal: String? = hal
    var machine: String? = machine
    var machineProfile: String? = machineProfile
    var machineUnauthenticated: String? = machineUnauthenticated
    var orchestration: String? = orchestration
    var ota: String? = ota
    var profile: String? = profile
    var recommend: String? = recommend
    var subscription: String? = subscription
    var support: String? = support
    var video: String? = video
    var workout: String? = workout
    var tts: String? = tts
    var britts: String? = britts
}
