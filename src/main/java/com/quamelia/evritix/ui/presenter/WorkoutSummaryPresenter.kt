/*
 * Drives the post-workout summary screen. It reads the finished workout's view models from
 * workoutDataService and gives the attached view derived flags, share text and details-table rows.
 * attachView must run first: it stores the view, starts watching Bluetooth state, formats the
 * start date and sets the rating button. Ratings chosen in the modal are written onto the workout
 * detail view model, then sent to ratingsRepository when the user continues and again in
 * detachView. Deleting a workout calls the API on an IO thread, clears user caches and the history
 * paging source, and always ends on the start screen. GenericErrorUtil is implemented by
 * delegating to genericErrorUtil.
 */
package com.quamelia.evritix.ui.presenter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.detailsTable.DetailsTableItem
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.RateIntensityContext
import com.quamelia.evritix.data.RateWorkoutContext
import com.quamelia.evritix.data.Rating
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.content.sub.FavoritesManager
import com.quamelia.evritix.managers.details.WorkoutDetailsTableConfigurator
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.settings.TimeSettingsService
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.repository.RatingsRepository
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.ui.contract.WorkoutSummaryContract
import com.quamelia.evritix.ui.model.UiRating
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.FileUtil
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.evritix.viewmodel.VolumeViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

class WorkoutSummaryPresenter(
    private val connectionManager: MachineConnectionWrapper,
    private val bluetoothStateManager: BluetoothStateManager,
    private val halManager: HalManager,
    private val sessionStore: SessionStore,
    private val accessManager: AccessManager,
    private val musicManager: MusicManager,
    private val workoutDataService: IWorkoutDataService,
    private val cacheManager: CacheManager,
    private val dataSourceFactory: WorkoutHistoryDataSourceFactory,
    override val apiWrapper: ApiWrapper,
    private val jrnyContentManager: JrnyContentManager,
    override val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val timeSettingsService: TimeSettingsService,
    private val interactionListenerManager: InteractionListenerManager,
    override val contentUpdateNotifier: ContentUpdateNotifier,
    private val workoutDetailsTableConfigurator: WorkoutDetailsTableConfigurator,
    private val workoutService: WorkoutServiceWrapper,
    private val brazePushNotificationsScheduler: BrazePushNotificationsScheduler,
    private val ratingsRepository: RatingsRepository,
    private val genericErrorUtil: GenericErrorUtil,
    private val buildUtils: BuildUtils
) : WorkoutSummaryContract.Presenter, GenericErrorUtil by genericErrorUtil {

    /**
     * Holds the Bluetooth and delete-workout subscriptions; detachView calls clear rather than
     * dispose, so a later attachView can add to the same instance.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Nullable so that Rx callbacks arriving after detachView are skipped by the safe calls.
     */
    var view: WorkoutSummaryContract.View? = null
    override var favoriteHostingView: FavoritesContract.View? = null
    /**
     * The content manager itself serves as the favorites manager for the favorites contract.
     */
    override val favoritesManager: FavoritesManager = jrnyContentManager
    override var favoritesCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Each attachView adds one subscription here, and detachView clears it, so attach and detach
     * calls must stay paired to avoid duplicate recolouring.
     */
    private fun observeBluetoothStateChange() {
        bluetoothStateManager.bluetoothStateChanged
            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext {
                view?.configureBluetoothIconColor()
            }
            ?.subscribe()
            ?.addTo(compositeDisposable)
    }

    /**
     * Saves the image to the device cache directory.
     * @param image the image to save
     * @return the [Uri] of the saved image or null if the save failed
     */
    private fun save(image: Bitmap, context: Context): Uri? {
        // The folder lives under the app's internal cacheDir, and the URI for it is built through
        // FileProvider with the sharing authority.
        val externalCacheDir = File(context.cacheDir, "images")
        var uri: Uri? = null

        // Attempt to save the file
        try {
            // create the directory in case it doesn't exist
            externalCacheDir.mkdirs()

            // create the file
            val file = File(externalCacheDir, "shared_image.png")
            val fileOutputStream = FileOutputStream(file)

            // save the image to the created file
            image.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)

            // close the stream
            fileOutputStream.flush()
            fileOutputStream.close()

            // get the file's URI
            uri = FileProvider.getUriForFile(context, FileUtil.sharingFileAuthority(), file)
        } catch (e: IOException) {
            Timber.e("IOException while trying to write file for sharing: %s", e.localizedMessage)
        }

        // Null when an IOException occurred before getUriForFile ran.
        return uri
    }

    override fun configureHal(relativeLayout: RelativeLayout, permissionsHandler: PermissionsHandlerMixin?) {
        // Detaching first moves the HAL out of any earlier container before it is attached to this
        // layout's app bar.
        halManager.detachContainer()
        halManager.attachContainer(relativeLayout, HalPosition.APPBAR)
        halManager.permissionsHandler = permissionsHandler
    }

    /**
     * Only the video, videoId and etwRoute fields are nulled; the rest of the detail model is left
     * as it is.
     */
    override fun clearOldWorkoutId() {
        val workoutDetailViewModel = workoutDetailViewModel
        workoutDetailViewModel?.workoutDetails?.video = null
        workoutDetailViewModel?.workoutDetails?.videoId = null
        workoutDetailViewModel?.workoutDetails?.etwRoute = null
    }

    override fun deleteWorkout(workoutId: String) {
        // The spinner is shown before the request and hidden in doFinally, whether the delete
        // succeeds or fails.
        view?.showSpinner()
        apiWrapper.deleteWorkout(workoutId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Caches are cleared only after the server confirms the deletion, so data is
                // refetched on the next read.
                cacheManager.clearUserWorkoutCache()
                cacheManager.clearUserGoalsCache()
                cacheManager.clearRecommendedCaches()

                // Invalidates the workout history paging source so the deleted item drops out of
                // the list.
                dataSourceFactory.invalidateCurrentDataSourceAsItemRemoved(workoutId)

                jrnyContentManager.refreshRecommendations(true)
            }
            .doOnError {
                (it as? HttpException)?.let { exception ->
                    exception.jrnyApiErrorCode?.let { description ->
                        view?.showErrorMessage(description)
                        return@doOnError
                    }
                }
                view?.showErrorMessage()
            }
            .doOnError { logError(it, "deleteWorkout") }
            .doFinally {
                view?.hideSpinner()
                view?.returnToStartScreen()
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    override val connectedProductId: ProductId?
        get() = connectionManager.connectedMachine?.productId

    override fun getDetailsList(columnCount: Int): List<DetailsTableItem> {
        // Returns an empty list when no workout detail model is loaded.
        return workoutDetailViewModel?.let { workoutDetailsTableConfigurator.generateListForSummary(it, columnCount) } ?: emptyList()
    }

    override val lastConnectedProductId: ProductId
        get() = ProductId.productIdStringToType(connectionManager.lastConnectedProductIdForCurrentDevice().orEmpty())

    override val loggedInUser
        get() = sessionStore.currentUserDetails

    /**
     * The string comes from the connected machine's modality. Upright and recumbent bikes share
     * one message, and the result is null when no machine is connected or the modality is not
     * listed.
     */
    override val shareBottomText: Int?
        get() = when (connectionManager.connectedMachine?.productId?.modality) {
            MipModality.TREADMILL -> R.string.share_treadmill_workout_message
            MipModality.MAX_TRAINER -> R.string.share_maxtrainer_workout_message
            MipModality.BIKE -> R.string.share_bike_workout_message
            MipModality.UPRIGHT_BIKE, MipModality.RECUMBENT_BIKE -> R.string.share_schwinn_bike_workout_message
            MipModality.ELLIPTICAL -> R.string.share_elliptical_workout_message
            else -> null
        }

    override val shouldShowAppReviewPrompt: Boolean
        get() = workoutDataService.workoutCompleteViewModel?.showAppReviewPrompt == true

    override val shouldShowSharingButton: Boolean
        get() = !connectionManager.isWiredConnection()

    override val volumeViewModel: VolumeViewModel?
        get() = workoutDataService.volumeViewModel

    override val workoutCompleteViewModel: CompletedWorkout?
        get() = workoutDataService.workoutCompleteViewModel

    override val workoutDetailViewModel: WorkoutDetailViewModel?
        get() = workoutDataService.workoutDetailViewModel

    override val isDiffiultyQuestionShown: Boolean
        get() = false

    override val hasConnectedMachine: Boolean
        get() = connectionManager.isMachineConnected()

    override val isFavorited: Boolean
        get() {
            val jrnyId = workoutDetailViewModel?.primaryContentData?.jrnyId
            // A null or blank jrnyId counts as not favorited, without a content lookup.
            return if (jrnyId.isNullOrBlank()) {
                false
            } else {
                jrnyContentManager.getContentById(jrnyId, false)?.isFavorited == true
            }
        }

    override val isGuestMode: Boolean
        get() = sessionStore.isGuestSession

    override val isMusicAuthorized: Boolean
        get() = accessManager.hasMusicAccess

    override val isMusicBlocked: Boolean
        get() = musicManager.isBlocked()

    override val isMusicVisible: Boolean
        get() = isMusicAuthorized && !isMusicBlocked && (workoutDetailViewModel?.primaryContentData?.hasMusic != true)

    override val isOffProductWorkout: Boolean
        get() = workoutDetailViewModel?.isOffProductWorkout() == true

    override val supportsExternalLinks: Boolean
        get() = genericErrorUtil.supportsExternalLinks

    /**
     * Music is stopped and ratings submitted before navigation: guests go to the paywall,
     * signed-in users go to the journal.
     */
    override fun onContinueClicked() {
        stopMusic()
        submitRatings()
        if (isGuestMode) {
            view?.navigatePaywall()
        } else {
            view?.navigateJournal()
        }
    }

    override fun requestRateWorkoutModal() {
        // Display the 'rate workout' dialog box
        workoutDataService.workoutDetailViewModel?.let { workoutDetailViewModel ->
            val jrnyId = workoutDetailViewModel.workoutId
            // Pre-fills the modal with the ratings already stored, converted back to UI models;
            // nothing is shown without a detail model.
            view?.showRateWorkoutModal(
                jrnyId,
                workoutDetailViewModel.rating?.uiRating,
                workoutDetailViewModel.intensityRating?.uiRating
            )
        }
    }

    override fun saveImage(image: Bitmap, context: Context): Single<Uri> {
        // save runs when the Single is subscribed, on the subscriber's thread, and a null URI
        // becomes an error instead of a success.
        return Single.create { emitter ->
            // Save the image to the cache directory
            val uri = save(image, context)
            uri?.let {
                emitter.onSuccess(it)
            } ?: run {
                emitter.onError(Exception("Uri is null. Skipping sharing workout image"))
            }
        }
    }

    override fun setIntensityRating(uiModel: UiRating) {
        // Converts the UI choice to a content rating and stores it on the detail model, to be sent
        // later by submitRatings.
        workoutDataService.workoutDetailViewModel?.intensityRating = uiModel?.let { Rating.WorkoutContentRating.fromUiRating(it) }
    }

    override fun setWorkoutRating(uiModel: UiRating) {
        workoutDataService.workoutDetailViewModel?.rating = uiModel?.let { Rating.WorkoutContentRating.fromUiRating(it) }
        // Refreshes the rating button with the same rating that was just stored.
        uiModel?.let { view?.updateRatingButton(it) } ?: view?.updateRatingButton(null)
    }

    override fun stopMusic() {
        // Stopping music here only means unblocking the music manager.
        musicManager.unblock()
    }

    override fun submitRatings() {
        // Both contexts are built even when no detail model exists, in which case their fields are
        // null. Because continue and detach both call this, the same ratings can be saved twice.
        with(workoutDetailViewModel) {
            ratingsRepository.saveWorkoutRating(
                RateWorkoutContext(this?.workoutId, this?.primaryContentData, this?.rating)
            )

            ratingsRepository.saveIntensityRating(
                RateIntensityContext(this?.workoutId, this?.intensityRating)
            )
        }
    }

    override fun trackStateWorkoutComplete(streamingAnalyticsSource: String?) {
        // Nothing is tracked without a workout detail model.
        val workoutDetailViewModel = workoutDetailViewModel ?: return

        val contentData = workoutDetailViewModel.primaryContentData
        val etwContentData: VideoViewModel? = workoutDetailViewModel.workoutDetails.etwRoute

        // The ETW route title is reported only when the primary content is not itself ETW and a
        // route exists. For example, a video workout with an ETW route gives the route title,
        // while ETW primary content gives null.
        val etwWorkoutName =
            if (contentData?.isEtw == true || etwContentData == null) null
            else etwContentData.title

        // Null when there is no workout summary to build the user workout id from.
        val workoutId = workoutDetailViewModel.workoutSummary?.let {
            WorkoutDataUtil.buildUserWorkoutId(it)
        }

        // The analytics event is sent only when primary content data is present.
        workoutDetailViewModel.primaryContentData?.let {
            legacyAnalyticsMgr.trackStateWorkoutComplete(
                it,
                workoutId,
                workoutDetailViewModel.getWorkoutElapsedTimeInSec(),
                etwWorkoutName,
                streamingAnalyticsSource
            )
        }
    }

    override fun useMetricDisplayUnits() = sessionStore.isUsingMetricsUnits

    override fun attachView(view: WorkoutSummaryContract.View) {
        this.view = view
        // The view receives favorites callbacks only if it also implements the favorites view
        // contract.
        if (view is FavoritesContract.View) {
            favoriteHostingView = view
        }

        observeBluetoothStateChange()
        configureUserInteractionListener(view, interactionListenerManager)

        // The start date is formatted with the user's time-format setting, and the rating button
        // shows any rating already stored.
        workoutDetailViewModel?.let { model ->
            model.formattedStartDateTime = FormattingUtil.formatWorkoutHistoryDetailDate(
                model.workoutDetails.startDateTime,
                timeSettingsService.timeFormat
            )
            view.updateRatingButton(model.rating?.uiRating)
        }

        // Tells the push-notification scheduler that the workout flow has been exited.
        brazePushNotificationsScheduler.onExitWorkoutFlow()
    }

    override fun detachView(view: WorkoutSummaryContract.View) {
        // Ratings are submitted before the references are cleared, so choices are kept even when
        // the user leaves without pressing continue.
        submitRatings()

        this.view = null
        favoriteHostingView = null
        halManager.detachContainer()
        halManager.permissionsHandler = null
        // Clearing stops the Bluetooth observer and any pending delete, so their callbacks cannot
        // reach a detached view.
        compositeDisposable.clear()
        // Marks the workout as no longer completing once the summary screen goes away.
        workoutService.setWorkoutCompleting(false)
    }

}
