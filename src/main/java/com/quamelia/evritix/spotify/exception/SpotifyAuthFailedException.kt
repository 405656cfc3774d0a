package com.quamelia.evritix.spotify.exception

/**
 * Thrown when the authorization process fails, carrying the failure [message]
 */
class SpotifyAuthFailedException(
    message: String?
) : RuntimeException(message)
