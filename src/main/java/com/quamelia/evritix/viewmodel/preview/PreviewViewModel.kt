/*
 * Keeps a list of workout content items and a current index, then derives the shown item, its
 * preview details, header image size and header alpha by combining LiveData sources. Screens are
 * expected to call init, then setPrograms and initialize. Swiping moves the index with
 * wrap-around, and each index change resets the difficulty and re-requests cardio targets. Access
 * state, cardio targets and manual triggers each cause the preview details to be recomputed.
 * startOrGo checks safety and connection, picks a start path from the preview state, and reports
 * any navigation or close request through one-shot LiveData events. Favorites and analytics calls
 * go to interface defaults and trackers.
 */
package com.quamelia.evritix.viewmodel.preview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.analytics.util.from
import com.quamelia.evritix.analytics.util.toWorkoutContent
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.WorkoutPreviewState
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.StreamingEntertainmentProvider
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.preview.Difficulty
import com.quamelia.evritix.managers.content.preview.PreviewDetailsFactory
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.content.sub.FavoritesManager
import com.quamelia.evritix.managers.effort.CardioTargetsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.user.AccessState
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.activeworkout.preview.WorkoutPreviewUtils
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils
import com.quamelia.evritix.ui.activeworkout.utils.ShowWarningsListener
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutView
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetails
import com.quamelia.evritix.ui.presenter.FavoritesContract
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.CombineThreeLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.voicesupport.VoiceSupportCache
import io.reactivex.disposables.CompositeDisposable
import jrny.analytics.JrnyAnalyticsConstant.CtaSource
import jrny.analytics.JrnyAnalyticsConstant.SelectedTab
import javax.inject.Inject
import timber.log.Timber
import analytics4.CompositeTracker
import analytics5.AnalyticsEvent
import app.workout.analytics.ItemCategory

/**
 * View model for the workout preview screens.
 */
