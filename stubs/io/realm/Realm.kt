// Stand-in for Realm Java's io.realm.Realm (its native core does not load on the JVM): the objects
// are kept in memory for the life of the process, one list per model class; an object's linked
// objects are stored in their own classes' lists, as Realm copies them.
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

    /** Adds the item, and the objects it links to (fields and lists of models), as Realm copies them too. */
    fun <E : RealmModel> copyToRealm(item: E): E {
        synchronized(store) { store.getOrPut(item.javaClass) { mutableListOf() }.add(item) }
        linked(item).forEach { copyToRealmOrUpdate(it) }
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
        linked(item).forEach { copyToRealmOrUpdate(it) }
        return item
    }

    /** The models an object links to: its fields that hold one, and the models in its lists. */
    private fun linked(item: Any): List<RealmModel> {
        val found = mutableListOf<RealmModel>()
        var c: Class<*>? = item.javaClass
        while (c != null && c != Any::class.java) {
            for (field in c.declaredFields) {
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                field.isAccessible = true
                when (val value = field.get(item)) {
                    is RealmModel -> found.add(value)
                    is RealmList<*> -> value.filterIsInstance<RealmModel>().forEach { found.add(it) }
                }
            }
            c = c.superclass
        }
        return found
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
