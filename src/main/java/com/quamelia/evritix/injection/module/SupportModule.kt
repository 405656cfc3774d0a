/*
 * Assembles the support data pipeline. Six DataCollector implementations, each bound under its own
 * qualifier, are gathered into one map keyed by AppDataCategory. That map is passed to the sync
 * service together with the workout summary repository, a DataSender and an AssetManagerNotifier.
 * The collectors are unscoped, while the service, sender, notifier, zipper and status mapper are
 * singletons. The collectors are therefore created when the singleton service is first built and
 * are held by it. Unlike the other modules, this class and its providers are not open, so a
 * subclass cannot override them.
 */
package com.quamelia.evritix.injection.module

import android.content.Context

import com.quamelia.evritix.injection.annotations.InternalDataCollectorQualifier
import com.quamelia.evritix.injection.annotations.LogsDataCollectorQualifier
import com.quamelia.evritix.injection.annotations.PreferencesDataCollectorQualifier
import com.quamelia.evritix.injection.annotations.RealmDataCollectorQualifier
import com.quamelia.evritix.injection.annotations.ViDataCollectorQualifier
import com.quamelia.evritix.injection.annotations.WorkoutDataCollectorQualifier
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository
import com.quamelia.evritix.support.AppDataService
import com.quamelia.evritix.support.AssetManagerNotifier
import com.quamelia.evritix.support.DataCollector
import com.quamelia.evritix.support.DataSender
import com.quamelia.evritix.support.FileZipper
import com.quamelia.evritix.support.data.AppDataCategory
import com.quamelia.evritix.support.impl.AppDataSyncServiceImpl
import com.quamelia.evritix.support.impl.AssetManagerNotifierImpl
import com.quamelia.evritix.support.impl.DataSenderImpl
import com.quamelia.evritix.support.impl.FileZipperImpl
import com.quamelia.evritix.support.impl.InternalDataCollector
import com.quamelia.evritix.support.impl.LogsDataCollector
import com.quamelia.evritix.support.impl.PreferencesDataCollector
import com.quamelia.evritix.support.impl.RealmDataCollector
import com.quamelia.evritix.support.impl.ViDataCollector
import com.quamelia.evritix.support.impl.WorkoutDataCollector
import com.quamelia.evritix.support.ui.StatusMessageMapper

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SupportModule {
    /**
     * All six collectors share the DataCollector type, so each parameter needs its qualifier.
     * Without one, Dagger would look for an unqualified DataCollector binding, which this module
     * does not provide.
     */
    @Singleton
    @Provides
    fun provideAppDataSyncService(
        @LogsDataCollectorQualifier logsDataCollector: DataCollector,
        @RealmDataCollectorQualifier realmDataCollector: DataCollector,
        @ViDataCollectorQualifier viDataCollector: DataCollector,
        @PreferencesDataCollectorQualifier preferencesDataCollector: DataCollector,
        @WorkoutDataCollectorQualifier workoutDataCollector: DataCollector,
        @InternalDataCollectorQualifier internalDataCollector: DataCollector,
        workoutSummaryRepository: WorkoutSummaryRepository,
        sender: DataSender,
        assetManagerNotifier: AssetManagerNotifier
    ): AppDataService {
        // mapOf keeps insertion order, so iteration runs LOGS, REALM, VI, PREFERENCES,
        // INTERNAL_FILES, WORKOUT_ANALYTICS, which differs from the parameter order. A repeated
        // key would keep only the last collector.
        return AppDataSyncServiceImpl(
            mapOf(
                AppDataCategory.LOGS to logsDataCollector,
                AppDataCategory.REALM to realmDataCollector,
                AppDataCategory.VI to viDataCollector,
                AppDataCategory.PREFERENCES to preferencesDataCollector,
                AppDataCategory.INTERNAL_FILES to internalDataCollector,
                AppDataCategory.WORKOUT_ANALYTICS to workoutDataCollector
            ),
            workoutSummaryRepository,
            sender,
            assetManagerNotifier
        )
    }

    @Singleton
    @Provides
    fun provideAssetManagerNotifier(assetManagerBroadcastManager: AssetManagerBroadcastManager): AssetManagerNotifier {
        return AssetManagerNotifierImpl(assetManagerBroadcastManager)
    }

    @Singleton
    @Provides
    fun provideDataSender(
        context: Context,
        settingsManager: SettingsManager
    ): DataSender {
        return DataSenderImpl(context, settingsManager)
    }

    @Singleton
    @Provides
    fun provideFileZipper(context: Context): FileZipper = FileZipperImpl(context)

    /**
     * Unscoped, like every collector here, so each request builds a new instance.
     */
    @Provides
    @InternalDataCollectorQualifier
    fun provideInternalDataCollector(context: Context): DataCollector {
        return InternalDataCollector(context)
    }

    @LogsDataCollectorQualifier
    @Provides
    fun provideLogsCollector(context: Context): DataCollector {
        return LogsDataCollector(context)
    }

    @PreferencesDataCollectorQualifier
    @Provides
    fun providePreferencesDataCollector(context: Context): DataCollector {
        return PreferencesDataCollector(context)
    }

    @RealmDataCollectorQualifier
    @Provides
    fun provideRealmDataCollector(context: Context): DataCollector {
        return RealmDataCollector(context)
    }

    @Singleton
    @Provides
    fun provideStatusMessageMapper(context: Context): StatusMessageMapper {
        return StatusMessageMapper(context)
    }

    @Provides
    @ViDataCollectorQualifier
    fun provideViDataCollector(context: Context): DataCollector {
        return ViDataCollector(context)
    }

    /**
     * This collector also takes the workout summary repository, the same dependency the sync
     * service receives directly.
     */
    @Provides
    @WorkoutDataCollectorQualifier
    fun provideWorkoutDataCollector(
        context: Context,
        workoutSummaryRepository: WorkoutSummaryRepository
    ): DataCollector {
        return WorkoutDataCollector(context, workoutSummaryRepository)
    }
}
