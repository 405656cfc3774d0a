package com.quamelia.evritix.injection.annotations

import javax.inject.Qualifier

/**
 * Marks the EULA terms inspector that checks the signed-in user's accepted version.
 */
@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserEulaTermsInspector
