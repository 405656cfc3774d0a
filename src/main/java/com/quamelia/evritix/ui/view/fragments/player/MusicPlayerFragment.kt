/*
 * Shows a music player in a modal, switching one layout between a music-services list, a playlist
 * view, radio controls and Spotify controls according to the view model's UI state. onCreate
 * prepares the view model and registers the Spotify auth launcher. onViewCreated wires the source
 * list and buttons, then subscribes to the view model's LiveData so each emission updates text,
 * artwork and visibility. Play/pause, like, dislike and skip listeners are replaced on every state
 * emission, so a tap acts on the latest observed state.
 */
package com.quamelia.evritix.ui.view.fragments.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.databinding.FragmentMusicPlayerBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.data.MusicSource
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.managers.music.states.enums.PlaybackState
import com.quamelia.evritix.managers.music.states.enums.PlayerError
import com.quamelia.evritix.managers.music.states.enums.UiPlayerState
import com.quamelia.evritix.spotify.model.SpotifyConnectionState
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.SpotifyConnectModalFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.load
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel
import javax.inject.Inject

class MusicPlayerFragment : BaseFragment(), ModalView, MusicSourceAdapter.MusicSourceListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda runs on first access, which happens in onCreate, so viewModelFactory must
     * be injected by then or the lateinit read throws UninitializedPropertyAccessException.
     */
    private val viewModel: MusicPlayerViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreate and launched only through a safe call, so a launch requested before
     * registration is silently skipped.
     */
    private var connectSpotifyResultLauncher: ActivityResultLauncher<Unit>? = null

    /**
     * Inflated from the fragment's own layoutInflater; onCreateView returns this root and ignores
     * the inflater and container it receives.
     */
    private val binding by FragmentBindingDelegate { fragment ->
        FragmentMusicPlayerBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it from the
     * RecyclerView. Preview and selection callbacks come back through onPreview and
     * onSourceSelected.
     */
    private val musicSourceAdapter = MusicSourceAdapter(this)

    /**
     * Reverses showTrackIsSwitching(true): the spinner goes away and the play/pause button is
     * shown and re-enabled.
     */
    private fun hideLocalSpinner() {
        binding.radioPlayerControls?.run {
            progressBarPlay?.hide()
            imageViewPlayerPlayPause?.show()
            imageViewPlayerPlayPause?.isEnabled = true
        }
    }

    private fun initButtonsListeners() {
        binding.closePlaylist.onClick { closeModalView() }
        binding.rootContainer.onClick { closeModalView() }
        binding.playlistNavIcon.onClick { viewModel.onShowPlaylist() }
        binding.playlistBack.onClick { viewModel.onShowPlayer() }
        binding.playlistTopbar.onClick { }
        // The Spotify controls expose the same change-service text as the radio controls (wired in
        // initControlsLayout), and both open the services list.
        binding.spotifyPlayerControls.findViewById<View>(R.id.text_view_change_service)
            .onClick { viewModel.onShowServicesList() }
    }

    /**
     * Radio controls are reached through safe calls everywhere, so on a binding where they are
     * null these updates do nothing.
     */
    private fun initControlsLayout() =
        binding.radioPlayerControls?.textViewChangeService?.onClick { viewModel.onShowServicesList() }

    private fun initMusicSourcesList() =
        with(binding.musicSourcesList) {
            layoutManager = LinearLayoutManager(context)
            adapter = musicSourceAdapter
        }

    private fun observeViewModel() {
        with(viewModel) {
            musicService.observe(viewLifecycleOwner) {
                // A null service is ignored, leaving the previous title and artwork in place.
                if (null != it) {
                    updateSourceTitle(it.name)
                    binding.radioPlayerControls?.run {
                        imageViewPlayerStation?.load(it.iconUri, R.drawable.ic_default_cover_large)
                    }
                }
            }

            invalidateImage.observe(
                viewLifecycleOwner,
                {
                    binding.radioPlayerControls?.imageViewPlayerStation?.setImageResource(R.drawable.ic_default_cover_large)
                }
            )

            with(playerState) {
                currentTrack.observe(
                    viewLifecycleOwner,
                    {
                        // A null track disables like and dislike, dimming them to 0.4 alpha and
                        // blocking taps.
                        updateSongInfo(it)
                        binding.radioPlayerControls?.imageViewPlayerLike?.setPlayerButtonEnabled(it != null)
                        binding.radioPlayerControls?.imageViewPlayerDislike?.setPlayerButtonEnabled(it != null)
                    }
                )

                musicState.observe(
                    viewLifecycleOwner,
                    {
                        // Each emission replaces the play/pause listener, so PLAYING binds pause
                        // and PAUSED binds play. LOADING keeps the old listener, but the button is
                        // hidden and disabled until the next state.
                        when (it) {
                            null -> {
                            }
                            PlaybackState.LOADING -> showTrackIsSwitching(true)
                            PlaybackState.PLAYING -> {
                                showTrackIsSwitching(false)
                                showIsPlaying(true)
                                binding.radioPlayerControls?.imageViewPlayerPlayPause?.setOnClickListener {
                                    viewModel.pause()
                                    viewModel.trackStopPreviewStationAction()
                                }
                            }
                            PlaybackState.PAUSED -> {
                                showTrackIsSwitching(false)
                                showIsPlaying(false)
                                binding.radioPlayerControls?.imageViewPlayerPlayPause?.setOnClickListener {
                                    viewModel.play()
                                    viewModel.trackPreviewStationAction()
                                }
                            }
                        }
                    }

                )

                error.observe(
                    viewLifecycleOwner,
                    EventObserver {
                        // Only these two errors get UI; any other PlayerError is consumed without
                        // effect.
                        when (it) {
                            PlayerError.RADIO_NOT_AVAILABLE -> showRadioManagerFailedError()
                            PlayerError.NO_MORE_SKIPS -> showNoSkips()
                            else -> {
                            }
                        }
                    }
                )

                controlsState.observe(
                    viewLifecycleOwner,
                    { state ->
                        binding.radioPlayerControls?.run {
                            // The listeners capture this state, so each tap sends its inverse:
                            // with isLiked true, tapping like calls likeTrack(false) until a new
                            // state rebinds it.
                            imageViewPlayerLike?.isActivated = state.isLiked
                            imageViewPlayerDislike?.isActivated = state.isDisliked

                            imageViewPlayerLike?.setOnClickListener { viewModel.likeTrack(!state.isLiked) }

                            imageViewPlayerDislike?.setOnClickListener {
                                viewModel.dislikeTrack(!state.isDisliked)
                            }

                            imageViewPlayerSkip?.run {
                                // With nextEnabled false, tapping skip opens the no-skips dialog
                                // instead of skipping.
                                if (state.nextEnabled)
                                    onClick { viewModel.skipTrack() }
                                else
                                    onClick { showNoSkips() }
                            }
                        }
                    }
                )

                selectedPlaylist.observe(
                    viewLifecycleOwner,
                    {
                        // The title falls back from the playlist name to the service name, then to
                        // an empty string, e.g. a null playlist with service "Radio" shows
                        // "Radio".
                        val sourceName = it?.name ?: musicService.value?.name ?: ""
                        updateSourceTitle(sourceName)
                        binding.radioPlayerControls?.run {
                            imageViewPlayerStation?.load(it?.iconUri, R.drawable.ic_default_cover_large)
                        }
                    }
                )
            }

            skipEnabled.observe(
                viewLifecycleOwner,
                { binding.radioPlayerControls?.imageViewPlayerSkip?.setPlayerButtonAlphaByEnabled(it!!) }
            )

            playerStateData.observe(
                viewLifecycleOwner,
                {
                    // Any state other than these four leaves the layout as it is.
                    when (it) {
                        UiPlayerState.SHOW_PLAYLIST -> showPlayLists()
                        UiPlayerState.SHOW_SERVICES -> showMusicServicesList()
                        UiPlayerState.SHOW_RADIO_PLAYER -> showPlayerControls()
                        UiPlayerState.SHOW_SPOTIFY_PLAYER -> showSpotifyControls()
                        else -> {
                        }
                    }
                }
            )
            sourceListData.observe(viewLifecycleOwner, { musicSourceAdapter.submitList(it) })
            showNetworkError.observe(
                viewLifecycleOwner,
                {
                    // Throws on null; the error view and content are always set to opposite
                    // visibility.
                    binding.networkError.visibility = if (it!!) View.VISIBLE else View.GONE
                    binding.content.visibility = if (it) View.GONE else View.VISIBLE
                }
            )

            spotifyConfigData.observe(
                viewLifecycleOwner,
                EventObserver {
                    onSpotifyStateEventReceived(it)
                }
            )
        }
    }

    /**
     * NOT_CONFIGURED opens the Spotify connect modal. READY_TO_START asks the view model to
     * connect and hands it a callback that starts the auth launcher registered in onCreate.
     */
    internal fun onSpotifyStateEventReceived(connectionState: SpotifyConnectionState) {
        when (connectionState) {
            SpotifyConnectionState.NOT_CONFIGURED -> {
                baseActivity?.displayAlertView(SpotifyConnectModalFragment.newInstance())
            }
            SpotifyConnectionState.READY_TO_START -> {
                viewModel.connectToSpotify {
                    connectSpotifyResultLauncher?.launch(Unit)
                }
            }
        }
    }

    //region UI state updaters

    private fun showIsPlaying(isPlaying: Boolean) {
        hideLocalSpinner()
        // Only the activated flag tells the button whether it is playing; the click action itself
        // is rebound by the musicState observer.
        binding.radioPlayerControls?.imageViewPlayerPlayPause?.isActivated = isPlaying
    }

    /**
     * Hides both control sets and shows the source list with its title, then notifies the view
     * model through trackPlaylistState on every call.
     */
    private fun showMusicServicesList() =
        with(binding)
        {
            radioPlayerControls?.root?.hide()
            playlistNavIcon.hide()
            activeSourceTitle.hide()
            playlistTitle.show()
            musicSourcesListWrapper.show()
            spotifyPlayerControls.hide()
            viewModel.trackPlaylistState()

        }

    internal fun showNoSkips() {
        // The dialog has a title, message and confirm label; the null arguments leave its other
        // slots empty, and it is shown on the parent fragment manager without a tag.
        ErrorModalFragment.newInstance(
            getString(R.string.feedfm_playlist_skip_limited_dialog_title),
            getString(R.string.feedfm_playlist_skip_limited_dialog_message),
            null,
            null,
            getString(R.string.no_connection_error_modal_okay),
            null
        ).show(
            parentFragmentManager,
            null
        )
    }

    /**
     * The playlist view is the services layout plus the header panel, with the list title hidden;
     * it therefore calls trackPlaylistState too.
     */
    private fun showPlayLists() =
        with(binding) {
            showMusicServicesList()
            playlistHeaderPanel.show()
            playlistTitle.hide()
        }

    /**
     * Undoes both list layouts, shows the radio controls and calls trackControlsState each time.
     */
    private fun showPlayerControls() =
        with(binding) {
            playlistHeaderPanel.hide()
            radioPlayerControls?.root?.show()
            playlistNavIcon.show()
            musicSourcesListWrapper.hide()
            activeSourceTitle.show()
            playlistTitle.hide()
            spotifyPlayerControls.hide()
            viewModel.trackControlsState()
        }

    private fun showRadioManagerFailedError() {
        ErrorModalFragment.newInstance(
            getString(R.string.generic_error_title),
            getString(R.string.feedfm_error_unavailable),
            null,
            null,
            getString(R.string.error_generic_ok),
            null
        ).show(
            parentFragmentManager,
            null
        )
        // Shows the error on the parent fragment manager first, then closes the modal hosting this
        // fragment.
        closeModalView()
    }

    /**
     * Builds on the radio layout, including its trackControlsState call, then swaps the radio
     * controls for the Spotify ones.
     */
    private fun showSpotifyControls() =
        with(binding) {
            showPlayerControls()
            radioPlayerControls?.root?.hide()
            spotifyPlayerControls.show()
        }

    private fun showTrackIsSwitching(switching: Boolean) =
        binding.radioPlayerControls?.run {
            if (switching) {
                // Disabling as well as hiding keeps the LOADING state from accepting taps on
                // play/pause.
                imageViewPlayerPlayPause?.hide(shouldRemove = true)
                imageViewPlayerPlayPause?.isEnabled = false
                progressBarPlay?.show()
            } else {
                hideLocalSpinner()
            }
        }

    private fun updateSongInfo(song: Song?) =
        binding.radioPlayerControls?.run {
            // A null song shows a prompt string in the title, an empty artist and the default
            // cover.
            textViewPlayerSongTitle?.text =
                song?.songName ?: getString(R.string.feedfm_playlist_skip_play_to_start)
            textViewPlayerSongArtist?.text = song?.artist ?: ""
            // Set on every update; in Android a marquee-ellipsized TextView only scrolls while
            // selected.
            textViewPlayerSongTitle?.isSelected = true
            imageViewPlayerStation?.load(song?.image, R.drawable.ic_default_cover_large)
        }

    private fun updateSourceTitle(sourceName: String) =
        with(binding) {
            activeSourceTitle.text = sourceName
        }

    //endregion UI state updaters

    //region Overriden FragmentImplementation

    fun showPlayer() = viewModel.onShowPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These view-model setup calls run before any view exists, in this order.
        viewModel.initIsWorkoutState(isWorkout = false)
        viewModel.initState()
        viewModel.initDimmingManager(
            baseActivity?.interactedWith ?: ObservableProperty(
                MachineConnectionWrapper.InteractionStateListener.Interaction.Application
            )
        )
        // AndroidX requires registration before the fragment reaches STARTED, which is why this
        // happens in onCreate rather than when Spotify becomes ready.
        connectSpotifyResultLauncher =
            registerForActivityResult(viewModel.prepareAuthFlowLauncher { requireActivity() }) {
                viewModel.processSpotifyAuthResult(it)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not on each view teardown.
        viewModel.trackPlayListClose()
    }

    override fun onDestroyView() {
        // Clearing the adapter keeps the longer-lived adapter from holding on to the destroyed
        // RecyclerView; the view check avoids touching the binding when no view was created.
        if (view != null) {
            binding.musicSourcesList.adapter = null
        }
        super.onDestroyView()
    }

    override fun onPreview(source: MusicSource) = viewModel.onPreview(source)

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores true only for SHOW_SERVICES; the playlist and player states both save false.
        outState.putBoolean(IS_RADIO_PLAYLIST_VIEW_KEY, viewModel.playerStateData.value == UiPlayerState.SHOW_SERVICES)
        super.onSaveInstanceState(outState)
    }

    override fun onSourceSelected(source: MusicSource) = viewModel.onSourceSelected(source)

    /**
     * The list and listeners are set up before observeViewModel subscribes, so observer callbacks
     * find configured views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMusicSourcesList()
        initButtonsListeners()
        initControlsLayout()
        observeViewModel()
    }

    //endregion Overriden FragmentImplementation

    fun isShowPlayer(): Boolean {
        // Returns false before attachment and when no UI state has been emitted yet.
        if (!isAdded) return false
        val playerState = viewModel.playerStateData.value
        return playerState?.isPlayer ?: false
    }

    /**
     * Does nothing when baseActivity is null.
     */
    private fun closeModalView() = baseActivity?.closeFragmentModalContainer()

    companion object {
        fun newInstance(): MusicPlayerFragment = MusicPlayerFragment()

        const val IS_RADIO_PLAYLIST_VIEW_KEY = "IS_RADIO_PLAYLIST_VIEW"
        const val RADIO_PLAYLIST_TAG = "MusicPlayerFragment"

        //region Handy extensions
        fun View.setPlayerButtonAlphaByEnabled(isEnabled: Boolean) {
            // Disabled buttons are drawn at 40% opacity; this alone does not block clicks.
            alpha = if (isEnabled) 1f else .4f
        }

        // Sets both dimming and isEnabled, unlike setPlayerButtonAlphaByEnabled.
        fun View.setPlayerButtonEnabled(isEnabled: Boolean) {
            setPlayerButtonAlphaByEnabled(isEnabled)
            this.isEnabled = isEnabled
        }
        //endregion Handy extensions
    }
}
