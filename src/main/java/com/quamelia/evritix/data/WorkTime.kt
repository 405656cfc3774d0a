/*
 * Realm object storing two integers, maxWork and time, both defaulting to zero.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class WorkTime(
    var maxWork: Int = 0,
    var time: Int = 0,
): RealmObject()
