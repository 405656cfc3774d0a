package app.core

/**
 * Log messages.
 */
internal object FineLocationPermissionMissingLog : Function0<String> by ({ "Fine grained location permissions not found. Geofences not enabled." })
