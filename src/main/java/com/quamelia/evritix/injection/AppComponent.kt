/*
 * Root application-wide component. It injects the application, the deep-link activity, the
 * messaging service and the metric-bar overlay types. Through plus it creates the
 * ConfigPersistentComponent, the first link in the chain down to activity and fragment components.
 */
package com.quamelia.evritix.injection

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.braze.InterceptDeepLinkActivity
import com.quamelia.evritix.braze.JrnyBrazeFirebaseMessagingService
import com.quamelia.evritix.injection.module.PresenterModule
import com.quamelia.evritix.service.overlay.FloatingMetricsBarService
import com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer
import javax.inject.Singleton

@Singleton
interface AppComponent {

    fun inject(application: AppApplication)

    fun inject(activity: InterceptDeepLinkActivity)

    //braze
    fun inject(service: JrnyBrazeFirebaseMessagingService)

    //overlay
    fun inject(floatingMetricsBarService: FloatingMetricsBarService)
    fun inject(metricBarContainer: MetricBarContainer)

    //config persistence
    fun plus(presenterModule: PresenterModule): ConfigPersistentComponent

}
