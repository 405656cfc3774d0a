/*
 * The three outcomes of an auth attempt, as fed to processAuthResult.
 */
package com.quamelia.evritix.viewmodel.spotify

enum class SpotifyAuthStatus {
    FAILED,
    CANCELLED,
    SUCCESS
}
