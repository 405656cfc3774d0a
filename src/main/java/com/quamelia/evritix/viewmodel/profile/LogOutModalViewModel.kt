/*
 * Backs the log-out modal: it reports whether the session is a guest one and, on log-out, stops
 * playback, clears the music cache and the stored user color, ends the user session, then starts a
 * headphone disconnect.
 */
package com.quamelia.evritix.viewmodel.profile

import androidx.lifecycle.ViewModel
import com.quamelia.evritix.managers.ProfileDataProvider
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import javax.inject.Inject

class LogOutModalViewModel @Inject constructor(
    private val userSessionService: UserSessionService,
    private val musicManager: MusicManager,
    private val headphonesConnectionManager: HeadphonesConnectionManager,
    private val profileDataProvider: ProfileDataProvider,
    private val sessionStore: SessionStore
) : ViewModel() {

    fun isGuestSession(): Boolean {
        return sessionStore.isGuestSession
    }

    fun logOut() {
        // The safe call skips stopping when no player exists.
        musicManager.musicPlayer?.stop(true)
        musicManager.clearCache()

        // Remove locally stored user values before the session is released
        profileDataProvider.removeCurrentUserColor()

        userSessionService.logoutAdvanced()

        // The disconnect is subscribed with no callbacks, so nothing here handles its result.
        headphonesConnectionManager.disconnect().subscribe()
    }
}
