package com.quamelia.evritix.data

/**
 * A legal document's version as accepted on the backend beside the app config's current one.
 */
class VersionHandler(val backendVersion: String?, val currentVersion: String?) {
    /**
     * True when the accepted version is not the current one, so the user has to accept again; no
     * accepted version at all counts as a difference.
     */
    fun hasVersionDifference(): Boolean = backendVersion != currentVersion
}
