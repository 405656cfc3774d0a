// Stand-in for Realm Java's io.realm.RealmQuery over the in-memory store of Realm.kt.
package io.realm

class RealmQuery<E : RealmModel>(private val type: Class<E>) {
    private val conditions = mutableListOf<(Any) -> Boolean>()

    /** Keeps the objects whose field fieldName equals value. */
    fun equalTo(fieldName: String, value: String?): RealmQuery<E> {
        conditions.add { Realm.fieldValue(it, fieldName) == value }
        return this
    }

    fun findAll(): RealmResults<E> =
        RealmResults(Realm.store[type].orEmpty().filter { o -> conditions.all { it(o) } }.map { type.cast(it) })

    fun findFirst(): E? = findAll().firstOrNull()
}
