// Stand-in for Realm Java's io.realm.RealmResults: a snapshot of the matching objects.
package io.realm

class RealmResults<E>(items: List<E>) : ArrayList<E>(items)
