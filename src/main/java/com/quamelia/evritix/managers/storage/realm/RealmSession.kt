/*
 * Wraps a Realm that the caller opens and closes, so the objects it returns are live and usable
 * only until that Realm is closed.
 */
package com.quamelia.evritix.managers.storage.realm

import com.quamelia.evritix.AppApplication
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

class RealmSession(private val realm: Realm) {
    fun <T : RealmModel> copyOrUpdate(item: T, andDo: (item: T) -> Unit) {
        realm.executeTransaction {
            // andDo receives the managed copy inside the transaction, so its changes are saved
            // with the same write.
            realm.copyToRealmOrUpdate(item).apply(andDo)
        }
    }

    fun <T : RealmModel> getFirst(type: Class<T>, filters: Map<String, String>): T? {
        if (AppApplication.isRunningUnitTest()) return null
        return createQuery(realm, type, filters).findFirst()
    }

    fun <T : RealmModel> getLast(type: Class<T>, filters: Map<String, String>): T? {
        if (AppApplication.isRunningUnitTest()) return null
        val result = createQuery(realm, type, filters).findAll()
        return result.lastOrNull()
    }

    companion object {
        fun <T : RealmModel> createQuery(
            realm: Realm,
            type: Class<T>,
            filters: Map<String, String>
        ): RealmQuery<T> {
            var query = realm.where(type)
            // Each entry adds an equality condition, so {"id":"7","name":"a"} becomes
            // where(type).equalTo("id","7").equalTo("name","a"). An empty map matches all objects.
            filters.forEach { (k, v) -> query = query.equalTo(k, v) }
            return query
        }
    }


}
