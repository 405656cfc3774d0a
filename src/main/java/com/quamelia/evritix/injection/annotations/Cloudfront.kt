/*
 * Dagger qualifier kept at runtime and documented, so reflection can see it on marked bindings.
 */
package com.quamelia.evritix.injection.annotations

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Cloudfront
