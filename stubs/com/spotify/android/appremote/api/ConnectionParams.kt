// Stand-in for the Spotify App Remote SDK's ConnectionParams (see SpotifyAppRemote.kt).
package com.spotify.android.appremote.api

class ConnectionParams private constructor(
    val clientId: String?,
    val redirectUri: String?,
    val showAuthView: Boolean
) {
    class Builder(private val clientId: String?) {
        private var redirectUri: String? = null
        private var showAuthView = false

        fun setRedirectUri(uri: String) = apply { redirectUri = uri }
        fun showAuthView(show: Boolean) = apply { showAuthView = show }
        fun build() = ConnectionParams(clientId, redirectUri, showAuthView)
    }
}
