/*
 * Turns a stream of recommendation states into LiveData for a workout recommendations screen: a
 * loading flag, a screen state and a list of cards. Each state updates the loading sources, the
 * posted screen state and a cached list of per-time-range recommendations. That cache is combined
 * with the time filter selected in the filters storage, and then with a tooltip setting, to build
 * the cards. Favorite changes edit the cached content objects in place and repost the list. Screen
 * changes go out as one-shot navigation events. Starting a workout first checks the safety key and
 * then asks whether the user may proceed.
 */
package com.quamelia.evritix.viewmodel.jfy

import app.workout.analytics.ItemCategory
import analytics4.CompositeTracker
import analytics5.AnalyticsEvent
import analytics5.ClientErrorZeroM

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.quamelia.evritix.adapter.workouts.recommendations.RecommendationsListener
import com.quamelia.evritix.adapter.workouts.recommendations.UiRecommendationCard
import com.quamelia.evritix.analytics.util.from
import com.quamelia.evritix.analytics.util.toWorkoutContent
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManager
import com.quamelia.evritix.braze.inapp.BrazeInAppManager
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.data.mapper.UiWorkoutMapper
import com.quamelia.evritix.exception.NoNetworkException
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.ScreenDimmingManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsState
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.content.sub.FavoritesManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.settings.TooltipSettingAdapter
import com.quamelia.evritix.service.user.SessionDataChangedListenerAdapter
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils
import com.quamelia.evritix.ui.activeworkout.utils.ShowWarningsListener
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils
import com.quamelia.evritix.ui.presenter.FavoritesContract
import com.quamelia.evritix.ui.view.ReshowPreviewListener
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.UniqueLiveData
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.getOrNull
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.viewmodel.jfy.common.ContentFilterChangedListener
import com.quamelia.evritix.viewmodel.jfy.common.JfyNavigationEvents
import com.quamelia.evritix.viewmodel.jfy.common.JfyUiState
import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorage
import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorageMutable

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import jrny.analytics.JrnyAnalyticsConstant

import timber.log.Timber

/**
 * Members of StartWorkoutUtils and JustForYouFiltersStorage that are not overridden here go
 * straight to the injected startWorkoutUtils and filtersStorage instances.
 */
