package com.quamelia.evritix.spotify.exception

/**
 * Represents the exception which needs to be handled through triggering a user authorization flow.
 *
 * This is generally any type of auth failure.
 */
class SpotifyAuthorizationRequiredException : RuntimeException()
