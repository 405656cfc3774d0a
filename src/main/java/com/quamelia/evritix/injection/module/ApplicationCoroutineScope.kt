/*
 * Dagger qualifier with binary retention that marks one binding apart from others of its type.
 */
package com.quamelia.evritix.injection.module

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApplicationCoroutineScope
