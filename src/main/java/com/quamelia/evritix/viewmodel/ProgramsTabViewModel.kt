/*
 * Backs the programs tab of a workouts screen. It loads the programs category from the content
 * manager, groups it into labelled sections of UI cards, and exposes view state, content style,
 * preview events and single-card update events as LiveData. Control starts in init: Rx
 * subscriptions feed the active modality and user id into LiveData that this class observes
 * itself. A modality change reloads content, a user change clears filters, and access or IFA
 * changes rebuild the sections. Filters and sorting are stored per subnavigation tab, so one
 * selection drives the filtered list, the preview list and the analytics category. onCleared
 * disposes the subscriptions and removes every forever-observer that init adds.
 */
package com.quamelia.evritix.viewmodel

import app.workout.analytics.ItemCategory

import analytics4.CompositeTracker

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.quamelia.evritix.adapter.workouts.Payload
import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.adapter.workouts.WorkoutCardListener
import com.quamelia.evritix.analytics.util.from
import com.quamelia.evritix.analytics.util.getCardColumns
import com.quamelia.evritix.analytics.util.toWorkoutContent
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutsSection
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.data.mapper.UiWorkoutMapper
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory
import com.quamelia.evritix.managers.FilterSelectionHolder
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.data.TabContentConfiguration
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaState
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.content.sub.FavoritesManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.user.AccessState
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils
import com.quamelia.evritix.ui.activeworkout.utils.ShowWarningsListener
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.presenter.FavoritesContract
import com.quamelia.evritix.ui.sort.SortType
import com.quamelia.evritix.ui.view.ReshowPreviewListener
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.sendEvent

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.ConcurrentModificationException

import javax.inject.Inject

import jrny.analytics.JrnyAnalyticsConstant.SelectedTab

import analytics5.AnalyticsEvent

import timber.log.Timber

/**
 * Delegates AllowedToProceedUtils and GenericErrorUtil to the injected instances, and also
 * overrides some of their methods explicitly to forward to the same objects.
 */
