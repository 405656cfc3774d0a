/*
 * Defers getting the UserSessionService. Each invoke asks the injected Provider for an instance at
 * call time, not at construction.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.service.user.UserSessionService
import javax.inject.Provider

internal class EinsteinApiWrapperUserSessionService2(private val receiver: Provider<UserSessionService>) : () -> UserSessionService {
    override fun invoke(): UserSessionService {
        return receiver.get()
    }
}
