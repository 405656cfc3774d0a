/*
 * Runs a video screen whose playback is owned by VideoPlayerViewModel. Arguments written by
 * newInstance are read back by getters and pushed into the view model in configureViewModel;
 * startPlayer then picks an HTTP player or a local-file player. LiveData observers turn view model
 * output into spinner, play/pause icon, seek bar, metric bar and navigation changes, and forward
 * load, pause, resume and error events to a parent WorkoutVideoContract.View when one holds this
 * fragment. When playback stops, onWorkoutEndState hands off to a pre-workout education listener
 * or to the parent, ends the workout, or returns to the gallery. entertainmentSelectionList and
 * the reshow listener must be set before the view is created for configureViewModel to pick them
 * up.
 */
package com.quamelia.evritix.ui.view.fragments.videoplayer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import com.quamelia.evritix.R
import com.quamelia.evritix.analytics.util.ActiveWorkoutAnalyticSnapshotOwner
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.databinding.FragmentVideoPlayerBinding
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.utils.PreWorkoutEduListener
import com.quamelia.evritix.ui.contract.VideoPlayerContract
import com.quamelia.evritix.ui.contract.WorkoutVideoContract
import com.quamelia.evritix.ui.view.ReshowPreviewListener
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.viewmodel.TachMetricViewModel
import com.quamelia.evritix.viewmodel.videoplayer.VideoPlayerViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Plays a video: a workout video (alone, or as the child of a WorkoutVideoFragment that shows the
 * machine metrics), a preview, or an educational video before a workout. The player itself lives
 * in [VideoPlayerViewModel]; this screen hands it the surface and shows its states.
 */
class VideoPlayerFragment : BaseWorkoutFragment(), VideoPlayerContract.View, ModalView {

    @Inject
    lateinit var activeWorkoutMetricManager: ActiveWorkoutMetricsManager

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val binding: FragmentVideoPlayerBinding by dataBindingByInflate(FragmentVideoPlayerBinding::inflate)

    /**
     * viewModels creates the view model on first access using modelFactory, so injection must
     * happen before any use of viewModel, which here starts in onViewCreated.
     */
    private val viewModel: VideoPlayerViewModel by viewModels { modelFactory }

    /**
     * Read in configureViewModel only, so it has to be set before onViewCreated; onWorkoutEndState
     * also falls back to it when the end state carries no list.
     */
    var entertainmentSelectionList: List<EntertainmentSelection>? = null

    /**
     * When this is null, a stopped video goes to the parent screen or ends the workout instead of
     * being handed off.
     */
    var preWorkoutEduListener: PreWorkoutEduListener? = null

    /**
     * Kept weakly so this fragment does not keep the listener alive; get() may return null, and
     * every use tolerates that.
     */
    private var reshowPreviewListener: WeakReference<ReshowPreviewListener>? = null

    /**
     * Non-null only while the parent fragment implements WorkoutVideoContract.View; every call to
     * it is skipped otherwise.
     */
    private val parentWorkoutVideo: WorkoutVideoContract.View?
        get() = parentFragment as? WorkoutVideoContract.View

    /**
     * These getters read the arguments bundle on each access; a missing argument yields null, or
     * false for isThirdParty.
     */
    private val cookie: String? get() = arguments?.getString(ARG_COOKIE)
    private val videoUrl: String? get() = arguments?.getString(ARG_VIDEO_URL)
    private val isThirdParty: Boolean get() = arguments?.getBoolean(ARG_IS_THIRD_PARTY) ?: false
    private val difficultyLevel: String? get() = arguments?.getString(ARG_DIFFICULTY_LEVEL)
    private val jrnyContentData: JrnyContentData?
        get() = arguments?.getParcelable(ARG_JRNY_CONTENT_DATA)

