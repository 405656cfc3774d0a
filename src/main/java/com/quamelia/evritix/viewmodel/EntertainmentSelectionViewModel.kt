/*
 * Holds the entertainment picks for a workout screen and starts or resumes the workout with them.
 * A pick is either a streaming video option, or a music service with or without an ExploreTheWorld
 * route. initData must run first. It records whether music was already playing, publishes the
 * content being shown, clears old picks and reloads the route catalogue and streaming options.
 * Visibility LiveData are derived from access state and that content, and forever-observers on
 * them drop picks for hidden categories. onStartClicked checks the content, hands the picks to the
 * delegated start utilities, then either plays music and resumes an in-progress workout or starts
 * the workout directly.
 */
package com.quamelia.evritix.viewmodel

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContent
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.UserEntertainmentSelection
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.StreamingVideoProvider
import com.quamelia.evritix.data.mapper.UiWorkoutMapper
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.ActionType
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.StreamingEntertainmentProvider
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.music.data.MusicServiceType
import com.quamelia.evritix.managers.music.players.common.MusicMapper
import com.quamelia.evritix.managers.music.players.common.RadioConnection
import com.quamelia.evritix.managers.music.players.common.SpotifyConnection
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.user.AccessState
import com.quamelia.evritix.managers.workouts.WorkoutManager
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.spotify.model.SpotifyConnectionState
import com.quamelia.evritix.spotify.model.SpotifyState
import com.quamelia.evritix.ui.activeworkout.ContentHolderMixin
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionContract
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.CombineThreeLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.viewmodel.channel.ContentUIData
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthStatus
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthenticationHandler
import com.quamelia.evritix.viewmodel.spotify.SpotifyWebAuthenticationViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import timber.log.Timber

/**
 * Workout-start checks, error handling and proceed checks come through interface delegation to the
 * injected helpers, so calls such as allowedToProceed, isSafetyKeyRemoved and startWorkoutDirectly
 * inside this class run on those objects. Spotify authorization results arrive through the
 * SpotifyWebAuthenticationViewModel parent.
 */
