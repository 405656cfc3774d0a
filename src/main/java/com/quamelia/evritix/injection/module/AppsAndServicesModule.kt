/*
 * Builds the app-integration manager from the Google Fit, Fitbit and Strava managers, and an
 * authentication handler that needs no inputs. Both factories are marked @Singleton, so a
 * container honouring that scope reuses one instance of each.
 */
package com.quamelia.evritix.injection.module

import com.quamelia.evritix.fitbit.FitbitManager
import com.quamelia.evritix.managers.apps.AppsAndServicesManager
import com.quamelia.evritix.managers.apps.AppsAndServicesManagerImpl
import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler
import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandlerImpl
import com.quamelia.evritix.strava.StravaManager
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager

import javax.inject.Singleton

class AppsAndServicesModule {

    @Singleton
    fun provideAppsAndServicesManager(
        googleFitManager: GoogleFitManager,
        fitbitManager: FitbitManager,
        stravaManager: StravaManager
    ): AppsAndServicesManager =
        AppsAndServicesManagerImpl(googleFitManager, fitbitManager, stravaManager)

    @Singleton
    fun provideServiceAuthenticationHandler(): ServiceAuthenticationHandler =
        ServiceAuthenticationHandlerImpl()
}
