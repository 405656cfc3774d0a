/*
 * Carries the client-side error code emitted when a config reload fails or is cancelled.
 */
package com.quamelia.evritix.firebase

class RemoteConfigError(internal val errorCode: String) : Exception()
