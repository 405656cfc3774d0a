/*
 * Wires the workout-history paging source as a chain. Context builds a WorkoutHistoryMapper, the
 * mapper builds a WorkoutHistoryCache, and the cache, together with remote config and the API
 * wrapper, builds the singleton WorkoutHistoryDataSourceFactory that the user session service
 * consumes.
 */
package com.quamelia.evritix.injection.module

import android.content.Context
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.mapper.WorkoutHistoryMapper
import com.quamelia.evritix.data.mapper.WorkoutHistoryMapperImpl
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryCache
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactoryImpl
import javax.inject.Singleton

open class DataSourceModule {

    @Singleton
    open fun providesHistoryDataSourceFactory(
        firebaseConfigRepository: FirebaseConfigRepository,
        apiWrapper: ApiWrapper,
        cache: WorkoutHistoryCache
    ): WorkoutHistoryDataSourceFactory {
        return WorkoutHistoryDataSourceFactoryImpl(firebaseConfigRepository, apiWrapper, cache)
    }

    /**
     * The mapper and cache are unscoped, but the singleton factory keeps the one cache it received
     * when it was constructed.
     */
    open fun providesWorkoutHistoryCache(
        workoutHistoryMapper: WorkoutHistoryMapper
    ): WorkoutHistoryCache {
        return WorkoutHistoryCache(workoutHistoryMapper)
    }

    open fun providesWorkoutHistoryMapper(
        appContext: Context
    ): WorkoutHistoryMapper {
        return WorkoutHistoryMapperImpl(appContext)
    }
}