@Suppress("LargeClass")
class EntertainmentSelectionViewModel @Inject constructor(
    private val context: Context,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val musicManager: MusicManager,
    private val musicMapper: MusicMapper,
    private val connectionManager: MachineConnectionWrapper,
    private val accessManager: AccessManager,
    private val workoutService: ConsoleConnectionWrapper,
    private val coachingEngine: CoachingEngine,
    private val jrnyContentManager: JrnyContentManager,
    private val streamingEntertainmentProvider: StreamingEntertainmentProvider,
    spotifyAuthenticationHandler: SpotifyAuthenticationHandler,
    private val workoutManager: WorkoutManager,
    private val workoutMapper: UiWorkoutMapper,
    private val jrnyContentSorterFactory: JrnyContentSorterFactory,
    private val eventTracker: CompositeTracker,
    private val startWorkoutUtils: StartWorkoutUtils,
    private val allowedToProceedUtils: AllowedToProceedUtils,
    private val genericErrorUtil: GenericErrorUtil,
    private val buildUtils: BuildUtils,
) : SpotifyWebAuthenticationViewModel(spotifyAuthenticationHandler),
    StartWorkoutUtils by startWorkoutUtils,
    GenericErrorUtil by genericErrorUtil,
    AllowedToProceedUtils by allowedToProceedUtils {

    /**
     * Set from outside. It is told the content type only when Start is pressed during a workout
     * that is already running.
     */
    var contentHolderView: ContentHolderMixin.View? = null
    /**
     * Captured in initData from the player state. While true, cancel leaves the player running,
     * and selectMusicSource passes it to changeService.
     */
    private var isAnyAlreadyPlayed = false
    /**
     * Chooses between the two Start paths in onStartClicked, and gates the screen-opened and
     * screen-closed analytics events.
     */
    var workoutInProgress = false

    /**
     * The workout content the screen is shown for. It is null until initData posts it, and the
     * show flags and selectedEntertainment recompute from it.
     */
    private val _displayContent = MutableLiveData<JrnyContentData?>(null)
    /**
     * Wraps each service from the music manager with the single-argument constructor. The selected
     * flag is added later in musicServices, not here.
     */
    private val _baseMusicServicesList: LiveData<List<EntertainmentSelection.Music>> = musicManager.musicServices.map {
        it.map { service ->
            EntertainmentSelection.Music(service)
        }
    }
    /**
     * The current music pick. Most writers set value synchronously, so those callers must be on
     * the main thread.
     */
    private val _musicServiceSelection = MutableLiveData<EntertainmentSelection.Music?>(null)
    /**
     * Rebuilds the service list with selected set on the one entry equal, by ==, to the current
     * pick. A missing base list gives an empty list.
     */
    val musicServices =
        CombineLiveData(_baseMusicServicesList, _musicServiceSelection) { baseMusicServicesList, musicServiceSelection ->
            baseMusicServicesList?.map { musicService ->
                EntertainmentSelection.Music(musicService.musicService, musicService == musicServiceSelection)
            } ?: listOf()
        }

    /**
     * Raw route catalogue keyed by section label, as posted by reloadEtwList.
     */
    private val _allEtwRawOptions = MutableLiveData<Map<String, List<EntertainmentSelection.ExploreTheWorld>>>()
    /**
     * Mutates the raw items in place: each item's membershipLabel becomes the access label only
     * when its content requires membership, and null otherwise. The same map instance is then
     * passed on.
     */
    private val _allEtwOptions = CombineLiveData(_allEtwRawOptions, accessManager.accessStateData) { allRoutes, accessState ->
        allRoutes?.forEach { route ->
            route.value.forEach { it.membershipLabel = accessState?.labelId.takeIf { _ -> it.etwContent.requiresMembership } }
        }
        allRoutes
    }
    /**
     * The short list for the main screen, reshuffled by pickETWContent whenever either the
     * catalogue or the access state changes.
     */
    private val _etwList = CombineLiveData(_allEtwOptions, accessManager.accessStateData) { allRoutes, accessState ->
        pickETWContent(allRoutes.orEmpty(), accessState)
    }
    /**
     * The current route pick. It is always written with postValue, so reading value right after a
     * write can still give the old pick.
     */
    private val _etwSelection = MutableLiveData<EntertainmentSelection.ExploreTheWorld?>(null)

    val etwSelection: LiveData<EntertainmentSelection.ExploreTheWorld?> = _etwSelection

    /**
     * The route last picked on the all-routes screen, kept so it stays visible in the short list
     * after returning to it.
     */
    private val _etwLastSelectionFromAll = MutableLiveData<EntertainmentSelection.ExploreTheWorld?>(null)
    val etwLastSelectionFromAll: LiveData<EntertainmentSelection.ExploreTheWorld?> = _etwLastSelectionFromAll

    /**
     * Builds the short list the view draws as fresh copies, so the selected flag never leaks into
     * the shared raw items.
     */
    val etwList =
        CombineThreeLiveData(
            _etwList,
            etwLastSelectionFromAll,
            etwSelection
        ) { allRoutes, etwLastSelectionFromAll, selection ->
            allRoutes
                .orEmpty()
                .toMutableList()
                .apply {
                    // If a route picked on the all-routes screen is not among the shuffled cards,
                    // it takes the first slot. For example, with cards A, B, C and a last pick X,
                    // the list becomes X, B, C.
                    if (none { it.etwContent.jrnyId == etwLastSelectionFromAll?.etwContent?.jrnyId } && etwLastSelectionFromAll != null) {
                        this[0] = etwLastSelectionFromAll
                    }
                }
                .map {
                    // Selection is matched by jrnyId rather than by object identity, because the
                    // copies are new instances.
                    EntertainmentSelection.ExploreTheWorld(
                        etwContent = it.etwContent,
                        membershipLabel = it.membershipLabel,
                        selected = it.etwContent.jrnyId == selection?.etwContent?.jrnyId
                    )
                }
        }

    /**
     * Per-section copy of the full catalogue for the all-routes screen, each entry marked selected
     * by jrnyId. A missing catalogue gives an empty map.
     */
    val allEtwList =
        CombineLiveData(_allEtwOptions, etwSelection) { allRoutes, selection ->
            allRoutes?.mapValues { (_, routes) ->
                routes.map {
                    EntertainmentSelection.ExploreTheWorld(
                        etwContent = it.etwContent,
                        membershipLabel = it.membershipLabel,
                        selected = it.etwContent.jrnyId == selection?.etwContent?.jrnyId
                    )
                }
            } ?: mapOf()
        }

    /**
     * Music needs full access. See shouldShowMusic for how the content can narrow this further.
     */
    val showMusic = CombineLiveData<AccessState, JrnyContentData?, Boolean>(
        accessManager.accessStateData,
        _displayContent
    ) { state, content ->
        shouldShowMusic(content, state?.hasFullAccess == true)
    }

    /**
     * Full access is passed as the subscription flag, and missing access state counts as not
     * subscribed.
     */
    val showEtw = CombineLiveData<AccessState, JrnyContentData?, Boolean>(
        accessManager.accessStateData,
        _displayContent
    ) { state, content -> shouldShowETW(content, state?.hasFullAccess == true) }
    /**
     * Streaming is never shown on builds without third-party entertainment support, whatever the
     * content says.
     */
    val showStreaming = CombineLiveData<AccessState, JrnyContentData?, Boolean>(
        accessManager.accessStateData,
        _displayContent
    ) { state, content -> shouldShowStreaming(content, state?.hasFullAccess == true) }

    /**
     * Switches between the short route list and the all-routes screen. It is reset to Default by
     * clearSelection.
     */
    private val _screenState = MutableLiveData<ScreenState>(ScreenState.Default)
    val screenState: LiveData<ScreenState> = _screenState

    /**
     * One-shot events asking the view to show Spotify setup or start, sent from selectMusicSource.
     */
    private val _showSpotifyConfig = MutableLiveData<Event<SpotifyConnectionState>>()
    val showSpotifyConfig: LiveData<Event<SpotifyConnectionState>> = _showSpotifyConfig

    /**
     * The streaming pick lives in the provider, not here, so it survives across this view model
     * through setFirst.
     */
    private val streamingSelection = streamingEntertainmentProvider.selectedOption
    val streaming = streamingEntertainmentProvider.streaming
    /**
     * True as soon as any one of the three categories holds a pick.
     */
    private val isAnySelected = CombineThreeLiveData(
        _musicServiceSelection,
        streamingSelection,
        etwSelection
    ) { music, streaming, etw -> music != null || streaming != null || etw != null }
    /**
     * Streaming can be chosen only while neither music nor a route is picked. Together with
     * isEtwAndRadioEnabled, this keeps streaming exclusive of the other two.
     */
    val isStreamingEnabled = CombineLiveData(
        _musicServiceSelection,
        etwSelection
    ) { music, etw -> music == null && etw == null }
    /**
     * Music and routes are offered only while no streaming option is picked.
     */
    val isEtwAndRadioEnabled: LiveData<Boolean> = streamingSelection.map { it == null }

    /**
     * A snapshot taken at construction. It changes only when updateMachineConnectionState is
     * called.
     */
    private val _isMachineConnected = MutableLiveData(connectionManager.isMachineConnected())

    /**
     * Turned off while onStartClicked runs its start path and turned back on at the end, which
     * stops repeated Start taps.
     */
    private val _startEnable = MutableLiveData(true)
    val startEnable: LiveData<Boolean> = _startEnable

    /**
     * Turned off by pickETWContent when the user lacks full access. Nothing in this class turns it
     * back on.
     */
    private val _shouldDisplaySeeAllButton = MutableLiveData(true)
    val shouldDisplaySeeAllButton: LiveData<Boolean> = _shouldDisplaySeeAllButton

    /**
     * Combines the three inputs into what the view needs to enable Start.
     */
    val selectedEntertainment: CombineThreeLiveData<Boolean, Boolean, JrnyContentData?, UserEntertainmentSelection> =
        CombineThreeLiveData(
            _isMachineConnected,
            isAnySelected,
            _displayContent
        ) { isMachineConnected: Boolean?, isAnySelected: Boolean?, content: JrnyContentData? ->
            UserEntertainmentSelection(
                isAnySelected ?: false,
                isMachineConnectedOrNoConnectionRequired = isMachineConnected == true ||
                    content?.contentType?.let { !it.requiresMachineConnection() } ?: false
            )
        }

    /**
     * Observer targets are registered in init. Each one clears its category only when that
     * category turns hidden, and a true value changes nothing.
     */
    private val showMusicObserver = Observer<Boolean> {
        if (!it) {
            // Music is cleared synchronously, but routes and streaming are cleared by posting or
            // through the provider.
            _musicServiceSelection.value = null
        }
    }
    private val showEtwObserver = Observer<Boolean> {
        if (!it) {
            // The route pick is cleared by posting, so the change lands on a later main-thread
            // pass.
            _etwSelection.postValue(null)
        }
    }
    private val showStreamingObserver = Observer<Boolean> {
        if (!it) {
            // Clearing a streaming pick goes through the provider that owns it.
            streamingEntertainmentProvider.select(null)
        }
    }
    /**
     * When the service list changes, whatever service is now playing becomes the music pick.
     */
    private val baseMusicServicesObserver = Observer<List<EntertainmentSelection.Music>> {
        selectPlayingStation()
    }

    /**
     * All setup here runs once, when the view model is created.
     */
    init {

        // The music providers are initialized with the flag false before any observer can ask for
        // service state.
        musicManager.initProviders(false)

        // These observers are registered with observeForever and removed in onCleared, so they
        // stay active for the lifetime of this view model. Whenever a category becomes hidden
        // for the current content or access state, its pending selection is dropped so a hidden
        // option cannot start with the workout.
        showMusic.observeForever(showMusicObserver)
        // The three show LiveData have no other subscriber here, so this forever-observer also
        // keeps them computing.
        showEtw.observeForever(showEtwObserver)
        // Same pattern for streaming: a hidden streaming category drops its pick through the
        // provider.
        showStreaming.observeForever(showStreamingObserver)
        // This forever-observer keeps the mapped service list live, so its value is present when
        // selectPlayingStation reads it.
        _baseMusicServicesList.observeForever(baseMusicServicesObserver)
    }

    /**
     * Returns the picks in the order streaming, music, route, skipping empty ones. It returns null
     * rather than an empty list when nothing is picked, and trackEntertainmentSelectionAction
     * relies on that null to skip tracking.
     */
    private fun getEntertainmentSelectionList(): List<EntertainmentSelection>? {
        return listOfNotNull(
            streamingSelection.value,
            _musicServiceSelection.value,
            etwSelection.value
        ).takeIf { it.isNotEmpty() }
    }

    private fun isAnyMusicPlaying(): Boolean = musicManager.playerState.isPlaying

    /**
     * Flattens every section, then picks a random subset. With full access it takes up to 8 of all
     * routes. Without it, it takes up to 3 free routes plus one get-entertainment card. For
     * example, 12 routes of which 5 are free give 8 shuffled routes for a subscriber, and 3
     * shuffled free routes plus the card for anyone else.
     */
    private fun pickETWContent(
        allRoutes: Map<String, List<EntertainmentSelection.ExploreTheWorld>>,
        accessState: AccessState?
    ): List<EntertainmentSelection.ExploreTheWorld> {
        val contentToDisplay = mutableListOf<EntertainmentSelection.ExploreTheWorld>()
        val allItems = mutableListOf<EntertainmentSelection.ExploreTheWorld>()
        // A missing access state counts as no full access.
        val hasFullAccess = accessState?.hasFullAccess ?: false

        allRoutes.forEach { (_, etwCards) ->
            etwCards.forEach {
                allItems.add(it)
            }
        }

        val etwCardsToDisplay = if (hasFullAccess) {
            // With fewer than 8 routes, take returns all of them, shuffled.
            allItems.shuffled().take(ENTERTAINMENT_ETW_CONTENT_COUNT_SUBSCRIBED)
        } else {
            // Posted from inside a LiveData combiner, so it lands after the current recompute.
            _shouldDisplaySeeAllButton.postValue(false)
            val freeToDownloadContent = allItems
                .filter {
                    !it.etwContent.requiresMembership
                }
            freeToDownloadContent.shuffled().take(ENTERTAINMENT_ETW_CONTENT_COUNT)
        }
        contentToDisplay.addAll(etwCardsToDisplay)

        if (!hasFullAccess) {
            // The card is read from a raw JSON resource on every recompute for users without full
            // access. A read failure gives an error card, and a null result adds nothing.
            val getEntertainmentCard = loadSingleCardContent(context, R.raw.card_get_entertainment)
            getEntertainmentCard?.apply {
                // On builds that are not the USB connection type, the card's thumbnail is replaced
                // with the bundled asset image.
                if (!buildUtils.isUsbConnectionTypeBuild()) {
                    content.previewThumbnailUrl = ENTERTAINMENT_BYOD_CARD_URL
                }
            }
            getEntertainmentCard?.let {
                // The card carries the access label so the view can badge it like member content.
                val getEntertainmentWrapped =
                    EntertainmentSelection.ExploreTheWorld(
                        etwContent = getEntertainmentCard,
                        membershipLabel = accessState?.labelId
                    )
                contentToDisplay.add(getEntertainmentWrapped)
            }
        }

        return contentToDisplay
    }

    private fun reloadEtwList() {
        // The empty map posted first clears old routes. If both posts run before the main thread
        // handles them, only the second is delivered.
        _allEtwRawOptions.postValue(mapOf())
        // Reads the entertainment tab's content and lets ContentUIData split it into labelled
        // sections, using the mapper and sorter factory.
        val channelContent = jrnyContentManager.getTabContent(JrnyContentCategory.ENTERTAINMENT)
        val contentUIData = ContentUIData(channelContent, workoutMapper, jrnyContentSorterFactory)
        val etwContent = mutableMapOf<String, List<EntertainmentSelection.ExploreTheWorld>>()
        contentUIData.sections.forEach { section ->
            val data = section.content.map { it.jrnyContentData }
            val contentsList = data.map {
                EntertainmentSelection.ExploreTheWorld(etwContent = it)
            }
            // Sections with no content are left out of the map, so the all-routes screen shows no
            // empty headings.
            if (contentsList.isNotEmpty()) {
                etwContent[section.sectionLabel] = contentsList
            }
        }
        // toSortedMap orders the sections by label in natural String order, which sets the order
        // of sections on the all-routes screen.
        _allEtwRawOptions.postValue(etwContent.toSortedMap())
    }

    /**
     * Hands the current streaming pick to the provider before the workout starts. With no
     * streaming pick, nothing is saved.
     */
    private fun saveStreamingEntertainment() {
        streamingSelection.value?.let {
            streamingEntertainmentProvider.setFirst(it)
        }
    }

    /**
     * Called before the pick is stored. A connected service is switched to at once. Otherwise
     * playback stops and the view is asked to finish setup, which only Spotify does here.
     */
    private fun selectMusicSource(selectedMusicSource: EntertainmentSelection.Music) {
        val playerConnection =
            musicManager.getPlayerConnection(selectedMusicSource.musicService)
        if (playerConnection.isConnected) {
            // isAnyAlreadyPlayed tells changeService whether music was already playing when the
            // screen opened.
            musicManager.changeService(selectedMusicSource.musicService, isAnyAlreadyPlayed)
        } else {
            val musicPlayer = musicManager.musicPlayer
            // Stops the current player so the previous service does not keep playing while the new
            // one is unusable.
            musicPlayer?.stop(true)
            when (playerConnection) {
                is RadioConnection -> {
                    // An unconnected radio only logs. The pick is still stored by the caller.
                    Timber.v("RadioManager FeedFM is stale in Entertainment selectMusicSource()")
                }

                is SpotifyConnection -> {
                    when (playerConnection.state) {
                        // A missing app and a missing authorization both lead to the setup screen.
                        // Spotify states other than these and READY send no event.
                        SpotifyState.SPOTIFY_APP_NOT_INSTALLED,
                        SpotifyState.UNAUTHORIZED,
                            -> _showSpotifyConfig.sendEvent(
                            SpotifyConnectionState.NOT_CONFIGURED
                        )

                        SpotifyState.READY -> _showSpotifyConfig.sendEvent(
                            SpotifyConnectionState.READY_TO_START
                        )

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Makes whichever service reports isPlaying the music pick, taking the first match. If nothing
     * is playing, the existing pick is left as it is.
     */
    private fun selectPlayingStation() {
        val activeStationServiceType =
            _baseMusicServicesList.value?.find { it.musicService.isPlaying }

        activeStationServiceType?.let {
            // Posted rather than set, because this also runs from initData and from the list
            // observer.
            _musicServiceSelection.postValue(it)
        }
    }

    /**
     * With no content, routes are shown. Otherwise the content's entertainment options decide.
     */
    private fun shouldShowETW(displayContent: JrnyContentData?, isSubscribed: Boolean): Boolean {
        val hasThirdPartyEntSupport = buildUtils.getBuildFeatureCapabilities().supportsThirdPartyEntertainment
        return displayContent?.entertainmentOptions(isSubscribed, hasThirdPartyEntSupport)?.showEtw ?: true
    }

    /**
     * With no content the answer is just the subscription flag. With content, both the
     * subscription and the content's showMusic must hold.
     */
    private fun shouldShowMusic(displayContent: JrnyContentData?, isSubscribed: Boolean): Boolean {
        val hasThirdPartyEntSupport = buildUtils.getBuildFeatureCapabilities().supportsThirdPartyEntertainment
        val display = displayContent
            ?.entertainmentOptions(isSubscribed, hasThirdPartyEntSupport)
            ?: return isSubscribed
        return isSubscribed && display.showMusic
    }

    private fun shouldShowStreaming(displayContent: JrnyContentData?, isSubscribed: Boolean): Boolean {
        // No third party entertainment build
        if (!buildUtils.getBuildFeatureCapabilities().supportsThirdPartyEntertainment) return false

        // The build check already passed, so the support flag is passed as true. With no content,
        // streaming is shown.
        return displayContent?.entertainmentOptions(isSubscribed, true)?.showExternalVideo ?: true
    }

    // Tracking of entertainment selections
    private fun trackEntertainmentSelectionAction() {
        // Every current pick is logged once. A streaming pick maps to one of four action types, a
        // music pick logs a radio play with the active station, and route picks are not logged.
        val screen = Screen.EntertainmentMenu
        val selection = getEntertainmentSelectionList() ?: return
        selection.forEach { selected ->
            when (selected) {
                is EntertainmentSelection.StreamingEntertainment -> {
                    when (selected.streamingService) {
                        StreamingVideoProvider.PRIME -> legacyAnalyticsMgr.trackActionCommon(ActionType.EntertainmentMenuAmazonPrime, screen)
                        StreamingVideoProvider.HULU -> legacyAnalyticsMgr.trackActionCommon(ActionType.EntertainmentMenuHulu, screen)
                        StreamingVideoProvider.NETFLIX -> legacyAnalyticsMgr.trackActionCommon(ActionType.EntertainmentMenuNetflix, screen)
                        StreamingVideoProvider.DISNEYPLUS -> legacyAnalyticsMgr.trackActionCommon(ActionType.EntertainmentMenuDisneyPlus, screen)
                        else -> Timber.d("streamingService ${selected.streamingService}")
                    }
                }

                is EntertainmentSelection.Music -> legacyAnalyticsMgr.trackWorkoutRadioStationAction(
                    ActionType.RadioWorkoutPlay,
                    musicManager.musicPlayer?.getActiveStationForAnalytic()
                )

                is EntertainmentSelection.ExploreTheWorld -> {}

                else -> {}
            }
        }
    }

    /**
     * Entry point each time the screen opens for a piece of content. The order matters: the
     * playing state is captured before clearSelection, and selectPlayingStation runs last so an
     * already playing service is restored as the music pick after the clear.
     */
    fun initData(jrnyContentData: JrnyContentData?, inProgress: Boolean) {
        isAnyAlreadyPlayed = isAnyMusicPlaying()
        _displayContent.postValue(jrnyContentData)
        workoutInProgress = inProgress
        clearSelection()
        reloadEtwList()
        streamingEntertainmentProvider.fetchStreamingOptions()
        selectPlayingStation()
    }

    /**
     * Blocking and pausing are both done by the music manager.
     */
    fun blockPauseMusic() {
        musicManager.blockAndPause()
    }

    /**
     * Drops every pick and returns to the short route list. Music is cleared at once, while the
     * other resets are posted.
     */
    fun clearSelection() {
        streamingEntertainmentProvider.clearSelections()
        _musicServiceSelection.value = null
        _etwSelection.postValue(null)
        _screenState.postValue(ScreenState.Default)
        _etwLastSelectionFromAll.postValue(null)
    }

    /**
     * Back and Cancel behave the same, so both go through cancel.
     */
    fun onBackPressed() {
        cancel()
    }

    fun onCancel() {
        cancel()
    }

    /**
     * The forever-observers must be removed here, or they would outlive the view model.
     * clearSelection runs after they are gone, so the hidden-category observers do not fire again
     * during cleanup.
     */
    override fun onCleared() {
        showMusic.removeObserver(showMusicObserver)
        showEtw.removeObserver(showEtwObserver)
        showStreaming.removeObserver(showStreamingObserver)
        _baseMusicServicesList.removeObserver(baseMusicServicesObserver)
        super.onCleared()
        clearSelection()
        isAnyAlreadyPlayed = false
    }

    /**
     * Does nothing when no content has been shown yet, and stops early on a treadmill whose safety
     * key is out.
     */
    fun onStartClicked(activity: BaseActivity?) {
        _displayContent.value?.run {
            if (isTreadmill && isSafetyKeyRemoved()) {
                return
            }

            // The delegated proceed check receives the content and activity. A false result leaves
            // the screen unchanged, with Start still enabled.
            if (allowedToProceed(true, this, activity)) {
                _startEnable.postValue(false)

                saveStreamingEntertainment()

                // Tell the console connection whether streaming is selected
                workoutService.isStreamingSelected = streamingSelection.value != null

                // A streaming pick stops music, and during a running workout it also pauses
                // coaching.
                if (streamingSelection.value != null) {
                    if (workoutInProgress) {
                        coachingEngine.pauseCoaching()
                    }

                    musicManager.musicPlayer?.stop(true)
                }
                // During a workout, the content holder is told the content type and the picks are
                // logged.
                if (workoutInProgress) {
                    contentHolderView?.setContentType(jrnyId to this.contentType)

                    trackEntertainmentSelectionAction()
                    // With only music picked, the workout continues in place. Music is played if
                    // needed, the workout resumes unless it is paused, and the modal closes. A
                    // streaming or route pick instead goes through the start utilities with no
                    // screen.
                    if (streamingSelection.value == null && etwSelection.value == null) {
                        playSelection()

                        if (!workoutManager.isWorkoutPaused) {
                            resumeWorkout()
                        }
                        activity?.closeFragmentModalContainer()
                    } else {
                        startWorkoutDirectly(this, workoutInProgress, getEntertainmentSelectionList(), null)
                    }
                } else {
                    // Outside a workout, the start utilities get the picks and the entertainment
                    // menu screen.
                    trackEntertainmentSelectionAction()
                    startWorkoutDirectly(this, workoutInProgress, getEntertainmentSelectionList(), Screen.EntertainmentMenu)
                }

                // Start is re-enabled once the start path has finished.
                _startEnable.postValue(true)
            }
        }
    }

    /**
     * Plays only when a music service is picked and nothing is already playing, which avoids
     * restarting current playback.
     */
    fun playSelection() {
        if (_musicServiceSelection.value != null && !isAnyMusicPlaying()) {
            musicManager.musicPlayer?.play()
        }
    }

    /**
     * The parent handles the result first. Success switches to Spotify, and any other result drops
     * a Spotify pick.
     */
    override fun processSpotifyAuthResult(authResult: SpotifyAuthStatus) {
        super.processSpotifyAuthResult(authResult)
        if (authResult == SpotifyAuthStatus.SUCCESS) {
            onSpotifyAuthorized()
        } else {
            onCancelSpotify()
        }
    }

    /**
     * Switches to the Spotify service built by the mapper, using the default arguments of
     * changeService.
     */
    fun onSpotifyAuthorized() {
        musicManager.changeService(musicMapper.buildMusicServiceForSpotify())
    }

    fun onCancelSpotify() {
        // Only a Spotify music pick is undone, which also stops the player. Other picks stay as
        // they are.
        val selection = _musicServiceSelection.value ?: return
        if (selection.musicService?.serviceType == MusicServiceType.SPOTIFY) {
            onUserUnselectedEntertainmentOption(selection)
        }
    }

    /**
     * Streaming clears both music and route picks. Music and route picks clear streaming but not
     * each other, so music plus a route is a valid pair.
     */
    fun onUserSelectedEntertainmentOption(selection: EntertainmentSelection) {
        when (selection) {
            is EntertainmentSelection.StreamingEntertainment -> {
                streamingEntertainmentProvider.select(selection)
                _musicServiceSelection.value = null
                _etwSelection.postValue(null)
            }

            is EntertainmentSelection.Music -> {
                // selectMusicSource runs before the pick is stored, so setup events can fire even
                // though the pick is still recorded.
                selectMusicSource(selection)
                _musicServiceSelection.value = selection
                streamingEntertainmentProvider.select(null)
            }

            is EntertainmentSelection.ExploreTheWorld -> {
                _etwSelection.postValue(selection)
                streamingEntertainmentProvider.select(null)
            }

            else -> {}
        }
    }

    /**
     * Undoes a single category. Removing music also stops the player.
     */
    fun onUserUnselectedEntertainmentOption(selection: EntertainmentSelection) {
        when (selection) {
            is EntertainmentSelection.StreamingEntertainment -> {
                streamingEntertainmentProvider.select(null)
            }

            is EntertainmentSelection.Music -> {
                musicManager.musicPlayer?.stop(true)
                _musicServiceSelection.postValue(null)
            }

            is EntertainmentSelection.ExploreTheWorld -> {
                _etwSelection.postValue(null)
            }
        }
    }

    /**
     * Stores the route in etwLastSelectionFromAll so etwList can keep it in view after returning
     * from the all-routes screen.
     */
    fun saveSelectionFromAllEtw(etwSelection: EntertainmentSelection.ExploreTheWorld?) {
        _etwLastSelectionFromAll.postValue(etwSelection)
    }

    /**
     * Picks a route from its content data. On the all-routes screen it is also remembered as the
     * last pick, unless it matches the stored one by jrnyId.
     */
    fun selectRout(displayData: JrnyContentData) {
        val selection = EntertainmentSelection.ExploreTheWorld(etwContent = displayData, selected = true)
        onUserSelectedEntertainmentOption(selection)
        // screenState is read through value. It was last changed by a post, so this reflects the
        // last delivered state.
        if (screenState.value == ScreenState.AllEtw) {
            if (etwLastSelectionFromAll.value?.etwContent?.jrnyId != displayData.jrnyId) {
                saveSelectionFromAllEtw(selection)
            }
        }
    }

    fun showAllEtw() {
        _screenState.postValue(ScreenState.AllEtw)
    }

    fun showDefault() {
        _screenState.postValue(ScreenState.Default)
    }

    /**
     * Resuming is done by the workout manager.
     */
    fun resumeWorkout() = workoutManager.resumeWorkout()

    /**
     * Refreshes the snapshot taken at construction, which updates selectedEntertainment.
     */
    fun updateMachineConnectionState() =
        _isMachineConnected.postValue(connectionManager.isMachineConnected())

    /**
     * Music that was already playing before the screen opened keeps playing. Music started from
     * this screen is stopped. Coaching state is cleared either way.
     */
    fun cancel() {
        if (!isAnyAlreadyPlayed) {
            musicManager.musicPlayer?.stop(true)
        }

        coachingEngine.clear()
    }

    /**
     * Logged only during a running workout, and only when the workout manager has a snapshot to
     * attach.
     */
    fun trackEntertainmentScreenOpened() {
        if (workoutInProgress) {
            val snapshot = workoutManager.activeWorkoutSnapshot ?: return

            eventTracker.trackEvent(AnalyticsEvent2.ActiveWorkout.EntertainmentScreenOpened(snapshot))
        }
    }

    /**
     * Same conditions as the opened event: a running workout and an existing snapshot.
     */
    fun trackEntertainmentScreenClosed() {
        if (workoutInProgress) {
            val snapshot = workoutManager.activeWorkoutSnapshot ?: return

            eventTracker.trackEvent(AnalyticsEvent2.ActiveWorkout.EntertainmentScreenClosed(snapshot))
        }
    }

    /**
     * Views are attached to and detached from the start utilities, which start the workout for
     * this screen.
     */
    fun attachView(view: EntertainmentSelectionContract.View) = startWorkoutUtils.attachView(view)
    fun detachView(view: EntertainmentSelectionContract.View) = startWorkoutUtils.detachView(view)

    companion object {
        // Card counts for users without and with full access. See pickETWContent.
        private const val ENTERTAINMENT_ETW_CONTENT_COUNT = 3
        private const val ENTERTAINMENT_ETW_CONTENT_COUNT_SUBSCRIBED = 8
        // Local asset used as the get-entertainment card thumbnail on builds that are not the USB
        // connection type.
        private const val ENTERTAINMENT_BYOD_CARD_URL = "file:///android_asset/cards/get_entertainment_byod_card.png"

        // Parses a raw JSON resource into content data. A parse or read exception gives an error
        // card carrying the exception's message, and a missing resources object gives null.
        private fun loadSingleCardContent(context: Context, jsonResourceId: Int): JrnyContentData? {

            // A placeholder card with empty ids, UNKNOWN type and the localized error title. The
            // description is the exception message, or empty when there is none.
            fun errorContent(localizedMessage: String?): JrnyContentData = JrnyContentData(
                "",
                "",
                JrnyContent(
                    contentType = ContentType.UNKNOWN.toString(),
                    contentName = context.getString(R.string.error),
                    description = localizedMessage ?: "",
                ),
                false,
                null,
            )

            var reader: BufferedReader? = null
            // The reader is declared outside try so finally can close it whether parsing succeeds
            // or throws.
            return try {
                reader = context.resources
                    ?.openRawResource(jsonResourceId)
                    ?.let { resRawIs ->
                        InputStreamReader(resRawIs, "UTF-8").run {
                            BufferedReader(this)
                        }
                    }

                // The TypeToken gives Gson the full target type to read the JSON into.
                val type = object : TypeToken<JrnyContentData>() {}.type
                reader?.run {
                    Gson().fromJson<JrnyContentData>(reader, type)
                }
            } catch (e: Exception) {
                Timber.e(e, "Unable to parse single JrnyContentData json")
                errorContent(e.localizedMessage)
            } finally {
                reader?.close()
            }
        }
    }
}
