/*
 * Dagger bindings that assemble the Fitbit integration as app-wide singletons and publish a
 * SportAppSyncService under the name in FITBIT_SYNC. Data flows from an encrypted preferences file
 * into FitbitPreferencesRepository, which feeds FitbitConfigRepository. That config repository
 * then feeds the auth repository, the auth manager and the sync service, so all of them share one
 * configuration instance. FitbitAuthManager is likewise shared by FitbitManager and
 * FitbitAuthInteractor, and Dagger works out construction order from parameter types, not from the
 * order of methods here.
 */
package com.quamelia.evritix.injection.module

import android.content.Context

import com.quamelia.evritix.api.FitbitAuthApi
import com.quamelia.evritix.api.FitbitSyncApi
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.fitbit.FitbitAuthManager
import com.quamelia.evritix.fitbit.FitbitAuthManagerImpl
import com.quamelia.evritix.fitbit.FitbitManager
import com.quamelia.evritix.fitbit.FitbitManagerImpl
import com.quamelia.evritix.fitbit.repository.FitbitAuthRepository
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository
import com.quamelia.evritix.fitbit.repository.impl.FitbitAuthRepositoryImpl
import com.quamelia.evritix.fitbit.repository.impl.FitbitConfigRepositoryImpl
import com.quamelia.evritix.fitbit.repository.impl.FitbitPreferencesRepositoryImpl
import com.quamelia.evritix.injection.annotations.FitBitPreferencesConfig
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.spotify.SecurePreferences
import com.quamelia.evritix.spotify.impl.SecurePreferencesImpl
import com.quamelia.evritix.sync_apps.SportAppSyncService
import com.quamelia.evritix.sync_apps.SyncConfig
import com.quamelia.evritix.sync_apps.WorkoutsRepository
import com.quamelia.evritix.sync_apps.fitbit.FitbitInteractor
import com.quamelia.evritix.sync_apps.fitbit.impl.FitbitInteractorImpl
import com.quamelia.evritix.sync_apps.fitbit.impl.FitbitSyncServiceImpl
import com.quamelia.evritix.sync_apps.fitbit.impl.FitbitWorkoutsRepositoryImpl
import com.quamelia.evritix.sync_apps.fitbit.repository.FitbitWorkoutsRepository
import com.quamelia.evritix.viewmodel.fitbit.FitbitAuthInteractor

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
open class FitbitModule {

    @Provides
    @Singleton
    fun provideFitbitHistory(workoutsRepository: WorkoutsRepository): FitbitWorkoutsRepository {
        return FitbitWorkoutsRepositoryImpl(workoutsRepository)
    }

    /**
     * Returns a FitbitInteractor, not a repository type, backed by FitbitSyncApi.
     */
    @Provides
    @Singleton
    fun provideFitbitRepository(fitbitSyncApi: FitbitSyncApi): FitbitInteractor {
        return FitbitInteractorImpl(fitbitSyncApi)
    }

    /**
     * Receives the same singleton config, preferences and auth repositories that other bindings
     * here get, so each of those exists once and is shared.
     */
    @Provides
    @Singleton
    fun provideFitbitAuthManager(
        context: Context,
        fitbitConfigRepository: FitbitConfigRepository,
        fitbitPreferencesRepository: FitbitPreferencesRepository,
        fitbitAuthRepository: FitbitAuthRepository
    ): FitbitAuthManager {
        return FitbitAuthManagerImpl(
            context,
            fitbitConfigRepository,
            fitbitPreferencesRepository,
            fitbitAuthRepository
        )
    }

    @Provides
    @Singleton
    fun provideFitbitAuthRepository(
        fitbitAuthApi: FitbitAuthApi,
        fitbitConfigRepository: FitbitConfigRepository
    ): FitbitAuthRepository {
        return FitbitAuthRepositoryImpl(fitbitAuthApi, fitbitConfigRepository)
    }

    /**
     * FitbitAuthInteractor is constructed as a concrete class with no interface binding; it shares
     * the singleton auth manager with FitbitManager.
     */
    @Singleton
    @Provides
    fun provideFitbitAuthInteractor(fitbitAuthManager: FitbitAuthManager): FitbitAuthInteractor {
        return FitbitAuthInteractor(
            fitbitAuthManager
        )
    }

    @Singleton
    @Provides
    fun provideFitbitManager(authManager: FitbitAuthManager): FitbitManager {
        return FitbitManagerImpl(
            authManager
        )
    }

    @Named(FITBIT_SYNC)
    @Singleton
    @Provides
    fun provideFitbitSyncService(
        sessionStore: SessionStore,
        fitbitManager: FitbitManager,
        fitbitWorkoutsRepository: FitbitWorkoutsRepository,
        fitbitConfigRepository: FitbitConfigRepository,
        fitbitInteractor: FitbitInteractor,
        analyticsMgr: LegacyAnalyticsMgr
    ): SportAppSyncService {
        // Arguments are positional, so their order must follow the FitbitSyncServiceImpl
        // constructor rather than this parameter list; here the two happen to coincide.
        return FitbitSyncServiceImpl(
            sessionStore,
            fitbitManager,
            fitbitWorkoutsRepository,
            fitbitConfigRepository,
            fitbitInteractor,
            analyticsMgr
        )
    }

    /**
     * SettingsManager is not passed to the repository directly; it enters only through
     * SyncConfig.forFitBit, which runs once because the binding is a singleton.
     */
    @Provides
    @Singleton
    fun provideFitbitConfigRepository(
        settingsManager: SettingsManager,
        configProvider: FirebaseConfigRepository,
        fitbitPreferencesRepository: FitbitPreferencesRepository,
        appConfigStorage: AppConfigStorage
    ): FitbitConfigRepository {
        return FitbitConfigRepositoryImpl(
            configProvider,
            fitbitPreferencesRepository,
            SyncConfig.forFitBit(settingsManager),
            appConfigStorage
        )
    }

    @Provides
    @Singleton
    fun provideFitbitPreferencesRepository(
        @FitBitPreferencesConfig preferences: SecurePreferences,
        sessionStore: SessionStore
    ): FitbitPreferencesRepository {
        return FitbitPreferencesRepositoryImpl(
            preferences,
            sessionStore
        )
    }

    /**
     * Unscoped, so each injection point gets a fresh SecurePreferencesImpl over the same file
     * name; in this module the only consumer is the singleton preferences repository, so along
     * that path it is built once.
     */
    @FitBitPreferencesConfig
    @Provides
    fun provideSecurePreferencesRepository(appContext: Context): SecurePreferences {
        return SecurePreferencesImpl(appContext, FITBIT_SECURE_DATA_FILE)
    }

    companion object {
        const val FITBIT_SYNC = "Fitbit"
        /**
         * File name handed to SecurePreferencesImpl; changing it points storage at a different
         * file, and data already saved under the old name is no longer read.
         */
        private const val FITBIT_SECURE_DATA_FILE = "Fitbit-data"
    }
}
