/*
 * Mirrors the user's JFY tooltip flag into LiveData. The flag is loaded at construction, whenever
 * the session reports a changed user email, and after closeTooltip clears it. Values are posted,
 * so observers get them later on the main thread.
 */
package com.quamelia.evritix.managers.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.service.user.SessionDataChangedListenerAdapter
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.util.postValueIfChanged

class TooltipSettingAdapter(
    sessionStore: SessionStore,
    private val settingsManager: SettingsManager
) {

    private val _hasTooltip = MutableLiveData<Boolean>()

    val hasTooltip: LiveData<Boolean>
        get() = _hasTooltip

    init {
        // Re-reads the flag on every email change, including a change to null.
        sessionStore.addSessionDataChangeListener(object : SessionDataChangedListenerAdapter() {
            override fun onUserEmailChanged(email: String?) {
                loadValue()
            }
        })
        // The first load, so hasTooltip gets a value before any session change.
        loadValue()
    }

    private fun loadValue() {
        _hasTooltip.postValueIfChanged(settingsManager.userSettings.hasJFYTooltip())
    }

    fun closeTooltip() {
        // The value is saved before reloading, so the reload reads false.
        settingsManager.userSettings.setJFYTooltip(false)
        loadValue()
    }
}
