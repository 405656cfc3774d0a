/*
 * Realm-stored settings of optional voice, provider and distribution domain strings, null by
 * default.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class TtsSettings(var voice: String? = null,
                  var provider: String? = null,
                  var distributionDomain: String? = null) : RealmObject()
