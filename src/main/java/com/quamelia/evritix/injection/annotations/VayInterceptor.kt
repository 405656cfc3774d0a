/*
 * Dagger qualifier that keeps the Vay interceptor apart from the plain Interceptor binding used
 * for Fitbit.
 */
package com.quamelia.evritix.injection.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VayInterceptor
