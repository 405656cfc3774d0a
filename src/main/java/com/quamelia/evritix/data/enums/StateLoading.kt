package com.quamelia.evritix.data.enums

/**
 * Singleton LoadingState, so it can be compared by identity.
 */
object StateLoading : LoadingState()
