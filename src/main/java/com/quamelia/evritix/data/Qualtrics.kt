/*
 * Realm-persisted brand and project ids with a nullable list of Intercept objects.
 */
package com.quamelia.evritix.data

import io.realm.RealmList
import io.realm.RealmObject

open class Qualtrics(
    var brandId: String? = null,
    var projectId: String? = null,
    var intercepts: RealmList<Intercept>? = null
) : RealmObject()
