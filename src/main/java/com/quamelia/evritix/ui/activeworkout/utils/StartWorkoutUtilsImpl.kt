/*
 * Runs the steps before a workout starts: it fetches a program config and a playback cookie for a
 * piece of content, then tells the attached StartWorkoutView which screen comes next (onboarding,
 * education video, target explanation, entertainment selection or the workout itself).
 * preparedGettingStartedVideos, startWorkoutDirectly and startWorkoutFor are the entry points;
 * loadStartWorkoutData and buildWorkoutBundle choose one of several config sources (cloud API,
 * console canned program, IFA, console or cloud ETW auto-adjust) and wrap the result in a
 * WorkoutBundle. Network work runs on the io scheduler, and results are observed on the main
 * thread before any view call. startWorkoutView and workoutDifficulty are shared mutable state: a
 * view must be attached before results arrive, because every view call is a safe call and is
 * skipped when no view is held. Most subscriptions go into compositeDisposable, which clear() or
 * detachView with clear set to true cancels.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import app.disposables.addTo
import analytics4.CompositeTracker
import app.disposables.DisposableSet
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.quamelia.evritix.R
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.EinsteinCookie
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.NewWorkoutConfigResponse
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.data.TerrainData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutPreviewState
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.exception.NoMachineConnectionException
import com.quamelia.evritix.exception.NoNetworkException
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SprintBasedIfaCoachingManager
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ETWAutoAdjustWorkout
import com.quamelia.evritix.service.workout.SprintBasedIFAWorkout
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils.StartWorkoutStep
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.CookieUtil
import com.quamelia.evritix.util.runOnUiThread
import com.quamelia.evritix.util.sort.EducationalVideoSorter
import io.reactivex.rxkotlin.addTo
import analytics5.ZeroPoundsError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The connection manager, coaching engine and workout service are internal rather than private, so
 * other code in the same module can reach them; every other dependency is private and used only
 * inside this class.
 */
