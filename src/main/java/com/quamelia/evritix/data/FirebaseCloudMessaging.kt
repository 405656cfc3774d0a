/*
 * Realm-stored object holding one optional sender id string, null by default.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class FirebaseCloudMessaging(
    var senderId: String? = null
) : RealmObject()
