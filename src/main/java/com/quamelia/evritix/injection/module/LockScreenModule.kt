/*
 * Dagger module that supplies the system PowerManager and a ScreenLockManager, both as singletons.
 */
package com.quamelia.evritix.injection.module

import android.content.Context
import android.os.PowerManager

import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.lockscreen.ScreenLockManager
import com.quamelia.evritix.lockscreen.ScreenLockManagerImpl
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.util.BuildUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class LockScreenModule {
    /**
     * Fetched from the injected Context through getSystemService and cast; the singleton scope
     * limits this lookup to one call per component.
     */
    @Singleton
    @Provides
    open fun providePowerManager(context: Context): PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * Binds ScreenLockManager to ScreenLockManagerImpl and passes the dependencies by name, so
     * they do not rely on the constructor's parameter order.
     */
    @Singleton
    @Provides
    open fun provideStreamingEntertainmentProvider(
        firebaseConfigRepository: FirebaseConfigRepository,
        settingsManager: SettingsManager,
        buildUtils: BuildUtils,
    ): ScreenLockManager =
        ScreenLockManagerImpl(
            firebaseConfigRepository = firebaseConfigRepository,
            settingsManager = settingsManager,
            buildUtils = buildUtils,
        )
}
