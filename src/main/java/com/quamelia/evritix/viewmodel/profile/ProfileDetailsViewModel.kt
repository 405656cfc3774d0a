/*
 * Backs the profile screen. It builds the option cards from settings, access state and screen-lock
 * state, loads the user's details and support info, and turns taps and deep links into
 * ProfileDirection events that the view observes. loadData starts the screen's work.
 * collectSettingsData feeds _settingsData, which optionsList combines with the access and
 * lock-screen streams, so a change in any of the three rebuilds the cards. Rx calls run on the io
 * scheduler and deliver on the main thread, and every subscription is held in compositeDisposable
 * until onCleared. The serial number caught in init is later attached to support messages.
 */
package com.quamelia.evritix.viewmodel.profile

import analytics4.CompositeTracker
import com.amazonaws.AmazonClientException
import com.quamelia.evritix.R
import com.quamelia.evritix.analytics.util.from
import com.quamelia.evritix.braze.DeepLinkNavigationEvent.ProfileTab
import com.quamelia.evritix.data.CardViewListItem
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.lockscreen.ScreenLockManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SubscriptionsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.language.LanguageManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.settings.TimeSettingsService
import com.quamelia.evritix.managers.user.AccessData
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.user.AccessState
import com.quamelia.evritix.service.support.ISupportService
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.CombineThreeLiveData
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.isProductionBuild
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.viewmodel.UserDetailsViewModel
import com.quamelia.evritix.viewmodel.profile.common.ProfileDirection
import com.quamelia.evritix.viewmodel.profile.common.ProfileOptionType
import com.quamelia.evritix.viewmodel.profile.common.ProfileSettingsData
import com.quamelia.evritix.voicesupport.VoiceSupportCache
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jrny.analytics.JrnyAnalyticsConstant.LogOutSource
import jrny.analytics.JrnyAnalyticsConstant.ProfileNavigation
import timber.log.Timber
import analytics5.AnalyticsEvent2

/**
 * Implements AccessData by delegation, so every AccessData member is forwarded to the injected
 * accessManager rather than written here.
 */
