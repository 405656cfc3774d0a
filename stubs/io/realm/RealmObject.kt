// Stand-in for Realm Java's io.realm.RealmObject: the base of the app's stored models; the objects
// themselves live in the in-memory store of Realm.kt.
package io.realm

abstract class RealmObject : RealmModel {
    companion object {
        /** Removes the object from the store it was copied into. */
        @JvmStatic
        fun deleteFromRealm(obj: RealmModel) {
            Realm.store[obj.javaClass]?.remove(obj)
        }
    }
}
