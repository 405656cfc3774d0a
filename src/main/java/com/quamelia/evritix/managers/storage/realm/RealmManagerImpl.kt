/*
 * Implements those operations by opening the default Realm for each call and closing it through
 * use when the call ends, so no instance outlives a method. Writes run inside executeTransaction,
 * and reads return copyFromRealm copies so the result stays usable after the Realm closes. Most
 * methods return early, or return null, when AppApplication.isRunningUnitTest() reports true;
 * update instead runs its block with no transaction.
 */
package com.quamelia.evritix.managers.storage.realm

import com.quamelia.evritix.AppApplication
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.RealmObject

class RealmManagerImpl : RealmManager {

    override fun <T: RealmModel> copyFromRealm(item: T): T {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(item)
        }
    }

    override fun <T: RealmModel> create(item: T) {
        if (AppApplication.isRunningUnitTest()) return
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.copyToRealm(item)
            }
        }
    }

    override fun <T: RealmModel> createOrUpdate(item: T) {
        if (AppApplication.isRunningUnitTest()) return
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(item)
            }
        }
    }

    override fun createSessionAndDo(function: (RealmSession) -> Unit) {
        Realm.getDefaultInstance().use { realm ->
            function(RealmSession(realm))
        }
    }

    override fun <T: RealmModel> delete(type: Class<T>, filters: Map<String, String>) {
        if (AppApplication.isRunningUnitTest()) return
        Realm.getDefaultInstance().use { realm ->
            val item = RealmSession.createQuery(realm, type, filters).findFirst()
            realm.executeTransaction {
                item?.let { RealmObject.deleteFromRealm(it) }
            }
        }
    }

    override fun <T: RealmModel> getCopyOfFirst(type: Class<T>, filters: Map<String, String>): T? {
        if (AppApplication.isRunningUnitTest()) return null
        return Realm.getDefaultInstance().use { realm ->
            RealmSession.createQuery(realm, type, filters).findFirst()?.let {
                realm.copyFromRealm(it)
            }
        }
    }

    override fun <T: RealmModel> getCopyOfLast(type: Class<T>, filter: (RealmResults<T>) -> T?): T? {
        if (AppApplication.isRunningUnitTest()) return null
        return Realm.getDefaultInstance().use { realm ->
            filter(realm.where(type).findAll())?.let { realm.copyFromRealm(it) }
        }
    }

    override fun update(updateBlock: () -> Unit) {
        if (AppApplication.isRunningUnitTest()) {
            updateBlock()
            return
        }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                updateBlock()
            }
        }
    }

    override fun delete(classes: List<Class<out RealmModel>>) {
        if (AppApplication.isRunningUnitTest()) return
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // All listed classes are cleared in one transaction, so either every class is
                // emptied or none is.
                for (c in classes) {
                    realm.delete(c)
                }
            }
        }
    }

}
