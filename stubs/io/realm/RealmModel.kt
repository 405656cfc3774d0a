// Stand-in for Realm Java's io.realm.RealmModel (its native core does not load on the JVM).
package io.realm

interface RealmModel
