/*
 * Builds paged playlist lists and publishes them as Rx streams. Each PagedList is created with its
 * own SpotifyPlaylistsDataSource, whose loading callback forwards start, completion and error
 * events into a loading-state subject. Construction immediately emits a first list, and
 * invalidateAll invalidates that list's data source and emits a replacement, so subscribers should
 * switch to whichever list arrives last. The mapper is read only when a data source is created.
 */
package com.quamelia.evritix.spotify.pagging

import androidx.paging.DataSource
import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import com.quamelia.evritix.data.enums.LoadingState
import com.quamelia.evritix.data.enums.StateError
import com.quamelia.evritix.data.enums.StateIdle
import com.quamelia.evritix.data.enums.StateLoading
import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.spotify.SpotifyPlaylistRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import retrofit.android.MainThreadExecutor
import java.util.concurrent.Executors

class SpotifyPlaylistDataSourceFactoryImpl(private val spotifyPlaylistRepository: SpotifyPlaylistRepository) :
        SpotifyPlaylistDataSourceFactory() {

    private var preferredIndexToLoad = 0
    private var currentList: PagedList<MusicPlaylist>? = null

    //Rx Subject
    private val _pagedListSubject: Subject<PagedList<MusicPlaylist>> = BehaviorSubject.create()
    /**
     * PublishSubject keeps no history, so a subscriber only sees loading states emitted after it
     * subscribes; the list subject above is a BehaviorSubject, so a late subscriber still gets the
     * latest list.
     */
    private val _loadingStateSubject: Subject<LoadingState> = PublishSubject.create()
    private val listObservable: Observable<PagedList<MusicPlaylist>> = _pagedListSubject
    private val loadingStateObservable: Observable<LoadingState> = _loadingStateSubject

    private val loadingDisposable = CompositeDisposable()
    private var mapper: SpotifyPlaylistsMapper = SpotifyPlaylistsMapperImpl()
    /**
     * One background thread is shared by every list this factory builds, so their fetch work runs
     * one task at a time.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()

    init {
        configureNewList()
    }

    override fun getListObservable(): Observable<PagedList<MusicPlaylist>> = listObservable
    override fun getLoadingStateObservable(): Observable<LoadingState> = loadingStateObservable

    override fun create(): DataSource<Int, MusicPlaylist> = createDataSource()

    /**
     * The old list is invalidated before the new one is emitted; the new list gets a fresh data
     * source, whose user-playlist tracking starts over from zero.
     */
    override fun invalidateAll() {
        currentList?.dataSource?.invalidate()
        configureNewList()
    }

    override fun dispose() {
        loadingDisposable.dispose()
        preferredIndexToLoad = 0
    }

    override fun isDisposed(): Boolean = loadingDisposable.isDisposed()

    /**
     * Affects only data sources created after this call; the current list keeps its old mapper
     * until invalidateAll runs.
     */
    override fun setMapper(mapper: SpotifyPlaylistsMapper) {
        this.mapper = mapper
    }

    private fun configureNewList() {
        val newList = constructNewList()
        _pagedListSubject.onNext(newList)
        currentList = newList
    }

    private fun constructNewList(): PagedList<MusicPlaylist> {
        val listConfig = PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)                               //How many items lazy loading requests by default?
                .setInitialLoadSizeHint(DEFAULT_PRELOAD_SIZE)        //How many items initial loading load by default
                .setPrefetchDistance(PRE_FETCH_DISTANCE)              //How many items away from the last or start item should lazy loading be triggered for
                .setEnablePlaceholders(false)                         //No null placeholders for items not loaded yet
                .build()                                              //Builds the config
        return PagedList.Builder(createDataSource(), listConfig)
                .setNotifyExecutor(MainThreadExecutor()) //Main thread executor for notification callbacks
                .setFetchExecutor(fetchExecutor) //Background thread executor for background tasks
                .build() //Builds the PagedList
    }

    /**
     * Each data source gets a new callback object, but all of them write to the one loading-state
     * subject, so subscribers see states from every source this factory has created.
     */
    private fun createDataSource(): SpotifyPlaylistsDataSource = SpotifyPlaylistsDataSource(spotifyPlaylistRepository, createLoadingStateCallback(), mapper)

    private fun createLoadingStateCallback(): SpotifyPlaylistsDataSource.LoadingCallback {
        return object : SpotifyPlaylistsDataSource.LoadingCallback {
            override fun onStartLoading() {
                _loadingStateSubject.onNext(StateLoading)
            }

            override fun onLoadCompleted() {
                _loadingStateSubject.onNext(StateIdle)
            }

            override fun onError(error: Throwable) {
                _loadingStateSubject.onNext(StateError(error))
            }
        }
    }
}
