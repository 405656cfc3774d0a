// Stand-in for Realm Java's io.realm.RealmConfiguration: the store is in memory, so the options
// are only kept.
package io.realm

class RealmConfiguration private constructor(
    val allowWritesOnUiThread: Boolean,
    val deleteRealmIfMigrationNeeded: Boolean
) {
    class Builder {
        private var allowWrites = false
        private var deleteIfMigrationNeeded = false

        fun allowWritesOnUiThread(allow: Boolean) = apply { allowWrites = allow }
        fun deleteRealmIfMigrationNeeded() = apply { deleteIfMigrationNeeded = true }
        fun build() = RealmConfiguration(allowWrites, deleteIfMigrationNeeded)
    }
}
