/*
 * Binds the ratings and headphones repository interfaces to their implementations, one instance
 * each per component.
 */
package com.quamelia.evritix.injection.module

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.repository.RatingsRepository
import com.quamelia.evritix.repository.RatingsRepositoryImpl
import com.quamelia.evritix.repository.ble_headphones.HeadphonesRepository
import com.quamelia.evritix.repository.ble_headphones.HeadphonesRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class RepositoryModule {
    /**
     * Built with no dependencies.
     */
    @Singleton
    @Provides
    open fun provideHeadphonesRepository(): HeadphonesRepository {
        return HeadphonesRepositoryImpl()
    }

    /**
     * Wraps the injected ApiWrapper.
     */
    @Singleton
    @Provides
    open fun provideRatingsRepository(
        apiWrapper: ApiWrapper
    ): RatingsRepository {
        return RatingsRepositoryImpl(apiWrapper)
    }
}
