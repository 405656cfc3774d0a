package com.quamelia.evritix.data.enums

/**
 * LoadingState variant that carries the Throwable behind a failed load.
 */
class StateError(val error: Throwable) : LoadingState()
