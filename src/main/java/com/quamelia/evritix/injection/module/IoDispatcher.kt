/*
 * Dagger qualifier; BINARY retention keeps it in class files, not reflection.
 */
package com.quamelia.evritix.injection.module

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
