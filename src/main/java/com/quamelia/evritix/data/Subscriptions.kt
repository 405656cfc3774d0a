/*
 * Realm-persisted object holding one optional learn-more URL, set through the constructor.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

open class Subscriptions(learnMoreURL: String? = null) : RealmObject()
{
    var learnMoreURL: String? = learnMoreURL
}