class ProgramsTabViewModel @Inject constructor(
    private val context: Context,
    private val jrnyContentManager: JrnyContentManager,
    override val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    override val apiWrapper: ApiWrapper,
    private val sessionStore: SessionStore,
    private val accessManager: AccessManager,
    private val pickerBarDataStore: PickerBarDataStore,
    private val ifaStore: IfaStore,
    private val workoutMapper: UiWorkoutMapper,
    private val jrnyContentSorterFactory: JrnyContentSorterFactory,
    private val jrnyEventTracker: CompositeTracker,
    override val contentUpdateNotifier: ContentUpdateNotifier,
    private val allowedToProceedUtils: AllowedToProceedUtils,
    private val filterSelectionHolder: FilterSelectionHolder,
    private val genericErrorUtil: GenericErrorUtil,
    private val machineConnectionWrapper: MachineConnectionWrapper
) : ViewModel(), FavoritesContract.Presenter, FavoriteButtonAnimationView.Delegate,
    ReshowPreviewListener, WorkoutCardListener<UiWorkoutCard>, AllowedToProceedUtils by allowedToProceedUtils,
    GenericErrorUtil by genericErrorUtil {

    /**
     * The content manager itself serves as the favourites manager, so favourite changes go through
     * the same object that supplies the tab content.
     */
    override val favoritesManager: FavoritesManager = jrnyContentManager

    private val compositeDisposable = CompositeDisposable()
    /**
     * Null until the first load, and null again after a load that threw
     * ConcurrentModificationException; isEmptyContent and allContent read null as an empty list.
     */
    var tabContent: TabContentConfiguration? = null

    private val _viewState = MutableLiveData<ProgramsTabViewState>()
    val viewState: LiveData<ProgramsTabViewState> = _viewState
    /**
     * True only while the view state is Loading; because it is mapped from viewState, it follows
     * every posted state.
     */
    val isLoading = viewState.map { it == ProgramsTabViewState.Loading }

    private val _error = MutableLiveData<Event<ProgramsTabErrorType>>()
    val error: LiveData<Event<ProgramsTabErrorType>> = _error

    /**
     * The pair holds the index of the chosen card and the list in which it was found, so the
     * preview opens at that position.
     */
    private val _showPreview = MutableLiveData<Event<Pair<Int, List<JrnyContentData>>>>()
    val showPreview: LiveData<Event<Pair<Int, List<JrnyContentData>>>> = _showPreview

    /**
     * Single-fire update for one card in the sectioned layout; the payload carries the card's
     * section and position.
     */
    private val _itemUpdatedEvent = SingleLiveEvent<Payload<UiWorkoutCard>>()
    val itemUpdatedEvent: LiveData<Payload<UiWorkoutCard>>
        get() = _itemUpdatedEvent
    
    /**
     * Counterpart of itemUpdatedEvent for the filtered grid, where the section index is always 0.
     */
    private val _filteredItemUpdatedEvent = SingleLiveEvent<Payload<UiWorkoutCard>>()
    val filteredItemUpdatedEvent: LiveData<Payload<UiWorkoutCard>>
        get() = _filteredItemUpdatedEvent

    /**
     * Rebuilt from tabContent by handleNewContent and by refreshItem; only this class can replace
     * it.
     */
    var workoutsSections: List<WorkoutsSection> = listOf()
        private set

    private val _contentStyle = MutableLiveData<ContentStyle>()
    val contentStyle: LiveData<ContentStyle> = _contentStyle

    private val _activeModality = MutableLiveData<MipModality>()
    val activeModality: LiveData<MipModality>
        get() = _activeModality

    private val _activeUserId = MutableLiveData<String>()
    val activeUserId: LiveData<String>
        get() = _activeUserId

    override var favoriteHostingView: FavoritesContract.View? = null
    override var jrnyContentDataForReshow: JrnyContentData? = null

    /**
     * The observers are kept as fields so that onCleared can remove the same instances it
     * registered with observeForever.
     */
    private val refreshSortingByIFAObserver = Observer<IfaState> { refreshContent() }
    private val refreshSortingByAccessObserver = Observer<AccessState> { refreshContent() }
    private val modalityObserver = Observer<MipModality> { loadContent(it) }
    private val activeUserIdObserver = Observer<String> { clearFilters() }

    var selectedChannelMenuTab = WorkoutSubnavigationMenu.PROGRAMS
    override var favoritesCompositeDisposable = CompositeDisposable()

    /**
     * Defaults to true when no machine is connected or it reports no capabilities.
     */
    override val supportsExternalLinks: Boolean
        get() = machineConnectionWrapper.connectedMachine?.capabilities?.supportsExternalLinks ?: true

    /**
     * The Rx subscriptions start first, then the LiveData observers attach. observeForever
     * delivers any value already set, so a modality present at attach time starts loadContent at
     * once.
     */
    init {
        subscribeToActiveModality()
        subscribeToActiveUserId()
        activeModality.observeForever(modalityObserver)
        activeUserId.observeForever(activeUserIdObserver)
        ifaStore.ifaState.observeForever(refreshSortingByIFAObserver)
        accessManager.accessStateData.observeForever(refreshSortingByAccessObserver)
        watchContentChanges()
    }

    // Runs the action in the background; a failed action is invoked once more
    private fun executeAsync(onSuccess: () -> Unit = {}, action: () -> Unit) {
        // The action runs at most twice. The emitter errors only if the second run also fails, and
        // onSuccess runs on the main thread after completion.
        Completable.create { emitter ->
            runCatching { action() }
                .recoverCatching { action() }
                .onSuccess { emitter.onComplete() }
                .onFailure { emitter.onError(it) }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onComplete = onSuccess).addTo(compositeDisposable)
    }

    /**
     * Refreshes the rows, rebuilds the sections and posts the content style on the io thread;
     * onContentReady runs on the main thread once that work completes.
     */
    private fun handleNewContent(onContentReady: () -> Unit = {}) = executeAsync(onContentReady) {
        tabContent?.refreshRows()
        workoutsSections = mapContentToSections()
        updateContentStyle()
    }

    private fun loadContent(modality: MipModality) {
        // Loading is posted before the fetch, so isLoading is true while the content is gathered.
        _viewState.postValue(ProgramsTabViewState.Loading)
        tabContent =
            try {
                // A ConcurrentModificationException during the fetch is logged and leaves
                // tabContent null, which sends the flow into the no-content branches below.
                jrnyContentManager.getTabContent(jrnyContentCategory = JrnyContentCategory.PROGRAMS)
            } catch (e: ConcurrentModificationException) {
                Timber.e(e, "Trying to load content in Programs Tab!")
                null
            }
        when {
            // With content, Content is posted only after the sections are built. Empty content
            // gives NoContentAvailable for WEIGHTS and WHOLE_BODY, and NoContentError for any
            // other modality.
            !tabContent?.content.isNullOrEmpty() -> handleNewContent { _viewState.postValue(ProgramsTabViewState.Content) }
            modality == MipModality.WEIGHTS || modality == MipModality.WHOLE_BODY -> _viewState.postValue(ProgramsTabViewState.NoContentAvailable)
            else -> _viewState.postValue(ProgramsTabViewState.NoContentError)
        }
    }

    override fun refreshContentData() {
        super<FavoritesContract.Presenter>.refreshContentData()
        // Returns without loading while no modality has been received yet.
        loadContent(activeModality.value ?: return)
    }

    private fun refreshContent() {
        // Does not fetch the tab again or change the view state; it only rebuilds rows and
        // sections from the current tabContent.
        handleNewContent()
    }

    val isEmptyContent: Boolean
        get() = tabContent?.content?.isEmpty() ?: true

    val allContent: List<JrnyContentData>
        get() = tabContent?.content ?: listOf()

    val isGuestMode: Boolean
        get() = sessionStore.isGuestSession

    val isWiredConnection: Boolean
        get() = machineConnectionWrapper.isWiredConnection()

    val appliedFilters: JrnyFiltersContainer
        get() = filterSelectionHolder.getFiltersForTab(selectedChannelMenuTab)

    val appliedSorting: SortType
        get() = filterSelectionHolder.getSortingForTab(selectedChannelMenuTab)

    /**
     * Sorting is saved for the current tab only. Reposting the style lets observers read
     * getFilteredUiContent again.
     */
    fun updateSorting(sortType: SortType) {
        filterSelectionHolder.saveSorting(selectedChannelMenuTab, sortType)
        updateContentStyle()
    }

    private fun getFilteredContent(): List<JrnyContentData> {
        // Filters apply to the full content first; the filtered list is then ordered by a sorter
        // built for the tab's current sort type.
        return jrnyContentSorterFactory.createFilteredContentSorter(appliedSorting)
            .sort(appliedFilters.filterData(allContent))
    }

    fun getFilteredUiContent(): List<UiWorkoutCard> = getFilteredContent().map { workoutMapper.map(input = it) }

    /**
     * With no filter selected the preview uses the unsorted content in tabContent order, so the
     * preview index matches the list the user sees.
     */
    private fun getProgramsListForPreview(): List<JrnyContentData> =
        if (appliedFilters.isAnySelected) getFilteredContent() else allContent

    private fun mapContentToSections(): List<WorkoutsSection> {
        // One section per map entry, in the map's iteration order, labelled by the entry key.
        val contentMap = tabContent?.contentMap.orEmpty()
        return contentMap.map { section ->
            WorkoutsSection(sectionLabel = section.key, content = section.value.map { workoutMapper.map(input = it) })
        }
    }

    /**
     * Only a filter selection switches to FILTERED; a sort type on its own leaves DEFAULT.
     */
    fun updateContentStyle() {
        _contentStyle.postValue(
            if (appliedFilters.isAnySelected) ContentStyle.FILTERED else ContentStyle.DEFAULT
        )
    }

    fun updateFilters(filters: JrnyFiltersContainer) {
        // Only stores the filters; contentStyle does not change until updateContentStyle runs.
        filterSelectionHolder.saveFilter(selectedChannelMenuTab, filters)
    }

    fun showPreview(contentData: JrnyContentData, reshowing: Boolean = false) {
        val programsListForPreview = getProgramsListForPreview()
        // Cards are matched by jrnyId, not by equality. An id missing from the list is logged, and
        // no event or tracking follows.
        val index = programsListForPreview.indexOfFirst { it.jrnyId == contentData.jrnyId }
        if (index >= 0) {
            _showPreview.sendEvent(index to programsListForPreview)

            // A reshow skips analytics, so reopening a preview is not counted as a new selection.
            if (!reshowing) {
                trackWorkoutSelect(contentData)
                trackCardOpened(contentData)
            }
        } else {
            Timber.w("Error: Could not find matching jrnyId to show the Preview")
        }
    }

    override fun refreshItem(id: String) {
        // Nothing happens when the manager returns no item for the id.
        jrnyContentManager.getContentById(id, false)?.let { item ->
            executeAsync {
                // Posts an update payload with the item's position in the currently shown list
                if (contentStyle.value == ContentStyle.FILTERED) {
                    // In the filtered grid the position comes from the current filtered and sorted
                    // list; an item absent from it gives index -1.
                    val index = getFilteredUiContent().indexOfFirst { itemContentData -> itemContentData.jrnyId == item.jrnyId }
                    val updateItem = workoutMapper.map(input = item).createPayload(sectionIndex = 0, programsIndex = index)
                    _filteredItemUpdatedEvent.postValue(updateItem)
                } else {
                    // Scans the sections for the first card with the item's id. For example, a
                    // match at the third card of the second section gives row 1 and column 2, and
                    // no match leaves both at -1.
                    var row = -1
                    var column = -1
                    for ((sectionIndex, workoutsSection) in workoutsSections.withIndex()) {
                        column = workoutsSection.content.indexOfFirst { uiWorkoutCard ->
                            uiWorkoutCard.jrnyId == item.jrnyId
                        }
                        if (column != -1) {
                            row = sectionIndex
                            break
                        }
                    }

                    // The position is taken from the old sections before they are rebuilt, so the
                    // payload points at the card's existing place while the stored sections take
                    // the updated data.
                    workoutsSections = mapContentToSections()
                    val updateItem = workoutMapper.map(input = item).createPayload(sectionIndex = row, programsIndex = column)
                    _itemUpdatedEvent.postValue(updateItem)
                }
            }
        }
    }

    /**
     * Shows the preview again for the stored card, without tracking.
     */
    override fun reshowPreview() {
        // Does nothing when no card has been stored for reshow.
        jrnyContentDataForReshow?.let {
            showPreview(it, true)
        }
    }

    /**
     * Modality values go into _activeModality, whose observer calls loadContent.
     */
    private fun subscribeToActiveModality() {
        pickerBarDataStore.activeModalitySubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                _activeModality.postValueIfChanged(it)
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * User id values go into _activeUserId, whose observer clears the tab's filters.
     */
    private fun subscribeToActiveUserId() {
        sessionStore.activeUserIdSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                _activeUserId.postValueIfChanged(it)
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    fun trackOnCreate() {
        legacyAnalyticsMgr.trackStateCommon(
            state = LegacyAnalyticsMgr.StateType.WorkoutsPrograms,
            screen = LegacyAnalyticsMgr.Screen.WorkoutsPrograms
        )
    }

    private fun trackWorkoutSelect(contentData: JrnyContentData) {
        legacyAnalyticsMgr.trackActionWorkoutSelect(
            screen = LegacyAnalyticsMgr.Screen.WorkoutsPrograms,
            contentData = contentData
        )
    }

    /**
     * A card tap opens the preview with tracking, because reshowing keeps its default of false.
     */
    override fun selectCard(item: UiWorkoutCard) {
        showPreview(item.jrnyContentData)
    }

    /**
     * Forwards to the injected utility with the same arguments.
     */
    override fun allowedToProceed(
        isStateRequiresConnection: Boolean,
        content: JrnyContentData,
        listener: ShowWarningsListener?,
        onErrorModalShown: ((modalType: ErrorModalType) -> Unit)?
    ): Boolean =
        allowedToProceedUtils.allowedToProceed(
            isStateRequiresConnection = isStateRequiresConnection,
            content = content,
            listener = listener,
            onErrorModalShown = onErrorModalShown
        )

    /**
     * Resets only the current tab's filters, then reposts the style, which falls back to DEFAULT.
     */
    fun clearFilters() {
        filterSelectionHolder.resetFilter(selectedChannelMenuTab)
        updateContentStyle()
    }

    /**
     * Method to determine category of any item from [getFilteredUiContent] or [allContent]
     */
    fun findItemCategory(item: JrnyContentData?): ItemCategory =
        if (appliedFilters.isAnySelected) {
            // With filters selected the category is a grid. Its name joins the selected filter
            // titles with joinToString's default ", " separator, and its ids follow the filtered,
            // sorted list.
            ItemCategory.GridCategory(
                categoryName = appliedFilters.selectedFiltersTitles.joinToString { it },
                itemIds = getFilteredUiContent().map { it.jrnyId },
                columns = getCardColumns(context)
            )
        } else {
            // Without filters, the first section containing the item gives the name, row index and
            // ids. An item in the third entry gives index 2; an item found nowhere gives index -1
            // through indexOf(null), an empty name and no ids.
            var index = 0
            val categoryKey = tabContent?.contentMap.orEmpty()
                .entries
                .find { (_, value) -> value.contains(item) }
                .also { index = tabContent?.contentMap.orEmpty().entries.indexOf(it) }

            ItemCategory.SimpleCategory(
                categoryName = categoryKey?.key.orEmpty(),
                categoryRowIndex = index,
                itemsIds = categoryKey?.value.orEmpty().map { it.jrnyId })
        }

    /**
     * The event takes the card title (empty when null), the active modality name, the content type
     * and the category found as above.
     */
    private fun trackCardOpened(currentItemContent: JrnyContentData) {
        val category = findItemCategory(currentItemContent)
        jrnyEventTracker.trackEvent(
            AnalyticsEvent.CardOpenedEvent(
                currentItemContent.title.orEmpty(),
                pickerBarDataStore.activeModality.name,
                currentItemContent.contentType.name,
                currentItemContent.toWorkoutContent(),
                SelectedTab.from(LegacyAnalyticsMgr.Screen.WorkoutsPrograms),
                category,
                null,
                true
            )
        )
    }

    /**
     * Removing the observers here matters because observeForever registrations otherwise keep this
     * ViewModel referenced after it is cleared.
     */
    override fun onCleared() {
        favoritesCompositeDisposable.dispose()
        compositeDisposable.dispose()
        ifaStore.ifaState.removeObserver(refreshSortingByIFAObserver)
        accessManager.accessStateData.removeObserver(refreshSortingByAccessObserver)
        activeModality.removeObserver(modalityObserver)
        activeUserId.removeObserver(activeUserIdObserver)
        super.onCleared()
    }

    /**
     * Forwards to the presenter interface's default implementation.
     */
    override fun trackActionFavorite(
        data: JrnyContentData?,
        isFavorited: Boolean,
        screen: LegacyAnalyticsMgr.Screen
    ) {
        super<FavoritesContract.Presenter>.trackActionFavorite(data,isFavorited,screen)
    }

    /**
     * Forwards to the presenter interface's default two-argument implementation.
     */
    override fun toggledFavoriteStatus(
        contentId: String?,
        isFavorited: Boolean
    ) {
        super<FavoritesContract.Presenter>.toggledFavoriteStatus(contentId,isFavorited)
    }

    /**
     * Updates the favourite status through the two-argument overload, then tracks it against the
     * programs screen.
     */
    override fun toggledFavoriteStatus(
        contentId: String,
        contentData: JrnyContentData,
        isFavorited: Boolean
    ) {
        toggledFavoriteStatus(contentId,isFavorited)
        trackActionFavorite(contentData,isFavorited, LegacyAnalyticsMgr.Screen.WorkoutsPrograms)
    }

    /**
     * Forwards to the presenter's default; init calls it once.
     */
    override fun watchContentChanges(){
        super<FavoritesContract.Presenter>.watchContentChanges()
    }


    /**
     * Forwards to the injected error utility.
     */
    override fun getGenericErrorDescription(context: Context?): String = genericErrorUtil.getGenericErrorDescription(context)

    override fun getOptionalDescriptionOrGenericError(context: Context?, optionalMessageResId: Int?): String  = genericErrorUtil.getOptionalDescriptionOrGenericError(context,optionalMessageResId)

    /**
     * DEFAULT pairs with the sectioned layout and itemUpdatedEvent; FILTERED pairs with the grid
     * and filteredItemUpdatedEvent.
     */
    enum class ContentStyle {
        DEFAULT, FILTERED
    }

    enum class ProgramsTabErrorType {
        ALERT_NOT_CONNECTED,
    }

    /**
     * loadContent sets these states: Loading before the fetch and one of the other three after it.
     */
    enum class ProgramsTabViewState {
        Content, Loading, NoContentAvailable, NoContentError
    }
}
