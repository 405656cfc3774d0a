/*
 * Backs the welcome screen. It forwards HAL view add and remove calls to a presenter it owns and
 * records or clears the viewed-welcome flag in device settings. It also exposes two build
 * capability flags and sends analytics. compositeDisposable is disposed when the ViewModel is
 * cleared.
 */
package com.quamelia.evritix.viewmodel

import io.reactivex.disposables.CompositeDisposable
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import javax.inject.Inject

class WelcomeScreenViewModel @Inject constructor(
    private val halManager: HalManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val interactionListenerManager: InteractionListenerManager,
    private val settingsManager: SettingsManager,
    private val buildUtils: BuildUtils
) : ViewModel(), UserInteractionConfigurator {

    /**
     * The presenter is created once per ViewModel, so addHal and removeHal act on the same
     * presenter.
     */
    private val halPresenter = HalPresenter(halManager)
    private val compositeDisposable = CompositeDisposable()

    // region HAL presentation

    fun addHal(container: RelativeLayout?,
               permissionsHandler: PermissionsHandlerMixin,
               position: HalPosition,
               showInitialWaitingAnimation: Boolean) {
        // Arguments pass through unchanged, including a null container.
        halPresenter.addHal(container, permissionsHandler, position, showInitialWaitingAnimation)
    }

    fun removeHal(forceStopAudio: Boolean) {
        halPresenter.removeHal(forceStopAudio)
    }
    // endregion

    /* Clear notification that the welcome screen was viewed.
     */
    fun clearWelcomeScreenWasViewed() {
        // Stores false, which reverses welcomeScreenWasViewed.
        settingsManager.getDeviceSettings().saveViewedWelcomeScreen(false)
    }

    /**
     * Returns the build's usesJrnyLauncher capability, read again on each call.
     */
    fun getLauncherControlsWifi() : Boolean = buildUtils.getBuildFeatureCapabilities().usesJrnyLauncher

    // region Lifecycle

    fun getSupportsSecretMenu() : Boolean {
        // Reads the capability afresh on each call, with no caching.
        return buildUtils.getBuildFeatureCapabilities().supportsSecretMenu
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes any held subscriptions. In RxJava, anything added after this point is disposed
        // immediately.
        compositeDisposable.dispose()
    }
    // end region

    //region Analytics
    fun trackStateDetailsAnalytics() {
        legacyAnalyticsMgr.trackStateFirstUseWelcome()
    }
    //endregion

    /**
     * Notification that the welcome screen was viewed.
     */
    fun welcomeScreenWasViewed() {
        // Stores true, and clearWelcomeScreenWasViewed resets it.
        settingsManager.getDeviceSettings().saveViewedWelcomeScreen(true)
    }

    /**
     * Configure the user interaction listener on the provided base view.
     */
    fun configureUserInteractionListener(view: BaseView) {
        // Delegates with this ViewModel's interaction listener manager.
        configureUserInteractionListener(view, interactionListenerManager)
    }
}