    /**
     * Comes from the parent fragment only, so a standalone player reports no snapshot.
     */
    override val activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?
        get() = (parentFragment as? ActiveWorkoutAnalyticSnapshotOwner)?.activeWorkoutSnapshot

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent learns of this child as soon as it attaches, before this fragment has a view.
        parentWorkoutVideo?.videoFragmentHasAttached(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is configured before observers are registered and before the player
        // starts, so the first emitted states already reflect the preview, edu and workout flags.
        configureViewModel()
        observeViewModel()
        binding.playPauseButton.setOnClickListener { viewModel.togglePauseResumeVideo() }
        // End and skip do the same thing: the view model checks the workout state before the
        // gallery opens.
        binding.endButton.setOnClickListener { viewModel.checkStateWorkoutVideoBeforeOpenVideoGallery() }
        binding.skipButton.setOnClickListener { viewModel.checkStateWorkoutVideoBeforeOpenVideoGallery() }
        startPlayer()
    }

    private fun configureViewModel() {
        // With no arguments every flag reads false and every optional value is skipped.
        val args = arguments ?: Bundle()
        val isPreview = args.getBoolean(ARG_PREVIEWING_VIDEO)
        val isEduVideo = args.getBoolean(ARG_IS_EDU_VIDEO)
        viewModel.setStatePreviewVideo(isPreview)
        viewModel.setIsEduVideo(isEduVideo)
        viewModel.setHideTachometerBar(args.getBoolean(ARG_HIDE_TACH))
        jrnyContentData?.let { viewModel.setJrnyContentData(it) }
        args.getString(ARG_JRNY_ID)?.let { viewModel.setVideoIdValue(it) }
        args.getParcelable<WorkoutProgramConfig>(ARG_PROGRAM_CONFIG)?.let { viewModel.setProgramConfigValue(it) }
        entertainmentSelectionList?.let { viewModel.handleEntertainmentSelectionList(it) }
        reshowPreviewListener?.let { viewModel.saveReshowPreviewListenerLink(it) }
        // Example: a video created with a cookie that is neither a preview nor an edu video counts
        // as a workout video, whereas the single-argument newInstance stores no cookie, so its
        // video never does.
        viewModel.setIsWorkoutVideo(!isPreview && !isEduVideo && cookie != null)
        // attachView runs after every setter, so the view model starts with its full
        // configuration.
        viewModel.attachView()
        viewModel.configureMetricBarData()
    }

