/*
 * Exposes one singleton StreamingEntertainmentProvider, built from the application context,
 * settings, access control and the launcher broadcast manager. It is bound as the concrete class
 * rather than an interface, so consumers inject StreamingEntertainmentProvider directly.
 */
package com.quamelia.evritix.injection.module

import android.content.Context

import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.StreamingEntertainmentProvider
import com.quamelia.evritix.managers.user.AccessManager

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class StreamingModule {
    /**
     * The injected Context goes to the constructor's context argument.
     */
    @Singleton
    @Provides
    open fun provideStreamingEntertainmentProvider(
        appContext: Context,
        settingsManager: SettingsManager,
        accessManager: AccessManager,
        launcherBroadcastManager: LauncherBroadcastManager
    ): StreamingEntertainmentProvider {
        return StreamingEntertainmentProvider(
            context = appContext,
            settingsManager = settingsManager,
            accessManager = accessManager,
            launcherBroadcastManager = launcherBroadcastManager
        )
    }
}
