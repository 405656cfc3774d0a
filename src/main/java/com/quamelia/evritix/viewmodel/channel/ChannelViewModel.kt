/*
 * Drives the channel screen's workout tabs: it loads the selected tab's content, applies that
 * tab's saved filters and sorting, and publishes the result and one-shot UI events through
 * LiveData. Loading goes through fetchVideos, which runs from the active-user and access
 * subscriptions set up in init, on modality changes, on tab switches and on reloads; it builds a
 * ContentUIData, stores it in contentUIData and posts a ContentState. Filter and sort choices are
 * saved per tab in filterSelectionHolder and read back at each step, so selectedChannelMenuTab
 * must be set before reloading. Favorite toggles change local state first, then call the API and
 * revert on failure, while a content-change watcher patches single cards or reloads everything.
 * Work runs on RxJava schedulers across three CompositeDisposables with different lifetimes, which
 * onStop and onCleared clear.
 */
package com.quamelia.evritix.viewmodel.channel

import analytics5.AnalyticsEvent
import analytics4.CompositeTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.workout.analytics.ItemCategory
import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.workouts.Payload
import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.adapter.workouts.WorkoutCardListener
import com.quamelia.evritix.analytics.ListItemDisplayCategoryProvider
import com.quamelia.evritix.analytics.util.from
import com.quamelia.evritix.analytics.util.getCardColumns
import com.quamelia.evritix.analytics.util.toWorkoutContent
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutsSection
import com.quamelia.evritix.data.enums.VideoCategoryType
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.data.mapper.UiWorkoutMapper
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory
import com.quamelia.evritix.managers.FilterSelectionHolder
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.data.TabContentConfiguration
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsState
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.content.sub.FavoritesManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.user.AccessState
import com.quamelia.evritix.managers.workouts.TabTitleProvider
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.sort.SortType
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.viewmodel.JrnyFilterViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jrny.analytics.JrnyAnalyticsConstant.SelectedTab
import timber.log.Timber

/**
 * Besides exposing state to the view, it acts as the list's card listener and as the
 * display-category provider for analytics; AllowedToProceedUtils and TabTitleProvider members are
 * forwarded to the injected instances through Kotlin interface delegation.
 */
