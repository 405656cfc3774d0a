/*
 * Realm object wrapping a single nullable link string, null by default.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class SingleUrlWrapper(
    link: String? = null
) : RealmObject() {

    var link: String? = link
}
