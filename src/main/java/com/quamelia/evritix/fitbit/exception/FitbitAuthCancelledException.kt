package com.quamelia.evritix.fitbit.exception

/**
 * Exceptional case, user cancels Fitbit auth
 */
class FitbitAuthCancelledException : RuntimeException()
