/*
 * Drives the apps-and-services profile screen: it builds a menu of fitness-partner cards from
 * service statuses and turns a tapped card into a navigation event and, in most branches, an
 * analytics action. reloadData starts a status fetch. The menu always begins with the APPLE_HEALTH
 * card, and each service that is not disabled is appended, with or without a "connected" subtitle.
 * The finished list is posted to menu when the stream terminates or is disposed, while isLoading
 * is set on before the fetch and off at that point. openService chooses between a generic
 * instructions screen and a dedicated connect screen according to a build capability flag, and
 * every subscription is kept in one CompositeDisposable that onCleared clears.
 */
package com.quamelia.evritix.viewmodel.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.data.CardViewListItem
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.data.enums.AppsAndServicesType
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.apps.AppsAndServicesManager
import com.quamelia.evritix.ui.view.fragments.profile.AppsAndServicesFragmentDirections
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AppsAndServicesViewModel @Inject constructor(
    private val appsAndServicesManager: AppsAndServicesManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val buildUtils: BuildUtils
) :
        ViewModel() {

    /**
     * Holds the status subscriptions so onCleared can dispose them; each reloadData call adds one
     * more.
     */
    private val disposable = CompositeDisposable()
    /**
     * Read through a getter on every access, so openService uses the capability value current at
     * the time of the tap.
     */
    private val supportsLocalThirdPartyAppSyncing
        get() = buildUtils.buildFeatureCapabilities.supportsLocalThirdPartyAppIntegration

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _menu = MutableLiveData<List<CardViewListItem<AppsAndServicesType>>>()
    val menu: LiveData<List<CardViewListItem<AppsAndServicesType>>> = _menu

    private val _navigationDirections = MutableLiveData<Event<NavDirections>>()
    val navigationDirections: LiveData<Event<NavDirections>> = _navigationDirections

    /**
     * Returns a fresh mutable list on each call, so each reload starts from the APPLE_HEALTH entry
     * alone and does not append to an earlier menu.
     */
    private fun buildDefaultOptions(): ArrayList<CardViewListItem<AppsAndServicesType>> {
        return arrayListOf(
                CardViewListItem(AppsAndServicesType.APPLE_HEALTH, AppsAndServicesType.APPLE_HEALTH.titleId)
        )
    }

    /**
     * Worked example: the statuses [FITBIT CONNECTED, STRAVA DISABLED, GOOGLE_FIT NOT_CONNECTED]
     * give the menu APPLE_HEALTH, FITBIT with R.string.connected, GOOGLE_FIT with no subtitle, in
     * input order. Values go out through postValue because no scheduler is set on this stream, so
     * the callbacks may run off the main thread.
     */
    private fun checkServiceConnectionState() {
        val defaultOptions = buildDefaultOptions()
        _isLoading.postValue(true)
        appsAndServicesManager.getServiceStatuses()
                // Appends every enabled service to the menu list; the mapped results are not used
                .map { serviceInfos ->
                  return@map serviceInfos.map{ serviceInfo ->
                      when (serviceInfo.status) {
                          // Only connected services pass R.string.connected as the third argument,
                          // which is what sets their card apart in the menu.
                          AppsAndServicesState.CONNECTED -> {
                              defaultOptions.add(CardViewListItem(
                                      serviceInfo.serviceId,
                                      serviceInfo.serviceId.titleId,
                                      R.string.connected)
                              )
                          }
                          // Disabled services are left out of the menu entirely.
                          AppsAndServicesState.DISABLED -> {
                            null
                          }
                          // These four states produce the same card with no status text, so the
                          // menu does not tell them apart.
                          AppsAndServicesState.NO_OAUTH_PERMISSIONS,
                          AppsAndServicesState.NO_DEVICE_PERMISSIONS,
                          AppsAndServicesState.NO_ACCOUNT_ACCESS,
                          AppsAndServicesState.NOT_CONNECTED -> {
                              defaultOptions.add(CardViewListItem(
                                      serviceInfo.serviceId,
                                      serviceInfo.serviceId.titleId)
                              )
                          }
                      }
                  }
                }
                .doFinally {
                    // Because this runs in doFinally, the list is posted even when the fetch fails
                    // or is disposed, so the screen still receives at least the APPLE_HEALTH card.
                    _menu.postValue(defaultOptions)
                    _isLoading.postValue(false)
                }
                .subscribe()
                .addTo(disposable)
    }

    /**
     * Every navigation in this class goes through this one call, which hands the direction to
     * sendEvent on the navigation LiveData.
     */
    private fun navigate(navigationDirection: NavDirections) {
        _navigationDirections.sendEvent(navigationDirection)
    }

    /**
     * The analytics state and screen are passed to the destination as enum names; a null screen is
     * passed on as null.
     */
    private fun navigateAppAndServicesInstructions(@StringRes titleId: Int,
                                                   @StringRes textId: Int,
                                                   @DrawableRes iconId: Int,
                                                   stateType: LegacyAnalyticsMgr.StateType,
                                                   screen: LegacyAnalyticsMgr.Screen?) {
        navigate(
                AppsAndServicesFragmentDirections.appsAndServicesToServiceInstruction(
                       iconId = iconId,
                        state = stateType.name,
                        screen = screen?.name,
                        titleId = titleId,
                       textId = textId
                )
        )
    }

    /**
     * Clears the subscriptions so a pending status fetch stops posting into this ViewModel after
     * it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * GOOGLE_FIT, APPLE_HEALTH and FITBIT track an action on the ProfileAppsAndServices screen
     * after navigating; STRAVA navigates without tracking any action.
     */
    fun openService(appsAndServicesType: AppsAndServicesType) {
        when (appsAndServicesType) {
            AppsAndServicesType.GOOGLE_FIT -> {
                // Without local third-party syncing the user is sent to the instructions screen;
                // with it, the dedicated Google Fit screen opens instead.
                if(!supportsLocalThirdPartyAppSyncing) {
                    navigateAppAndServicesInstructions(
                            R.string.google_fit,
                            R.string.apps_and_services_google_fit_instruction,
                            R.drawable.ic_google_fit,
                            LegacyAnalyticsMgr.StateType.FitnessPartnerGoogleFit,
                            LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesGoogleFit
                    )
                } else {
                    navigate(AppsAndServicesFragmentDirections.appsAndServicesToGoogleFit())
                }
                legacyAnalyticsMgr.trackActionCommon(LegacyAnalyticsMgr.ActionType.FitnessPartnerGoogleFit,
                        LegacyAnalyticsMgr.Screen.ProfileAppsAndServices
                )
            }
            // APPLE_HEALTH has no capability check, so it always goes to the instructions screen.
            AppsAndServicesType.APPLE_HEALTH -> {
                navigateAppAndServicesInstructions(
                        R.string.apple_health,
                        R.string.apps_and_services_apple_health_instruction,
                        R.drawable.ic_apple_health,
                        LegacyAnalyticsMgr.StateType.FitnessPartnerAppleHealth,
                        LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesAppleHealth
                )
                legacyAnalyticsMgr.trackActionCommon(LegacyAnalyticsMgr.ActionType.FitnessPartnerAppleHealth,
                        LegacyAnalyticsMgr.Screen.ProfileAppsAndServices
                )
            }
            AppsAndServicesType.FITBIT -> {
                if(!supportsLocalThirdPartyAppSyncing) {
                    navigateAppAndServicesInstructions(
                            R.string.fitbit,
                            R.string.apps_and_services_fitbit_instruction,
                            R.drawable.ic_fitbit,
                            LegacyAnalyticsMgr.StateType.FitnessPartnerFitbit,
                            LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesFitbit
                    )
                } else {
                    navigate(AppsAndServicesFragmentDirections.appsAndServicesToFitbitConnect())
                }
                legacyAnalyticsMgr.trackActionCommon(LegacyAnalyticsMgr.ActionType.FitnessPartnerFitbit,
                        LegacyAnalyticsMgr.Screen.ProfileAppsAndServices
                )
            }
            AppsAndServicesType.STRAVA -> {
                if(!supportsLocalThirdPartyAppSyncing) {
                    navigateAppAndServicesInstructions(
                            R.string.strava,
                            R.string.apps_and_services_strava_instruction,
                            R.drawable.ic_strava,
                            LegacyAnalyticsMgr.StateType.FitnessPartnerFitbit, // Strava reuses the Fitbit analytics values
                            screen = LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesFitbit
                    )
                } else {
                    navigate(AppsAndServicesFragmentDirections.appsAndServicesToStravaConnect())
                }
            }
        }
    }

    /**
     * Each call starts an independent fetch, so overlapping calls each post their own menu and
     * loading state.
     */
    fun reloadData() {
        checkServiceConnectionState()
    }


}
