package com.quamelia.evritix.spotify.exception

/**
 * If the user cancels / closed out of the authorization process, this would be the exception type thrown
 */
class SpotifyAuthCancelledException : RuntimeException()
