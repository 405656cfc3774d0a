/*
 * Hosts two child fragments, a video player and a tachometer. It creates them once from the
 * arguments and links them by tag after every view creation, so the tachometer holds weak
 * references to this screen and to the player. The player then calls back through
 * WorkoutVideoContract.View, and those calls move workoutFragmentState. configureStartWorkout
 * marks the workout started, which changes how a later stop is handled.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.PlaybackException
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.databinding.FragmentWorkoutVideoBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.WorkoutVideoTachometerFragment
import com.quamelia.evritix.ui.contract.WorkoutVideoContract
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment
import com.quamelia.evritix.util.binding.dataBindingByInflate
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * A workout that follows a video: the video plays in a child VideoPlayerFragment and the machine's
 * metrics run in a child WorkoutVideoTachometerFragment over it. This screen joins the two and
 * keeps the state of the workout.
 */
class WorkoutVideoFragment : BaseFragment(), WorkoutVideoContract.View, ModalView {

    enum class WorkoutFragmentState {
        LOADING,
        WORKOUT_STARTED,
        WORKOUT_PAUSED,
        WORKOUT_VIDEO_PART_FINISHED,
        CLOSING
    }

    @Inject
    lateinit var settingsManager: SettingsManager

    private val binding: FragmentWorkoutVideoBinding by dataBindingByInflate(FragmentWorkoutVideoBinding::inflate)

    /**
     * Set only in configureStartWorkout; until then, pause and resume events are ignored and a
     * stop closes the screen.
     */
    override var hasWorkoutStarted: Boolean = false
    override var isVideoFragmentAttached: Boolean = false
    /**
     * Starts at LOADING and is moved by the player and console callbacks; once it is CLOSING,
     * videoHasPausedOrResume no longer changes it.
     */
    override var workoutFragmentState: WorkoutFragmentState = WorkoutFragmentState.LOADING

    private var videoPlayerFragment: VideoPlayerFragment? = null

    private val tachometerFragment: WorkoutVideoTachometerFragment?
        get() = childFragmentManager.findFragmentByTag(TAG_TACHOMETER) as? WorkoutVideoTachometerFragment

    private val jrnyContentData: JrnyContentData?
        get() = arguments?.getParcelable(ARG_JRNY_CONTENT_DATA)

