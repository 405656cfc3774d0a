/*
 * Keeps a snapshot of landing-screen state and sends a single workout analytics event once that
 * state is ready. Each listener callback updates one field and then calls checkAndTrackJrnyReady.
 * Activity resume and pause callbacks, registered on the Application in init, also feed that
 * check. Under a lock on this instance, the check sends the event only when all of these hold: a
 * tab and a modality are set, no modal or spinner is showing, auto-connect has completed, a
 * BrazeEventTrackingActivity is resumed, and the event has not been sent yet. After that,
 * jrnyReadyTracked blocks further sends until onReset clears the state.
 */
package com.quamelia.evritix.braze

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.util.BuildUtils
import jrny.analytics.JrnyAnalyticsConstant.SelectedTab
import jrny.analytics.JrnyAnalyticsConstant.StartType
import javax.inject.Provider
import timber.log.Timber

class AppLandingStateListenerImpl(
    private val context: Context,
    private val jrnyEventTrackerProvider: Provider<CompositeTracker>,
    private val settingsManager: SettingsManager,
    private val buildUtils: BuildUtils
) : AppLandingStateListener {

    var tab: WorkoutSubnavigationMenu? = WorkoutSubnavigationMenu.JUST_FOR_YOU
        private set
    var modalVisible = false
        private set
    var spinnerVisible = false
        private set
    /**
     * On USB-connection-type builds, auto-connect counts as already complete, so the check never
     * waits for onMachineAutoConnectCompleted; onReset restores this default.
     */
    private val defaultAutoConnectComplete = buildUtils.isUsbConnectionTypeBuild
    var autoConnectCompleted = defaultAutoConnectComplete
        private set
    var modality: MipModality? = null
        private set
    var jrnyReadyTracked = false
        private set
    /**
     * Holds activities from onActivityResumed until onActivityPaused; checkAppInForeground scans
     * it on every check.
     */
    val resumedActivities: MutableSet<Activity> = mutableSetOf()

    /**
     * Tracks resumed activities and checks on each resume whether jrny_ready should be reported.
     */
    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(createActivityLifecycleCallbacks())
    }

    override fun onLandedOnTab(tab: WorkoutSubnavigationMenu) {
        this.tab = tab
        checkAndTrackJrnyReady()
    }

    override fun onMachineAutoConnectCompleted() {
        this.autoConnectCompleted = true
        checkAndTrackJrnyReady()
    }

    override fun onModalVisibilityChanged(visible: Boolean) {
        this.modalVisible = visible
        checkAndTrackJrnyReady()
    }

    override fun onModalitySelected(modality: MipModality) {
        this.modality = modality
        checkAndTrackJrnyReady()
    }

    override fun onSpinnerVisibilityChanged(visible: Boolean) {
        this.spinnerVisible = visible
        checkAndTrackJrnyReady()
    }

    /**
     * Does not call checkAndTrackJrnyReady itself, so after a reset the event can fire again only
     * when a later callback rebuilds a ready state.
     */
    override fun onReset() {
        spinnerVisible = false
        tab = WorkoutSubnavigationMenu.JUST_FOR_YOU
        autoConnectCompleted = defaultAutoConnectComplete
        modality = null
        modalVisible = false
        jrnyReadyTracked = false
    }

    private fun checkAndTrackJrnyReady() {
        // The lock makes the test of jrnyReadyTracked and its later assignment one step, so
        // concurrent callbacks cannot both send the event.
        synchronized(this) {
            if (isValidStateForJrnyReady()) {
                val startType =
                    if (settingsManager.deviceSettings.incrementAndGetStartsCount() == 1) {
                        StartType.FRESH_INSTALL
                    } else {
                        StartType.APP_START
                    }
                Timber.d("Tracking jrny_ready event to Braze")
                jrnyEventTrackerProvider.get().trackEvent(
                    AnalyticsEvent2.WorkoutEvent(
                        startType = startType,
                        selectedTab = getSelectedTab(),
                        exerciseTypeSelected = checkNotNull(modality).name
                    )
                )
                // Set only after trackEvent returns, so if trackEvent throws, the flag stays false
                // and a later callback can try again.
                jrnyReadyTracked = true
            }
        }
    }

    /**
     * A null tab never reaches this point because checkTabValid rejects it first, so the else
     * branch only covers menu values that have no mapping here.
     */
    private fun getSelectedTab(): SelectedTab = when (tab) {
        WorkoutSubnavigationMenu.JUST_FOR_YOU -> SelectedTab.JUST_FOR_YOU
        WorkoutSubnavigationMenu.PROGRAMS -> SelectedTab.PROGRAMS
        WorkoutSubnavigationMenu.ETW -> SelectedTab.ETW
        WorkoutSubnavigationMenu.VIDEOS -> SelectedTab.VIDEOS
        WorkoutSubnavigationMenu.FAVORITES -> SelectedTab.FAVOURITES
        WorkoutSubnavigationMenu.LEARN -> SelectedTab.LEARN
        else -> SelectedTab.UNSUPPORTED
    }

    /**
     * @return true if all conditions are met to report jrny_ready to braze
     */
    private fun isValidStateForJrnyReady(): Boolean = checkTabValid() &&
        checkSpinnerStateValid() &&
        checkModalStateValid() &&
        checkReconnectionStateValid() &&
        checkModalityValid() &&
        checkJrnyReadyEventNotTracked() &&
        checkAppInForeground()

    private fun checkSpinnerStateValid(): Boolean = !spinnerVisible

    private fun checkTabValid(): Boolean = tab != null

    private fun checkModalStateValid(): Boolean = !modalVisible

    private fun checkReconnectionStateValid(): Boolean = autoConnectCompleted

    private fun checkModalityValid(): Boolean = modality != null

    private fun checkJrnyReadyEventNotTracked(): Boolean = !jrnyReadyTracked

    /**
     * Only a resumed BrazeEventTrackingActivity counts as foreground; other resumed activities do
     * not satisfy this check.
     */
    private fun checkAppInForeground(): Boolean = resumedActivities.any { it is BrazeEventTrackingActivity }

    private fun createActivityLifecycleCallbacks() = object :
        Application.ActivityLifecycleCallbacks {
        // While no tracking activity is resumed, state callbacks only record their fields; the
        // next resume runs the check again with the latest state.
        override fun onActivityPaused(activity: Activity) {
            resumedActivities.remove(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            // The activity is added before the check so that it already counts as foreground in
            // that same check.
            resumedActivities.add(activity)
            checkAndTrackJrnyReady()
        }
        // The remaining lifecycle callbacks are empty because the check only needs resume and
        // pause.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
