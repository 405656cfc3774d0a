/*
 * Defines how the workout summary screen's view and presenter talk to each other. The view exposes
 * navigation, rating and error display callbacks. The presenter supplies workout, user, product
 * and music state, plus actions for ratings, saving images, HAL setup and deleting workouts. The
 * presenter also inherits favorites handling and generic error handling, and is bound to this View
 * through BasePresenter.
 */
package com.quamelia.evritix.ui.contract

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RelativeLayout
import com.quamelia.evritix.adapter.detailsTable.DetailsTableItem
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.ui.model.UiRating
import com.quamelia.evritix.ui.presenter.BasePresenter
import com.quamelia.evritix.ui.presenter.FavoritesContract
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.VolumeViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import io.reactivex.Single

interface WorkoutSummaryContract {

    interface View : BaseView {
        fun navigateJournal()

        fun updateRatingButton(rating: UiRating?)

        fun returnToStartScreen()

        fun configureBluetoothIconColor()

        /**
         * Takes the current ratings, either of which may be null.
         */
        fun showRateWorkoutModal(
            workoutId: String,
            workoutRating: UiRating?,
            intensityRating: UiRating?
        )

        /**
         * The default body does nothing, so views need not implement it, and callers may omit the
         * error code argument.
         */
        fun showErrorMessage(errorCode: String = "") {
            return
        }

        fun navigatePaywall()
    }

    /**
     * Combines the screen's own members with favorites and generic error members, so one presenter
     * object serves all three roles.
     */
    interface Presenter : BasePresenter<View>, FavoritesContract.Presenter, GenericErrorUtil {
        val volumeViewModel: VolumeViewModel?
        val shouldShowAppReviewPrompt: Boolean
        val shouldShowSharingButton: Boolean
        val shareBottomText: Int?
        val hasConnectedMachine: Boolean
        val isOffProductWorkout: Boolean
        val loggedInUser: UserDetails?
        val isFavorited: Boolean
        /**
         * Non-null, unlike connectedProductId below, so callers need no null check for it.
         */
        val lastConnectedProductId: ProductId
        val connectedProductId : ProductId?
        val isGuestMode: Boolean
        val workoutDetailViewModel: WorkoutDetailViewModel?
        val workoutCompleteViewModel: CompletedWorkout?

        val isDiffiultyQuestionShown: Boolean

        val isMusicVisible: Boolean
        val isMusicBlocked: Boolean
        val isMusicAuthorized: Boolean

        fun useMetricDisplayUnits(): Boolean

        fun getDetailsList(columns: Int): List<DetailsTableItem>

        /**
         * The result is returned as Single<Uri> rather than a plain Uri, so callers have to subscribe
         * to obtain it.
         */
        fun saveImage(image: Bitmap, context: Context): Single<Uri>
        fun clearOldWorkoutId()
        fun onContinueClicked()
        fun trackStateWorkoutComplete(streamingEntertainmentAnalyticsName: String?)
        fun submitRatings()
        fun requestRateWorkoutModal()
        fun setWorkoutRating(rating: UiRating)
        fun setIntensityRating(rating: UiRating)
        /**
         * The permissions handler is nullable, so implementations must cope with it being absent.
         */
        fun configureHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin?)
        fun stopMusic()
        fun deleteWorkout(workoutId: String)
    }
}
