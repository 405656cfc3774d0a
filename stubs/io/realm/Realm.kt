// Stand-in for Realm Java's io.realm.Realm (its native core does not load on the JVM): the objects
// are kept in memory for the life of the process, one list per model class.
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import java.io.Closeable

class Realm private constructor() : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    fun executeTransaction(transaction: Transaction) {
        synchronized(store) { transaction.execute(this) }
    }

    fun <E : RealmModel> copyToRealm(item: E): E {
        synchronized(store) { store.getOrPut(item.javaClass) { mutableListOf() }.add(item) }
        return item
    }

    /** Replaces the stored object with the same @PrimaryKey value, or adds the item. */
    fun <E : RealmModel> copyToRealmOrUpdate(item: E): E {
        val key = item.javaClass.declaredFields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
            ?: return copyToRealm(item)
        key.isAccessible = true
        synchronized(store) {
            val list = store.getOrPut(item.javaClass) { mutableListOf() }
            list.removeAll { key.get(it) == key.get(item) }
            list.add(item)
        }
        return item
    }

    fun <E : RealmModel> copyFromRealm(item: E): E = item

    fun <E : RealmModel> where(type: Class<E>): RealmQuery<E> = RealmQuery(type)

    fun delete(type: Class<out RealmModel>) {
        synchronized(store) { store.remove(type) }
    }

    override fun close() {}

    companion object {
        internal val store = HashMap<Class<*>, MutableList<Any>>()
        private var configuration: RealmConfiguration? = null

        @JvmStatic
        fun init(context: Context) {}

        @JvmStatic
        fun setDefaultConfiguration(config: RealmConfiguration) {
            configuration = config
        }

        @JvmStatic
        fun getDefaultInstance(): Realm = Realm()

        internal fun fieldValue(obj: Any, name: String): Any? {
            var c: Class<*>? = obj.javaClass
            while (c != null) {
                c.declaredFields.firstOrNull { it.name == name }?.let {
                    it.isAccessible = true
                    return it.get(obj)
                }
                c = c.superclass
            }
            return null
        }
    }
}
