/*
 * ViewModel for the account landing screen; it turns session, settings and wired-console state
 * into LiveData the view observes. Its constructor's init block sets the interaction state and
 * notification targets, computes the simulator-button and signed-or-guest values, subscribes to
 * console connection changes and registers a session listener. A CONNECTED state starts an OTA
 * check whose result may raise an update prompt, while the view feeds navigation arguments through
 * processBundleValues. Most outputs are one-shot Event wrappers, and onCleared tears down the Rx
 * subscriptions and the session listener.
 */
package com.quamelia.evritix.viewmodel

import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.service.user.SessionDataChangedListener
import com.quamelia.evritix.service.user.SessionDataChangedListenerAdapter
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.presenter.EntryPresenter
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AccountLandingViewModel @Inject constructor(
  private val connectionManager: MachineConnectionWrapper,
  private val halManager: HalManager,
  private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
  private val networkStateManager: NetworkStateManager,
  private val musicManager: MusicManager,
  private val interactionListenerManager: InteractionListenerManager,
  private val sessionStore: SessionStore,
  private val settingsManager: SettingsManager,
  private val buildUtils: BuildUtils,
) : ViewModel(), UserInteractionConfigurator {

  private val halPresenter = HalPresenter(halManager)
  private val compositeDisposable = CompositeDisposable()
  private var isFirstTimeVisit: Boolean = false
  /**
   * Assigned in init through configureSignedOrGuestListener, so it is always initialized by the
   * time onCleared removes it.
   */
  private lateinit var signedOrGuestListener: SessionDataChangedListener

  /**
   * Forwards to the UserInteractionConfigurator overload, supplying this instance's
   * interactionListenerManager; the view argument may be omitted and then passes null.
   */
  fun configureUserInteractionListener(view: BaseView? = null) {
    configureUserInteractionListener(view, interactionListenerManager)
  }

  private fun configureSignedOrGuestListener() {
    // Only an id-token change triggers a refresh; the new value is recomputed from sessionStore,
    // not taken from the token argument.
    signedOrGuestListener = object : SessionDataChangedListenerAdapter() {
      override fun onIdTokenChanged(token: String) {
        updateSignedOrGuestValue()
      }
    }
    sessionStore.addSessionDataChangeListener(signedOrGuestListener)
  }

  /**
   * Emits in a fixed order: the fade event first, then the metric-system event when launchGuest is
   * set, then an error modal unless errorModalType is null.
   */
  fun processBundleValues(
    isFirstTimeVisit: Boolean,
    shouldFade: Boolean,
    errorModalType: ErrorModalType?,
    launchGuest: Boolean
  ) {
    this.isFirstTimeVisit = isFirstTimeVisit
    if (shouldFade) {
      _fade.sendEvent(Unit)
    }

    if (launchGuest) {
      launchGuestFlow()
    }

    proceedErrorModalType(errorModalType)
  }

  val supportsSecretMenu: Boolean
    get() = buildUtils.buildFeatureCapabilities.supportsSecretMenu

  val supportsGuestMode: Boolean
    get() = buildUtils.buildFeatureCapabilities.supportsGuestMode

  val isGuestModeEnabled: Boolean
    get() = settingsManager.deviceSettings.isGuestFromDemoMode()

  val useUsbSimulator: Boolean
    get() = buildUtils.isUsbConnectionTypeBuild

  /**
   * Set on the first COMM_ERROR and never reset in this class, so the communication error is shown
   * at most once per view model instance.
   */
  private var hasAlreadyShownComError: Boolean = false

  private val _isSignedOrGuest = MutableLiveData<Boolean>()
  /**
   * A true value gives ADD_PROFILE; false gives AUTH. Nothing is emitted until the first postValue
   * from init reaches the main thread.
   */
  val landingScreenState: LiveData<LandingScreenState> = _isSignedOrGuest.map {
    when {
      it == true -> LandingScreenState.ADD_PROFILE
      else -> LandingScreenState.AUTH
    }
  }

  private val _isSimulatorButtonVisible = MutableLiveData<Boolean>()
  val isSimulatorButtonVisible: LiveData<Boolean> = _isSimulatorButtonVisible

  /**
   * Resolved on each read from the stored wired product id, for example NLS_C9_CONSOLE gives
   * lean_bike_trademarked; any id not listed, including an unset one, falls to
   * max_trainer_trademarked.
   */
  val wiredMachineName: Int
    get() = when (settingsManager.deviceSettings.getWiredProductId()) {
      ProductId.NLS_C7_CONSOLE -> R.string.bike_trademarked
      ProductId.NLS_C9_CONSOLE, ProductId.NLS_C10_CONSOLE -> R.string.lean_bike_trademarked
      ProductId.NLS_BXT118_CONSOLE, ProductId.NLS_BXT218_CONSOLE, ProductId.NLS_BXT318_CONSOLE -> R.string.treadmill_trademarked
      else -> R.string.max_trainer_trademarked
    }

  /**
   * Carries the modal type together with the string resource id from wiredMachineName, read at the
   * moment the modal is requested.
   */
  private val _showErrorModal = MutableLiveData<Event<Pair<ErrorModalType, Int>>>()
  val showErrorModal: LiveData<Event<Pair<ErrorModalType, Int>>> = _showErrorModal

  private val _dismissError = MutableLiveData<Event<Unit>>()
  val dismissError: LiveData<Event<Unit>> = _dismissError

  private val _showConsoleUpdateMessage = MutableLiveData<Event<UpdateStatus>>()
  val showConsoleUpdateMessage: LiveData<Event<UpdateStatus>> = _showConsoleUpdateMessage

  private val _showComError = MutableLiveData<Event<Unit>>()
  val showComError: LiveData<Event<Unit>> = _showComError

  private val _showMetricSystem = MutableLiveData<Event<Unit>>()
  val showMetricSystem: LiveData<Event<Unit>> = _showMetricSystem

  private val _firmwareUpdateInProgress = MutableLiveData<Event<Unit>>()
  val firmwareUpdateInProgress: LiveData<Event<Unit>> = _firmwareUpdateInProgress

  private val _fade = MutableLiveData<Event<Unit>>()
  val fade: LiveData<Event<Unit>> = _fade

  /**
   * Runs after every property initializer above it, since Kotlin initializes in textual order;
   * moving this block higher would let these calls touch LiveData fields that are still null.
   */
  init {
    interactionListenerManager.provideAppInteractionState(InteractionHandler.AppInteractionsState.AUTHORIZATION)
    musicManager.setMusicNotificationIntent(EntryPresenter::class.java)
    connectionManager.setJrnyConsoleNotificationIntent(EntryPresenter::class.java)
    validateSimulatorButtonVisibility()
    observeConnectionStateChanges()
    // The current session state is posted before the listener is registered, so the screen starts
    // with a value even if no token change ever happens.
    updateSignedOrGuestValue()
    configureSignedOrGuestListener()
  }

  /**
   * Reacts to changes of the wired console connection state.
   */
  private fun observeConnectionStateChanges() {
    // Work is subscribed on the io scheduler and results are delivered on the main thread, where
    // the LiveData events are sent.
    connectionManager.serialConnectionStateSubject
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(
        onNext = { state: MipConnectionState ->
          Timber.d("AccountLandingPresenter connection state:+ $state")
          when (state) {
            MipConnectionState.CONNECTED -> {
              // Each CONNECTED emission clears any shown error and starts a new OTA check, so
              // repeated connections trigger repeated checks.
              _dismissError.sendEvent(Unit)
              wiredCheckForOtaUpdates()
            }
            MipConnectionState.FIRMWARE_UPDATE -> {
              Timber.d("updateUsbCenterCircle redirecting to firmware update")
              _firmwareUpdateInProgress.sendEvent(Unit)
            }
            MipConnectionState.COMM_ERROR -> {
              if (!hasAlreadyShownComError) {
                hasAlreadyShownComError = true
                _showComError.sendEvent(Unit)
              }
            }
            else -> {}
          }
        },
        onError = {
          Timber.d("connection state error! $it")
        }
      )
      .addTo(compositeDisposable)
  }

  private fun proceedErrorModalType(errorModalType: ErrorModalType?) {
    when (errorModalType) {
      // A null type means no error was passed in, so nothing is emitted.
      null -> // Do nothing here it means there was no error
        return
      else -> _showErrorModal.sendEvent(Pair(errorModalType, wiredMachineName))
    }
  }

  /**
   * This will launch the flow, letting the user choose its preferred metric unit.
   */
  fun launchGuestFlow() {
    _showMetricSystem.sendEvent(Unit)
  }

  override fun onCleared() {
    super.onCleared()
    // Disposes the connection-state subscription and any pending OTA checks, and removes the
    // session listener, so their callbacks never reach a cleared view model.
    compositeDisposable.dispose()
    sessionStore.removeSessionDataChangeListener(signedOrGuestListener)
  }

  /**
   * postValue lets this run from whichever thread delivers the session callback; the value is
   * applied on the main thread later.
   */
  private fun updateSignedOrGuestValue() {
    _isSignedOrGuest.postValue(sessionStore.isUserSignedIn || sessionStore.isGuestSession)
  }

  private fun validateSimulatorButtonVisibility() {
    // True only when all three hold: a USB connection build, a QA or development build, and the
    // console not already simulated. The value is computed once in init.
    _isSimulatorButtonVisible.postValue(
      buildUtils.isUsbConnectionTypeBuild
        && isQAorDevelopmentBuild()
        && !settingsManager.deviceSettings.isConsoleSimulated()
    )
  }

  private fun wiredCheckForOtaUpdates() {
    // Without internet the check is skipped entirely, and nothing retries it until the next
    // CONNECTED state.
    if (networkStateManager.isInternetAvailable()) {
      connectionManager.wiredCheckForOtaUpdates()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
          onError = {
            Timber.e("Error wiredCheckForOtaUpdates %s", it)
          },
          onSuccess = {
            Timber.i("wiredCheckForOtaUpdates.onSuccess $it")

            when (it) {
              // Only required firmware or optional updates prompt the user; any other status is
              // logged and ignored.
              UpdateStatus.FIRMWARE_UPDATE_REQUIRED, UpdateStatus.OPTIONAL_UPDATE -> _showConsoleUpdateMessage.sendEvent(
                it
              )
              else -> {}
            }
          }
        )
        .addTo(compositeDisposable)
    }
  }

  fun addHal(
    halContainer: RelativeLayout,
    permissionsHandlerMixin: PermissionsHandlerMixin,
    appbar: HalPosition
  ) {
    // Delegates to the HalPresenter built from halManager when this view model was created.
    halPresenter.addHal(
      halContainer,
      permissionsHandlerMixin,
      appbar
    )
  }

  fun enableSimulationMode() {
    // Only the setting is written here; isSimulatorButtonVisible is not recomputed.
    settingsManager.deviceSettings.setSimulationMode(true)
  }

  fun trackState() {
    legacyAnalyticsMgr.trackStateFirstUseAccountSelect()
  }

  fun trackActionLogin() {
    // Login and profile creation report to the same tracker, told apart by the true or false flag.
    legacyAnalyticsMgr.trackActionFirstUseAccountSelectLoginMethod(true)
  }

  fun trackActionCreateProfile() {
    legacyAnalyticsMgr.trackActionFirstUseAccountSelectLoginMethod(false)
  }
}