    /**
     * Null until the tachometer exists and its presenter has a workoutManager.
     */
    override val activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?
        get() = tachometerFragment?.presenter?.workoutManager?.activeWorkoutSnapshot

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.localSpinner.show()
        binding.layoutPausedOverlay.root.hide()
        // After recreation the child fragment manager restores both children, so they are only
        // linked again; adding them would replace the restored ones.
        if (savedInstanceState == null) {
            addChildFragments()
        }
        linkChildFragments()
    }

    @Suppress("UNCHECKED_CAST")
    private fun addChildFragments() {
        // Without arguments or content data no children are added, and the spinner shown above
        // stays up.
        val args = arguments ?: return
        val contentData = jrnyContentData ?: return
        val cookie = args.getString(ARG_COOKIE).orEmpty()
        // A missing or wrongly typed map becomes an empty one instead of failing.
        val typeMap = args.getSerializable(ARG_CONTENT_TYPES) as? HashMap<String, ContentType> ?: HashMap()
        // The player is built with its own tach hidden and with the same content data the
        // tachometer gets; the metrics show in the tachometer child instead.
        val player = VideoPlayerFragment.newInstance(
            cookie,
            contentData.contentUrl,
            previewingVideo = false,
            contentData.jrnyId,
            isThirdParty = contentData.isThirdParty,
            difficultyLevel = null,
            jrnyContentData = contentData,
            previewProgramConfig = null,
            isEduVideo = false,
            hideTach = true
        )
        val tachometer = WorkoutVideoTachometerFragment.newInstance(
            contentData.convertToVideoViewModel(),
            typeMap,
            contentData
        )
        // commitNow finishes the transaction before returning, so linkChildFragments, called right
        // after, finds both children by tag.
        childFragmentManager.beginTransaction()
            .replace(R.id.workout_video_player_container, player, TAG_PLAYER)
            .replace(R.id.workout_video_tach_container, tachometer, TAG_TACHOMETER)
            .commitNow()
    }

    private fun linkChildFragments() {
        // The cached player wins; the tag lookup covers a player that was restored before
        // videoFragmentHasAttached was called.
        val player = videoPlayerFragment
            ?: (childFragmentManager.findFragmentByTag(TAG_PLAYER) as? VideoPlayerFragment)
        player?.let { videoPlayerFragment = it }
        tachometerFragment?.let { tachometer ->
            tachometer.workoutVideo = WeakReference(this)
            player?.let { tachometer.videoPlayer = WeakReference(it) }
        }
    }

    /**
     * Caches the player and hands it to the tachometer if that exists yet; otherwise
     * linkChildFragments hands it over later.
     */
    override fun videoFragmentHasAttached(videoPlayerFragment: VideoPlayerFragment) {
        this.videoPlayerFragment = videoPlayerFragment
        isVideoFragmentAttached = true
        tachometerFragment?.videoPlayer = WeakReference(videoPlayerFragment)
    }

    /**
     * Expects the player to exist: with no cached player and none under the tag, the non-null cast
     * throws.
     */
    override fun getChildVideoPlayerFragment(): VideoPlayerFragment {
        return videoPlayerFragment
            ?: childFragmentManager.findFragmentByTag(TAG_PLAYER) as VideoPlayerFragment
    }

    override fun videoHasLoaded(fromRotation: Boolean, isMachineConnected: Boolean) {
        binding.localSpinner.hide()
        // Linking again here covers children that were not yet found when the view was created.
        linkChildFragments()
        Timber.d("videoHasLoaded fromRotation=$fromRotation machineConnected=$isMachineConnected")
    }

    override fun videoHasPausedOrResume(isVideoPlaying: Boolean) {
        // Before the workout starts, or once the screen is closing, playback changes leave the
        // state alone; otherwise playing means WORKOUT_STARTED and not playing means
        // WORKOUT_PAUSED.
        if (!hasWorkoutStarted || workoutFragmentState == WorkoutFragmentState.CLOSING) return
        workoutFragmentState = if (isVideoPlaying) {
            WorkoutFragmentState.WORKOUT_STARTED
        } else {
            WorkoutFragmentState.WORKOUT_PAUSED
        }
    }

    override fun videoHasError(error: PlaybackException) {
        Timber.e(error, "workout video error")
        // The spinner is hidden, and the modal gets the exception message (or an empty string) and
        // the error code name.
        binding.localSpinner.hide()
        baseActivity?.showErrorModal(
            title = getString(R.string.generic_error_title),
            message = error.message.orEmpty(),
            button = getString(R.string.error_generic_ok),
            errorCode = error.errorCodeName
        )
    }

    override fun configureStartWorkout() {
        binding.localSpinner.hide()
        // From here on, a stop goes through the tachometer instead of closing the screen at once.
        hasWorkoutStarted = true
        workoutFragmentState = WorkoutFragmentState.WORKOUT_STARTED
        // The metrics screen starts the workout on a machine the app can start; otherwise the machine's own start drives it.
        tachometerFragment?.takeIf { it.presenter.canJrnyControlWorkoutStartStop }?.startWorkout()
    }

    override fun displayEndOfWorkoutBYODTreadmillInstructions() {
        // The overlay shown here is hidden only by videoResumeFromConsole.
        workoutFragmentState = WorkoutFragmentState.WORKOUT_VIDEO_PART_FINISHED
        binding.layoutPausedOverlay.root.show()
    }

    override fun videoPauseFromConsole() {
        // A console pause changes only the state; no overlay is shown.
        workoutFragmentState = WorkoutFragmentState.WORKOUT_PAUSED
    }

    override fun videoResumeFromConsole() {
        binding.layoutPausedOverlay.root.hide()
        workoutFragmentState = WorkoutFragmentState.WORKOUT_STARTED
    }

    override fun videoHasStopped() {
        val tachometer = tachometerFragment
        // A started workout with a tachometer is stopped through the tachometer, and this method
        // does not close the screen; otherwise the state becomes CLOSING and the activity closes
        // this fragment.
        if (hasWorkoutStarted && tachometer != null) {
            tachometer.stopWorkout()
        } else {
            setWorkoutUiStateClosing()
            baseActivity?.closeFragment(this)
        }
    }

    fun setWorkoutUiStateClosing() {
        workoutFragmentState = WorkoutFragmentState.CLOSING
    }

    /**
     * The workout was stopped while the app was in the background: the video is let go and the
     * screen closes when the app comes back.
     */
    fun stopWorkoutInBackground() {
        // The player is released at once, while the screen only marks itself CLOSING here.
        videoPlayerFragment?.releasePlayer()
        setWorkoutUiStateClosing()
    }

    companion object {
        private const val ARG_COOKIE = "ARG_COOKIE"
        private const val ARG_CONTENT_TYPES = "ARG_CONTENT_TYPES"
        private const val ARG_JRNY_CONTENT_DATA = "ARG_JRNY_CONTENT_DATA"
        private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"
        private const val TAG_PLAYER = "workout_video_player"
        private const val TAG_TACHOMETER = "workout_video_tachometer"

        /**
         * The product id is stored only when one is given.
         */
        fun newInstance(
            cookie: String,
            contentTypes: HashMap<String, ContentType>,
            jrnyContentData: JrnyContentData,
            connectedProductId: ProductId?
        ): WorkoutVideoFragment = WorkoutVideoFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_COOKIE, cookie)
                putSerializable(ARG_CONTENT_TYPES, contentTypes)
                putParcelable(ARG_JRNY_CONTENT_DATA, jrnyContentData)
                connectedProductId?.let { putSerializable(ARG_PRODUCT_ID, it) }
            }
        }
    }
}
