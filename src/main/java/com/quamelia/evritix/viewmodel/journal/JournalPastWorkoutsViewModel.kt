/*
 * Backs a journal screen that pages through past workouts, keeps one workout selected, shows its
 * details and lets the user delete or rate it. Lists and loading states from the data source
 * factory go through onNewListAvailable and checkAndUpdateSelection, which pick a default
 * selection in multi-pane layouts. selectWorkout starts a details fetch, and the resulting
 * WorkoutDetailViewModel feeds the derived table, column count and chart LiveData. A delete clears
 * caches, invalidates the list and moves the selection in doReload, and delete loading stays on
 * until the next list arrives. All Rx work is held in compositeDisposable, which is cleared in
 * onCleared.
 */
package com.quamelia.evritix.viewmodel.journal

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.paging.PagedList
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.detailsTable.WorkoutDetailsTableData
import com.quamelia.evritix.analytics.util.toWorkoutContent
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.RateWorkoutContext
import com.quamelia.evritix.data.Rating
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.enums.StateError
import com.quamelia.evritix.data.enums.StateIdle
import com.quamelia.evritix.data.enums.StateLoading
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.extensions.isMultiPaneLayout
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.GooglePlayReviewManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.content.sub.FavoritesManager
import com.quamelia.evritix.managers.details.WorkoutDetailsTableConfigurator
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.settings.TimeSettingsService
import com.quamelia.evritix.repository.RatingsRepository
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.model.UiRating
import com.quamelia.evritix.ui.paging.workout.history.BaseWorkoutHistoryUiItem
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory
import com.quamelia.evritix.ui.presenter.FavoritesContract
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.BenefitWorkoutDetailsChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DistanceTargetWorkoutDetailsChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.IntervalWorkoutDetailsChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.TreadmillWorkoutDetailChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.WorkoutChartViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

