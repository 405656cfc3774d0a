/*
 * Dagger qualifier, binary retention, used to choose among bindings of one type.
 */
package com.quamelia.evritix.injection.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RealmDataCollectorQualifier
