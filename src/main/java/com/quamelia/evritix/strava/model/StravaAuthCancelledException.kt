package com.quamelia.evritix.strava.model

/**
 * Exception thrown when user cancelled the Strava auth.
 */
class StravaAuthCancelledException : RuntimeException()