    private fun startPlayer() {
        // Without a URL no player is configured, although the screen and its observers are already
        // set up.
        val url = videoUrl ?: return
        val uri = Uri.parse(url)
        val cookie = cookie
        // startsWith("http") accepts both http and https. Example: a cookie with an https URL gets
        // the HTTP player; no cookie, or a file or missing scheme, gets the local-file player.
        if (cookie != null && uri.scheme?.startsWith("http") == true) {
            viewModel.configureHttpPlayer(binding.videoPlayerView, uri, cookie, isThirdParty)
        } else {
            viewModel.configureLocalFilePlayer(binding.videoPlayerView, uri, isThirdParty)
        }
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) showSpinner() else hideSpinner()
        }
        // Prepared tells the parent the video has loaded and whether a machine is connected;
        // Resumed shows the pause icon and Paused the play icon, each reported to the parent;
        // Loading and Configuration change nothing here.
        viewModel.stateVideoEvent.observe(viewLifecycleOwner) { state ->
            when (state) {
                is VideoState.Prepared -> parentWorkoutVideo?.videoHasLoaded(false, viewModel.isMachineConnected())
                is VideoState.Resumed -> {
                    binding.playPauseButton.setImageResource(R.drawable.ic_pause_large)
                    parentWorkoutVideo?.videoHasPausedOrResume(true)
                }
                is VideoState.Paused -> {
                    binding.playPauseButton.setImageResource(R.drawable.ic_play_large)
                    parentWorkoutVideo?.videoHasPausedOrResume(false)
                }
                else -> Unit
            }
        }
        // The event carries the duration and an optional position as a pair; both are widened to
        // Long for the seek bar, and progress moves only when a position is present.
        viewModel.setSeekMaxBarEvent.observe(viewLifecycleOwner, EventObserver { (duration, position) ->
            binding.videoPlayerSeekBar.setDuration(duration.toLong())
            position?.let { binding.videoPlayerSeekBar.setProgress(it.toLong()) }
        })
        // Errors are only forwarded to a parent, so this observer shows nothing for a standalone
        // player.
        viewModel.videoPlayerErrorEvent.observe(viewLifecycleOwner, EventObserver { error ->
            parentWorkoutVideo?.videoHasError(error)
        })
        // The view model clears the configuration to null when the workout's video ends.
        viewModel.metricBarConfiguration.observe(viewLifecycleOwner) { configuration: MetricBarConfiguration? ->
            binding.metricBarContainer.visibility = if (configuration?.visibility == true) View.VISIBLE else View.GONE
        }
        viewModel.tachMetric.observe(viewLifecycleOwner) { binding.tachMetricBar = it }
        // Any value from navigateToEvent closes the screen; the value itself is ignored.
        viewModel.navigateToEvent.observe(viewLifecycleOwner) { returnToVideoGallery() }
        viewModel.stateEndWorkout.observe(viewLifecycleOwner) { state -> onWorkoutEndState(state) }
    }

    private fun onWorkoutEndState(state: WorkoutEndState) {
        when (state) {
            is WorkoutEndState.VideoHasStopped -> {
                // Data carried by the end state takes priority over this fragment's own argument.
                val contentData = state.jrnyContentData ?: jrnyContentData
                val productId = viewModel.getConnectedMachine()
                val listener = preWorkoutEduListener
                // The hand-off happens only when a listener, content data and a connected machine
                // are all present; the listener then gets the reshow listener if it is still
                // alive, the selections, the cookie and the difficulty ("" when absent), and this
                // screen closes.
                if (listener != null && contentData != null && productId != null) {
                    listener.videoHasStopped(
                        jrnyContentData = contentData,
                        reshowPreviewListener = reshowPreviewListener?.get(),
                        entertainmentSelectionList = state.entertainmentSelectionList ?: entertainmentSelectionList,
                        cookie = cookie,
                        workoutDifficulty = difficultyLevel.orEmpty(),
                        productId = productId
                    )
                    returnToVideoGallery()
                } else {
                    // With no hand-off, a parent handles the stop; onWorkoutEnd runs when there is
                    // no parent.
                    parentWorkoutVideo?.videoHasStopped() ?: viewModel.onWorkoutEnd()
                }
            }
            is WorkoutEndState.PassiveStopEndWorkout -> viewModel.onWorkoutEnd()
            is WorkoutEndState.ReshowPreview -> {
                // The screen closes first and the preview is then asked to reappear; if the weak
                // reference has been cleared, nothing reshows.
                returnToVideoGallery()
                reshowPreviewListener?.get()?.reshowPreview()
            }
            WorkoutEndState.Nothing -> returnToVideoGallery()
        }
    }

    fun setReshowPreviewListener(listener: WeakReference<ReshowPreviewListener>) {
        reshowPreviewListener = listener
        // Before the fragment is added, the link is only stored and configureViewModel passes it
        // on later; once added, it goes straight to the view model.
        if (isAdded) viewModel.saveReshowPreviewListenerLink(listener)
    }

    override fun isMusicAllowed(): Boolean = viewModel.isMusicAllowed()

    override fun updateMetrics(metricsViewModel: TachMetricViewModel) {
        viewModel.updateTachMetricViewModel(metricsViewModel)
    }

    override fun pauseVideo() {
        viewModel.handlePauseVideo()
    }

    override fun returnToVideoGallery() {
        // Without a base activity, nothing is closed.
        val activity = baseActivity ?: return
        // A child player closes together with the workout screen that holds it.
        activity.closeFragment(parentFragment ?: this)
        // After the close, the activity works out again which fragment is now current.
        activity.detectCurrentFragment()
    }

    override fun stopWorkoutFromMockButton() {
        viewModel.onWorkoutEnd()
    }

    override fun seekToPosition(position: Int) {
        viewModel.seekVideo(position)
    }

    override fun releasePlayer() {
        viewModel.releaseVideoPlayer()
    }

    override fun resumeWorkoutAndVideo() {
        val url = videoUrl
        val uri = url?.let { Uri.parse(it) }
        // This repeats startPlayer's choice in reverse as isLocalFile: true when there is no
        // cookie or the scheme is not http(s). A null URL passes a null uri.
        viewModel.handleResumeWorkoutAndVideo(
            surface = binding.videoPlayerView,
            isThirdParty = isThirdParty,
            uri = uri,
            isLocalFile = cookie == null || uri?.scheme?.startsWith("http") != true,
            cookie = cookie
        )
    }

    override fun onPause() {
        // Progress is saved before the superclass handles the pause.
        viewModel.saveProgress()
        super.onPause()
    }

    override fun onDestroyView() {
        // Unhooks the player from the view before the view is destroyed, so the view model's
        // player no longer draws into it.
        binding.videoPlayerView.player = null
        super.onDestroyView()
    }

    companion object {
        /** How long a preview plays before it goes back to the gallery, in milliseconds. */
        const val PREVIEW_VIDEO_DURATION = 30_000L

        /**
         * The getters and configureViewModel read exactly the keys newInstance writes, so renaming
         * a key requires changing both sides.
         */
        private const val ARG_COOKIE = "ARG_COOKIE"
        private const val ARG_VIDEO_URL = "ARG_VIDEO_URL"
        private const val ARG_PREVIEWING_VIDEO = "ARG_PREVIEWING_VIDEO"
        private const val ARG_JRNY_ID = "ARG_JRNY_ID"
        private const val ARG_IS_THIRD_PARTY = "ARG_IS_THIRD_PARTY"
        private const val ARG_DIFFICULTY_LEVEL = "ARG_DIFFICULTY_LEVEL"
        private const val ARG_JRNY_CONTENT_DATA = "ARG_JRNY_CONTENT_DATA"
        private const val ARG_PROGRAM_CONFIG = "ARG_PROGRAM_CONFIG"
        private const val ARG_IS_EDU_VIDEO = "ARG_IS_EDU_VIDEO"
        private const val ARG_HIDE_TACH = "ARG_HIDE_TACH"

        /**
         * A video from a local file or an address that needs no cookie, such as the guest demo.
         */
        fun newInstance(videoUrl: String?): VideoPlayerFragment = VideoPlayerFragment().apply {
            // Stores no cookie and hides the tach bar; every other flag reads false and every
            // other optional value reads null.
            arguments = Bundle().apply {
                putString(ARG_VIDEO_URL, videoUrl)
                putBoolean(ARG_HIDE_TACH, true)
            }
        }

        /**
         * The optional parcelables are written only when non-null, so their getters return null
         * when they are absent; isEduVideo and hideTach default to false.
         */
        fun newInstance(
            cookie: String,
            videoUrl: String?,
            previewingVideo: Boolean,
            jrnyId: String?,
            isThirdParty: Boolean,
            difficultyLevel: String?,
            jrnyContentData: JrnyContentData?,
            previewProgramConfig: WorkoutProgramConfig?,
            isEduVideo: Boolean = false,
            hideTach: Boolean = false
        ): VideoPlayerFragment = VideoPlayerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_COOKIE, cookie)
                putString(ARG_VIDEO_URL, videoUrl)
                putBoolean(ARG_PREVIEWING_VIDEO, previewingVideo)
                putString(ARG_JRNY_ID, jrnyId)
                putBoolean(ARG_IS_THIRD_PARTY, isThirdParty)
                putString(ARG_DIFFICULTY_LEVEL, difficultyLevel)
                jrnyContentData?.let { putParcelable(ARG_JRNY_CONTENT_DATA, it) }
                previewProgramConfig?.let { putParcelable(ARG_PROGRAM_CONFIG, it) }
                putBoolean(ARG_IS_EDU_VIDEO, isEduVideo)
                putBoolean(ARG_HIDE_TACH, hideTach)
            }
        }
    }
}