class JustForYouViewModel @Inject constructor(
    private val context: Context,
    override val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    override val apiWrapper: ApiWrapper,
    override val contentUpdateNotifier: ContentUpdateNotifier,
    private val jrnyContentManager: JrnyContentManager,
    private val sessionStore: SessionStore,
    private val musicManager: MusicManager,
    private val jrnyEventTracker: CompositeTracker,
    private val startWorkoutUtils: StartWorkoutUtils,
    private val allowedToProceedUtils: AllowedToProceedUtils,
    private val pickerBarDataStore: PickerBarDataStore,
    private val deepLinkManager: BrazeDeepLinkNavigationManager,
    private val settingsManager: SettingsManager,
    val genericErrorUtil: GenericErrorUtil,
    private val filtersStorage: JustForYouFiltersStorageMutable,
    private val uiWorkoutMapper: UiWorkoutMapper,
    private val screenDimmingManager: ScreenDimmingManager,
    private val tooltipSettingAdapter: TooltipSettingAdapter,
    private val brazeInAppManager: BrazeInAppManager,
    private val connectionManager: MachineConnectionWrapper,
) : ViewModel(), FavoritesContract.Presenter, RecommendationsListener, ContentFilterChangedListener, ReshowPreviewListener, ShowWarningsListener,
    StartWorkoutUtils by startWorkoutUtils, JustForYouFiltersStorage by filtersStorage {

    override var favoritesCompositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * The content manager also acts as the favorites manager, so favorite toggles and content
     * lookups go through the same object.
     */
    override val favoritesManager: FavoritesManager = jrnyContentManager
    override var favoriteHostingView: FavoritesContract.View? = null

    /**
     * Disposing ends the recommendation-state subscription, and with it any content-change
     * subscriptions started inside it.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    //region variables
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set only when showPreview finds the card in the current list, so reshowPreview reopens the
     * last preview that was actually shown.
     */
    override var jrnyContentDataForReshow: JrnyContentData? = null

    /**
     * Two independent loading sources, so fetching recommendations and fetching EULA terms can
     * overlap without one clearing the other's spinner.
     */
    private val _recommendationsLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _fitonEulaTermsLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val isScreenDimOn = screenDimmingManager.isScreenDimOn
    /**
     * A source that has not emitted yet counts as not loading, because the lambda tests for ==
     * true.
     */
    val isLoading = CombineLiveData(_recommendationsLoading, _fitonEulaTermsLoading) { recommendations, fitonFetchingEula ->
        recommendations == true ||
                fitonFetchingEula == true
    }

    /**
     * Holds one entry per time range. Its position is meant to match the index of the selected
     * time filter.
     */
    private val _allRecommendations = MutableLiveData<List<TimeRangeRecommendations>>()

    /**
     * Picks the entry at the selected filter's index. A missing filter, a missing list or no entry
     * at that index gives an empty list, never null.
     */
    private val filteredRecommendations = CombineLiveData(
        filtersStorage.selectedTime,
        _allRecommendations
    ) { selectedFilter, allRecommendations ->
        allRecommendations
            ?.getOrNull(selectedFilter?.index)
            ?.recommendations
            .orEmpty()
    }

    /**
     * Builds the visible cards from the filtered sets. Each card also depends on the tooltip
     * setting, so toggling that setting rebuilds the list.
     */
    val recommendationsList = CombineLiveData(
        filteredRecommendations,
        tooltipSettingAdapter.hasTooltip
    ) { recommendationSets, hasTooltip ->
        val sets = recommendationSets.orEmpty()
        // For an empty list this is true, since all() holds vacuously.
        val noDescriptions = sets.all { it.description.isBlank() }
        // A description of only spaces counts as blank for noDescriptions but as non-empty here.
        // Example: sets with descriptions ["Legs", ""] and hasTooltip true give noDescriptions
        // false, and a tooltip only on the first card.
        val shouldHasDescriptionAtFirstPosition = !recommendationSets?.firstOrNull()?.description.isNullOrEmpty() && hasTooltip == true
        // One card per set, built from the first content of the set
        sets.mapIndexedNotNull { index, set ->
            set.contents.firstOrNull()?.let { data ->
                val shouldShowTooltip = index == 0 && shouldHasDescriptionAtFirstPosition
                // index is the set's position in the full list. Sets with no contents are dropped,
                // so with sets [A (no contents), B] the only card is B with index 1.
                uiWorkoutMapper.map(data, index, set.description, noDescriptions, shouldShowTooltip)
            }
        }
    }

    /**
     * Raw state written only by handleRecommendationState. Observers read uiState, which
     * reinterprets the list states.
     */
    private val _uiState = MutableLiveData<JfyUiState>()
    /**
     * ContentList and NoContentForTime are recomputed from the filtered list. Switching the time
     * filter can therefore flip between them without a new state being posted. Every other state
     * passes through unchanged. It is null until the first state is posted, as a time range kept
     * from an earlier screen combines it before that.
     */
    val uiState: LiveData<JfyUiState?> = CombineLiveData(_uiState, filteredRecommendations) { state, recommendations ->
        when (state) {
            JfyUiState.ContentList,
            is JfyUiState.NoContentForTime -> {
                if (recommendations.isNullOrEmpty()) {
                    JfyUiState.NoContentForTime
                } else {
                    JfyUiState.ContentList
                }
            }
            else -> state
        }
    }

    /**
     * Read once at construction. After that it only changes through the email-change listener in
     * watchGuest.
     */
    private val _isGuest = MutableLiveData(sessionStore.isGuestSession)
    val isGuest: LiveData<Boolean> = _isGuest

    /**
     * False for every other state and for a null state, so the time filter is hidden while
     * loading, on errors and on empty modalities.
     */
    val showTimeFilter = uiState.map { it is JfyUiState.ContentList || it is JfyUiState.NoContentForTime }
    val analyticsContent: UniqueLiveData<List<UiRecommendationCard>> = UniqueLiveData(
        recommendationsList,
        // Accept only the new list if IDs of new list don't match the current ones.
        { new, current ->
            new?.map { it.jrnyContentData.jrnyId } != current?.map { it.jrnyContentData.jrnyId }
        }
    )

    /**
     * Wrapped in Event so each navigation is handled once, even if the observer re-subscribes
     * after a configuration change.
     */
    private val _navigate = MutableLiveData<Event<JfyNavigationEvents>>()
    val navigate: LiveData<Event<JfyNavigationEvents>> = _navigate

    /**
     * The subscriptions start before the observer is attached. This is safe because every write to
     * _allRecommendations uses postValue, which delivers later on the main thread.
     */
    init {
        setUpRecommendationsObservable()
        watchContentChanges()
        watchGuest()
        // observeForever has no lifecycle owner, so this runs on every post, including reposts
        // from refreshItem. Time ranges and selected filters are therefore recomputed after each
        // favorite change as well.
        _allRecommendations.observeForever { timeRangeRecommendations ->
            val timeRanges = timeRangeRecommendations.map { it.timeRange }
            // Time ranges are pushed before the selected filters, so the filter selection is
            // derived against the new set of ranges.
            filtersStorage.updateTimeRanges(timeRanges)
            filtersStorage.updateSelectedFilters(timeRangeRecommendations)
        }
    }
    //endregion

    //region business logic
    private fun blockRadioIfContentHasMusic(displayContent: JrnyContentData) {
        // Music is paused only for content flagged with music. Other content leaves the radio
        // playing.
        if (displayContent.hasMusic) {
            musicManager.blockAndPause()
        }
    }

    /**
     * Based upon the current [RecommendationsState], update the UI values appropriately
     */
    private fun handleRecommendationState(recommendationsState: RecommendationsState) {
        // All writes here use postValue, so this is safe on whatever thread the state stream emits
        // on.
        Timber.v("getRecommendedStateObservable recommendationsState: $recommendationsState")
        when (recommendationsState) {
            is RecommendationsState.UpdatingFromServer -> {
                _recommendationsLoading.postValue(true)
            }
            // Cancellation and invalid states only clear the spinner. The previous screen state
            // and cached list stay visible.
            RecommendationsState.UpdatingFromServerCancelled,
            is RecommendationsState.InvalidState -> {
                _recommendationsLoading.postValue(false)
            }
            is RecommendationsState.EmptyState -> {
                _recommendationsLoading.postValue(false)
                // The empty state carries the active modality, so the UI can say which modality
                // has nothing to show.
                _uiState.postValue(JfyUiState.NoContentForModality(pickerBarDataStore.activeModality))
            }
            is RecommendationsState.DataReady -> {
                _recommendationsLoading.postValue(false)
                // ContentList is posted before the list. Until the list arrives, uiState may still
                // compute NoContentForTime from the old cached list.
                _uiState.postValue(JfyUiState.ContentList)
                // A null list from the state is stored as empty, so the filters observer always
                // receives a non-null list.
                _allRecommendations.postValue(recommendationsState.recommendations.orEmpty())
            }
            is RecommendationsState.Error -> {
                _recommendationsLoading.postValue(false)
                // When no machine is connected, or it reports no capabilities, this falls back to
                // true.
                val isTouchCast = connectionManager.connectedMachine?.capabilities?.supportsExternalLinks ?: true
                _uiState.postValue(JfyUiState.Error(recommendationsState.error, sessionStore.isGuestSession, isTouchCast))
                trackError(recommendationsState)
                // Missing-network and unknown-host errors skip saving a support error. A
                // SocketTimeoutException is still saved, even though trackError counts it as a
                // network error.
                if (recommendationsState.error !is NoNetworkException && recommendationsState.error !is UnknownHostException) {
                    settingsManager.deviceSettings.saveMostRecentSupportError(
                        SupportErrorData(
                            JrnyAnalyticsConstant.ClientSideErrorCode.ZEROM.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Refreshes each updated item that has an id, on the main thread. ignoreElements turns this
     * into a Completable that finishes only when the update stream finishes.
     */
    private fun observeContentChange(): Completable {
        return contentUpdateNotifier.getContentUpdateStateObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                it.id?.let { id -> refreshItem(id) }
            }
            .ignoreElements()
    }

    /**
     * given the [contentId], update the content data for that content
     * @param contentId [String] the id of the content that was updated
     * @param favorited [Boolean] whether or not the content is favorited
     * @return [List<TimeRangeRecommendations>] the updated recommendations list
     */
    private fun refreshStatusProperty(contentId: String?, favorited: Boolean): List<TimeRangeRecommendations>? = _allRecommendations.value?.apply {
        forEach { recommendationsList ->
            recommendationsList.recommendations.forEach { recommendation ->
                recommendation.contents.forEach {
                    if (it.jrnyId == contentId) {
                        it.setFavorited(favorited)
                    }
                }
            }
        }
    }

    /**
     * Set up the observables to update the UI
     * when [RecommendationsState] changes
     */
    private fun setUpRecommendationsObservable() {
        // doOnNext runs before observeOn, so state handling happens on the emitting thread. Only
        // the flatMapCompletable stage moves to the io scheduler.
        jrnyContentManager.recommendedStateObservable
            .doOnNext {
                handleRecommendationState(it)
            }
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                // Content changes are watched only after data is ready. Other states contribute a
                // Completable that completes at once.
                if (it is RecommendationsState.DataReady) {
                    observeContentChange()
                } else {
                    Completable.complete()
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Send a nav event to show the Preview for the given content
     * @param uiRecommendation [UiRecommendationCard]
     */
    private fun showPreview(
        uiRecommendation: UiRecommendationCard,
        isReshow: Boolean = false
    ) {
        val card = uiRecommendation.jrnyContentData
        // The preview receives the whole visible list plus the tapped card's index, so it can page
        // through the neighbouring cards.
        val recommendations = recommendationsList.value.orEmpty().map { it.jrnyContentData }
        val index = recommendations.indexOfFirst { it.jrnyId == card.jrnyId }

        // If the card is no longer in the current list, for example after a filter change, nothing
        // is tracked and no preview opens.
        if (index != -1) {
            jrnyContentDataForReshow = card

            trackWorkoutSelect(card)
            _navigate.sendEvent(JfyNavigationEvents.PreviewModal(recommendations, index))
            // The workout-select event fires on every show. The card-opened event fires only on a
            // user tap, not when a preview is reshown.
            if (!isReshow) {
                trackEventCardOpened(uiRecommendation)
            }
        }
    }

    //endregion

    //region non-public methods
    private fun skipStartWorkoutClick(content: JrnyContentData): Boolean {
        // Only treadmill content can be blocked, and only while the safety key is reported as
        // removed.
        if (!content.isTreadmill) {
            return false
        }

        return startWorkoutUtils.isSafetyKeyRemoved()
    }

    private fun trackError(
        recommendationsState: RecommendationsState.Error
    ) {
        // Network-type failures also send the ClientErrorZeroM event. Any other error is only
        // logged.
        when (recommendationsState.error) {
            is NoNetworkException,
            is SocketTimeoutException,
            is UnknownHostException -> {
                jrnyEventTracker.trackEvent(ClientErrorZeroM)
                Timber.e(recommendationsState.error, "0M: JustForYou no network exception, unknown host exception, socket timeout exception, " +
                    "getRecommendedStateObservable bad state: $recommendationsState ")
            }
            else -> {
                Timber.e(recommendationsState.error, "getRecommendedStateObservable should handle this error")
            }
        }
    }

    private fun trackEventCardOpened(uiRecommendation: UiRecommendationCard) {
        val display = uiRecommendation.jrnyContentData
        // The card's index becomes the item position in the analytics category.
        val position = uiRecommendation.index
        jrnyEventTracker.trackEvent(
            AnalyticsEvent.CardOpenedEvent(
                display.title.orEmpty(),
                pickerBarDataStore.activeModality.name,
                display.contentType.name,
                display.toWorkoutContent(),
                JrnyAnalyticsConstant.SelectedTab.from(LegacyAnalyticsMgr.Screen.WorkoutsJustForYou),
                getItemDisplayCategory(position),
                display.recommendationCategoryId,
                true
            )
        )
    }

    private fun trackWorkoutSelect(contentData: JrnyContentData) {
        legacyAnalyticsMgr.trackActionWorkoutSelect(LegacyAnalyticsMgr.Screen.WorkoutsJustForYou, contentData)
    }

    //endregion

    //region public methods
    fun blockPauseMusic() {
        musicManager.blockAndPause()
    }

    /**
     * Handle the card selection callback when a user selects a card
     * @param item [UiRecommendationCard]
     */
    override fun selectCard(item: UiRecommendationCard) {
        showPreview(item)
    }

    override fun onInfoItemSelected(item: View, workout: UiRecommendationCard) {
        _navigate.sendEvent(JfyNavigationEvents.HintModal(item, workout))
    }

    override fun displayAlertView(fragment: BaseModalFragment, rootTag: String?) {
        _navigate.sendEvent(JfyNavigationEvents.AlertView(fragment, rootTag))
    }

    fun onResume() {
        deepLinkManager.enableDeepLinkProcessing()
    }

    override fun downloadCoachingScriptForContent(content: JrnyContentData) {
        startWorkoutUtils.downloadCoachingScriptForContent(content)
    }

    override fun reshowPreview() {
        // Looks the saved content up again by id, so a reshow only happens if that card is still
        // in the current list.
        jrnyContentDataForReshow?.let { content ->
            val contents = recommendationsList.value.orEmpty()
            contents.firstOrNull { it.jrnyContentData.jrnyId == content.jrnyId }?.let {
                showPreview(it, true)
            }
        }
    }

    override fun onUserSelection(selectionIndex: Int, tag: String?) {
        // Guests cannot change the time filter. They get a tooltip event instead, and the
        // selection is left unchanged.
        if (sessionStore.isGuestSession) {
            _navigate.sendEvent(JfyNavigationEvents.GuestTooltip)
        } else {
            filtersStorage.selectTime(selectionIndex)
        }
    }

    override fun refreshContentData() {
        super<FavoritesContract.Presenter>.refreshContentData()
    }

    fun refreshRecommendations() {
        // When the manager returns false, no new state is expected. The selected filters are then
        // reapplied to the cached list so the filter bar still reflects it.
        if (!jrnyContentManager.refreshRecommendations()) {
            _allRecommendations.value?.let {
                filtersStorage.updateSelectedFilters(it)
            }
        }
    }

    //region content update notifier

    override fun refreshItem(id: String) {
        // Takes the favorited flag from the manager's copy of the content. The changed list is
        // reposted so the combined LiveData recompute.
        jrnyContentManager.getContentById(id, true)?.let {
            val updated = refreshStatusProperty(it.jrnyId, it.isFavorited)
            updated?.let { list -> _allRecommendations.postValue(list) }
        }
    }

    override fun watchContentChanges() {
        super<FavoritesContract.Presenter>.watchContentChanges()
    }

    //endregion

    //region start workout logic

    fun startWorkout(content: JrnyContentData) {
        // The safety-key check comes first, so a blocked click causes no tracking, no downloads
        // and no pause of music.
        if (skipStartWorkoutClick(content)) {
            return
        }
        // This view model is passed as the listener, so any warning or alert comes back through
        // displayAlertView or showButtonStuckErrorModalIfNeeded as a navigation event.
        if (allowedToProceedUtils.allowedToProceed(true, content, this)) {
            // The coaching script is requested only for coached content, before the
            // getting-started videos are prepared.
            if (content.isViCoached) {
                downloadCoachingScriptForContent(content)
            }

            blockRadioIfContentHasMusic(content)
            trackWorkoutSelect(content)
            startWorkoutUtils.preparedGettingStartedVideos(
                content,
                false,
                LegacyAnalyticsMgr.Screen.WorkoutsJustForYou
            )
        }
    }

    //endregion

    fun screenOpened() {
        // Check whether a Braze in-app message may be shown
        brazeInAppManager.hasPossibilityToShow()
    }

    //endregion

    override fun showButtonStuckErrorModalIfNeeded(firmwareStuckButtonInfo: FirmwareStuckButtonInfo?) {
        // The event is sent even when the info is null. Deciding whether to show anything is left
        // to the receiver.
        _navigate.sendEvent(JfyNavigationEvents.ButtonStuckErrorModal(firmwareStuckButtonInfo))
    }

    override fun toggledFavoriteStatus(contentId: String?, favorited: Boolean) {
        // Only the cached objects are edited here, with no repost, so LiveData observers are not
        // notified by this step itself.
        refreshStatusProperty(contentId, favorited)
        super<FavoritesContract.Presenter>.toggledFavoriteStatus(contentId, favorited)
    }

    override fun trackActionFavorite(data: JrnyContentData?, favorited: Boolean, screen: LegacyAnalyticsMgr.Screen) {
        super<FavoritesContract.Presenter>.trackActionFavorite(data, favorited, screen)
    }

    fun trackCardDisplayed() {
        // Nothing is tracked until a card list has been accepted. Each card is then reported with
        // its position in that list.
        val analytics = analyticsContent.value ?: return
        val contents = analytics.map { it.jrnyContentData }
        for ((index, content) in contents.withIndex()) {
            jrnyEventTracker.trackEvent(
                AnalyticsEvent.ContentCardDisplayedEvent(
                    content.title.orEmpty(),
                    pickerBarDataStore.activeModality.name,
                    content.contentType.name,
                    content.toWorkoutContent(),
                    getItemDisplayCategory(index),
                    content.recommendationCategoryId
                )
            )
        }
    }

    fun trackOnCreate() {
        legacyAnalyticsMgr.trackStateCommon(LegacyAnalyticsMgr.StateType.WorkoutsJustForYou, LegacyAnalyticsMgr.Screen.WorkoutsJustForYou)
    }

    fun getItemDisplayCategory(index: Int? = null): ItemCategory {
        // The category name depends on whether the time filter is currently visible, which follows
        // uiState.
        val categoryName = filtersStorage.getDisplayedCategorySelection(context, showTimeFilter.value ?: false)
        // Every visible card id goes into the category, whichever item index is passed.
        val itemIds = recommendationsList.value.orEmpty().map { it.jrnyContentData.jrnyId }
        return ItemCategory.SimpleCategory(categoryName, 0, itemIds, index)
    }

    private fun watchGuest() {
        // Only an email change triggers a re-read of the guest flag. Other session changes leave
        // isGuest as it was.
        sessionStore.addSessionDataChangeListener(object : SessionDataChangedListenerAdapter() {
            override fun onUserEmailChanged(email: String?) {
                _isGuest.postValue(sessionStore.isGuestSession)
            }
        })
    }
}
