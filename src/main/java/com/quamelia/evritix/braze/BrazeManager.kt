/*
 * Logs a user into Braze by configuring in-app messaging and the SDK, then switching the Braze
 * user fetched from the provider.
 */
package com.quamelia.evritix.braze

import com.braze.Braze
import com.quamelia.evritix.braze.inapp.BrazeInAppManager
import javax.inject.Provider

class BrazeManager(
    private val brazeProvider: Provider<Braze>,
    private val brazeInAppManager: BrazeInAppManager,
    private val brazeConfigurator: BrazeConfigurator,
) {

    private fun configureBraze() {
        brazeInAppManager.configure()
        brazeConfigurator.configure()
    }

    private val braze get() = brazeProvider.get()

    fun userLogin(username: String) {
        // Configuration runs on every login, before changeUser.
        configureBraze()
        braze.changeUser(username)
    }
}
