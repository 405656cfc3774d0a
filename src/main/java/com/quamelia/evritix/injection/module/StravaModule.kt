/*
 * Wires the Strava integration in the same pattern as Spotify's auth side. A qualified
 * SecurePreferences instance feeds the preferences repository, and the auth manager combines that
 * repository with config and the remote auth repository. The interactor and StravaManager then
 * share the auth manager. The SecurePreferencesImpl class from the spotify package is reused, told
 * apart only by its file name and the StravaPreferencesConfig qualifier. Unlike the Spotify config
 * repository, the Strava one reads only from Firebase config and app config storage, not from
 * stored preferences.
 */
package com.quamelia.evritix.injection.module

import android.content.Context

import com.quamelia.evritix.api.StravaAuthApi
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.injection.annotations.StravaPreferencesConfig
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.spotify.SecurePreferences
import com.quamelia.evritix.spotify.impl.SecurePreferencesImpl
import com.quamelia.evritix.strava.StravaAuthManager
import com.quamelia.evritix.strava.StravaAuthManagerImpl
import com.quamelia.evritix.strava.StravaManager
import com.quamelia.evritix.strava.StravaManagerImpl
import com.quamelia.evritix.strava.repository.StravaAuthRepository
import com.quamelia.evritix.strava.repository.StravaAuthRepositoryImpl
import com.quamelia.evritix.strava.repository.StravaConfigRepository
import com.quamelia.evritix.strava.repository.StravaConfigRepositoryImpl
import com.quamelia.evritix.strava.repository.StravaPreferencesRepository
import com.quamelia.evritix.strava.repository.StravaPreferencesRepositoryImpl
import com.quamelia.evritix.viewmodel.strava.StravaAuthInteractor

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class StravaModule {

    /**
     * Unscoped, so each injection gets a new instance. The qualifier is what separates this
     * binding from Spotify's SecurePreferences binding of the same type.
     */
    @StravaPreferencesConfig
    @Provides
    open fun provideSecurePreferencesRepository(appContext: Context): SecurePreferences {
        return SecurePreferencesImpl(
            appContext = appContext,
            fileName = STRAVA_SECURE_DATA_FILE
        )
    }

    @Singleton
    @Provides
    open fun provideStravaAuthInteractor(stravaAuthManager: StravaAuthManager): StravaAuthInteractor {
        return StravaAuthInteractor(stravaAuthManager)
    }

    /**
     * The injected Context is passed under the constructor's appContext name.
     */
    @Singleton
    @Provides
    open fun provideStravaAuthManager(
        context: Context,
        stravaConfigRepository: StravaConfigRepository,
        stravaPreferencesRepository: StravaPreferencesRepository,
        stravaAuthRepository: StravaAuthRepository
    ): StravaAuthManager {
        return StravaAuthManagerImpl(
            appContext = context,
            stravaConfigRepository = stravaConfigRepository,
            stravaPreferencesRepository = stravaPreferencesRepository,
            stravaAuthRepository = stravaAuthRepository
        )
    }

    /**
     * Arguments are positional here, so their order must match the StravaAuthRepositoryImpl
     * constructor.
     */
    @Singleton
    @Provides
    open fun provideStravaAuthRepository(
        stravaAuthApi: StravaAuthApi,
        stravaConfigRepository: StravaConfigRepository
    ): StravaAuthRepository {
        return StravaAuthRepositoryImpl(stravaAuthApi, stravaConfigRepository)
    }

    @Singleton
    @Provides
    open fun provideStravaConfigRepository(
        configProvider: FirebaseConfigRepository,
        appConfigStorage: AppConfigStorage
    ): StravaConfigRepository {
        return StravaConfigRepositoryImpl(
            firebaseConfigRepository = configProvider,
            appConfigStorage = appConfigStorage
        )
    }

    /**
     * Depends only on the auth manager, so it shares the same singleton instance as the
     * interactor.
     */
    @Singleton
    @Provides
    open fun provideStravaManager(authManager: StravaAuthManager): StravaManager {
        return StravaManagerImpl(authManager)
    }

    /**
     * The parameter qualifier selects the Strava-specific preferences, and the singleton keeps
     * that one instance.
     */
    @Singleton
    @Provides
    open fun provideStravaPreferencesRepository(
        @StravaPreferencesConfig preferences: SecurePreferences,
        sessionStore: SessionStore
    ): StravaPreferencesRepository {
        return StravaPreferencesRepositoryImpl(
            preferences = preferences,
            sessionStore = sessionStore
        )
    }

    companion object {
        /**
         * Given to SecurePreferencesImpl as its fileName; it is distinct from Spotify's.
         */
        private const val STRAVA_SECURE_DATA_FILE = "Strava-data"
    }
}