class ChannelViewModel @Inject constructor(
    private val context: Context,
    private val apiWrapper: ApiWrapper,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val jrnyContentManager: JrnyContentManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val filterSelectionHolder: FilterSelectionHolder,
    private val sessionStore: SessionStore,
    private val pickerBarDataStore: PickerBarDataStore,
    private val contentUpdateNotifier: ContentUpdateNotifier,
    private val accessManager: AccessManager,
    private val workoutMapper: UiWorkoutMapper,
    private val jrnyEventTracker: CompositeTracker,
    private val jrnyContentSorterFactory: JrnyContentSorterFactory,
    private val tabTitleProvider: TabTitleProvider,
    private val allowedToProceedUtils: AllowedToProceedUtils,
) : ViewModel(),

    ListItemDisplayCategoryProvider,
    AllowedToProceedUtils by allowedToProceedUtils,
    WorkoutCardListener<UiWorkoutCard>,
    TabTitleProvider by tabTitleProvider
{

    // Content of the selected tab as last built by fetchVideos; null until the first fetch, and
    // readers in this class return early or fall back to empty while it is null.
    private var contentUIData: ContentUIData? = null
    // Last card passed to showPreview, kept so reshowPreview can open the same preview again
    // without counting it as a new card opening.
    var curJrnyContentData: JrnyContentData? = null
    // Key under which filters and sorting are saved and read in filterSelectionHolder; assigning
    // it alone does not reload, setTabAndReload does both.
    var selectedChannelMenuTab: WorkoutSubnavigationMenu = WorkoutSubnavigationMenu.VIDEOS

    // Snapshot of the modality at construction; subscribeToActiveModality compares each emission
    // with it and only refetches when the two differ.
    private var activeModality: MipModality = pickerBarDataStore.activeModality

    // Held apart from compositeDisposable so the user subscription made in init survives onStop
    // and is disposed only in onCleared.
    private var userIdDisposable: Disposable? = null

    // The content manager is used through its FavoritesManager type for the local favorite
    // updates.
    private val favoritesManager: FavoritesManager = jrnyContentManager
    // compositeDisposable holds the onStart subscriptions and executeAsync jobs;
    // favoritesCompositeDisposable holds the single content-change watcher and is replaced on
    // every fetch; favoriteRequestsDisposable holds favorite API calls. onStop clears only the
    // first of the three.
    private val compositeDisposable = CompositeDisposable()
    private val favoritesCompositeDisposable = CompositeDisposable()
    private val favoriteRequestsDisposable = CompositeDisposable()

    private val _spinnerVisibility = MutableLiveData(false)
    val spinnerVisibility: LiveData<Boolean> = _spinnerVisibility

    private val _contentState = MutableLiveData<ContentState>()
    val contentState: LiveData<ContentState> = _contentState

    private val _previewModalEvent = SingleLiveEvent<PreviewModalInfo>()
    val previewModalEvent: LiveData<PreviewModalInfo> = _previewModalEvent

    // Two patch streams: itemUpdatedEvent targets the sectioned list, filteredItemUpdatedEvent the
    // flat filtered grid; refreshItem picks one depending on whether any filter is selected.
    private val _itemUpdatedEvent = SingleLiveEvent<Payload<UiWorkoutCard>>()
    val itemUpdatedEvent: LiveData<Payload<UiWorkoutCard>> = _itemUpdatedEvent

    private val _filteredItemUpdatedEvent = SingleLiveEvent<Payload<UiWorkoutCard>>()
    val filteredItemUpdatedEvent: LiveData<Payload<UiWorkoutCard>> = _filteredItemUpdatedEvent

    private val _openFiltersEvent = SingleLiveEvent<Unit>()
    val openFiltersEvent: LiveData<Unit> = _openFiltersEvent

    private val _openSortingEvent = SingleLiveEvent<SortingPopupInfo>()
    val openSortingEvent: LiveData<SortingPopupInfo> = _openSortingEvent

    private val _filterVisibility = MutableLiveData<Boolean>()
    val filterVisibility: LiveData<Boolean> = _filterVisibility

    private val _sortingControlState = SingleLiveEvent<SortingControlState>()
    val sortingControlState: LiveData<SortingControlState> = _sortingControlState

    private val _filtersSectionState = SingleLiveEvent<FilterSectionState>()
    val filtersSectionState: LiveData<FilterSectionState> = _filtersSectionState

    // The AccessState value itself is ignored; any emitted change rebuilds the tab's content
    // through fetchVideos.
    private val refreshAccessObserver = Observer<AccessState> {
        fetchVideos()
    }

    // observeForever delivers an already-set access value at once, so fetchVideos may run during
    // construction, before the chips visibility is posted here.
    init {
        subscribeToActiveUser()
        subscribeToHaveAccess()
        setChipsContainerVisibility()
    }

    private fun buildContentViewModel(tabContent: TabContentConfiguration): ContentUIData =
        ContentUIData(tabContent, workoutMapper, jrnyContentSorterFactory)

    private fun configureUserInteractionListener(baseView: BaseView) {
        val interactionObservable = baseView.interactedWith ?: return
        interactionListenerManager.setUpInteractionObservable(interactionObservable)
    }

    // Runs action on the io scheduler; an exception from it becomes a Completable error instead of
    // being thrown on the caller's thread. The action runs off the main thread, so it must write
    // LiveData with postValue. Adding the subscription to compositeDisposable lets onStop and
    // onCleared cancel it.
    private fun executeAsync(action: () -> Unit) {
        val repoWorkDelegate =
            Completable.create { emitter ->
                runCatching { action() }
                    .onSuccess { emitter.onComplete() }
                    .onFailure { emitter.onError(it) }
            }
                .subscribeOn(Schedulers.io())
                .subscribe()

        compositeDisposable.add(repoWorkDelegate)
    }

    // Rebuilds the tab from scratch: looks up the category's TabContentConfiguration, restarts the
    // change watcher, builds a fresh ContentUIData with the saved filters and sorting, posts the
    // resulting state and updates chip visibility. It is reached from io threads as well as the
    // main thread, which is why every LiveData write on its path uses postValue.
    private fun fetchVideos() {

        val videoCategory = getSelectedVideoCategory()
        val content = getContentForCategory(videoCategory)

        // in case of a content change while viewing the tab
        watchContentChanges()

        contentUIData = buildContentViewModel(content).apply {
            applyFiltersAndSorting(getAppliedFilters(), getAppliedSorting())
        }

        // The sorting applied above may be swapped in postContentReadyState when the current
        // filters do not offer it, so the list is sorted a second time there.
        postContentReadyState(checkNotNull(contentUIData))

        setChipsContainerVisibility()

    }

    // Returns the section holding the item together with its index counted among non-empty
    // sections only. Example: sections [empty, A, B] with the item in B give index 1, not 2. Null
    // when no section holds the item's jrnyId.
    private fun findItemCategory(item: JrnyContentData): Pair<Int, WorkoutsSection>? {
        val contentSections = contentUIData?.sections.orEmpty().filter { it.content.isNotEmpty() }
        val channelCategory = contentSections.find { category ->
            category.content.any { data -> item.jrnyId == data.jrnyId }
        } ?: return null

        val categoryIndex = contentSections.indexOf(channelCategory)

        return categoryIndex to channelCategory
    }

    private fun getAppliedFilters() = filterSelectionHolder.getFiltersForTab(selectedChannelMenuTab)

    private fun getAppliedSorting() = filterSelectionHolder.getSortingForTab(selectedChannelMenuTab)

    // Null when no card is given, which getItemDisplayCategory turns into EmptyCategory.
    private fun getChannelCategory(selectedCard: JrnyContentData?): Pair<Int, WorkoutsSection>? {
        return selectedCard?.let { findItemCategory(it) }
    }

    private fun getContentForCategory(videoCategory: VideoCategoryType): TabContentConfiguration {
        val selectedCategory = JrnyContentCategory.from(videoCategory)
        return jrnyContentManager.getTabContent(selectedCategory)
    }

    // The preview is indexed against the list the user sees: the flat filtered grid when any
    // filter is set, otherwise the full content list. Null while no content has been built.
    private fun getProgramsListForPreview(): List<JrnyContentData>? {
        val contentSrc = if (getAppliedFilters().isAnySelected) {
            contentUIData?.filteredContent?.map { it.jrnyContentData }
        } else {
            contentUIData?.content
        }

        return contentSrc
    }

    // The when is exhaustive over VideoCategoryType, so a new category value fails to compile here
    // until it is mapped.
    private fun getScreenForAnalytics(): LegacyAnalyticsMgr.Screen {
        return when (getSelectedVideoCategory()) {
            VideoCategoryType.VIDEOS -> LegacyAnalyticsMgr.Screen.WorkoutsVideos
            VideoCategoryType.ETW -> LegacyAnalyticsMgr.Screen.WorkoutsExploreTheWorld
            VideoCategoryType.FAVORITES -> LegacyAnalyticsMgr.Screen.WorkoutsFavorites
            VideoCategoryType.LEARN -> LegacyAnalyticsMgr.Screen.WorkoutsLearn
        }
    }

    // Posts the preview modal with the card's position and the ids of the whole list. A null id, a
    // null list or an id missing from the list (indexOfFirst gives -1) only logs an error and
    // posts nothing.
    private fun handleShowSbcPreview(
        jrnyId: String?,
        programs: List<JrnyContentData>?,
        reshowing: Boolean
    ) {
        if (jrnyId == null) {
            Timber.e("Error: jrnyId is null")
            return
        }

        if (programs == null) {
            Timber.e("Error: ProgramList is null")
            return
        }

        val index = programs.indexOfFirst { it.jrnyId == jrnyId }
        if (index < 0 || index >= programs.size) {
            Timber.e("Error: Could not find matching jrnyId to show the Preview")
            return
        }

        val preview = programs[index]
        // The tap is tracked on every call, while the card-opened event below is skipped for
        // reshows.
        trackActionCardTapped(preview)


        val jrnyIdList = JrnyContentData.convertToIdList(programs)
        _previewModalEvent.postValue(
            PreviewModalInfo.VideoModal(
                index, jrnyIdList, getScreenForAnalytics()
            )
        )

        if (!reshowing) {
            trackCardOpened(preview)
        }
    }

    private fun isVisibleModalFilterSection(): Boolean {
        return isSelectedCategoryHasFilters()
    }

    // Picks the sorting for the current filters: if the saved sorting is not among the offered
    // options, Shortest is used when offered, otherwise the first option; with no options the
    // saved one is kept. Example: options [A, Shortest] and saved C give Shortest; options [A, B]
    // and saved C give A. The substitute is applied to the content but not written back to
    // filterSelectionHolder.
    private fun postContentReadyState(contentUIData: ContentUIData) {

        val filters = getAppliedFilters()
        val sortingOptions = SortType.sortingOptionsForFilter(
            getSelectedVideoCategory(),
            filters.getSelectedFilters()
        )

        val selectedSorting = getAppliedSorting()

        val sortingUpdate = when {
            sortingOptions.isNotEmpty() && !sortingOptions.contains(selectedSorting) -> {
                SortType.Shortest.takeIf { sortingOptions.contains(it) }
                    ?: sortingOptions.first()
            }
            else -> selectedSorting
        }

        contentUIData.applyFiltersAndSorting(filters, sortingUpdate)

        val result = UITabContent(
            selectedChannelMenuTab,
            contentUIData,
            filters.isAnySelected
        )

        // Empty results get a message per case: Favorites has its own text; the ETW tab under
        // WEIGHTS or WHOLE_BODY posts a modality-specific state and also posts the applied filters
        // to the filter section; every other tab gets the generic text.
        if (result.isEmpty()) {

            val tab = selectedChannelMenuTab
            if (tab == WorkoutSubnavigationMenu.FAVORITES) {
                _contentState.postValue(ContentState.Empty(R.string.no_favorites_yet))
            } else {
                val modality = activeModality
                if ((modality == MipModality.WEIGHTS || modality == MipModality.WHOLE_BODY) && tab == WorkoutSubnavigationMenu.ETW) {
                    _contentState.postValue(ContentState.EmptyForModality(modality))
                    _filtersSectionState.postValue(FilterSectionState.WithFilters(getAppliedFilters()))
                } else {
                    _contentState.postValue(ContentState.Empty(R.string.no_content_yet))
                }
            }

        } else {
            _contentState.postValue(ContentState.Ready(result))
        }
    }

    // Fills the filter view model with the tab's content, title, analytics screen and applied
    // filters. For categories other than VIDEOS and ETW it returns early and leaves the view model
    // as it was; it also does nothing while contentUIData is null.
    private fun prepareFiltersParameters(filterViewModel: JrnyFilterViewModel) {

        val titleId = when (getSelectedVideoCategory()) {
            VideoCategoryType.VIDEOS -> R.string.videos_favorites_section_header

            VideoCategoryType.ETW -> R.string.video_category_header_explore_the_world

            else -> return
        }

        contentUIData?.let {
            setFiltersParameters(
                filterViewModel,
                it.content,
                context.getString(titleId),
                getAppliedFilters()
            )
        }
    }

    // Updates the UI after one card changed. With a filter set, the patch targets the filtered
    // grid at section 0; otherwise it targets the card's section and its position within that
    // section. Both lookups run in executeAsync, off the main thread.
    private fun refreshItem(jrnyContentData: JrnyContentData) {

        val contentViewModel = contentUIData ?: return
        val hasFilters = getAppliedFilters().isAnySelected

        // On the favorites tab, toggling can add or remove a card, so the whole list is rebuilt
        // instead of patching one item. shouldRebuildList is false so the list keeps its position.
        if (selectedChannelMenuTab == WorkoutSubnavigationMenu.FAVORITES) {
            val updatedContent = contentViewModel.copyWithRefreshedFavorites()
            _contentState.postValue(
                ContentState.Ready(
                    UITabContent(
                        selectedChannelMenuTab,
                        updatedContent,
                        shouldRebuildList = false
                    )
                )
            )
            return
        }

        executeAsync {
            val payload = if (hasFilters) {
                // indexOfFirst yields -1 when the card is not in the filtered grid; the payload is
                // posted anyway.
                val indexInList = contentViewModel.filteredContent.indexOfFirst { card ->
                    card.jrnyId == jrnyContentData.jrnyId
                }

                val updatedItem = workoutMapper.map(jrnyContentData)
                updatedItem.createPayload(
                    sectionIndex = 0,
                    programsIndex = indexInList
                ).also { _filteredItemUpdatedEvent.postValue(it) }

            } else {

                // positions stay -1 when the item is in no section
                var categoryIndex = -1
                // contentItemIndex ends as the index of the first section holding the card, and
                // categoryIndex as the card's position inside it. Example: sections [[x], [y, z]]
                // and card z give contentItemIndex 1 and categoryIndex 1, since section 0 yields
                // -1 and leaves categoryIndex unchanged.
                val contentItemIndex = contentViewModel.sections
                    .indexOfFirst { category ->
                        category.content.indexOfFirst { data ->
                            data.jrnyId == jrnyContentData.jrnyId
                        }.also { index ->
                            if (index != -1) {
                                categoryIndex = index
                            }
                        } != -1
                    }

                val updatedItem = workoutMapper.map(jrnyContentData)
                updatedItem.createPayload(
                    sectionIndex = contentItemIndex,
                    programsIndex = categoryIndex
                ).also { _itemUpdatedEvent.postValue(it) }
            }
        }
    }

    // Only VIDEOS and ETW get a sorted-by label built from the saved sorting's title; other
    // categories post an empty label.
    private fun refreshSortingControl() {
        val state = when (getSelectedVideoCategory()) {
            VideoCategoryType.VIDEOS,
            VideoCategoryType.ETW -> {
                val sortOption = context.getString(getAppliedSorting().title)
                val sortedSelected = context.getString(
                    R.string.ui_sorted_by,
                    sortOption
                )
                SortingControlState(sortedSelected)
            }

            else -> SortingControlState("")
        }

        _sortingControlState.postValue(state)
    }

    // Clears the current tab's saved filters and the built content's filters and sorting; both
    // callers refetch right afterwards.
    private fun resetAllFilters() {
        filterSelectionHolder.resetFilter(selectedChannelMenuTab)
        contentUIData?.resetFiltersAndSorting()
    }

    // Chips show only on tabs that have filters and only while at least one filter is selected.
    private fun setChipsContainerVisibility() {
        _filterVisibility.postValue(isVisibleModalFilterSection() && getAppliedFilters().isAnySelected)
    }

    private fun setFiltersParameters(
        filterViewModel: JrnyFilterViewModel,
        content: List<JrnyContentData>?,
        title: String,
        container: JrnyFiltersContainer,
    ) {
        filterViewModel.contentList = content.orEmpty()
        filterViewModel.filterTitle = title
        filterViewModel.parentScreen = getScreenForAnalytics()
        filterViewModel.filterConfig = container.copy()
    }

    // observeOn the main thread is required because the spinner is written with setValue, which
    // LiveData accepts only there; on dispose (onStop, onCleared) the spinner is hidden so it
    // cannot stay visible with no one updating it.
    private fun subscribeRecommendationsUpdateState() {
        val disposable =
            jrnyContentManager.recommendedStateObservable.observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { _spinnerVisibility.value = false }
                .subscribeBy {
                    _spinnerVisibility.value = it is RecommendationsState.UpdatingFromServer
                }

        compositeDisposable.add(disposable)
    }

    // Subscribed again on every onStart, since onStop clears compositeDisposable. On a changed
    // modality, filters are reset before the new value is stored and the content refetched, so the
    // new content is built without the old filters.
    private fun subscribeToActiveModality() {
        val disposable = pickerBarDataStore.activeModalitySubject.subscribeOn(Schedulers.io())
            .map { modality ->
                if (modality != activeModality) {
                    resetAllFilters()
                    activeModality = modality
                    fetchVideos()
                }
            }.subscribe()

        compositeDisposable.add(disposable)
    }

    // Every emission, whatever the id, resets the saved filters for selectedChannelMenuTab and
    // rebuilds the content.
    private fun subscribeToActiveUser() {
        userIdDisposable =
            sessionStore.activeUserIdSubject.subscribeOn(Schedulers.io()).map {
                resetAllFilters()
                fetchVideos()
            }.subscribe()

    }

    // observeForever has no lifecycle owner, so the observer stays registered until onCleared
    // removes it.
    private fun subscribeToHaveAccess() {
        accessManager.accessStateData.observeForever(refreshAccessObserver)
    }

    private fun trackActionCardTapped(jrnyContentData: JrnyContentData) {
        legacyAnalyticsMgr.trackActionCardTapped(LegacyAnalyticsMgr.Screen.Channel, jrnyContentData)
    }

    private fun trackActionFavorite(contentData: JrnyContentData, favorited: Boolean) {
        legacyAnalyticsMgr.trackActionFavorite(
            contentData,
            favorited,
            getScreenForAnalytics(),
        )
    }

    // The category comes from getItemDisplayCategory, so it names the filtered grid while filters
    // are set and the card's section otherwise.
    private fun trackCardOpened(currentItemContent: JrnyContentData) {
        val category = getItemDisplayCategory(currentItemContent)

        val title = currentItemContent.title
        val params = pickerBarDataStore.activeModality.name
        val groups = currentItemContent.contentType.name
        val content = currentItemContent.toWorkoutContent()

        val tab = SelectedTab.from(getScreenForAnalytics())
        jrnyEventTracker.trackEvent(
            AnalyticsEvent.CardOpenedEvent(title.orEmpty(), params, groups, content, tab, category, null, true)
        )
    }

    // Re-applies filters and sorting to the existing content on the io scheduler without
    // refetching, then posts Ready. The defaults read the saved values, so callers save first and
    // pass only what changed. Unlike postContentReadyState, it neither substitutes an unoffered
    // sorting nor posts empty states.
    private fun updateFiltersAndSortMode(
        filters: JrnyFiltersContainer = getAppliedFilters(),
        sorting: SortType = getAppliedSorting()
    ) {

        val repoWorkDelegate = contentUIData ?: return

        executeAsync {
            repoWorkDelegate.applyFiltersAndSorting(filters, sorting)

            _contentState.postValue(
                ContentState.Ready(
                    UITabContent(selectedChannelMenuTab, repoWorkDelegate, filters.isAnySelected)
                )
            )
        }
    }

    // Keeps a single watcher: the previous one is cleared before subscribing again, because
    // fetchVideos calls this on every rebuild.
    private fun watchContentChanges() {

        favoritesCompositeDisposable.clear()

        val disposable = contentUpdateNotifier.getContentUpdateStateObservable()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Timber.e(it, "getContentUpdateStateObservable error")
                },
                onNext = { updateState ->
                    updateState.id?.let { jrnyContentManager.getContentById(it, forceRecommendations = false) }?.let { updatedContent ->
                        refreshItem(updatedContent)
                    }
                    if (updateState.reloadEverything) {
                        // A card refresh and a full reload can both run for one update state; the
                        // reload goes through fetchVideos, which clears and replaces this very
                        // subscription.
                        reloadContent()
                    }
                }
            )

        favoritesCompositeDisposable.add(disposable)
    }

    // Runs on the io scheduler and rebuilds from scratch, so the posted state also gets the
    // sorting check of postContentReadyState.
    fun clearFilters() {
        executeAsync {
            filterSelectionHolder.resetFilter(selectedChannelMenuTab)
            reloadContent()
        }
    }

    fun getSelectedVideoCategory(): VideoCategoryType =
        with(WorkoutSubnavigationMenu) { selectedChannelMenuTab.toVideoCategoryType() }

    // With any filter selected, every card belongs to one grid named by the joined filter titles
    // and listing all filtered ids. Otherwise the card's section and its row index among non-empty
    // sections are used; EmptyCategory when the card is null or in no section.
    override fun getItemDisplayCategory(item: JrnyContentData?): ItemCategory {
        if (getAppliedFilters().isAnySelected) {
            val title = getAppliedFilters().selectedFiltersTitles.joinToString { it }
            val content = contentUIData?.filteredContent.orEmpty()
            return ItemCategory.GridCategory(
                categoryName = title,
                itemIds = content.map { it.jrnyId },
                columns = getCardColumns(context)
            )
        }

        val (index, category) = getChannelCategory(item) ?: return ItemCategory.EmptyCategory
        return with(category) {
            ItemCategory.SimpleCategory(
                categoryName = sectionLabel,
                categoryRowIndex = index,
                itemsIds = content.map { it.jrnyId }
            )
        }
    }

    // True once content exists with at least one section, even if those sections hold no cards.
    fun isAnyProgramAvailable(): Boolean = !contentUIData?.sections.isNullOrEmpty()

    fun isSelectedCategoryHasFilters(): Boolean {
        return when (getSelectedVideoCategory()) {
            VideoCategoryType.VIDEOS,
            VideoCategoryType.ETW -> true

            else -> false
        }
    }

    // Disposes every subscription, including those onStop leaves running, and removes the forever
    // observer, which LiveData would otherwise keep.
    override fun onCleared() {
        super.onCleared()

        userIdDisposable?.dispose()
        compositeDisposable.clear()
        favoritesCompositeDisposable.clear()
        favoriteRequestsDisposable.clear()
        accessManager.accessStateData.removeObserver(refreshAccessObserver)
    }

    // Each call subscribes again, since onStop clears compositeDisposable; the manager's content
    // refresh is requested with false on every start.
    fun onStart(baseView: BaseView) {
        subscribeRecommendationsUpdateState()

        configureUserInteractionListener(baseView)

        jrnyContentManager.refreshContent(false)

        subscribeToActiveModality()
    }

    fun onStop() {
        // Cancels the recommendations and modality subscriptions and pending executeAsync work.
        // onStart subscribes again. The user subscription, in-flight favorite requests and the
        // content-change watcher survive.
        compositeDisposable.clear()
    }

    // Posts Empty while no content is built or on tabs without filters; otherwise posts the
    // applied filters and refreshes the sorting label.
    fun refreshFiltersSection() {

        if (contentUIData == null) {
            _filtersSectionState.postValue(FilterSectionState.Empty)
            return
        }

        if (isSelectedCategoryHasFilters()) {
            _filtersSectionState.postValue(FilterSectionState.WithFilters(getAppliedFilters()))
            refreshSortingControl()
        } else {
            _filtersSectionState.postValue(FilterSectionState.Empty)
        }
    }

    fun reloadContent() {
        fetchVideos()
    }

    // prepareFiltersParameters runs first so the filter view model holds this tab's data before
    // the event fires; only VIDEOS and ETW open the dialog.
    fun requestFiltersDialog(filterViewModel: JrnyFilterViewModel) {
        prepareFiltersParameters(filterViewModel)

        when (getSelectedVideoCategory()) {
            VideoCategoryType.VIDEOS,
            VideoCategoryType.ETW
            -> _openFiltersEvent.postValue(Unit)

            else -> Unit
        }
    }

    fun requestSortingPopup(filterViewModel: JrnyFilterViewModel) {

        prepareFiltersParameters(filterViewModel)
        // Reads the selections from the view model just filled above; where that step returned
        // early, the view model's earlier config is read, but the popup is not posted for those
        // tabs.
        val selectedFilter = filterViewModel.filterConfig?.getSelectedFilters().orEmpty()

        val sortingOptions =
            SortType.sortingOptionsForFilter(getSelectedVideoCategory(), selectedFilter)
        // The popup is posted only when options exist and the tab is VIDEOS or ETW, with the saved
        // sorting preselected.
        if (sortingOptions.isNotEmpty()) {

            when (getSelectedVideoCategory()) {
                VideoCategoryType.ETW,
                VideoCategoryType.VIDEOS
                -> _openSortingEvent.postValue(
                    SortingPopupInfo(getAppliedSorting(), sortingOptions)
                )

                else -> Unit
            }
        }
    }

    // Does nothing until a card has been previewed.
    fun reshowPreview() {
        curJrnyContentData?.let { showPreview(it, true) }
    }

    override fun selectCard(item: UiWorkoutCard) {
        showPreview(
            contentData = item.jrnyContentData
        )
    }

    // The tab must be stored before reloading, as every filter, sorting and content lookup keys on
    // it.
    fun setTabAndReload(selectedTab: WorkoutSubnavigationMenu) {
        selectedChannelMenuTab = selectedTab
        reloadContent()
    }

    fun showPreview(contentData: JrnyContentData, reshowing: Boolean = false) {
        curJrnyContentData = contentData
        handleShowSbcPreview(
            contentData.jrnyId,
            getProgramsListForPreview(),
            reshowing
        )
    }

    // Marks the favorite locally before the request so the UI changes at once; on failure it sets
    // the old value back, on success it clears content caches and sets the new value again. A null
    // contentId does nothing, not even tracking, and the expression then yields null. The request
    // lives in favoriteRequestsDisposable, so onStop does not cancel it.
    fun toggledFavoriteStatus(contentId: String?, contentData: JrnyContentData?, isFavorited: Boolean) =
        contentId?.let { id ->
            favoritesManager.updateFavorited(id, isFavorited)

            val queryDisposable =
                (if (isFavorited) apiWrapper.addFavorite(id) else apiWrapper.removeFavorite(id))
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onError = {
                            // revert favorite to original state
                            favoritesManager.updateFavorited(id, !isFavorited)
                            Timber.e(
                                it,
                                "Favorite Status: ERROR $id"
                            )
                        },
                        onComplete = {
                            apiWrapper.clearContentCaches()
                            favoritesManager.updateFavorited(id, isFavorited)
                            Timber.i(
                                "Favorite Status: ${if (isFavorited) "ON" else "OFF"} $id"
                            )
                        }
                    )

            favoriteRequestsDisposable.add(queryDisposable)

            // Tracking happens when the request starts, not when it succeeds.
            contentData?.let { trackActionFavorite(it, isFavorited) }
        }

    // Nothing is tracked when no filter titles are selected.
    fun trackActionFiltered(filterConfig: JrnyFiltersContainer) {

        val filtersForAnalytics = filterConfig.selectedFiltersTitles
        if (!filtersForAnalytics.isNullOrEmpty()) {
            legacyAnalyticsMgr.trackActionFiltered(
                getScreenForAnalytics(), filtersForAnalytics
            )
        }
    }

    // Maps each tab to its state type and screen; any other WorkoutSubnavigationMenu value throws.
    fun trackSelectedTabAnalytics() {
        when (selectedChannelMenuTab) {
            WorkoutSubnavigationMenu.ETW -> {
                legacyAnalyticsMgr.trackStateCommon(
                    LegacyAnalyticsMgr.StateType.ChannelEtw,
                    LegacyAnalyticsMgr.Screen.WorkoutsExploreTheWorld
                )
            }
            WorkoutSubnavigationMenu.VIDEOS -> {
                legacyAnalyticsMgr.trackStateCommon(
                    LegacyAnalyticsMgr.StateType.ChannelLibrary,
                    LegacyAnalyticsMgr.Screen.WorkoutsVideos
                )
            }

            WorkoutSubnavigationMenu.FAVORITES -> {
                legacyAnalyticsMgr.trackStateCommon(
                    LegacyAnalyticsMgr.StateType.ChannelFavorites,
                    LegacyAnalyticsMgr.Screen.WorkoutsFavorites
                )
            }

            WorkoutSubnavigationMenu.LEARN -> {
                legacyAnalyticsMgr.trackStateCommon(
                    LegacyAnalyticsMgr.StateType.ChannelLearn,
                    LegacyAnalyticsMgr.Screen.WorkoutsLearn
                )
            }

            else -> throw IllegalStateException("Unexpected tab value $selectedChannelMenuTab")
        }
    }


    // Saves before applying, since updateFiltersAndSortMode reads its sorting default from the
    // holder.
    fun updateFilters(filters: JrnyFiltersContainer) {
        filterSelectionHolder.saveFilter(selectedChannelMenuTab, filters)
        updateFiltersAndSortMode(filters)
    }

    // Filters default to the saved ones, so only the sorting changes.
    fun updateSorting(sortType: SortType) {
        filterSelectionHolder.saveSorting(selectedChannelMenuTab, sortType)
        updateFiltersAndSortMode(sorting = sortType)
    }
}