class ProfileDetailsViewModel @Inject constructor(
    private val context: Context,
    private val jrnyEventTracker: CompositeTracker,
    private val timeSettingsService: TimeSettingsService,
    private val accessManager: AccessManager,
    private val subscriptionManager: SubscriptionsManager,
    private val screenLockManager: ScreenLockManager,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val settingsManager: SettingsManager,
    private val connectionManager: MachineConnectionWrapper,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val launcherBroadcastManager: LauncherBroadcastManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val supportService: ISupportService,
    private val sessionStore: SessionStore,
    private val userSessionService: UserSessionService,
    private val networkStateManager: NetworkStateManager,
    private val languageManager: LanguageManager,
    private val voiceSupportCache: VoiceSupportCache,
    private val buildUtils: BuildUtils
) : ViewModel(), UserInteractionConfigurator, AccessData by accessManager {

    /**
     * Owns every Rx subscription this view model starts, so that onCleared can drop them all at
     * once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Carries each navigation or dialog request to the view. Every click handler, deep link and
     * error path in this class reports its outcome through here.
     */
    private val _directionEvent = SingleLiveEvent<ProfileDirection>()
    val directionEvent: LiveData<ProfileDirection> = _directionEvent

    /**
     * Read once from the build's feature capabilities at construction and never posted again.
     */
    private val _hasSecretMenu = MutableLiveData(buildUtils.buildFeatureCapabilities.supportsSecretMenu)
    val hasSecretMenu: LiveData<Boolean> = _hasSecretMenu

    private val _hasOptionalUpdate = MutableLiveData<Boolean>()
    val hasOptionalUpdate: LiveData<Boolean> = _hasOptionalUpdate

    private val _userDetails = MutableLiveData<UserDetailsViewModel?>()
    val userDetails: LiveData<UserDetailsViewModel?> = _userDetails

    private val _isLoadingUserDetails = MutableLiveData(false)
    private val _isLoadingSupportDetails = MutableLiveData(false)

    /**
     * True while either the support-details request or the user-details request is running. A null
     * source is treated as not loading.
     */
    val isLoading: CombineLiveData<Boolean, Boolean, Boolean> =
        CombineLiveData(_isLoadingSupportDetails, _isLoadingUserDetails) { isLoadingSupportDetails, isLoadingUserDetails ->
            isLoadingSupportDetails == true || isLoadingUserDetails == true
        }

    private val _settingsData = MutableLiveData<ProfileSettingsData>()

    /**
     * Stays null until the launcher broadcast replies, and always stays null on builds without
     * serial-number support. sendSupportMessage passes whatever it holds at that moment.
     */
    private var serialNumber: String? = null

    /**
     * Holds the [ProfileOptionType]s combined with [ProfileSettingsData]
     */
    val optionsList: CombineThreeLiveData<ProfileSettingsData, AccessState, Boolean, List<CardViewListItem<ProfileOptionType>>> =
        CombineThreeLiveData(
            first = _settingsData,
            second = accessManager.accessStateData,
            third = screenLockManager.isScreenLockEnabledData
        ) { settingsData, accessState, isScreenLockEnabled ->
            settingsData?.let { data ->
                getOptionsList(data).map {
                    // Each card is rebuilt with the latest values from all three sources. A null
                    // access state counts as no membership, and a null lock flag counts as off.
                    // Before the first collectSettingsData there is no settings data, so the list
                    // is empty.
                    mapProfileOption(
                        type = it,
                        settingsData = data,
                        hasMembership = accessState?.hasMembership == true,
                        isLockScreenEnabled = isScreenLockEnabled == true
                    )
                }
            } ?: emptyList()
        }

    init {
        // The serial number is only wanted on builds whose capabilities support it.
        if (buildUtils.buildFeatureCapabilities.supportsSerialNumbers) {
            launcherBroadcastManager.serialNumberObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Only the most recent serial number is kept.
                    serialNumber = it
                }
                .addTo(compositeDisposable)

            // The subscription above is set up before this request, so a reply that comes right
            // after the request already has a listener.
            LauncherBroadcastManager.requestSerialNumber(context)
        }
    }

    /**
     * Forces a fixed order for launcher builds. The eleven listed options always come first, even
     * if the incoming list lacked them, and every other option follows in its original order. With
     * every option present, the first entry becomes MANAGE_GOALS rather than the first enum entry.
     */
    private fun arrangeOptionsOrderListForSBC(profileOptionsList: MutableList<ProfileOptionType>): MutableList<ProfileOptionType> {
        val arrangedList = mutableListOf<ProfileOptionType>()
        arrangedList.add(ProfileOptionType.MANAGE_GOALS)
        arrangedList.add(ProfileOptionType.PRIVACY_CENTER)
        arrangedList.add(ProfileOptionType.FEEDBACK_SUPPORT)
        arrangedList.add(ProfileOptionType.TIME_FORMAT)
        arrangedList.add(ProfileOptionType.MEMBERSHIP)
        arrangedList.add(ProfileOptionType.DATE_AND_TIME)
        arrangedList.add(ProfileOptionType.CHANGE_PASSWORD)
        arrangedList.add(ProfileOptionType.LOG_OUT)
        arrangedList.add(ProfileOptionType.ABOUT)
        arrangedList.add(ProfileOptionType.RESTART_TABLET)
        arrangedList.add(ProfileOptionType.APPS_AND_SERVICES)

        //adding the remaining items to the arrangedList
        arrangedList.addAll(profileOptionsList.filter { !arrangedList.contains(it) })

        return arrangedList
    }

    private fun checkBillingConnection() {
        // A new billing connection is only started when the client is not already ready. The
        // result is not used, and the subscription only keeps the start call alive until it
        // finishes.
        if (!isBillingServiceAvailable()) {
            subscriptionManager.startConnection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
                .addTo(compositeDisposable)
        }
    }

    private fun collectSupportDetails() {
        legacyAnalyticsMgr.trackActionCommon(
            LegacyAnalyticsMgr.ActionType.FeedbackAndSupport,
            LegacyAnalyticsMgr.Screen.FeedbackAndSupport
        )

        val activeUserId = sessionStore.activeUserId
        // The details are fetched before the connection check, so the same object can be sent both
        // with and without console info.
        val details = supportService.getSupportDetailsBy(activeUserId)

        // With no machine connected there is no console to query, so the modal is shown right away
        // using the user details alone.
        if (!connectionManager.isMachineConnected()) {
            showSupportDetailsModal(
                supportService.messageFromDetails(details, connectionManager.isMachineConnected())
            )
            return
        }

        // Raises isLoading while the console is queried. doFinally clears it on both success and
        // error.
        _isLoadingSupportDetails.postValue(true)
        connectionManager.getConsoleSystemInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // This also runs when the subscription is disposed in onCleared.
                _isLoadingSupportDetails.postValue(false)
            }
            .subscribeBy(
                onError = {
                    Timber.e(it, "error getConsoleSystemInfo to send with support details")
                    showSupportDetailsModal(
                        supportService.messageFromDetails(
                            details,
                            connectionManager.isMachineConnected()
                        )
                    )
                },
                onSuccess = {
                    details?.consoleVersion = it?.consoleApiVersion
                    details?.firmwareVersion = it?.firmwareVersion
                    showSupportDetailsModal(
                        supportService.messageFromDetails(
                            details,
                            connectionManager.isMachineConnected()
                        )
                    )
                }
            ).addTo(compositeDisposable)
    }

    private fun fetchUserDetails() {
        _isLoadingUserDetails.postValue(true)

        // The 30-second timeout makes RxJava emit java.util.concurrent.TimeoutException, which is
        // neither socket type. It therefore reaches the network check: if the network is up the
        // view gets Error, and if not the timeout is only logged.
        userSessionService.getUserDetails()
            .timeout(30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                _isLoadingUserDetails.postValue(false)
            }
            .subscribeBy(
                onSuccess = {
                    _userDetails.postValue(UserDetailsViewModel(it, context))
                },
                onError = {
                    Timber.e(it, "Error getting user details")
                    when {
                        // The branches are tested in order. A direct socket timeout or DNS failure
                        // means offline, whatever the network manager reports.
                        it is SocketTimeoutException || it is UnknownHostException -> {
                            _directionEvent.postValue(ProfileDirection.OfflineView)
                        }

                        // The Amazon client can wrap network failures, so its cause is inspected
                        // rather than the exception itself.
                        it is AmazonClientException -> {
                            handleAmazonException(it)
                        }

                        networkStateManager.isConnected() -> {
                            _directionEvent.postValue(ProfileDirection.Error)
                        }

                        else -> {
                            // With no network and no recognised exception, no direction is posted,
                            // so the screen just stops loading.
                            Timber.w("getUserDetails but no network")
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    private fun handleAmazonException(amazonException: AmazonClientException) {
        val cause = amazonException.cause

        // Only the immediate cause is checked. A network error nested one level deeper is shown as
        // Error, not OfflineView.
        if (cause is SocketTimeoutException || cause is UnknownHostException) {
            _directionEvent.postValue(ProfileDirection.OfflineView)
        } else {
            _directionEvent.postValue(ProfileDirection.Error)
        }
    }

    private fun handleTimeFormatClicked() {
        timeSettingsService.toggleTimeFormat()
        // Settings are collected again after the toggle so the TIME_FORMAT card's secondary text
        // shows the new format.
        collectSettingsData()
    }

    private fun isBillingServiceAvailable(): Boolean {
        return subscriptionManager.billingClient.isReady()
    }

    private fun logOut() {
        // The analytics event is sent before the LogOut direction, so it is recorded before the
        // view acts.
        jrnyEventTracker.trackEvent(AnalyticsEvent2.ButtonTapEvent.ButtonTapOtherEvent(LogOutSource.PROFILE_LOG_OUT))
        _directionEvent.postValue(ProfileDirection.LogOut)
    }

    private fun mapProfileOption(
        type: ProfileOptionType,
        settingsData: ProfileSettingsData,
        hasMembership: Boolean,
        isLockScreenEnabled: Boolean,
    ): CardViewListItem<ProfileOptionType> {
        // Only four option types get special text. Every other type uses its own title with no
        // secondary text.
        return when (type) {
            ProfileOptionType.ENABLE_SIMULATION -> {
                // The title names the action that a tap would take. For example, a simulated
                // console shows the disable text.
                val subtitleId = if (settingsData.isConsoleSimulated) {
                    R.string.menu_item_disable_simulation
                } else {
                    R.string.menu_item_enable_simulation
                }

                CardViewListItem(
                    type = type,
                    title = subtitleId
                )
            }

            ProfileOptionType.MEMBERSHIP -> {
                CardViewListItem(
                    type = type,
                    title = type.titleId,
                    secondaryText = if (hasMembership) {
                        R.string.yes
                    } else {
                        R.string.no
                    }
                )
            }

            ProfileOptionType.TREADMILL_SCREEN_LOCK -> {
                CardViewListItem(
                    type = type,
                    title = type.titleId,
                    secondaryText = if (isLockScreenEnabled) {
                        R.string.screen_lock_on
                    } else {
                        R.string.screen_lock_off
                    }
                )
            }

            // The secondary text comes from the current time format held in the settings snapshot.
            ProfileOptionType.TIME_FORMAT -> {
                CardViewListItem(
                    type = type,
                    title = type.titleId,
                    secondaryText = settingsData.timeFormat.titleId
                )
            }

            else -> CardViewListItem(type, type.titleId)
        }
    }

    private fun onClickClearCoachingCache() {
        voiceSupportCache.clearCache()
    }

    private fun onClickSubscription() {
        // The membership screen opens if any one of these holds: the user already has full access,
        // billing is ready, or the build uses a USB connection. Only when none holds does the user
        // see BillingError.
        val canOpenSubscription = accessManager.accessState.hasFullAccess ||
                isBillingServiceAvailable() ||
                buildUtils.isUsbConnectionTypeBuild()
        if (canOpenSubscription) {
            _directionEvent.postValue(ProfileDirection.Membership)
        } else {
            _directionEvent.postValue(ProfileDirection.BillingError)
        }
    }

    private fun onClickToggleSimulationOption() {
        val isDeviceSimulated = settingsManager.getDeviceSettings().isConsoleSimulated()
        // On USB builds, turning simulation on goes to a separate UsbSimulation flow instead of
        // flipping the setting here. Turning it off is always done directly.
        if (!isDeviceSimulated && buildUtils.isUsbConnectionTypeBuild()) {
            _directionEvent.postValue(ProfileDirection.UsbSimulation)
        } else {
            // The machine is disconnected before the new mode is saved, then settings are
            // re-collected and HardExit is posted. The mode switch therefore ends with the view
            // leaving.
            connectionManager.disconnectMachine()
            settingsManager.getDeviceSettings().saveSimulationMode(!isDeviceSimulated)
            collectSettingsData()
            _directionEvent.postValue(ProfileDirection.HardExit)
        }
    }

    internal fun showSupportDetailsModal(message: String) {
        // When no machine is connected, or it reports no capabilities, external links default to
        // allowed.
        val supportsExternalLinks = connectionManager.connectedMachine?.capabilities?.supportsExternalLinks ?: true
        _directionEvent.postValue(ProfileDirection.SupportAndFeedback(message, supportsExternalLinks))
    }

    private fun trackProfileNavigationItemTapped(profileOptionType: ProfileOptionType) {
        // Only option types that ProfileNavigation.from maps to a value are tracked. The others
        // are silently skipped.
        ProfileNavigation.from(profileOptionType)?.let {
            jrnyEventTracker.trackEvent(AnalyticsEvent2.ButtonTapEvent.ButtonNameEvent(it))
        }
    }

    fun closeFeedbackAndSupportModal() {
        legacyAnalyticsMgr.trackActionCommon(
            LegacyAnalyticsMgr.ActionType.FeedbackAndSupportClose,
            LegacyAnalyticsMgr.Screen.FeedbackAndSupport
        )
    }

    /**
     * Takes a fresh snapshot of the four settings and posts it, which makes optionsList rebuild
     * the cards. It is public so the view can refresh after settings change elsewhere.
     */
    fun collectSettingsData() {
        _settingsData.postValue(
            ProfileSettingsData(
                timeFormat = timeSettingsService.timeFormat,
                isConsoleSimulated = settingsManager.getDeviceSettings().isConsoleSimulated(),
                hasLockScreen = screenLockManager.hasLockScreen(),
                isWeightsModalityEnabled = firebaseConfigRepository.isWeightsModalityEnabled
            )
        )
    }

    /**
     * Adds no behaviour of its own and defers to the interface's default. The one-argument
     * overload at the end supplies the injected manager.
     */
    override fun configureUserInteractionListener(
        baseView: BaseView?,
        interactionListenerManager: InteractionListenerManager
    ) {
        super.configureUserInteractionListener(baseView, interactionListenerManager)
    }

    /**
     * Starts all the work behind the screen. Settings are posted before the user-details fetch, so
     * the option list can appear while the slower network call runs. The billing check runs last
     * and only matters for a later membership tap.
     */
    fun loadData() {
        _hasOptionalUpdate.postValue(connectionManager.consoleOptionalUpdateAvailable)
        collectSettingsData()
        trackStateAnalytics()
        fetchUserDetails()
        checkBillingConnection()
    }

    /**
     * Disposing cancels any user-details, support or billing calls still in flight. Their
     * doFinally blocks run, but their success and error handlers do not.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Every tap is tracked first, then routed. Most options only post a direction; time format,
     * simulation, membership, support and cache clearing run logic here first.
     */
    fun onClick(profileOptionType: ProfileOptionType) {
        trackProfileNavigationItemTapped(profileOptionType)
        when (profileOptionType) {
            ProfileOptionType.LOG_OUT -> {
                logOut()
            }

            ProfileOptionType.CHANGE_PASSWORD -> {
                _directionEvent.postValue(ProfileDirection.ChangePassword)
            }

            ProfileOptionType.MANAGE_GOALS -> {
                _directionEvent.postValue(ProfileDirection.ManageGoals)
            }

            ProfileOptionType.APPS_AND_SERVICES -> {
                // A new AppAndServices with no value opens the screen without a preselected item,
                // unlike the Apple Health deep link.
                _directionEvent.postValue(ProfileDirection.AppAndServices())
            }

            ProfileOptionType.ENABLE_SIMULATION -> {
                onClickToggleSimulationOption()
            }

            ProfileOptionType.MEMBERSHIP -> {
                onClickSubscription()
            }

            ProfileOptionType.PRIVACY_CENTER -> {
                _directionEvent.postValue(ProfileDirection.PrivacyCenter)
            }

            ProfileOptionType.TREADMILL_SCREEN_LOCK -> {
                _directionEvent.postValue(ProfileDirection.ScreenLock)
            }

            ProfileOptionType.FEEDBACK_SUPPORT -> {
                collectSupportDetails()
            }

            ProfileOptionType.DATE_AND_TIME -> {
                _directionEvent.postValue(ProfileDirection.DateAndTime)
            }

            ProfileOptionType.ABOUT -> {
                _directionEvent.postValue(ProfileDirection.About)
            }

            ProfileOptionType.RESTART_TABLET -> {
                _directionEvent.postValue(ProfileDirection.Restart)
            }

            ProfileOptionType.MUSCLE_DEMO -> {
                _directionEvent.postValue(ProfileDirection.MuscleDemo)
            }

            ProfileOptionType.FEATURE_FLAG_STATUSES -> {
                _directionEvent.postValue(ProfileDirection.FeatureFlagStatuses)
            }

            ProfileOptionType.TIME_FORMAT -> {
                handleTimeFormatClicked()
            }

            ProfileOptionType.FORCE_CRASH -> {
                _directionEvent.postValue(ProfileDirection.ForceCrash)
            }

            ProfileOptionType.TEXT_STYLES -> {
                _directionEvent.postValue(ProfileDirection.TextStyles)
            }

            ProfileOptionType.CLEAR_COACHING_CACHE -> {
                onClickClearCoachingCache()
            }

            ProfileOptionType.CHANGE_LANGUAGE -> {
                _directionEvent.postValue(ProfileDirection.ChangeLanguage)
            }
        }
    }

    fun onClickUpdateUserProfile() {
        jrnyEventTracker.trackEvent(
            AnalyticsEvent2.ButtonTapEvent.ButtonNameEvent(ProfileNavigation.EDIT_PROFILE_AND_PREFERENCES)
        )
    }

    fun parseArguments(arguments: Bundle?) {
        // From API 33 the typed getSerializable is used. Older versions fall back to the untyped
        // call with a safe cast, so a value of the wrong type becomes null and no deep link is
        // followed. A null bundle also results in nothing being done.
        val deepLinkTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("deep_link", ProfileTab::class.java)
        } else {
            arguments?.getSerializable("deep_link") as? ProfileTab
        }
        deepLinkTab?.let { proceedDeepLink(it) }
    }

    /**
     * Deep links reuse the same paths as taps: support collects details and subscription runs the
     * access check. These paths are not tracked as taps. Tabs not listed are only logged.
     */
    fun proceedDeepLink(event: ProfileTab) {
        when {
            event == ProfileTab.AppleHealthEvent -> {
                // The AppAndServices direction carries the value "APPLE_HEALTH" to preselect that
                // entry.
                _directionEvent.postValue(ProfileDirection.AppAndServices(value = "APPLE_HEALTH"))
            }

            event == ProfileTab.AppsAndServicesEvent -> {
                _directionEvent.postValue(ProfileDirection.AppAndServices())
            }

            event == ProfileTab.FeedbackSupportEvent -> {
                collectSupportDetails()
            }

            event == ProfileTab.SubscriptionEvent -> {
                onClickSubscription()
            }

            else -> Timber.d("event: $event")
        }
    }

    fun sendSupportMessage(message: String?, supportDetails: String) {
        // The serial number may still be null here if the broadcast has not replied yet or the
        // build does not request it.
        supportService.sendSupportMessage(message, supportDetails, serialNumber)
        legacyAnalyticsMgr.trackActionCommon(
            LegacyAnalyticsMgr.ActionType.FeedbackAndSupportSend,
            LegacyAnalyticsMgr.Screen.FeedbackAndSupport
        )
    }

    fun trackActionOptionalConsoleUpdate() {
        legacyAnalyticsMgr.trackActionConsoleUpdateFromProfile()
    }

    fun trackStateAnalytics() {
        val screen = LegacyAnalyticsMgr.Screen.Profile
        legacyAnalyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.Profile, screen)
    }

    /**
     * Starts from every option in enum order and removes the ones that should not appear. For
     * example, a production build without the launcher loses restart, date and time, time format,
     * the five developer options and simulation, and also loses change language unless that
     * feature is enabled and the connection is not wired.
     */
    private fun getOptionsList(settingsData: ProfileSettingsData): MutableList<ProfileOptionType> {
        var optionsList = ProfileOptionType.entries.toMutableList()

        // The screen-lock card is hidden when there is no lock screen, and also when the remote
        // config turns on the SBC lock screen.
        if (settingsData.hasLockScreen.not() || firebaseConfigRepository.isSBCLockScreenEnabled) {
            optionsList.remove(ProfileOptionType.TREADMILL_SCREEN_LOCK)
        }
        val isTimeFormatVisible = buildUtils.buildFeatureCapabilities.usesJrnyLauncher

        if (isTimeFormatVisible.not()) {
            optionsList.remove(ProfileOptionType.RESTART_TABLET)
            optionsList.remove(ProfileOptionType.DATE_AND_TIME)
            optionsList.remove(ProfileOptionType.TIME_FORMAT)
        } else {
            // On launcher builds the list is reordered rather than trimmed, so the removals below
            // run on the reordered list and keep its order.
            optionsList = arrangeOptionsOrderListForSBC(optionsList)
        }

        if (isQAorDevelopmentBuild().not()) {
            optionsList.remove(ProfileOptionType.MUSCLE_DEMO)
            optionsList.remove(ProfileOptionType.FEATURE_FLAG_STATUSES)
            optionsList.remove(ProfileOptionType.TEXT_STYLES)
            optionsList.remove(ProfileOptionType.FORCE_CRASH)
            optionsList.remove(ProfileOptionType.CLEAR_COACHING_CACHE)
        }

        if (isProductionBuild()) {
            optionsList.remove(ProfileOptionType.ENABLE_SIMULATION)
        }

        // When this flag is true the change-language option is removed. It stays only on
        // non-launcher builds that have the feature enabled and a connection that is not wired.
        val isChangeLanguageVisible = isTimeFormatVisible ||
                !languageManager.isFeatureChangeLanguageEnabled() ||
                connectionManager.isWiredConnection()
        if (isChangeLanguageVisible) {
            optionsList.remove(ProfileOptionType.CHANGE_LANGUAGE)
        }

        return optionsList
    }

    /**
     * Gives the view a one-argument entry point that passes this view model's injected interaction
     * listener manager along with the optional view.
     */
    fun configureUserInteractionListener(baseView: BaseView? = null) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }
}
