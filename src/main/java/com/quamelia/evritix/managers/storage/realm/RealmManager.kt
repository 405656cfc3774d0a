/*
 * Declares the storage operations on Realm model objects: single-object writes, filtered lookups
 * that return detached copies, transactional updates, bulk deletes by class, and a scoped session
 * for work on live objects.
 */
package com.quamelia.evritix.managers.storage.realm

import io.realm.RealmModel
import io.realm.RealmResults

interface RealmManager {
    fun <T: RealmModel> create(item: T)
    fun <T: RealmModel> createOrUpdate(item: T)
    fun <T: RealmModel> copyFromRealm(item: T): T
    fun <T: RealmModel> delete(type: Class<T>, filters: Map<String, String> = emptyMap())
    fun <T: RealmModel> getCopyOfFirst(type: Class<T>, filters: Map<String, String> = emptyMap()): T?
    fun <T: RealmModel> getCopyOfLast(type: Class<T>, filter: (RealmResults<T>) -> T?): T?
    fun update(updateBlock: () -> Unit)
    fun delete(classes: List<Class<out RealmModel>>)
    fun createSessionAndDo(function: (RealmSession) -> Unit)
}
