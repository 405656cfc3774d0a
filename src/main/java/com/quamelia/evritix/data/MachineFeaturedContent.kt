/*
 * Realm object tying a machine id to its featured content actions; defaults give the needed
 * no-argument constructor.
 */
package com.quamelia.evritix.data

import io.realm.RealmList
import io.realm.RealmObject

open class MachineFeaturedContent (
    open var machineId: String = "",
    open var content: RealmList<HalFeaturedContentActionData> = RealmList()
) : RealmObject()
