/*
 * Dagger bindings that assemble the Google Fit integration as singletons and publish its
 * SportAppSyncService under GOOGLE_FIT_SYNC. GoogleFitTools feeds the data repository. That
 * repository, the auth manager and the config repository combine into GoogleFitManager. The sync
 * service uses that manager alongside a workout summary mapper and a history repository, which is
 * built from a second mapper and the shared WorkoutsRepository. The auth manager and config
 * repository are each single instances, shared between GoogleFitManager and the sync service.
 */
package com.quamelia.evritix.injection.module

import android.content.Context

import com.quamelia.evritix.data.mapper.GoogleFitWorkoutHistorySummaryMapper
import com.quamelia.evritix.data.mapper.GoogleFitWorkoutHistorySummaryMapperImpl
import com.quamelia.evritix.data.mapper.GoogleFitWorkoutSummaryMapper
import com.quamelia.evritix.data.mapper.GoogleFitWorkoutSummaryMapperImpl
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.sync_apps.SportAppSyncService
import com.quamelia.evritix.sync_apps.SyncConfig
import com.quamelia.evritix.sync_apps.WorkoutsRepository
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitAuthManager
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitAuthManagerImpl
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManagerImpl
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitSyncServiceImpl
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitRepository
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitWorkoutsHistoryRepository
import com.quamelia.evritix.sync_apps.googlefit.repository.impl.GoogleFitConfigRepositoryImpl
import com.quamelia.evritix.sync_apps.googlefit.repository.impl.GoogleFitRepositoryImpl
import com.quamelia.evritix.sync_apps.googlefit.repository.impl.GoogleFitWorkoutsHistoryRepositoryImpl
import com.quamelia.evritix.sync_apps.googlefit.tools.GoogleFitTools
import com.quamelia.evritix.util.BuildUtils

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
open class GoogleFitModule {

    /**
     * Reads Google Fit data through GoogleFitTools, itself a singleton built from the application
     * context and the session store.
     */
    @Provides
    @Singleton
    fun provideGoogleFitRepository(
        context: Context,
        googleFitTools: GoogleFitTools
    ): GoogleFitRepository {
        return GoogleFitRepositoryImpl(
            context,
            googleFitTools
        )
    }

    /**
     * Depends only on Context, so it has no ordering constraint on other Google Fit bindings; its
     * single instance is shared by GoogleFitManager and the sync service.
     */
    @Provides
    @Singleton
    fun provideGoogleFitAuthManager(context: Context): GoogleFitAuthManager {
        return GoogleFitAuthManagerImpl(context)
    }

    /**
     * Qualified with GOOGLE_FIT_SYNC so it can coexist with the Fitbit SportAppSyncService
     * binding; an unqualified request does not resolve to it.
     */
    @Named(GOOGLE_FIT_SYNC)
    @Singleton
    @Provides
    fun provideGoogleFitSyncService(
        sessionStore: SessionStore,
        googleFitManager: GoogleFitManager,
        googleFitAuthManager: GoogleFitAuthManager,
        googleFitDbRepository: GoogleFitWorkoutsHistoryRepository,
        googleFitWorkoutSummaryMapper: GoogleFitWorkoutSummaryMapper,
        googleFitConfigRepository: GoogleFitConfigRepository,
        legacyAnalyticsMgr: LegacyAnalyticsMgr
    ): SportAppSyncService {
        // Arguments are positional, and here the summary mapper comes before the history
        // repository, the reverse of the parameter list; any reordering must follow the
        // GoogleFitSyncServiceImpl constructor, not this signature.
        return GoogleFitSyncServiceImpl(
            sessionStore,
            googleFitManager,
            googleFitAuthManager,
            googleFitWorkoutSummaryMapper,
            googleFitDbRepository,
            googleFitConfigRepository,
            legacyAnalyticsMgr
        )
    }

    /**
     * SettingsManager goes in twice, directly and through SyncConfig.forGoogleFit; the derivation
     * is evaluated once because the binding is a singleton.
     */
    @Singleton
    @Provides
    fun provideGoogleFitGoogleFitConfigRepository(
        settingsManager: SettingsManager,
        firebaseConfigRepository: FirebaseConfigRepository,
        buildUtils: BuildUtils
    ): GoogleFitConfigRepository {
        return GoogleFitConfigRepositoryImpl(
            settingsManager,
            firebaseConfigRepository,
            SyncConfig.forGoogleFit(settingsManager),
            buildUtils
        )
    }

    /**
     * The config repository given here is the same instance the sync service receives.
     */
    @Singleton
    @Provides
    fun provideGoogleFitManager(
        authManager: GoogleFitAuthManager,
        repository: GoogleFitRepository,
        googleFitConfigRepository: GoogleFitConfigRepository
    ): GoogleFitManager {
        return GoogleFitManagerImpl(
            authManager,
            repository,
            googleFitConfigRepository
        )
    }

    @Provides
    @Singleton
    fun provideGoogleFitTools(appContext: Context, sessionStore: SessionStore): GoogleFitTools {
        return GoogleFitTools(appContext, sessionStore)
    }

    /**
     * There are two separate mapper bindings, neither with dependencies: this one feeds the
     * history repository, and the next one goes to the sync service.
     */
    @Provides
    @Singleton
    fun provideGoogleFitWorkoutHistorySummaryMapper() :
            GoogleFitWorkoutHistorySummaryMapper {
        return GoogleFitWorkoutHistorySummaryMapperImpl()
    }

    @Provides
    @Singleton
    fun provideGoogleFitWorkoutSummaryMapper() :
            GoogleFitWorkoutSummaryMapper {
        return GoogleFitWorkoutSummaryMapperImpl()
    }

    /**
     * Persists history via the shared WorkoutsRepository, which the Fitbit history repository also
     * wraps.
     */
    @Provides
    @Singleton
    fun provideGoogleFitWorkoutHistoryRepository(
        mapper: GoogleFitWorkoutHistorySummaryMapper,
        workoutsRepository: WorkoutsRepository
    ): GoogleFitWorkoutsHistoryRepository {
        return GoogleFitWorkoutsHistoryRepositoryImpl(
            mapper,
            workoutsRepository
        )
    }

    companion object {
        /**
         * Qualifier string for the sync service; injection sites must use exactly this value.
         */
        const val GOOGLE_FIT_SYNC = "GoogleFit"
    }
}