class StartWorkoutUtilsImpl(
    private val context: Context,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val apiWrapper: ApiWrapper,
    private val halManager: HalManager,
    private val ifaCoachingManager: SprintBasedIfaCoachingManager,
    internal val coachingEngine: CoachingEngine,
    private val viManager: ViManagerWrapper,
    private val assetManagerBroadcastManager: AssetManagerBroadcastManager,
    internal val connectionManager: MachineConnectionWrapper,
    private val sessionStore: SessionStore,
    internal val workoutService: WorkoutServiceWrapper,
    private val networkStateManager: NetworkStateManager,
    private val eventTracker: CompositeTracker,
    private val settingsManager: SettingsManager,
    private val videoSorter: EducationalVideoSorter,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val buildUtils: BuildUtils
) : StartWorkoutUtils {

    /**
     * Target of all UI callbacks. Every use is a safe call, so a result that arrives after
     * detachView is dropped instead of failing.
     */
    internal var startWorkoutView: StartWorkoutView? = null
    /**
     * Set from the loaded config's difficulty, falling back to the content's own difficulty, in
     * the success paths of preparedGettingStartedVideos, startWorkoutDirectly and startWorkoutFor.
     * prepareNonWorkoutVideo forwards whatever value is current, which is null until some config
     * has loaded.
     */
    internal var workoutDifficulty: String? = null
    /**
     * Holds the connection watchers and most one-shot requests so that clear() can cancel them
     * together; the guest-mode request, the biometrics consent refresh and the delayed analytics
     * runnable are not held here.
     */
    private val compositeDisposable = DisposableSet()

    /**
     * Only one view is held, so attaching replaces any earlier view. Each call with startWatch set
     * to true subscribes another pair of BLE and serial watchers.
     */
    override fun attachView(view: StartWorkoutView, startWatch: Boolean) {
        this.startWorkoutView = view
        if(startWatch) {
            startMachineConnectionWatcher()
        }
    }

    /**
     * Detaches only when the given view is the one currently held, so a stale view that detaches
     * late cannot remove a newer one. With clear set, pending work and the watchers are cancelled
     * as well.
     */
    override fun detachView(view: StartWorkoutView, clear: Boolean) {
        if (startWorkoutView == view) {
            startWorkoutView = null

            if (clear) {
                clear()
            }
        }
    }

    /**
     * Cancels everything collected in compositeDisposable: the connection watchers and any config
     * or cookie request that is still pending.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    /**
     * The stored cookie is reused unless CookieUtil reports it stale or missing. In that case the
     * API cookie is saved to settings before its value is emitted. The staleness check runs when
     * this method is called, not when the returned Single is subscribed.
     */
    override fun getCookieSource(): Single<String> {
        return if (CookieUtil.theCookieIsStaleOrMissingAndYouNeedANewCookie(settingsManager)) {
            apiWrapper.getCookie().map { cookie: EinsteinCookie ->
                CookieUtil.setCookie(settingsManager, cookie)
                cookie.value
            }
        } else Single.just(CookieUtil.getCookie(settingsManager))
    }

    /**
     * Branches on the preview state: START runs the full getting-started flow, GO records the Go
     * action and jumps straight to entertainment selection, and any other state does nothing.
     * Adaptive-weights content first starts a background consent refresh when the remote config
     * flag allows it.
     */
    override fun prepareWeightsContent(
        contentData: JrnyContentData,
        entertainmentSelectionList: List<EntertainmentSelection>?,
        workoutInProgress: Boolean,
        parentScreen: LegacyAnalyticsMgr.Screen?,
        workoutPreviewState: WorkoutPreviewState,
    ) {
        if(contentData.isAdaptiveWeights && firebaseConfigRepository.showStrengthMotionTracking) {
            refreshBiometricsVideoConsent()
        }
        when (workoutPreviewState) {
            WorkoutPreviewState.START -> {
                // The parameters of preparedGettingStartedVideos that are not passed here take
                // their declared defaults.
                preparedGettingStartedVideos(
                    contentData,
                    workoutInProgress,
                    parentScreen,
                    entertainmentSelectionList
                )
            }
            WorkoutPreviewState.GO -> {
                // The Go action is recorded only when a parent screen is known; the entertainment
                // selection is shown either way.
                parentScreen?.let { screen ->
                    legacyAnalyticsMgr.trackActionWorkoutGo(screen, contentData)
                }
                // The view call is posted to the UI thread.
                runOnUiThread {
                    startWorkoutView?.showEntertainmentSelection(contentData)
                }
            }
            else -> { Unit }
        }
    }
    /**
     * Asks HAL for pre-workout education actions for the content's first program on the dumbbell
     * product. Any action at all shows weights onboarding in place of the content, and an empty
     * list falls through to prepareWeightsContent with the same arguments. The product is fixed to
     * SELECT_552_DUMBBELLS whatever machine is connected.
     */
    override fun prepareWeightsContentOrOnboarding(
        contentData: JrnyContentData,
        entertainmentSelectionList: List<EntertainmentSelection>?,
        workoutInProgress: Boolean,
        parentScreen: LegacyAnalyticsMgr.Screen,
        workoutPreviewState: WorkoutPreviewState,
    ) {
        // Only the first listed program id is used; an empty program list is passed on as an empty
        // string.
        val programId = WorkoutProgramId.safeValueOf(contentData.workoutPrograms.firstOrNull() ?: "")
        val preWorkoutEduSource = getPreWorkoutEduIfNeeded(programId, ProductId.SELECT_552_DUMBBELLS)

        val showPreWorkoutEduSource = preWorkoutEduSource
            .map { halActions: List<HalAction> -> halActions.isNotEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // This is observed on the main thread, so the view calls in onSuccess run on the UI
        // thread.
        showPreWorkoutEduSource.subscribeBy(onSuccess = { showOnboarding ->
            if (showOnboarding) {
                startWorkoutView?.showWeightsOnboarding(contentData)
            } else {
                prepareWeightsContent(
                    contentData,
                    entertainmentSelectionList,
                    workoutInProgress,
                    parentScreen,
                    workoutPreviewState
                )
            }
        }).addTo(compositeDisposable)
    }

    /**
     * Plays content that needs no program config fetch, such as educational or off-product video.
     * It shows the spinner, gets a cookie, then hands the content, cookie, current
     * workoutDifficulty, optional config and preview flag to the view.
     */
    override fun prepareNonWorkoutVideo(
        contentData: JrnyContentData,
        programConfig: WorkoutProgramConfig?,
        previewVideo: Boolean
    ) {
        startWorkoutView?.showSpinner()
        // The cookie source is built now, so an API request is only prepared when the stored
        // cookie is stale or missing.
        val cookieSrc: Single<String> = getCookieSource()

        val getCookieSingle = cookieSrc
            .doOnSubscribe {
                // Runs at subscription: takeIf yields null when the status is not ONLINE, so the
                // elvis throws NoNetworkException. onError then shows the no-network message
                // instead of the generic one.
                this.takeIf { isNetworkAvailable() } ?: throw NoNetworkException
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(30, TimeUnit.SECONDS)


        getCookieSingle
            .subscribeBy(
                onError = { throwable: Throwable ->
                    Timber.e(throwable, "get cookie failed ${throwable.localizedMessage}")
                    when (throwable) {
                        is NoNetworkException -> startWorkoutView?.showWorkoutConfigErrorNoNetwork()
                        else -> startWorkoutView?.showWorkoutConfigError()
                    }
                    startWorkoutView?.forceHideSpinner()
                },
                onSuccess = { cookie: String ->
                    if (startWorkoutView == null) Timber.d("fetched cookie but null startWorkoutView")
                    startWorkoutView?.playNonWorkoutVideo(contentData, cookie, workoutDifficulty, programConfig, previewVideo)

                    if (contentData.contentType.isOffProductWorkout()) {
                        // Track the workout start after a short delay
                        val mainHandler = Handler(Looper.getMainLooper())

                        val myRunnable = Runnable {
                            legacyAnalyticsMgr.trackStateWorkoutStarted(contentData)
                        }

                        // The runnable is posted on the main looper 2800 ms after playback is
                        // requested. It is not held by compositeDisposable, so clear() does not
                        // cancel it.
                        mainHandler.postDelayed(myRunnable, 2800)
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Main entry point for starting content. Educational content goes straight to video playback.
     * Guest or demo-guest devices either show a demo preview or load a console canned program. All
     * other users load a StartWorkoutData, and the success handler picks the next screen in this
     * order: no-machine error, pre-workout education video, off-product handling, target
     * explanation, entertainment selection, and finally starting or resuming the workout.
     */
    override fun preparedGettingStartedVideos(
        contentData: JrnyContentData,
        workoutInProgress: Boolean,
        parentScreen: LegacyAnalyticsMgr.Screen?,
        entertainmentSelectionList: List<EntertainmentSelection>?,
        nextStep: StartWorkoutStep,
        isEduVideoOrTargetZonesExplanationAllowed: Boolean
    ) {
        if (contentData.isEducational) {
            prepareNonWorkoutVideo(contentData)
            return
        }
        if (settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
            if (contentData.isGuestDemoContent) {
                startWorkoutView?.showGuestModeDemoPreviewVideo(contentData, parentScreen)
            } else {
                prepareGuestModeContent(contentData)
            }
        } else {
            // loadStartWorkoutData has already shown the spinner and applies the network, timeout
            // and product checks. Its own doFinally hides the spinner, and this extra doFinally
            // force-hides it for video workouts whether the load succeeds, fails or is cancelled.
            val startWorkoutDataSource = loadStartWorkoutData(
                contentData,
                entertainmentSelectionList,
                workoutInProgress,
                parentScreen
            )
                .doFinally {  // always
                    if (contentData.isVideoWorkout) {
                        startWorkoutView?.forceHideSpinner()
                    }
                }

            // Errors are mapped to messages: a missing product gives the no-machine message,
            // offline gives the no-network message, and everything else gets an error code that is
            // also saved for support.
            startWorkoutDataSource.subscribeBy(
                onError = { throwable: Throwable ->
                    Timber.e(throwable, "get workout config by content id: ${throwable.localizedMessage}")
                    when (throwable) {
                        is NoMachineConnectionException -> startWorkoutView?.showWorkoutConfigError(R.string.no_machine_connected)
                        is NoNetworkException -> startWorkoutView?.showWorkoutConfigErrorNoNetwork()
                        else -> {
                            // Only HTTP failures can carry an API error code. Any other failure,
                            // such as a timeout, falls back to the client-side ZEROP code, so both
                            // paths save and show a code.
                            val errorCode = (throwable as? HttpException)?.jrnyApiErrorCode

                            errorCode?.let {
                                saveWorkoutConfigErrorForSupport(it)
                                startWorkoutView?.showWorkoutConfigErrorWithErrorCode(it)
                            } ?: run {
                                val code = ClientSideErrorCode.ZEROP.value
                                saveWorkoutConfigErrorForSupport(code)
                                startWorkoutView?.showWorkoutConfigErrorWithErrorCode(code)
                            }

                            // Tracked for every error that reaches this fallback branch, whether
                            // the code came from the API or from the client-side constant.
                            eventTracker.trackEvent(ZeroPoundsError)
                        }
                    }
                },
                onSuccess = { (workoutBundle, contentData, productId, programId, entertainmentSelectionList, workoutInProgress, parentScreen): StartWorkoutData ->
                    workoutDifficulty = workoutBundle.config.difficulty ?: contentData.content.difficulty

                    if (startWorkoutView == null) {
                        Timber.d("fetched config but null startWorkoutView")
                    }
                    if (contentData.contentType.requiresMachineConnection() &&
                        !connectionManager.isMachineConnected()
                    ) {
                        // The machine may disconnect while the config is loading, so the
                        // connection requirement is checked again here even though getProductId
                        // already needed a connected machine.
                        if (contentData.isVideoWorkout) {
                            startWorkoutView?.forceHideSpinner()
                        }
                        startWorkoutView?.showWorkoutConfigError(R.string.no_machine_connected)
                    } else {
                        // HAL speech and queued audio are stopped before the workout flow takes
                        // over the screen.
                        halManager.stopHalSpeaking()
                        halManager.clearAudioQueue()
                        // Sends the active user id and the in-progress flag to the asset manager
                        // before any next screen is chosen.
                        assetManagerBroadcastManager.broadcastUserIdToAssetManager(
                            context,
                            sessionStore.activeUserId, workoutInProgress
                        )
                        // FTMS pairing mode is switched on for every path out of this branch,
                        // including the education video and entertainment selection paths.
                        connectionManager.setFtmsPairingMode(true)

                        // Education videos come first. One URL is taken with consumeEduVideo, and
                        // the full StartWorkoutData plus nextStep go along so the view has what
                        // startWorkoutFor needs to continue the flow after the video.
                        if (workoutBundle.eduVideos.isNotEmpty()) {
                            startWorkoutView?.hideSpinner()
                            startWorkoutView?.playPreWorkoutEduVideo(
                                videoUrl = workoutBundle.consumeEduVideo(),
                                jrnyContentData = contentData,
                                reshowPreviewListener = null,
                                entertainmentSelectionList = entertainmentSelectionList,
                                cookie = workoutBundle.cookie,
                                workoutDifficulty = workoutDifficulty,
                                startWorkoutData = StartWorkoutData(
                                    workoutBundle,
                                    contentData,
                                    productId,
                                    programId,
                                    entertainmentSelectionList,
                                    workoutInProgress,
                                    parentScreen
                                ),
                                nextStep = nextStep
                            )
                        } else if (contentData.isOffProductWorkout) {
                            // Off-product content skips target explanations. It shows
                            // entertainment selection when that is the requested step; otherwise
                            // it plays as a non-workout video with the loaded config.
                            if (nextStep == StartWorkoutStep.ENTERTAINMENT_SELECTION) {
                                startWorkoutView?.showEntertainmentSelection(contentData)
                            } else {
                                prepareNonWorkoutVideo(contentData, workoutBundle.config)
                            }
                        } else if (isEduVideoOrTargetZonesExplanationAllowed && workoutBundle.requiresTargetExplanations) {
                            // Reached only when the caller allows explanations and the bundle
                            // reports that target explanations are required. The loaded data is
                            // rebuilt into a StartWorkoutData so the view can continue through
                            // startWorkoutFor.
                            startWorkoutView?.showTargetExplanation(
                                StartWorkoutData(
                                    workoutBundle,
                                    contentData,
                                    productId,
                                    programId,
                                    entertainmentSelectionList,
                                    workoutInProgress,
                                    parentScreen
                                ), nextStep
                            )
                        } else if (nextStep == StartWorkoutStep.ENTERTAINMENT_SELECTION) {
                            startWorkoutView?.showEntertainmentSelection(contentData)
                        } else {
                            // Final step: the workout starts with the bundle's cookie and config,
                            // the coaching engine's current readiness and the connected machine's
                            // product id, which is null when none is connected.
                            startWorkoutView?.startOrResumeWorkout(
                                contentData,
                                reshowPreviewListener = null,
                                entertainmentSelectionList,
                                cookie = workoutBundle.cookie,
                                workoutInProgress = workoutInProgress,
                                isCoachingEngineReady = coachingEngine.isReadyToCoach,
                                parentScreen = parentScreen,
                                workoutDifficulty = workoutDifficulty,
                                programConfig = workoutBundle.config,
                                connectedProductId = connectionManager.connectedMachine?.productId
                            )
                        }
                    }
                }
            ).addTo(compositeDisposable)
        }
    }

    /**
     * Starts a workout without education videos, target explanations or entertainment selection.
     * It builds a bundle with no education URLs and showTargetInfo set to false, then starts or
     * resumes as soon as the bundle loads. No spinner, network check or timeout is applied, and
     * any load error shows the generic config error.
     */
    override fun startWorkoutDirectly(
        contentData: JrnyContentData,
        workoutInProgress: Boolean,
        entertainmentSelectionList: List<EntertainmentSelection>?,
        parentScreen: LegacyAnalyticsMgr.Screen?
    ) {
        val programId = WorkoutProgramId.safeValueOf(contentData.workoutPrograms.firstOrNull() ?: "")
        // Machine-required content with no connected machine gives null here and fails at once
        // with the no-machine message.
        val productId = getProductId(contentData = contentData)
        if (productId == null) {
            startWorkoutView?.showWorkoutConfigError(R.string.no_machine_connected)
            return
        }

        // buildWorkoutBundle is called directly, so the isWholeBody shortcut of
        // getWorkoutBundleForContent and its HAL lookup are not taken.
        val workoutBundleSource = buildWorkoutBundle(contentData, emptyList(), productId, false)
            .subscribeOn(Schedulers.io())
            .map { workoutBundle ->
                workoutDifficulty = workoutBundle.config.difficulty ?: contentData.content.difficulty
                // workoutDifficulty is written inside map, on the io thread, before the result
                // moves to the main thread. parentScreen is left null in the data but is passed
                // straight to the view on success.
                StartWorkoutData(
                    workoutBundle,
                    contentData,
                    productId,
                    programId,
                    entertainmentSelectionList,
                    workoutInProgress,
                    null
                )
            }.observeOn(AndroidSchedulers.mainThread())

        workoutBundleSource.subscribeBy(
            onError = {
                startWorkoutView?.showWorkoutConfigError()
            },
            onSuccess = { startWorkoutData: StartWorkoutData ->
                startWorkoutView?.startOrResumeWorkout(
                    contentData,
                    entertainmentSelectionList = entertainmentSelectionList,
                    cookie = startWorkoutData.workoutBundle.cookie,
                    workoutInProgress = workoutInProgress,
                    isCoachingEngineReady = coachingEngine.isReadyToCoach,
                    parentScreen = parentScreen,
                    workoutDifficulty = workoutDifficulty,
                    programConfig = startWorkoutData.workoutBundle.config,
                    connectedProductId = connectionManager.connectedMachine?.productId
                )
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Runs the same decision sequence as the success handler of preparedGettingStartedVideos for a
     * StartWorkoutData that is already loaded, such as one handed back by the view. While the
     * bundle still reports education videos, another is played through consumeEduVideo and the
     * same data and nextStep are passed along again.
     */
    override fun startWorkoutFor(
        startWorkoutData: StartWorkoutData,
        nextStep: StartWorkoutStep
    ) {
        workoutDifficulty = startWorkoutData.workoutBundle.config.difficulty
            ?: startWorkoutData.contentData.content.difficulty
        // Only logs when no view is attached; the checks below still run, and every view call is
        // skipped.
        if (startWorkoutView == null) Timber.d("fetched config but null startWorkoutView")
        // The connection requirement is checked against the current state, because time may have
        // passed since the data was loaded.
        if (startWorkoutData.contentData.contentType.requiresMachineConnection() &&
            !connectionManager.isMachineConnected()
        ) {
            if (startWorkoutData.contentData.isVideoWorkout) {
                startWorkoutView?.forceHideSpinner()
            }
            startWorkoutView?.showWorkoutConfigError(R.string.no_machine_connected)
        } else {
            halManager.stopHalSpeaking()
            halManager.clearAudioQueue()
            assetManagerBroadcastManager.broadcastUserIdToAssetManager(
                context,
                sessionStore.activeUserId, startWorkoutData.workoutInProgress
            )

            connectionManager.setFtmsPairingMode(true)
            if (startWorkoutData.workoutBundle.eduVideos.isNotEmpty()) {
                startWorkoutView?.hideSpinner()
                startWorkoutView?.playPreWorkoutEduVideo(
                    videoUrl = startWorkoutData.workoutBundle.consumeEduVideo(),
                    jrnyContentData = startWorkoutData.contentData,
                    entertainmentSelectionList = startWorkoutData.entertainmentSelectionList,
                    cookie = startWorkoutData.workoutBundle.cookie,
                    workoutDifficulty = workoutDifficulty,
                    startWorkoutData = startWorkoutData,
                    nextStep = nextStep
                )
            } else if (startWorkoutData.contentData.isOffProductWorkout) {
                if (nextStep == StartWorkoutStep.ENTERTAINMENT_SELECTION) {
                    startWorkoutView?.showEntertainmentSelection(startWorkoutData.contentData)
                } else {
                    prepareNonWorkoutVideo(startWorkoutData.contentData, startWorkoutData.workoutBundle.config)
                }
            } else if (startWorkoutData.defaultTargetsRequired) {
                // Uses StartWorkoutData.defaultTargetsRequired, not the bundle flag and the allow
                // flag checked in preparedGettingStartedVideos.
                startWorkoutView?.showTargetExplanation(startWorkoutData, nextStep)
            } else {
                if (nextStep == StartWorkoutStep.ENTERTAINMENT_SELECTION) {
                    startWorkoutView?.showEntertainmentSelection(startWorkoutData.contentData)//start entertainment
                } else {
                    startWorkoutView?.startOrResumeWorkout(
                        startWorkoutData.contentData,
                        entertainmentSelectionList = startWorkoutData.entertainmentSelectionList,
                        cookie = startWorkoutData.workoutBundle.cookie,
                        workoutInProgress = startWorkoutData.workoutInProgress,
                        isCoachingEngineReady = coachingEngine.isReadyToCoach,
                        parentScreen = startWorkoutData.parentScreen,
                        workoutDifficulty = workoutDifficulty,
                        programConfig = startWorkoutData.workoutBundle.config,
                        connectedProductId = connectionManager.connectedMachine?.productId
                    )
                }
            }
        }
    }

    /**
     * Asks the coaching engine to download the script for the content's VI resource id; nothing
     * here waits for the download or checks its result.
     */
    override fun downloadCoachingScriptForContent(contentData: JrnyContentData) {
        Timber.i("selected vi script  ${contentData.viResourceId}")
        coachingEngine.downloadCoachingScript(contentData.viResourceId)
    }

    /**
     * The connect button is offered only when the machine link is not wired.
     */
    override fun shouldShowConnectButton(): Boolean {
        return !connectionManager.isWiredConnection()
    }

    /**
     * Reads the latest value of the emergency-stop subject. When it holds no value yet, the key is
     * reported as not removed.
     */
    override fun isSafetyKeyRemoved(): Boolean {
        return connectionManager.emergencyStopActivatedSubject
            .value ?: false
    }

    /**
     * The HAL actions returned here decide both whether weights onboarding is shown and which
     * education video URLs a bundle carries.
     */
    private fun getPreWorkoutEduIfNeeded(programId:WorkoutProgramId, productId: ProductId): Single<List<HalAction>> {
        return halManager.getHalCoachingSnippetsOrActions(
            programId,
            productId
        )
    }

    /**
     * Whole-body content skips the HAL lookup and uses the whole-body config. Otherwise HAL
     * actions come first: their non-blank video URLs become education URLs, getting-started videos
     * first, and the intro-to-adaptive-workouts action becomes showTargetInfo. For example,
     * actions [intro action without video, getting-started video "a"] give eduUrls ["a"] and
     * showTargetInfo true.
     */
    private fun getWorkoutBundleForContent(
        contentData: JrnyContentData,
        productId: ProductId,
        programId: WorkoutProgramId
    ): Single<WorkoutBundle> {
        if (contentData.isWholeBody) {
            return getOffProductWorkoutObservable(contentData.jrnyId, contentData.content.difficulty)
        }
        return getPreWorkoutEduIfNeeded(programId, productId)
            .flatMap { halActions: List<HalAction> ->
                // Non-blank video urls, getting-started videos first
                val eduUrls = videoSorter.sortGettingStartedFirst(halActions)
                    .mapNotNull { action -> action.data.video?.url?.takeIf { !it.isBlank() } }
                buildWorkoutBundle(contentData, eduUrls, productId, containsShowIntroAction(halActions))
            }
    }

    /**
     * When machine-required content has no connected product, this returns an error Single at once
     * without showing the spinner. Otherwise the spinner is shown as soon as this method is
     * called, before subscription, and the bundle is fetched with a network check and a timeout.
     */
    private fun loadStartWorkoutData(
        contentData: JrnyContentData,
        entertainmentSelectionList: List<EntertainmentSelection>?,
        workoutInProgress: Boolean,
        parentScreen: LegacyAnalyticsMgr.Screen?
    ): Single<StartWorkoutData> {
        val programId = WorkoutProgramId.safeValueOf(contentData.workoutPrograms.firstOrNull() ?: "")
        val productId = getProductId(contentData)
            ?: return Single.error(NoMachineConnectionException)

        startWorkoutView?.showSpinner()

        // The 30-second timeout covers the whole chain from getWorkoutBundleForContent, including
        // the HAL lookup and the config and cookie requests.
        return getWorkoutBundleForContent(contentData, productId, programId)
            .timeout(30, TimeUnit.SECONDS)
            .doOnSubscribe {
                // The network check runs at subscription, so offline content fails with
                // NoNetworkException and makes no request.
                this.takeIf { isNetworkAvailable() } ?: throw NoNetworkException
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { workoutBundle ->
                StartWorkoutData(
                    workoutBundle, contentData, productId, programId, entertainmentSelectionList,
                    workoutInProgress, parentScreen
                )
            }
            .doFinally { startWorkoutView?.hideSpinner() }
    }

    /**
     * Loads the console's canned program for the content's cannedWorkoutProgramId. If a machine is
     * connected, it starts the workout with no cookie, parent screen or difficulty; otherwise it
     * shows the no-machine message.
     */
    private fun prepareGuestModeContent(contentData: JrnyContentData) {
        // Not added to compositeDisposable, so it survives clear().
        getCannedWorkoutFromConsole(contentData.cannedWorkoutProgramId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable: Throwable ->
                    Timber.e(throwable, "get canned workout failed ${throwable.localizedMessage}")
                    startWorkoutView?.showWorkoutConfigError()
                },
                onSuccess = {
                    if (startWorkoutView == null) Timber.d("fetched config but null startWorkoutView")
                    if (connectionManager.isMachineConnected()) {
                        startWorkoutView?.startOrResumeWorkout(
                            contentData,
                            reshowPreviewListener = null,
                            parentScreen = null,
                            workoutDifficulty = null
                        )
                    } else {
                        startWorkoutView?.showWorkoutConfigError(R.string.no_machine_connected)
                    }
                }
            )
    }

    /**
     * Consent is first reset to not accepted, so it reads false until the server answers. A
     * response carrying isAccepted then stores that value, while an error, a 10-second timeout or
     * a missing flag leaves it false. Both the request and the result handling run on io threads.
     */
    private fun refreshBiometricsVideoConsent() {
        settingsManager.deviceSettings.setBiometricsVideoDataConsentAccepted(false)
        val refreshBiometricsVideoConsentSource = apiWrapper.getAcceptedVideoTypeEulaVersion()
            .timeout(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { response ->
                response?.isAccepted?.let { isAccepted ->
                    settingsManager.deviceSettings.setBiometricsVideoDataConsentAccepted(isAccepted)
                }
            }
            .doOnError { error ->
                Timber.e(
                    error,
                    "Preemptively refresh biometrics data video consent failed - ${error.localizedMessage}"
                )
            }

        // The returned Disposable is not kept, so clear() has no effect on this request.
        refreshBiometricsVideoConsentSource.subscribe()
    }

    /**
     * Forwards chosen BLE and serial connection-state changes to the view on the main thread, and
     * only logs the others. The serial set leaves out USER_DISCONNECTED, so a user disconnect
     * reported on serial is logged and ignored, while the same state on BLE notifies the view.
     */
    private fun startMachineConnectionWatcher() {
        val bleActions = setOf(
            MipConnectionState.CONNECTED,
            MipConnectionState.CONSOLE_DISCONNECT,
            MipConnectionState.USER_DISCONNECTED,
            MipConnectionState.COMM_ERROR,
            MipConnectionState.UNEXPECTED_DISCONNECT
        )
        val serialActions = setOf(
            MipConnectionState.CONNECTED,
            MipConnectionState.CONSOLE_DISCONNECT,
            MipConnectionState.COMM_ERROR,
            MipConnectionState.UNEXPECTED_DISCONNECT
        )
        // Both watchers are added to compositeDisposable, so clear() or detachView with clear
        // stops them until attachView starts them again.
        connectionManager.bleConnectionStateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { status ->
                if (status in bleActions) {
                    Timber.i("Machine connection change StartWorkoutMixin ble: ${status.name}, ${connectionManager.isMachineConnected()}")
                    startWorkoutView?.onMachineConnectionChanged()
                } else {
                    Timber.i("Machine connection change StartWorkoutMixin ble ignore: ${status.name}, ${connectionManager.isMachineConnected()}")
                }
            }
            .subscribe()
            .addTo(compositeDisposable)

        connectionManager.serialConnectionStateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { status ->
                if (status in serialActions) {
                    Timber.i("Machine connection change StartWorkoutMixin serial: ${status.name}, ${connectionManager.isMachineConnected()}")
                    startWorkoutView?.onMachineConnectionChanged()
                } else {
                    Timber.i("Machine connection change StartWorkoutMixin serial ignore: ${status.name}, ${connectionManager.isMachineConnected()}")
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Picks the first matching config source in this order: off-product, education URLs present,
     * video or third-party, standard treadmill canned program (not VI coached, and only when the
     * build runs canned workouts), console IFA, console ETW auto-adjust, cloud ETW auto-adjust,
     * then the standard API config. Order matters: an IFA video workout with no education URLs
     * takes the video branch, which then uses the IFA program itself through useConsoleIfa.
     */
    private fun buildWorkoutBundle(
        contentData: JrnyContentData,
        eduUrls: List<String>,
        productId: ProductId,
        showTargetInfo: Boolean
    ): Single<WorkoutBundle> {
        val workoutConfigSource = when {
            contentData.isOffProductWorkout -> {
                getOffProductWorkoutObservable(contentData.jrnyId, contentData.content.difficulty)
            }

            eduUrls.isNotEmpty() -> {
                getEduVideoWorkoutObservable(
                    contentData, productId, contentData.content.difficulty, eduUrls
                )
            }

            // video and third-party workouts
            contentData.isVideoWorkout || contentData.isThirdParty -> {
                getVideoWorkoutObservable(contentData, productId, contentData.content.difficulty)
            }

            contentData.isStandardTread && !contentData.isViCoached && buildUtils.getBuildFeatureCapabilities().runsCannedWorkouts -> {
                getCannedWorkoutFromConsole(contentData.cannedWorkoutProgramId)
            }

            useConsoleIfa(productId, contentData) -> {
                getIFAWorkoutObservable(productId)
            }

            isEtwAutoAdjustContent(contentData) -> {
                getAutoAdjustEtwWorkoutObservable(contentData.jrnyId)
            }

            isCloudEtwAutoAdjustContent(contentData) -> {
                getCloudAutoAdjustEtwWorkoutObservable(contentData.jrnyId, productId, contentData.content.difficulty)
            }

            else -> {
                getStandardWorkoutObservable(
                    contentData.jrnyId, productId.modality, contentData.content.difficulty
                )
            }
        }
        // Rewraps every source's result so the showTargetInfo flag is attached to the bundle,
        // carrying over its config, cookie and education videos.
        return workoutConfigSource.map { workoutBundle ->
            WorkoutBundle(workoutBundle.config, workoutBundle.cookie, workoutBundle.eduVideos, showTargetInfo)
        }
    }

    /**
     * Content with education videos also needs a cookie. Console ETW auto-adjust is tested before
     * cloud ETW, and both zip the cookie with the ETW config. All other content goes through the
     * video path with the education URLs attached.
     */
    private fun getEduVideoWorkoutObservable(
        contentData: JrnyContentData,
        productId: ProductId,
        difficulty: String?,
        eduUrls: List<String>
    ): Single<WorkoutBundle> {
        return when {
            isEtwAutoAdjustContent(contentData) -> {
                val etwConfigSrc = getAutoAdjustEtwWorkoutObservable(contentData.jrnyId)
                    .map { workoutBundle -> workoutBundle.config }

               // zip subscribes to both the cookie and the config sources and fails if either one
               // fails.
               Single.zip(
                    getCookieSource(),
                    etwConfigSrc,
                    { cookie: String, config: WorkoutProgramConfig -> WorkoutBundle(config, cookie, eduUrls) }
                )
            }

            isCloudEtwAutoAdjustContent(contentData) -> {
                val etwConfigSrc =
                    getCloudAutoAdjustEtwWorkoutObservable(contentData.jrnyId, productId, difficulty)
                        .map { workoutBundle -> workoutBundle.config }

               Single.zip(
                    getCookieSource(),
                    etwConfigSrc,
                    { cookie: String, config: WorkoutProgramConfig -> WorkoutBundle(config, cookie, eduUrls) }
                )
            }

            else -> {
                getVideoWorkoutObservable(contentData, productId, contentData.content.difficulty, eduUrls)
            }
        }
    }

    /**
     * Fetches the cloud config for the product's modality and selects it on the workout service.
     * The returned bundle is built from the config alone.
     */
    private fun getStandardWorkoutObservable(jrnyId: String, modality: MipModality, difficulty: String?): Single<WorkoutBundle> {
        return apiWrapper.getWorkoutConfig(jrnyId, modality, difficulty)
            .map { response: NewWorkoutConfigResponse ->

                workoutService.setSelectedProgram(response.programConfig)
                // VI calibration is updated only when the config has calibration data and the
                // response content type parses to a VI-coached type; the config's effort
                // coefficients are passed along.
                response.programConfig.calibration?.let { calibration ->
                    response.content.contentTypeEnum?.let { contentType: ContentType ->
                        if (contentType.isViCoached()) {
                            viManager.updateUserCalibrationForWorkout(
                                calibration,
                                response.programConfig.effortCoefficients
                            )
                        }
                    }
                }
                WorkoutBundle(response.programConfig)
            }
    }

    /**
     * FMSDK-capable products combine the cloud config with terrain, while other products get their
     * auto-adjust config from the console SDK service using terrain alone.
     */
    private fun getCloudAutoAdjustEtwWorkoutObservable(
        jrnyId: String,
        productId: ProductId,
        difficulty: String?
    ): Single<WorkoutBundle> {
        return if (productId.isFmsdkSupported) {
            getFmsdkCloudAutoAdjustEtwWorkoutObservable(jrnyId, productId.modality, difficulty)
        } else {
            getConsoleSDKCloudAutoAdjustEtwWorkoutObservable(jrnyId)
        }
    }

    /**
     * Fetches terrain first, then asks the ETW auto-adjust service for a config keyed by the
     * journey id and the terrain id.
     */
    private fun getConsoleSDKCloudAutoAdjustEtwWorkoutObservable(
        jrnyId: String
    ): Single<WorkoutBundle> {
        val etwWorkoutService: ETWAutoAdjustWorkout? = workoutService as? ETWAutoAdjustWorkout

        return getTerrainData(jrnyId)
            .flatMap { terrainData: TerrainData ->
                etwWorkoutService?.getEtwAutoAdjustProgramConfig(jrnyId, terrainData.id)
                    ?.map { programConfig -> WorkoutBundle(programConfig) }
            }
    }

    /**
     * Requests the cloud config and terrain in parallel and pairs them in an anonymous object. It
     * then sets the terrain on the ETW service and asks for an auto-adjust config derived from the
     * cloud config.
     */
    private fun getFmsdkCloudAutoAdjustEtwWorkoutObservable(
        jrnyId: String,
        modality: MipModality,
        difficulty: String?
    ): Single<WorkoutBundle> {
        val workoutConfigApiSrc: Single<NewWorkoutConfigResponse> =
            apiWrapper.getWorkoutConfig(jrnyId, modality, difficulty)

        val terrainSrc: Single<TerrainData> = getTerrainData(jrnyId)

        return Single.zip(workoutConfigApiSrc, terrainSrc, { response: NewWorkoutConfigResponse, terrain: TerrainData ->
            object {
                val config = response.programConfig
                val terrainData = terrain
            }
        })
            .flatMap {
                val etwWorkoutService = workoutService as? ETWAutoAdjustWorkout

                // Set the terrain data for the fmsdk session
                etwWorkoutService?.setTerrainData(it.terrainData)

                etwWorkoutService?.getEtwAutoAdjustProgramConfig(jrnyId, it.terrainData.id, it.config)
                    ?.map { programConfig -> WorkoutBundle(programConfig) }
            }
    }

    /**
     * When workoutService does not implement ETWAutoAdjustWorkout, the result is an explicit error
     * Single.
     */
    private fun getAutoAdjustEtwWorkoutObservable(jrnyId: String): Single<WorkoutBundle> {
        val etwWorkoutService: ETWAutoAdjustWorkout? =
            workoutService as? ETWAutoAdjustWorkout

        return etwWorkoutService?.getEtwAutoAdjustProgramConfig(jrnyId)?.map { programConfig ->
            WorkoutBundle(programConfig)
        } ?: Single.error(Throwable("Workout service does not implement ETWAutoAdjustWorkout"))
    }

    /**
     * Looks through the console's program configs for the first one with a matching id, selects it
     * on the workout service and wraps it. With no match, the Single fails with "No console
     * program found".
     */
    private fun getCannedWorkoutFromConsole(programId: WorkoutProgramId): Single<WorkoutBundle> =
        workoutService.getConsoleProgramConfigs().flatMap { programConfigs ->
            programConfigs.firstOrNull { it.programId == programId }?.let { config ->
                workoutService.setSelectedProgram(config)
                Single.just(WorkoutBundle(config))
            } ?: Single.error<WorkoutBundle>(Throwable("No console program found for $programId"))
        }

    /**
     * setConsoleSprintBasedIFAProgram is called when this method runs, not at subscription. HAL
     * snippets for the returned program configure the IFA coaching manager only when the list is
     * non-empty. The Single fails when the service is not SprintBasedIFAWorkout or when no program
     * comes back.
     */
    private fun getIFAWorkoutObservable(productId: ProductId): Single<WorkoutBundle> {
        val ifaService: SprintBasedIFAWorkout? = workoutService as? SprintBasedIFAWorkout

        return ifaService?.setConsoleSprintBasedIFAProgram()?.let { ifaProgram ->
            halManager.getHalCoachingSnippetsOrActions(
                ifaProgram.programId, productId
            ).map { ifaCoachingSnippets: List<HalAction> ->
                if(ifaCoachingSnippets.isNotEmpty()) {
                    ifaCoachingManager.setupCoachingManager(ifaCoachingSnippets, true)
                }
                WorkoutBundle(ifaProgram)
            }
        } ?: Single.error(Throwable("No IFA program found for $productId"))
    }

    /**
     * Always asks for the WHOLE_BODY modality whatever machine is connected; used for both
     * whole-body and off-product content.
     */
    private fun getOffProductWorkoutObservable(
        jrnyId: String,
        difficulty: String?
    ): Single<WorkoutBundle> {
        return apiWrapper.getWorkoutConfig(jrnyId, MipModality.WHOLE_BODY, difficulty)
            .map { response: NewWorkoutConfigResponse -> WorkoutBundle(response.programConfig) }
    }

    /**
     * The config comes from the console IFA program when useConsoleIfa holds and from the API
     * otherwise. It is zipped with the cookie, and the program is selected on the workout service
     * only once both have arrived.
     */
    private fun getVideoWorkoutObservable(
        contentData: JrnyContentData,
        productId: ProductId,
        difficulty: String?,
        eduVideos: List<String> = emptyList()
    ): Single<WorkoutBundle> {
        val videoConfigSrc = when {
            useConsoleIfa(productId, contentData) -> {
                getIFAWorkoutObservable(productId)
                    .map { workoutBundle -> workoutBundle.config }
            }
            else -> {
                apiWrapper.getWorkoutConfig(contentData.jrnyId, productId.modality, difficulty)
                    .map { response: NewWorkoutConfigResponse -> response.programConfig }
            }
        }
        return Single.zip(
            getCookieSource(),
            videoConfigSrc,
            { cookie: String, programConfig: WorkoutProgramConfig ->
                workoutService.setSelectedProgram(programConfig)
                WorkoutBundle(
                programConfig,
                cookie,
                eduVideos
            ) })
    }

    /**
     * IFA content without VI coaching uses the console's IFA program.
     */
    private fun useConsoleIfa(
        productId: ProductId,
        contentData: JrnyContentData
    ) = contentData.isIfa && !contentData.isViCoached

    /**
     * Console auto-adjust needs ETW content that is not bundled and offers auto-adjust, plus a
     * connected machine that reports auto-adjust capability.
     */
    private fun isEtwAutoAdjustContent(
        contentData: JrnyContentData
    ) = contentData.isEtw && !contentData.isBundledContent && isAutoAdjustCapable()
            && contentData.hasAutoAdjustOption

    /**
     * The cloud variant also needs auto-terrain and cloud capability. Content that meets both
     * conditions takes the console path, because callers test isEtwAutoAdjustContent first.
     */
    private fun isCloudEtwAutoAdjustContent(
        contentData: JrnyContentData
    ) =
        contentData.isEtw && !contentData.isBundledContent && isAutoAdjustCloudCapable() && contentData.hasAutoAdjustOption && contentData.hasAutoTerrain

    private fun getTerrainData(jrnyId: String): Single<TerrainData> {
        return apiWrapper.getTerrainData(jrnyId)
    }

    private fun getNetworkState(): MipNetworkStatus {
        return networkStateManager.networkStatus
    }

    /**
     * Only ONLINE counts as available; every other status is treated as offline.
     */
    private fun isNetworkAvailable(): Boolean {
        return getNetworkState() == MipNetworkStatus.ONLINE
    }

    private fun isAutoAdjustCapable() = connectionManager.isAutoAdjustCapable()

    private fun isAutoAdjustCloudCapable() = connectionManager.isAutoAdjustCloudCapable()
    /**
     * Machine-required content uses the connected machine's product, or null when none is
     * connected. All other content is treated as the dumbbell product, so it needs no connection.
     */
    private fun getProductId(contentData: JrnyContentData): ProductId? {
        return if (contentData.contentType.requiresMachineConnection()) {
            connectionManager.connectedMachine?.productId
        } else {
            ProductId.SELECT_552_DUMBBELLS
        }
    }

    /**
     * The id must match exactly. The result becomes showTargetInfo for the bundle.
     */
    private fun containsShowIntroAction(actions: List<HalAction>): Boolean {
        return actions.any { action -> action.id == "ACTION_SHOW_INTRO_TO_ADAPTIVE_WORKOUTS_MODAL" }
    }

    /**
     * Only the error code is stored, as the device's most recent support error, so support can see
     * the last config failure.
     */
    private fun saveWorkoutConfigErrorForSupport(errorCode: String) {
        settingsManager.deviceSettings.saveMostRecentSupportError(
            data = SupportErrorData(code = errorCode)
        )
    }
}
