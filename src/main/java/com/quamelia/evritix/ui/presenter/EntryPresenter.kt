package com.quamelia.evritix.ui.presenter

import analytics4.CompositeTracker
import analytics5.ClientErrorZeroS
import app.disposables.DisposableSet
import app.disposables.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.quamelia.evritix.R
import com.quamelia.evritix.braze.AppLandingStateListener
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProvider
import com.quamelia.evritix.managers.AppConfigManager
import com.quamelia.evritix.managers.AppConfigResultListener
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.language.LanguageManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.contract.EntryContract
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.errors.GenericErrorUtil
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import timber.log.Timber
import java.util.concurrent.TimeUnit

@Suppress( "TooManyFunctions" )
class EntryPresenter(
    private val userSessionService: UserSessionService,
    private val machineConnectionWrapper: MachineConnectionWrapper,
    private val networkStateManager: NetworkStateManager,
    private val context: Context,
    private val launcherBroadcastManager: LauncherBroadcastManager,
    private val firebaseConfigRepositoryProvider: FirebaseConfigRepositoryProvider,
    private val assetManagerBroadcastManager: AssetManagerBroadcastManager,
    private val jrnyEventTracker: CompositeTracker,
    private val interactionListenerManager: InteractionListenerManager,
    internal val settingsManager: SettingsManager,
    private val appConfigStorage: AppConfigStorage,
    private val genericErrorUtil: GenericErrorUtil,
    private val appLandingStateListener: AppLandingStateListener,
    private val appConfigManager: AppConfigManager,
    private val languageManager: LanguageManager,
    private val buildUtils: BuildUtils
) : EntryContract.Presenter,
    GenericErrorUtil by genericErrorUtil,
    AppConfigResultListener {
    /***
     * Active Entries
     */
    enum class EntryState {
        /**
         * IDLE is the only state from which startApp proceeds.
         */
        IDLE, SETTING_APP_CONFIG, LOGGING_IN_USER, INITIALIZING_GUEST_MODE, REQUESTING_RED_BEND_UPDATE
    }

    var view: EntryContract.View? = null
    private val compositeDisposable = DisposableSet()
    private var entryState: EntryState = EntryState.IDLE

    // for usb connections returned data
    internal data class WiredMachineData(
        val connectionResult: MachineConnectionResult,
        val consoleSn: String? = null,
        val baseSn: String? = null
    )

    override fun startApp( isTesting: Boolean ) {
        /**
         * Any state other than IDLE means a start is already in progress, so repeated calls are
         * ignored until the state is reset.
         */
        if ( entryState != EntryState.IDLE ) {
            return
        }
        machineConnectionWrapper.initialize()

        // wired products connect to and verify the machine before loading the app config
        if ( machineConnectionWrapper.isWiredConnection() ) {
            startAppForWiredConnection( isTesting = isTesting )
        } else {
            setConfig( isTesting = isTesting )
        }
    }

    private fun initializeGuestMode() {
        Timber.i( "Initializing guest mode" )
        updateEntryState( EntryState.INITIALIZING_GUEST_MODE )

        userSessionService
            .loginAsGuest()
            .subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribeBy( onError = {
                if ( entryState == EntryState.INITIALIZING_GUEST_MODE ) {
                    updateEntryState( EntryState.IDLE )
                    view?.showErrorMessageGuestMode()
                    logErrorCodeInDatadog()
                }

                // save support error
                saveErrorForSupportDetails()
                Timber.e( it, "0S: Failed to initialize guest mode" )
            },
                onComplete = {
                    updateEntryState( EntryState.IDLE )
                    view?.navigateToHome()
                } )
            .addTo( compositeDisposable )
    }

    /**
     * Only clears the stored flag; no session state is changed here.
     */
    override fun clearGuestMode() {
        settingsManager.deviceSettings.setIsGuestMode( false )
    }

    private fun logErrorCodeInDatadog() {
        jrnyEventTracker.trackEvent( ClientErrorZeroS )
    }

    private fun observeConnectionStateChanges() {
        machineConnectionWrapper.serialConnectionStateSubject
            .subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() )
            .subscribeBy(
                onNext = { state ->
                    Timber.i( "EntryPresenter connection state:$state" )
                }
            ).addTo( compositeDisposable )
    }

    /**
     * First-run check for launcher builds: before the welcome or compatibility screen has been
     * seen, a missing network sends the view to the no-wifi screen and stops startup.
     */
    private fun okToProceedCheckWifiAvailableOnFirstRun(): Boolean {
        if ( buildUtils.buildFeatureCapabilities.usesJrnyLauncher &&
            settingsManager.deviceSettings.hasNotViewedWelcomeOrCompatibilityScreen() &&
            !networkStateManager.isConnected()
        ) {
            view?.navigateToSbcNoWifi()
            return false
        }
        return true
    }

    private fun saveErrorForSupportDetails() {
        val errorCode = ClientSideErrorCode.ZEROS.value
        // This tracks the same event again, so a guest-mode failure seen while still
        // INITIALIZING_GUEST_MODE records it twice.
        logErrorCodeInDatadog()
        settingsManager.deviceSettings.saveMostRecentSupportError(
            SupportErrorData( errorCode ) )
    }
    @Suppress( "NestedBlockDepth" )
    private fun startAppForWiredConnection( isTesting: Boolean ) {
        if ( buildUtils.buildFeatureCapabilities.supportsAssetManager ) {
            assetManagerBroadcastManager.initializeHRScanner()
            assetManagerBroadcastManager.initializeMachineConnectionState()
        }

        when {
            // An already connected machine, or a bypassed tablet, skips the USB handshake
            // entirely.
            machineConnectionWrapper.isMachineConnected() -> {
                Timber.i( "serial service already initialized & machine is connected" )
            }
            shouldBypassConnectionForTablet() -> {
                Timber.d(
                    "Detected Build.MODEL is DISP43-RK99-KIT, no connection and USB permission not granted. bypassing connection."
                )
            }
            else -> {
                Timber.i( "initializing usb connection" )
                val hasSerialNumbers = buildUtils.buildFeatureCapabilities.supportsSerialNumbers
                val productId = deviceProductId()

                // Connection state changes are only logged here; the subscription lives in the
                // shared disposable set and is cleared on detach.
                observeConnectionStateChanges()

                // get the wired machine and connect to it
                val stackBuildUp = machineConnectionWrapper.getWiredMachine( productId )
                    .flatMap { consoleData ->
                        machineConnectionWrapper.connectMachine( consoleData, false )
                    }

                // listen for the return of the data from the usb serial service
                val usbDataSingle = if ( settingsManager.deviceSettings.isConsoleSimulated() ) {
                    // A simulated console reads no serial numbers, so both stay null in the
                    // result.
                    stackBuildUp.map { connectionResult -> WiredMachineData( connectionResult ) }
                } else {
                    // serial numbers are only read when the build supports them
                    val consoleSnSingle = if (hasSerialNumbers) {
                        // firstOrError takes only the first serial number the launcher broadcasts
                        // and fails if the stream completes without emitting, which ends in the
                        // onError branch.
                        launcherBroadcastManager.serialNumberObservable.firstOrError()
                    } else {
                        // Builds without serial-number support still feed the zip, using an empty
                        // string so its three-way shape stays the same.
                        Single.just("")
                    }

                    val baseSnSingle = if (hasSerialNumbers) {
                        launcherBroadcastManager.baseSerialNumberObservable.firstOrError()
                    } else {
                        Single.just("")
                    }
                    // The zip emits only after the connection and both serial-number streams each
                    // deliver one value; if any one of them never arrives, the 30 second timeout
                    // below substitutes a NOT_CONNECTED result.
                    Single.zip( stackBuildUp, consoleSnSingle, baseSnSingle ) {
                            result, consoleSn, baseSn ->
                        WiredMachineData( result, consoleSn, baseSn )
                    }
                }

                usbDataSingle
                    .subscribeOn( Schedulers.io() )
                    // after 30 seconds fall back to a NOT_CONNECTED result
                    .timeout(
                        30,
                        TimeUnit.SECONDS,
                        Single.just( WiredMachineData( MachineConnectionResult.NOT_CONNECTED ) )
                    )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribeBy(
                        onError = { throwable ->
                            Timber.d( "usb connection error: ${throwable.message}" )
                            view?.showUSBConnectionError()
                        },
                        onSuccess = { wiredMachineData ->
                            // save the serial numbers
                            if(hasSerialNumbers){
                                Timber.i( "initializing usb connection; " +
                                    "consoleSn-${wiredMachineData.consoleSn} baseSn-${wiredMachineData.baseSn}" )
                                settingsManager.deviceSettings.saveSbcSerialNumbers(
                                    wiredMachineData.consoleSn,
                                    wiredMachineData.baseSn )
                            } else {
                                Timber.i("Build does not support product serial numbers")
                            }

                            // determine if we should proceed with the app using app configuration
                            when ( wiredMachineData.connectionResult ) {
                                // This branch also covers the timeout fallback, because the
                                // substitute result is NOT_CONNECTED.
                                MachineConnectionResult.NOT_CONNECTED -> {
                                    Timber.i( "usb connection NOT_CONNECTED, timed out" )
                                    view?.showUSBConnectionError()
                                }
                                else -> {
                                    Timber.i( "usb connection verified" )
                                    setConfig( isTesting = isTesting )
                                }
                            }
                        }
                    )
            }
        }
        // Serial numbers are requested on every wired start, including the connected and bypass
        // paths, after the listener above has been subscribed.
        LauncherBroadcastManager.requestSerialNumber( context )
        LauncherBroadcastManager.requestBaseSerialNumber( context )

        // determine if we can proceed within app, or if set guest mode
        if(settingsManager.deviceSettings.isGuestOrDemoGuestMode()) {
            initializeGuestMode()
        } else {
            setConfig( isTesting )
        }
    }

    @Suppress( "LongMethod" )
    internal fun setConfig( isTesting: Boolean ) {
        updateEntryState( EntryState.SETTING_APP_CONFIG )

        // Testing reuses the stored config when present and loads it only when nothing is stored.
        if ( isTesting ) {
            val appConfig: AppConfig? = appConfigStorage.appConfig
            if ( appConfig != null ) {
                // use the stored appConfig
                appConfigManager.updateAppConfig( this, appConfig )
            } else {
                appConfigManager.checkAppAndRemoteConfigLoaded( this )
            }
        } else {
            // When the view has been redirected, the state returns to IDLE so a later startApp can
            // run again.
            if ( !okToProceedCheckWifiAvailableOnFirstRun() ) {
                // the view was sent to the no wifi screen
                updateEntryState( EntryState.IDLE )
                return
            }

            appConfigManager.checkAppAndRemoteConfigLoaded( this )
        }
    }

    private fun setEntryState( entryState: EntryState ) {
        Timber.i( "EntryState: ${this.entryState} to $entryState" )
        this.entryState = entryState
    }

    override val connectedProductId: String
        get() {
            // C9 and C10 map to the lean bike name, C7 to the bike, the BXT models to the
            // treadmill, and any other or missing id to the max trainer name.
            return context.getString( when ( settingsManager.deviceSettings.getWiredProductId() ) {
                ProductId.NLS_C9_CONSOLE,
                ProductId.NLS_C10_CONSOLE -> R.string.lean_bike_trademarked
                ProductId.NLS_C7_CONSOLE -> R.string.bike_trademarked
                ProductId.NLS_BXT318_CONSOLE,
                ProductId.NLS_BXT218_CONSOLE,
                ProductId.NLS_BXT118_CONSOLE -> R.string.treadmill_trademarked
                else -> R.string.max_trainer_trademarked
            } )
        }

    @Suppress( "CyclomaticComplexMethod" )
    override fun setLocalFirebaseConfig( extras: Bundle? ) {
        // Local Firebase overrides from launch extras apply only to QA or development builds;
        // other builds ignore the bundle.
        if ( !isQAorDevelopmentBuild() ) {
            return
        }
        val keys: MutableSet<String>? = extras?.keySet()
        if ( extras != null && !keys.isNullOrEmpty() ) {
            // create map with Strings first
            val strsCopied = HashSet<String>()
            // String extras are collected first and their keys remembered, so the boolean pass can
            // skip them; a key with a null or non-string value falls through to the boolean map.
            val strMap: Map<String, String> = keys.mapNotNull { key ->
                extras
                    .getString( key )
                    ?.let {
                        strsCopied.add( key )
                        key to it
                    }
            }.toMap()

            //then do remaining values, reduced duplication of strMaps this way.
            val boolMap = keys.mapNotNull {
                if ( strsCopied.contains( it ) ) {
                    null
                } else {
                    // getBoolean returns false for a key whose value is not a boolean, so every
                    // non-string extra becomes a false default.
                    it to extras.getBoolean( it )
                }
            }.toMap()

            firebaseConfigRepositoryProvider.setDefaultValues( boolMap, strMap )
        }
    }

    override fun getGenericErrorDescription( context: Context ): String {
        return genericErrorUtil.getGenericErrorDescription( context )
    }

    override fun getOptionalDescriptionOrGenericError( context: Context, optionalMessageResId: Int? ): String {
        return genericErrorUtil.getOptionalDescriptionOrGenericError( context, optionalMessageResId )
    }

    override val supportsExternalLinks: Boolean
        get() = genericErrorUtil.supportsExternalLinks

    override fun handleAppOrRemoteConfigError( ex: Throwable ) {
        view?.handleAppOrRemoteConfigError( ex )
    }

    override fun saveWiredProductId( wiredProductId: String ) {
        settingsManager.deviceSettings.saveWiredProductId( wiredProductId )
    }

    /**
     * A simulated console takes its product id from the simulator setting; otherwise a missing
     * wired id maps to UNKNOWN.
     */
    private fun deviceProductId(): ProductId =
        if ( settingsManager.deviceSettings.isConsoleSimulated() == true ) {
            settingsManager.deviceSettings.getUsbSimulator()
        } else {
            settingsManager.deviceSettings.getWiredProductId() ?: ProductId.UNKNOWN
        }
    /**
     * A null state is treated as IDLE.
     */
    override fun updateEntryState( entryState: EntryState? ) =
        this.setEntryState( entryState ?: EntryState.IDLE )

    /**
     * Asks the launcher for its mode, wires up interaction tracking and resets the landing state
     * each time a view attaches.
     */
    override fun attachView( view: EntryContract.View ) {
        this.view = view
        LauncherBroadcastManager.requestLauncherMode( context )
        configureUserInteractionListener( view, interactionListenerManager )
        appLandingStateListener.onReset()
    }

    /**
     * Clearing the disposables cancels pending USB, guest login and state subscriptions, and
     * resetting to IDLE allows the next attach to start again.
     */
    override fun detachView( view: EntryContract.View ) {
        this.view = null
        compositeDisposable.clear()
        appConfigManager.clear()
        updateEntryState( EntryState.IDLE )
    }

    override fun showNoNetworkState( mipNetworkStatus: MipNetworkStatus, extraMsg: String? ) {
        view?.showNoNetworkState( mipNetworkStatus, extraMsg )
    }

    private fun updateAppLocales() {
        languageManager.updateAppLocales()
    }

    override fun appAndRemoteConfigLoaded() {
        Timber.i( "isFeatureChangeLanguageEnabled: " + languageManager.isFeatureChangeLanguageEnabled() )
        // App locales are refreshed only on builds that support i18n; the view is notified either
        // way.
        if ( buildUtils.buildFeatureCapabilities.supportsI18n ) {
            updateAppLocales()
        }
        view?.notifyConfigLoaded()
    }

    /**
     * Clearing the state back to IDLE lets the next startApp attempt proceed.
     */
    override fun appConfigLoadError() {
        // reset so the next startApp attempt can proceed
        updateEntryState( EntryState.IDLE )
    }

    /**
     * Only these two models bypass the connection, and only when the console is not simulated.
     */
    private fun shouldBypassConnectionForTablet(): Boolean {
        val model = Build.MODEL
        return (model == "DISP43-RK99-KIT" || model =="rk3566_rkg185_rgo") &&
            !settingsManager.deviceSettings.isConsoleSimulated()
    }
}
