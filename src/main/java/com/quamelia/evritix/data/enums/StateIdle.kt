package com.quamelia.evritix.data.enums

/**
 * Singleton LoadingState, so every idle reference shares one instance.
 */
object StateIdle : LoadingState()