class PreviewViewModel @Inject constructor(
    private val context: Context,
    override val apiWrapper: ApiWrapper,
    private val jrnyContentManager: JrnyContentManager,
    private val sessionStore: SessionStore,
    private val accessManager: AccessManager,
    override val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val musicManager: MusicManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val eventTracker: CompositeTracker,
    private val pickerBarDataStore: PickerBarDataStore,
    override val contentUpdateNotifier: ContentUpdateNotifier,
    private val workoutPreviewUtils: WorkoutPreviewUtils,
    private val startWorkoutUtils: StartWorkoutUtils,
    private val allowedToProceedUtils: AllowedToProceedUtils,
    val genericErrorUtil: GenericErrorUtil,
    private val previewDetailsFactory: PreviewDetailsFactory,
    private val entertainmentProvider: StreamingEntertainmentProvider,
    private val cardioTargetsManager: CardioTargetsManager,
    private val voiceSupportCache: VoiceSupportCache
) : ViewModel(), UserInteractionConfigurator, FavoritesContract.Presenter {

    /**
     * The content manager itself serves as the favorites manager, and the favorites subscriptions
     * held in the disposable are cleared in onCleared.
     */
    override var favoriteHostingView: FavoritesContract.View? = null
    override val favoritesManager: FavoritesManager = jrnyContentManager
    override var favoritesCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Index into programsList. It stays null until setPrograms or a shift posts a value, and
     * programItem resolves an index with no matching item to null.
     */
    private val _currentProgramIndex = MutableLiveData<Int?>()
    val currentProgramIndex: LiveData<Int?>
        get() = _currentProgramIndex

    /**
     * Starts as an empty list rather than null, so refreshItem and shiftCurrentIndex always have a
     * list to read. Only setPrograms and refreshItem replace it.
     */
    private val _programsList = MutableLiveData<List<JrnyContentData>>(emptyList())
    val programsList: LiveData<List<JrnyContentData>>
        get() = _programsList

    /**
     * Passed to every getContentById lookup. It is set from fromJFY in init, so init must run
     * before setPrograms or refreshItem for the lookups to use it.
     */
    private var forceRecommendations = false

    /**
     * Provides the item by LiveData to ensure updates to the single item are received.
     */
    val programItem: LiveData<JrnyContentData?> = CombineLiveData(programsList, currentProgramIndex) { programs, index ->
        programs?.getOrNull(index ?: -1)
    }

    /**
     * Readers accept null and fall back to DEFAULT_DIFFICULTY, or to RECOMMENDED in
     * updateDifficulty.
     */
    private val _difficulty = MutableLiveData(DEFAULT_DIFFICULTY as Difficulty?)

    /**
     * The posted cause is never read. Posting any value here only serves to make previewDetails
     * recompute.
     */
    private val _manualPreviewUpdate = MutableLiveData<PreviewUpdateCause?>(null)

    /**
     * The combiner returns Unit, so only the emissions of this source matter. Each one makes
     * previewDetails recompute when a manual update, an access state change or a cardio targets
     * change arrives.
     */
    private val updatePreviewCause = CombineThreeLiveData(
        _manualPreviewUpdate, accessManager.accessStateData, cardioTargetsManager.targetsState
    ) { _, _, _ ->
        return@CombineThreeLiveData
    }

    /** The calculated preview state and details */
    val previewDetails: LiveData<WorkoutPreviewDetails?> =
        CombineThreeLiveData(programItem, updatePreviewCause, _difficulty) { programItem, _, difficulty ->
            programItem?.let { item ->
                val previewState = workoutPreviewUtils.getWorkoutPreviewState(item)

                // The preview state is read again on every recompute, so the button reflects the
                // current access, connection and targets.
                getPreviewDetails(item, previewState, difficulty ?: DEFAULT_DIFFICULTY)
            }
        }

    /**
     * A single-shot event, so a view that re-subscribes does not scroll to the top again.
     */
    private val _scrollToZero = SingleLiveEvent<Unit>()
    val scrollToZero: LiveData<Unit>
        get() = _scrollToZero

    /**
     * Scroll distance past the image bottom over which the header fades from transparent to fully
     * opaque.
     */
    private val animationDelta =
        context.resources.getDimensionPixelSize(ResourceIds.dimen.preview_animation_height)

    /**
     * The latest scroll offset the view reported through setScrollPosition. It starts at 0, which
     * gives a transparent header.
     */
    private val _scrollOffset = MutableLiveData(0)

    /**
     * Standard or adaptive-category content that is neither IFA nor adaptive weights gets the
     * small image height, and all other content gets the big one.
     */
    val imageSize: LiveData<Int?> = programItem.map { programItem ->
        when {
            // With no item the size is null, and headerAlpha treats that as 0.
            programItem == null -> null

            // Exclusion-based positioning
            (programItem.contentType.isAdaptiveCategory() || programItem.isStandard) && !programItem.isIfa && !programItem.isAdaptiveWeights -> {
                // Small image
                context.resources.getDimensionPixelSize(ResourceIds.dimen.preview_image_height_small)
            }

            else -> {
                // Big image
                context.resources.getDimensionPixelSize(ResourceIds.dimen.preview_image_height)
            }
        }
    }

    /**
     * Returns the alpha for the preview header animation
     */
    val headerAlpha = CombineLiveData(_scrollOffset, imageSize) { scrollOffset, imageHeight ->
        val offset = (imageHeight ?: 0).toFloat() - (scrollOffset ?: 0)
        // Example with an image height of 300 and an animationDelta of 100. A scroll offset of 250
        // gives an offset of 50 and an alpha of 0. A scroll offset of 350 gives -50 and an alpha
        // of 0.5. A scroll offset of 450 gives -150 and an alpha of 1.
        when {
            // The header stays transparent until the scroll passes the bottom of the image.
            offset >= 0 -> 0f
            // Beyond the fade distance the alpha is clamped to 1. At exactly -animationDelta the
            // else branch also yields 1.
            offset < -animationDelta -> 1f
            else -> -offset / animationDelta
        }
    }

    /**
     * Posted by showWarningsListener and by the USB error and music branches of startOrGo. Each
     * navigation request is wrapped in an Event.
     */
    private val _navigate = MutableLiveData<Event<PreviewNavigationEvent>?>()
    val navigate: LiveData<Event<PreviewNavigationEvent>?>
        get() = _navigate

    /**
     * Posted only when allowedToProceed refuses a start in startOrGo.
     */
    private val _closePreview = MutableLiveData<Event<Unit>?>()
    val closePreview: LiveData<Event<Unit>?>
        get() = _closePreview

    /**
     * Only startOrGo passes this listener. It turns warning callbacks into navigation events,
     * while getPreviewActionState passes null so that computing the details shows no warnings.
     */
    private val showWarningsListener = object : ShowWarningsListener {
        override fun displayAlertView(fragment: BaseModalFragment, rootTag: String?) {
            _navigate.postValue(Event(PreviewNavigationEvent.AlertView(fragment, rootTag)))
        }

        override fun showButtonStuckErrorModalIfNeeded(firmwareStuckButtonInfo: FirmwareStuckButtonInfo?) {
            _navigate.postValue(Event(PreviewNavigationEvent.ButtonStuckErrorModal(firmwareStuckButtonInfo)))
        }
    }

    /**
     * The screen reported with every analytics call. It stays Unset until init is called.
     */
    private var analyticsFromScreen = LegacyAnalyticsMgr.Screen.Unset

    init {
        // Fires on each index post, including those from setPrograms and shifts. Moving to another
        // item therefore drops any difficulty the user had chosen.
        currentProgramIndex.observeForever {
            _difficulty.postValueIfChanged(DEFAULT_DIFFICULTY)
            // The targets result feeds updatePreviewCause through targetsState, so the details
            // recompute once the targets arrive.
            cardioTargetsManager.requestTargets(false)
        }
    }

    /**
     * Called only on the START family path of startOrGo, not on GO.
     */
    private fun blockRadioIfContentHasMusic(displayContent: JrnyContentData) {
        // if the content has music, prevent the user's radio from playing
        if (displayContent.hasMusic) {
            musicManager.blockAndPause()
        }
    }

    /**
     * Reads the current combined value and is null until both sources have produced a matching
     * item.
     */
    private fun getCurrentItem() = programItem.value

    /**
     * The order of checks sets priority. Subscription states win over everything, and a missing
     * connection hides the guest, EDU, third-party and launch states. For example, LAUNCH with the
     * connect button shown and allowedToProceed false yields BleConnection.
     */
    private fun getPreviewActionState(displayContent: JrnyContentData, previewState: WorkoutPreviewState): PreviewActionState {
        val requiresConnection = startWorkoutUtils.shouldShowConnectButton()
        val isAllowedToProceed =
            allowedToProceedUtils.allowedToProceed(previewState.isStateRequiresConnection, displayContent, null)

        return when {
            previewState == WorkoutPreviewState.SUBSCRIPTION_REQUIRED ->
                PreviewActionState.UnlockMembership(accessManager.accessState, CtaSource.WORKOUT_CARD)

            // SUBSCRIBE uses AccessState.NONE and the JFY source instead of the current access
            // state and the workout card source.
            previewState == WorkoutPreviewState.SUBSCRIBE ->
                PreviewActionState.UnlockMembership(AccessState.NONE, CtaSource.JFY)

            requiresConnection && !isAllowedToProceed -> PreviewActionState.BleConnection

            previewState == WorkoutPreviewState.DISABLED_GUEST_WORKOUT -> PreviewActionState.DisabledGuest

            previewState == WorkoutPreviewState.START_EDU -> PreviewActionState.EDU

            previewState == WorkoutPreviewState.START_THIRD_PARTY_WORKOUT -> PreviewActionState.ThirdPartyWorkout

            previewState == WorkoutPreviewState.GUEST_PREVIEW -> PreviewActionState.GuestPreview

            previewState == WorkoutPreviewState.LAUNCH -> PreviewActionState.Launch

            else -> PreviewActionState.StartWorkout
        }
    }

    /**
     * Combines the factory-built detail sections with the action state and the flags the view
     * needs.
     */
    private fun getPreviewDetails(
        displayContent: JrnyContentData,
        previewState: WorkoutPreviewState,
        difficulty: Difficulty
    ): WorkoutPreviewDetails {
        val details = previewDetailsFactory.createPreviewDetails(displayContent, difficulty)
        val actionState = getPreviewActionState(displayContent, previewState)
        // Favorites are offered only when the content is not a membership free-trial promo and the
        // session is not a guest session.
        val showMembershipUnlock = !displayContent.isMembershipFreeTrialPromo && !isGuestMode()

        return WorkoutPreviewDetails(
            previewActionState = actionState,
            isNew = displayContent.isNew,
            isFavoritesAvailable = showMembershipUnlock,
            isPreviewAvailable = displayContent.canPreviewContent(),
            details = details
        )
    }

    /**
     * IDs with no content are dropped, so the result can be shorter than programIds. For example,
     * ids [a, b, c] with b missing give [a, c], and an index of 2 then resolves programItem to
     * null.
     */
    private fun getProgramByIds(programIds: List<String>): List<JrnyContentData> {
        val programs = mutableListOf<JrnyContentData>()

        for (id in programIds) {
            jrnyContentManager.getContentById(id, forceRecommendations)?.let { programs.add(it) }
        }

        return programs
    }

    /**
     * Reads the last computed previewDetails and returns false when none has been computed yet.
     */
    private fun hasDifficultySection(): Boolean =
        previewDetails.value?.details?.any { it is WorkoutPreviewDetail.Difficulty } ?: false

    private fun isGuestMode() = sessionStore.isGuestSession

    /**
     * The list and index are read from their current values. A post that is still pending is not
     * seen yet, so two fast shifts can start from the same index.
     */
    private fun shiftCurrentIndex(shift: Int) {
        val programs = programsList.value
        val currentIndex = currentProgramIndex.value

        // Support wrapping scrolling
        if (programs != null && currentIndex != null && programs.isNotEmpty()) {
            val size = programs.size
            // Adding size keeps the result non-negative for shifts of plus or minus 1. With size
            // 5, moving left from 0 gives (0 - 1 + 5) % 5 = 4, and moving right from 4 gives (4 +
            // 1 + 5) % 5 = 0.
            val index = (currentIndex + shift + size) % size
            _currentProgramIndex.postValue(index)
        }

        // Fires even when no shift happened because the list or index was missing.
        _scrollToZero.call()
    }

    private fun trackActionWorkoutGo(contentData: JrnyContentData) {
        legacyAnalyticsMgr.trackActionWorkoutGo(analyticsFromScreen, contentData)
    }

    private fun trackActionWorkoutStart(contentData: JrnyContentData) {
        // Only content whose type is not a workout content type is tracked here. Workout starts
        // are not recorded by this call.
        if (!contentData.contentType.isWorkoutContentType()) {
            legacyAnalyticsMgr.trackActionNonWorkoutStart(analyticsFromScreen, contentData)
        }
    }

    /**
     * The caller supplies the item category, and the modality comes from the picker bar's active
     * selection.
     */
    private fun trackItemPreviewVideoStarted(contentData: JrnyContentData, itemCategory: ItemCategory) {
        eventTracker.trackEvent(
            AnalyticsEvent.WorkoutPreviewVideoStartedEvent(
                workoutName = contentData.title.orEmpty(),
                tab = SelectedTab.from(analyticsFromScreen),
                workoutProductCategoryName = pickerBarDataStore.activeModality.name,
                contentTypeName = contentData.contentType.name,
                workoutContent = contentData.toWorkoutContent(),
                itemCategory = itemCategory,
                recommendationCategoryId = contentData.recommendationCategoryId
            )
        )
    }

    /**
     * Stores the selected difficulty on the content before the workout is started.
     */
    private fun updateDifficulty(displayContent: JrnyContentData) {
        // Must run before a start so that the started content carries the choice. startOrGo calls
        // it first.
        val difficulty = _difficulty.value

        // assign selected difficulty to content; the selected one only if this has a difficulty section
        displayContent.content.difficulty = (difficulty ?: Difficulty.RECOMMENDED).name
        // The content's difficulty string is always set, falling back to RECOMMENDED, but
        // selectedDifficulty is set only when the shown details include a difficulty section.
        displayContent.selectedDifficulty = if (difficulty != null && hasDifficultySection()) difficulty else null
    }

    fun blockPauseMusic() {
        musicManager.blockAndPause()
    }

    /**
     * Goes through _difficulty, so previewDetails is rebuilt for the new difficulty.
     */
    fun changeDifficulty(uiDifficulty: UIDifficulty) {
        _difficulty.postValueIfChanged(uiDifficulty.value)
    }

    override fun configureUserInteractionListener(view: BaseView?, manager: InteractionListenerManager) {
        super<UserInteractionConfigurator>.configureUserInteractionListener(view, manager)
    }

    fun detachView(view: StartWorkoutView) {
        startWorkoutUtils.detachView(view)
    }

    /**
     * Sets the analytics screen and whether lookups force recommendations. Call it before
     * setPrograms.
     */
    fun init(
        analyticsFromScreen: LegacyAnalyticsMgr.Screen,
        fromJFY: Boolean
    ) {
        this.analyticsFromScreen = analyticsFromScreen

        forceRecommendations = fromJFY
    }

    /**
     * Attaches the start view to startWorkoutUtils, then starts the favorites content watch and
     * the interaction listener. detachView is its counterpart.
     */
    fun initialize(view: StartWorkoutView) {
        startWorkoutUtils.attachView(view)

        watchContentChanges()

        configureUserInteractionListener(view)
    }

    override fun onCleared() {
        favoritesCompositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Makes previewDetails recompute, so the action button reflects the new connection state.
     */
    fun onMachineConnectionStateChanged() {
        _manualPreviewUpdate.postValue(PreviewUpdateCause.MACHINE_CONNECTION_STATE_CHANGED)
    }

    /**
     * Pre-initializes the music providers ahead of a possible music selection.
     */
    fun prepareForFutureMusicSelection() {
        musicManager.initProviders()
    }

    /**
     * Starts the preview video of the shown item and does nothing when there is none.
     */
    fun previewCurrentItem() {
        getCurrentItem()?.let { contentData ->
            startWorkoutUtils.prepareNonWorkoutVideo(contentData, null, true)
        }
    }

    override fun refreshContentData() = super<FavoritesContract.Presenter>.refreshContentData()

    /**
     * Every entry with the same jrnyId is replaced, because an item can appear more than once in
     * the list. When nothing matches, nothing is posted and observers see no change.
     */
    override fun refreshItem(id: String) {
        // Once we have a new list of programs, we need to keep our stored list up
        // to date, so we put the updated content data in its previous spot in the list.
        jrnyContentManager.getContentById(id, forceRecommendations)?.let { updatedContent ->
            programsList.value?.toMutableList()?.let { updatedList ->
                var wasUpdated = false

                // Replace all occurrences of content - not just one
                for (i in updatedList.indices) {
                    if (updatedList[i].jrnyId == updatedContent.jrnyId) {
                        updatedList[i] = updatedContent
                        wasUpdated = true
                    }
                }

                if (wasUpdated) _programsList.postValue(updatedList)
            }
        }
    }

    /**
     * Both values are posted, and the index post also triggers the init observer, which resets
     * difficulty and requests targets.
     */
    fun setPrograms(programIds: List<String>, currentIndex: Int) {
        // Initialize content
        _programsList.postValue(getProgramByIds(programIds))

        // Set current item visible
        _currentProgramIndex.postValue(currentIndex)
    }

    /**
     * Feeds headerAlpha.
     */
    fun setScrollPosition(scrollOffset: Int) {
        _scrollOffset.postValue(scrollOffset)
    }

    fun shiftLeft() {
        shiftCurrentIndex(-1)
    }

    fun shiftRight() {
        shiftCurrentIndex(1)
    }

    /**
     * When there is no current item, only a warning is logged.
     */
    fun startOrGo(isHardwareStart: Boolean) {
        getCurrentItem()?.let { contentData ->

            updateDifficulty(contentData)

            // Hardware and IFA starts are skipped on a treadmill whose safety key is removed
            if (!(contentData.isTreadmill && startWorkoutUtils.isSafetyKeyRemoved()) || (!contentData.isIfa && !isHardwareStart)) {

                // Determine which preview state button was used by checking which button is enabled.
                var previewState = workoutPreviewUtils.getWorkoutPreviewState(contentData)

                // Additional determination for IFA on the Console
                if (isHardwareStart && previewState == WorkoutPreviewState.GO) {
                    // A hardware press on GO content is treated as START, so it skips
                    // entertainment selection and starts at the WORKOUT step.
                    previewState = WorkoutPreviewState.START
                }

                // Most determinations in this function will need a bluetooth connection.
                if (allowedToProceedUtils.allowedToProceed(
                        previewState.isStateRequiresConnection,
                        contentData,
                        showWarningsListener
                    )
                ) {
                    // Runs on every path that passed allowedToProceed, before the path-specific
                    // steps.
                    entertainmentProvider.clearSelections()

                    if (contentData.hasCoaching) {
                        // Only coached content enforces the voice cache size limit before
                        // starting.
                        voiceSupportCache.enforceCacheSizeLimit()
                    }

                    // prepare the future workout onboarding or option for adaptive weights
                    if (contentData.isAdaptiveWeights && (previewState == WorkoutPreviewState.START || previewState == WorkoutPreviewState.GO)) {
                        // Adaptive weights content in START or GO takes this path and skips the
                        // state switch below.
                        startWorkoutUtils.prepareWeightsContentOrOnboarding(
                            contentData, null, false, analyticsFromScreen,
                            previewState
                        )
                    } else {
                        // Based on determination, perform various actions to start the workout
                        when (previewState) {
                            // The three START variants share one path that tracks the start,
                            // downloads coaching if needed, blocks radio and begins at WORKOUT.
                            WorkoutPreviewState.START,
                            WorkoutPreviewState.START_EDU,
                            WorkoutPreviewState.START_THIRD_PARTY_WORKOUT -> {
                                trackActionWorkoutStart(contentData)

                                if (contentData.isViCoached) {
                                    startWorkoutUtils.downloadCoachingScriptForContent(contentData)
                                }

                                blockRadioIfContentHasMusic(contentData)

                                // start workout at WORKOUT step
                                startWorkoutUtils.preparedGettingStartedVideos(
                                    contentData, false, analyticsFromScreen, null,
                                    StartWorkoutUtils.StartWorkoutStep.WORKOUT
                                )
                            }

                            // Unlike START, this path does not block the radio and lets the user
                            // pick entertainment first.
                            WorkoutPreviewState.GO -> {
                                trackActionWorkoutGo(contentData)

                                if (contentData.isViCoached) {
                                    startWorkoutUtils.downloadCoachingScriptForContent(contentData)
                                }

                                // start workout at ENTERTAINMENT_SELECTION step
                                startWorkoutUtils.preparedGettingStartedVideos(
                                    contentData, false, analyticsFromScreen, null,
                                    StartWorkoutUtils.StartWorkoutStep.ENTERTAINMENT_SELECTION
                                )
                            }

                            // Guest previews start without an explicit step, leaving the step to
                            // startWorkoutUtils.
                            WorkoutPreviewState.GUEST_PREVIEW -> {
                                // start workout at appropriate step based on content type
                                startWorkoutUtils.preparedGettingStartedVideos(contentData, false, analyticsFromScreen)
                            }

                            // Only asks the view to show a USB connection error and starts
                            // nothing.
                            WorkoutPreviewState.WIRED_CONSOLE_DISCONNECTED -> {
                                _navigate.postValue(Event(PreviewNavigationEvent.UsbConnectionError))
                            }

                            // Only asks the view to open music.
                            WorkoutPreviewState.LAUNCH -> {
                                _navigate.postValue(Event(PreviewNavigationEvent.OpenMusic))
                            }

                            else -> Timber.w("Bad button state!")
                        }
                    }
                } else {
                    // Any warning the check raised has already gone out through
                    // showWarningsListener before the preview is closed.
                    _closePreview.postValue(Event(Unit))
                }
            }
        } ?: Timber.w("onStartOrGo getCurrentItem() unexpected null")
    }

    override fun toggledFavoriteStatus(programId: String?, isFavorited: Boolean) {
        super<FavoritesContract.Presenter>.toggledFavoriteStatus(programId, isFavorited)
    }

    /**
     * Uses the screen stored by init.
     */
    fun trackActionFavorite(contentData: JrnyContentData?, isFavorited: Boolean) {
        trackActionFavorite(contentData, isFavorited, analyticsFromScreen)
    }

    override fun trackActionFavorite(
        contentData: JrnyContentData?,
        isFavorited: Boolean,
        fromScreen: LegacyAnalyticsMgr.Screen
    ) {
        super<FavoritesContract.Presenter>.trackActionFavorite(contentData, isFavorited, fromScreen)
    }

    /**
     * Reports the membership button tap for the shown item and does nothing when there is none.
     */
    fun trackActionMembershipButton() {
        getCurrentItem()?.let { item ->
            legacyAnalyticsMgr.trackActionSubscriptionFromCard(analyticsFromScreen, item)
        }
    }

    /**
     * The caller decides the item category for the shown item, and nothing is tracked when there
     * is none.
     */
    fun trackEventItemClosed(categoryProvider: (JrnyContentData) -> ItemCategory) {
        getCurrentItem()?.let { item ->
            eventTracker.trackEvent(
                AnalyticsEvent.CardClosedEvent(
                    workoutName = item.title.orEmpty(),
                    tab = SelectedTab.from(analyticsFromScreen),
                    workoutProductCategoryName = pickerBarDataStore.activeModality.name,
                    contentTypeName = item.contentType.name,
                    workoutContent = item.toWorkoutContent(),
                    itemCategory = categoryProvider(item),
                    recommendationCategoryId = item.recommendationCategoryId
                )
            )
        }
    }

    /**
     * The same card data as the closed event, plus the name of the pressed button.
     */
    fun trackEventItemSelected(buttonName: String, categoryProvider: (JrnyContentData) -> ItemCategory) {
        getCurrentItem()?.let { item ->
            eventTracker.trackEvent(AnalyticsEvent.CardSelectedEvent(
                workoutName = item.title.orEmpty(),
                tab = SelectedTab.from(analyticsFromScreen),
                workoutProductCategoryName = pickerBarDataStore.activeModality.name,
                contentTypeName = item.contentType.name,
                workoutContent = item.toWorkoutContent(),
                itemCategory = categoryProvider(item),
                recommendationCategoryId = item.recommendationCategoryId,
                previewPressedButtonName = buttonName
            ))
        }
    }

    /**
     * Records the preview start both in the event tracker and in the legacy card-tap analytics.
     */
    fun trackPreviewCurrentItem(buttonLabel: String, categoryProvider: (JrnyContentData) -> ItemCategory) {
        getCurrentItem()?.let { contentData ->
            trackItemPreviewVideoStarted(contentData, categoryProvider(contentData))
            // Sends the legacy card-tap event for the preview button with the given label.
            legacyAnalyticsMgr.trackActionCardItemTapped(LegacyAnalyticsMgr.ActionType.CardPreviewTapped, contentData, buttonLabel)
        }
    }

    /**
     * Tracks whichever content is passed in, not necessarily the shown item.
     */
    fun trackStateAnalytics(jrnyContentData: JrnyContentData) {
        legacyAnalyticsMgr.trackStateCard(jrnyContentData)
    }

    override fun watchContentChanges() = super<FavoritesContract.Presenter>.watchContentChanges()

    /**
     * initialize calls this, and the view defaults to null.
     */
    private fun configureUserInteractionListener(view: BaseView? = null) {
        configureUserInteractionListener(view, interactionListenerManager)
    }

    /**
     * MACHINE_CONNECTION_STATE_CHANGED is the only cause, and its value is never read.
     */
    private enum class PreviewUpdateCause {
        MACHINE_CONNECTION_STATE_CHANGED
    }

    companion object {
        /**
         * Used when difficulty is null and restored on every index change.
         */
        val DEFAULT_DIFFICULTY = Difficulty.RECOMMENDED
    }
}