class JournalPastWorkoutsViewModel @Inject constructor(
    private val application: AppApplication,
    apiWrapper: ApiWrapper,
    favoritesManager: FavoritesManager,
    contentUpdateNotifier: ContentUpdateNotifier,
    legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val jrnyContentManager: JrnyContentManager,
    private val interactionListenerManager: InteractionListenerManager,
    internal val workoutHistoryDataSourceFactory: WorkoutHistoryDataSourceFactory,
    private val workoutDetailsTableConfigurator: WorkoutDetailsTableConfigurator,
    private val timeSettingsService: TimeSettingsService,
    private val cacheManager: CacheManager,
    private val sessionStore: SessionStore,
    private val googlePlayReviewManager: GooglePlayReviewManager,
    private val jrnyEventTracker: CompositeTracker,
    private val ratingsRepository: RatingsRepository,
    private val genericErrorUtil: GenericErrorUtil
) : ViewModel(), UserInteractionConfigurator,
    GenericErrorUtil by genericErrorUtil,
    FavoritesContract.Presenter by FavoritesContract.DefaultInstance(
        apiWrapper, legacyAnalyticsMgr, favoritesManager, contentUpdateNotifier
    ) {

    /**
     * Holds the selected history id, with null meaning nothing is selected; hasSelectedId,
     * reselectItem and doReload read it directly.
     */
    private val _selectedHistoryId: SingleLiveEvent<String?> = SingleLiveEvent()
    val selectedHistoryId: LiveData<String?> get() = _selectedHistoryId

    /**
     * Keeps a synchronous copy of the latest list, because _pagedList is updated with postValue
     * and its value may still be stale when checkAndUpdateSelection or doReload read it right
     * after a change.
     */
    private var pagedListData: PagedList<BaseWorkoutHistoryUiItem>? = null
    private val _pagedList: MutableLiveData<PagedList<BaseWorkoutHistoryUiItem>?> = MutableLiveData(pagedListData)
    val pagedList: LiveData<PagedList<BaseWorkoutHistoryUiItem>?> get() = _pagedList

    private val _isListLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val _isDeleteLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Shows one spinner for both sources, true while either the list is loading or a delete is in
     * flight; a null value counts as false.
     */
    val isLoading: LiveData<Boolean> = CombineLiveData(_isListLoading, _isDeleteLoading) { isListLoading, isDeleteLoading ->
        isListLoading == true || isDeleteLoading == true
    }

    private val _showListError: MutableLiveData<Event<String>> = MutableLiveData()
    val showListError: LiveData<Event<String>> get() = _showListError

    private val _useActivityForReview: MutableLiveData<Event<Int>> = MutableLiveData()
    val useActivityForReview: LiveData<Event<Int>> get() = _useActivityForReview

    private val _isListVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isListVisible: LiveData<Boolean> get() = _isListVisible

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val _showDeleteError: MutableLiveData<Event<String>> = MutableLiveData()
    val showDeleteError: LiveData<Event<String>> get() = _showDeleteError

    private val _isInternalLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isInternalLoading: LiveData<Boolean> get() = _isInternalLoading
    private val _isShowDeleteMenu: MutableLiveData<Boolean> = MutableLiveData()
    val isShowDeleteMenu: LiveData<Boolean> get() = _isShowDeleteMenu

    private val _workoutDetails: MutableLiveData<WorkoutDetailViewModel> = MutableLiveData()
    val workoutDetails: LiveData<WorkoutDetailViewModel> get() = _workoutDetails

    private val _navigateBackEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigateBackEvent: LiveData<Event<Unit>> get() = _navigateBackEvent

    /**
     * Derived from workoutDetails, so it updates on every posted model, including the one reposted
     * by updateWorkoutRating.
     */
    val isStrength: LiveData<Boolean> = workoutDetails.map {
        it.isStrength()
    }

    val columnsCount: LiveData<Int> = workoutDetails.map { model ->
        getColumnsCount(model)
    }

    /**
     * Emits null until both a details model and a column count exist, then builds the summary rows
     * for that many columns.
     */
    val workoutDetailsTable: LiveData<WorkoutDetailsTableData?> = CombineLiveData(workoutDetails, columnsCount) {
        model, count ->
        if (model != null && count != null) {
            WorkoutDetailsTableData(
                workoutDetailsTableConfigurator.generateListForSummary(model, count),
                count
            )
        } else null
    }

    /**
     * Chart model chosen by getBrickyard; it is null when the workout has no program config.
     */
    val workoutDetailsBrickyard: LiveData<WorkoutChartViewModel?> = workoutDetails.map { workoutDetailViewModel ->
        getBrickyard(workoutDetailViewModel.workoutDetails)
    }

    /**
     * Subscribes at construction, so lists and loading states produced before any view observes
     * are already captured.
     */
    init {
        subscribeHistoryList()
    }

    fun configureUserInteractionListener(baseView: BaseView? = null) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    /**
     * Clearing disposes the list subscriptions, any in-flight delete, reload or details request,
     * so none of them post after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    internal fun onNewListAvailable(pagedList: PagedList<BaseWorkoutHistoryUiItem>) {
        setPagedListData(pagedList)
        // A delete in progress means this list was produced by the invalidation in deleteWorkout;
        // the selection was already moved there, so the list state is refreshed here, and only
        // then is delete loading cleared.
        if (_isDeleteLoading.value == true) {
            checkAndUpdateSelection()
            _isDeleteLoading.postValue(false)
        } else {
            checkAndUpdateSelection()
        }
    }

    /**
     * Runs after every new list and every idle state. It updates list visibility, sends the number
     * of workout rows, not headers, as the review count, and in a multi-pane layout with no
     * selection picks the first workout row.
     */
    private fun checkAndUpdateSelection() {
        val listItems = pagedListData ?: emptyList()
        _isListVisible.postValue(listItems.isNotEmpty())
        _useActivityForReview.sendEvent(listItems.filterIsInstance<WorkoutHistoryUiItem>().size)
        if (isMultiPanel() && selectedHistoryId.value == null) {
            val item = listItems.filterIsInstance<WorkoutHistoryUiItem>().firstOrNull()
            item?.let { selectWorkout(it.historyId) }
        }
    }

    /**
     * Handles both stream errors and StateError values; the message is the API error code for HTTP
     * failures and empty for any other failure.
     */
    internal fun proceedListError(error: Throwable) {
        _isListLoading.postValue(false)
        val message: String = (error as? HttpException)?.jrnyApiErrorCode ?: ""
        _showListError.sendEvent(message)
        Timber.e(error, "getWorkoutHistory error - ${error.localizedMessage}")
    }

    /**
     * Listens to two streams from the factory, new paged lists and loading states, both delivered
     * on the main thread.
     */
    private fun subscribeHistoryList() {
        workoutHistoryDataSourceFactory.listObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onNewListAvailable)
            .addTo(compositeDisposable)
        // Sets the list-loading flag back to false on dispose, so the combined spinner cannot stay
        // on after the subscription ends.
        workoutHistoryDataSourceFactory.loadingStateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { _isListLoading.postValue(false) }
            .subscribeBy(
                onError = ::proceedListError,
                onNext = {
                    if (it is StateError) {
                        proceedListError(it.error)
                    } else if (it is StateIdle || it is StateLoading) {
                        // StateLoading turns list loading on. StateIdle turns it off and re-runs
                        // selection, because loading may finish without a new list being emitted.
                        val state = it is StateLoading
                        _isListLoading.postValue(state)
                        if (!state) {
                            checkAndUpdateSelection()
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    private fun trackDeleteWorkout() {
        legacyAnalyticsMgr.trackActionCommon(
            LegacyAnalyticsMgr.ActionType.DeleteWorkout,
            LegacyAnalyticsMgr.Screen.Journal
        )
    }

    /**
     * A null name is sent as an empty string, and null content is sent as no workout content.
     */
    private fun trackJournalWorkoutDisplayed(workoutName: String?, workoutContent: JrnyContentData?) {
        jrnyEventTracker.trackEvent(
            AnalyticsEvent2.WorkoutDetailsEvent(workoutName.orEmpty(), workoutContent?.toWorkoutContent())
        )
    }

    private fun setPagedListData(value: PagedList<BaseWorkoutHistoryUiItem>?) {
        this.pagedListData = value
        _pagedList.postValue(value)
    }

    private fun isMultiPanel(): Boolean = application.applicationContext.isMultiPaneLayout()

    private fun logError(exception: Throwable, message: String? = null) {
        Timber.e(exception, message)
    }

    fun clearSelectedId() {
        _selectedHistoryId.postValueIfChanged(null)
    }

    /**
     * Delete loading is set here but cleared only on error or when onNewListAvailable receives the
     * list rebuilt after the invalidation, so the spinner covers both the request and the reload.
     */
    fun deleteWorkout(workoutId: String) {
        trackDeleteWorkout()
        _isDeleteLoading.postValue(true)
        apiWrapper.deleteWorkout(workoutId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Cached workouts, goals and recommendations may include the deleted workout, so
                // they are dropped before the list is rebuilt.
                cacheManager.clearUserWorkoutCache()
                cacheManager.clearUserGoalsCache()
                cacheManager.clearRecommendedCaches()
                workoutHistoryDataSourceFactory.invalidateCurrentDataSourceAsItemRemoved(workoutId)
                // Moves the selection off the deleted workout and triggers the list invalidation
                // that onNewListAvailable will see.
                doReload()
                jrnyContentManager.refreshRecommendations(true)
            }
            .doOnError { e ->
                logError(e, "WorkoutHistoryDetailsPresenter.deleteWorkout")
                // Same message rule as the list errors: an API error code for HTTP failures,
                // otherwise empty.
                val message: String = (e as? HttpException)?.jrnyApiErrorCode ?: ""
                _showDeleteError.sendEvent(message)
                _isDeleteLoading.postValue(false)
            }
            .doFinally {
                // In a single-pane layout, the details screen is closed after both success and
                // failure.
                if (!isMultiPanel()) {
                    _navigateBackEvent.sendEvent(Unit)
                }

            }
            .onErrorComplete()
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Chooses the new selection after a removal and then invalidates the list. The list and
     * selected id are read on the calling thread, and the choice runs on the computation
     * scheduler.
     */
    fun doReload() {
        val searchList = pagedListData
        // id of the removed selection; null means the whole list is invalidated
        var itemId: String? = null
        val tempId = selectedHistoryId.value
        Single.fromCallable {
            val isMultiPanel = isMultiPanel()
            // In a single pane there is no visible selection to keep, so it is cleared, itemId
            // stays null and the whole list is invalidated.
            if (!isMultiPanel) {
                itemId = null
                selectWorkout(null)
            } else {
                // With a selection, only that id is invalidated. With no selection, itemId stays
                // null and invalidateAll runs.
                if (tempId.isNullOrBlank().not()) {
                    itemId = tempId
                    searchList?.let { list ->
                        val position = list.indexOfFirst { (it as? WorkoutHistoryUiItem)?.historyId == tempId }
                        if (position >= 0) {
                            // Picks the nearest workout row above the removed one. For example, in
                            // [header, A, B, header2, C] with C selected at index 4, the reversed
                            // prefix is header2, B, A, header, so B is selected. If A was
                            // selected, only the header comes before it and the selection becomes
                            // null.
                            val newSelectedItem = list.subList(0, position)
                                .reversed()
                                .firstOrNull {
                                    it is WorkoutHistoryUiItem
                                }
                            selectWorkout((newSelectedItem as? WorkoutHistoryUiItem)?.historyId)
                        }
                    }
                }
            }
        }
            .subscribeOn(Schedulers.computation())
            .subscribeBy(
                onSuccess = {
                    itemId?.let {
                        // No observeOn is applied, so the invalidation runs on the computation
                        // thread.
                        workoutHistoryDataSourceFactory.invalidateCurrentDataSourceAsItemRemoved(it)
                    } ?: workoutHistoryDataSourceFactory.invalidateAll()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Gives the chart's x extent. The largest expected x is used, unless it is 0, which includes
     * an empty list, or the program is time based with variable length. Then the largest non-NaN
     * actual x is used, falling back to xAxisMaximum. For example, expected x values 0, 10 and 30
     * give 30 for a fixed-length program.
     */
    fun getBrickyardScale(viewModel: WorkoutChartViewModel): Float {
        val maxExpX = viewModel.expectedEntries.map{it.x}.maxOrNull() ?: 0f
        return if (maxExpX == 0f || viewModel.programConfig.programId.isTimeBasedVariableLength()) {
            (viewModel.actualEntries.orEmpty().map{it.x}.filterNot{it.isNaN()}.maxOrNull() ?: viewModel.xAxisMaximum)
        } else {
            maxExpX
        }
    }

    fun hasSelectedId(): Boolean {
        return _selectedHistoryId.value != null
    }

    fun proceedToReview(activity: FragmentActivity, count: Int) {
        googlePlayReviewManager.proceedToReview(activity, count)
    }

    fun reselectItem(historyId: String?) {
        // With no id, or with something already selected, the requested id is ignored. The first
        // workout row is selected in a multi-pane layout, otherwise the selection is cleared, and
        // the let block always returns.
        if (historyId == null || _selectedHistoryId.value != null) {
            pagedListData?.filterIsInstance<WorkoutHistoryUiItem>()?.firstOrNull()?.historyId.let { firstWorkoutItemId ->
                selectWorkout(if (firstWorkoutItemId != null && isMultiPanel()) firstWorkoutItemId else null)
                return
            }
        }
        selectWorkout(historyId)
    }

    /**
     * Hides the delete menu until the new details load. A null id only clears the selection and
     * starts no request.
     */
    fun selectWorkout(historyId: String?) {
        _isShowDeleteMenu.postValue(false)
        _selectedHistoryId.postValue(historyId)
        historyId?.let { fetchWorkoutHistoryDetails(it) }
    }

    private fun fetchWorkoutHistoryDetails(historyId: String) {
        // Ensures the list is rebuilt if the selected id is not among the loaded rows.
        workoutHistoryDataSourceFactory.invalidateIfItemMissing(historyId)
        // Cancels the previous details request, so only the latest selection's result is posted,
        // even with rapid re-selection.
        fetchDetailsDisposable?.dispose()
        _isInternalLoading.postValue(true)
        fetchDetailsDisposable = apiWrapper.getWorkoutDetails(historyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { _isInternalLoading.postValue(false) }
            .subscribeBy(
                onError = {
                    Timber.e(it, "Failed to fetchWorkoutHistoryDetails for id: $historyId")
                },
                onSuccess = { details ->
                    val version = details.tachVersion()
                    val isMetric = useMetricDisplayUnits()

                    val model = WorkoutDetailViewModel(details, version, isMetric)
                    with(application.applicationContext) {
                        // The title and date text need a Context for resources, so the application
                        // context is used instead of a view.
                        model.updateWorkoutTitleAndDateTime(this)
                    }

                    model.formattedStartDateTime =
                        FormattingUtil.formatWorkoutHistoryDetailDate(
                            model.workoutDetails.startDateTime,
                            timeSettingsService.timeFormat
                        )

                    _workoutDetails.postValue(model)
                    _isShowDeleteMenu.postValue(true)

                    trackJournalWorkoutDisplayed(model.getAmplitudeWorkoutName(), model.getJrnyContentData())
                }
            )
        // Also tracked by the composite, so onCleared disposes it even if it is never replaced.
        fetchDetailsDisposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Does nothing until details have loaded. The current model is changed in place and reposted,
     * so the derived LiveData observers recompute; then the rating is saved through the
     * repository.
     */
    fun updateWorkoutRating(uiRating: UiRating) {
        val workoutDetailsModel: WorkoutDetailViewModel = workoutDetails.value ?: return
        workoutDetailsModel.rating = Rating.WorkoutContentRating.fromUiRating(uiRating)
        _workoutDetails.postValue(workoutDetailsModel)

        ratingsRepository.saveWorkoutRating(RateWorkoutContext(workoutDetailsModel.workoutId, workoutDetailsModel.getJrnyContentData(), workoutDetailsModel.rating))
    }

    fun useMetricDisplayUnits(): Boolean = sessionStore.isUsingMetricsUnits

    fun trackStateCommon(state: LegacyAnalyticsMgr.StateType, screen: LegacyAnalyticsMgr.Screen) {
        legacyAnalyticsMgr.trackStateCommon(state, screen)
    }

    /**
     * Holds only the latest details request, so fetchWorkoutHistoryDetails can cancel a request it
     * has replaced.
     */
    private var fetchDetailsDisposable: Disposable? = null

    /**
     * Column counts come from integer resources, so they can differ by device configuration.
     * Strength workouts use their own count.
     */
    private fun getColumnsCount(details: WorkoutDetailViewModel): Int {
        val strength = details.isStrength()
        return if (strength) {
            application.resources.getInteger(R.integer.weights_workout_history_detail_num_columns)
        } else {
            application.resources.getInteger(R.integer.workout_history_detail_num_columns)
        }
    }

    /**
     * A model with no programId counts as not strength.
     */
    private fun WorkoutDetailViewModel.isStrength() = programId?.isWeightsWorkout() ?: false

    companion object {
        /**
         * Returns null when there is no program config. The checks run in order, so a program that
         * matches more than one predicate gets the first match: treadmill, then distance target,
         * then non-burn-rate target. Any other program uses the interval chart.
         */
        fun getBrickyard(workoutDetails: WorkoutDetails): WorkoutChartViewModel? = workoutDetails.programConfig?.let { config ->
            when {
                config.programId.isTreadmillWorkout() -> {
                    TreadmillWorkoutDetailChartViewModel(workoutDetails, config, workoutDetails.firstProductId)
                }
                config.programId.isDistanceTargetWorkout() -> {
                    DistanceTargetWorkoutDetailsChartViewModel(workoutDetails, config)
                }
                config.programId.isNonBurnRateTargetWorkout() -> {
                    BenefitWorkoutDetailsChartViewModel(workoutDetails, config, workoutDetails.firstProductId)
                }
                else -> {
                    IntervalWorkoutDetailsChartViewModel(workoutDetails, config)
                }
            }
        }
    }
}
