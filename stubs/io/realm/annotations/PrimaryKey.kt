// Stand-in for Realm Java's io.realm.annotations.PrimaryKey: marks the field copyToRealmOrUpdate
// matches on.
package io.realm.annotations

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
