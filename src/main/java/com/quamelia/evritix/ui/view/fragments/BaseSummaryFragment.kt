/*
 * Shared base for end-of-workout summary screens: subclasses supply the buttons and views as
 * nullable abstract properties, and onViewCreated wires each one to the presenter. Clicks either
 * go to the presenter (continue, rate, delete) or open screens through the activity (share
 * chooser, alert modals). The presenter calls back through the view contracts to navigate, show
 * the rating modal or update the rating button. Favorite state lives in a
 * FavoriteButtonAnimationView that is built only once the presenter's view model has primary
 * content data. Image saves for sharing run on the io scheduler and are held in one
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.quamelia.evritix.ui.view.fragments

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.quamelia.evritix.R
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.setThrottleClickListener
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.contract.WorkoutSummaryContract
import com.quamelia.evritix.ui.model.UiRating
import com.quamelia.evritix.ui.presenter.FavoritesContract
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.ui.view.components.RateWorkoutButton
import com.quamelia.evritix.ui.view.modal.DeleteWorkoutModalFragment
import com.quamelia.evritix.ui.view.modal.RateWorkoutModalFragment
import com.quamelia.evritix.util.ShareUtil
import com.quamelia.evritix.util.ThrottleDelay
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.lang.ref.WeakReference

abstract class BaseSummaryFragment : BaseFragment(), WorkoutSummaryContract.View, FavoritesContract
    .View {
    private var favoriteButtonAnimationView: FavoriteButtonAnimationView? = null
    // clear() drops pending image saves but leaves the container usable, so a recreated view can
    // add new saves to it.
    private val shareDisposables = CompositeDisposable()
    abstract val presenter: WorkoutSummaryContract.Presenter
    // This view is captured into the share bitmap; if it is null, a share click does nothing.
    abstract val shareContentView: View?
    abstract val continueButton: View?
    abstract val shareButton: View?
    abstract val deleteButton: View?
    abstract val rateWorkoutButton: RateWorkoutButton?
    abstract val favoriteButtonLayout: View?
    abstract val favoriteAnimationView: LottieAnimationView?

    override fun navigatePaywall() {}
    override fun configureBluetoothIconColor() {
        // noop
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureContinueButton()
        configureFavoriteButton()
        configureRateButton()
        configureShareButton()
        configureDeleteButton()
        // Runs after configureDeleteButton, so guest mode hides the delete button even though its
        // listener is already attached.
        checkForGuestMode()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the presenter's favorite flag on every resume; it has no effect until
        // configureFavoriteButton has created the animation view.
        favoriteButtonAnimationView?.setState(presenter.isFavorited)
    }

    override fun onDestroyView() {
        // Cleared before super, so a save that finishes after the view is gone cannot reach
        // shareImage.
        shareDisposables.clear()
        super.onDestroyView()
    }

    protected open fun configureFavoriteButton() {
        // This does not return early: the chain below may still wire the hidden button.
        if (presenter.isGuestMode) {
            hideFavoriteButton()
        }

        // run yields the value of the nested let chain, which is null if the view model,
        // primaryContentData, favoriteButtonLayout or favoriteAnimationView is null. The early
        // return happens only when every link is non-null and the last call yields a non-null
        // value; otherwise the button is hidden below.
        presenter.workoutDetailViewModel?.run {
            primaryContentData?.let { contentData ->
                favoriteButtonLayout?.let { favoriteContainer ->
                    favoriteAnimationView?.let { animationView ->
                        favoriteButtonAnimationView = FavoriteButtonAnimationView(WeakReference(animationView)).also {
                            it.setState(presenter.isFavorited)
                        }
                        favoriteContainer.setOnClickListener {
                            favoriteButtonAnimationView?.toggleState()
                        }
                        favoriteButtonAnimationView?.attachFavoriteStateObserver(
                            contentData,
                            WeakReference(this@BaseSummaryFragment)
                        )
                    }
                }
            }
        }?.let { return }
        // Reached when any link in the chain above produced null, e.g. when there is no
        // workoutDetailViewModel.
        hideFavoriteButton()
        Timber.d("End of workout missing valid primaryContentData to allow favoriting")
    }

    private fun configureContinueButton() {
        continueButton?.onClick { presenter.onContinueClicked() }
    }

    private fun configureShareButton() {
        // The block below calls show or hide again in every case, so it decides the final
        // visibility. The end result is shown only when shouldShowSharingButton is true,
        // isOffProductWorkout is false and calories is non-null.
        if (presenter.workoutDetailViewModel?.programId == WorkoutProgramId.NLS_WEIGHTS_MANUAL && presenter.shouldShowSharingButton) {
            shareButton?.show()
        } else {
            shareButton?.hide(shouldRemove = true)
        }
        // Read once at configure time; the click lambda captures this value, so the shared text
        // uses it even if totalCalories changes later.
        val calories = presenter.workoutDetailViewModel?.totalCalories
        if (presenter.shouldShowSharingButton && !presenter.isOffProductWorkout) {
            if (calories != null) {
                shareButton?.show()
                shareButton?.setThrottleClickListener(ThrottleDelay.LONG) {
                    // Needs a context, a shareBottomText resource id and shareContentView, in that
                    // order. A null at any step ends the click silently, because return@let leaves
                    // the shareBottomText let.
                    context?.let { context ->
                        presenter.shareBottomText?.let { bottomTextResId ->
                            ShareUtil.loadBitmapFromView(
                                shareContentView ?: return@let,
                                ShareUtil.generateBottomView(
                                    context,
                                    getString(bottomTextResId)
                                ),
                                context
                            ).let {
                                // The image is saved on io and the result is delivered on the main
                                // thread, where shareImage builds the intent; a failure is only
                                // logged.
                                shareDisposables.add(presenter.saveImage(it, context).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeBy(
                                        onError = { Timber.e(it) },
                                        onSuccess = { shareImage(it, calories) }
                                    ))
                            }
                        }
                    }
                }
            } else {
                shareButton?.hide()
                // Logs the calories value, which is null in this branch.
                Timber.w("Share button failed to display, totalCalories:" + calories)
            }
        } else {
            shareButton?.hide()
        }
    }

    private fun hideFavoriteButton() {
        favoriteButtonLayout?.visibility = View.GONE
    }

    // Builds an ACTION_SEND chooser for a PNG whose body depends on modality. For example,
    // TREADMILL formats share_treadmill_workout_body with totalCalories and the treadmill message.
    fun shareImage(uri: Uri, totalCalories: String?) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
        // Grants read access on the stream uri to the app that receives the intent.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        share.type = "image/png"
        if (context != null) {
            share.putExtra(Intent.EXTRA_STREAM, uri)
        }
        when (presenter.workoutDetailViewModel?.modality) {
            MipModality.TREADMILL -> share.putExtra(
                Intent.EXTRA_TEXT,
                resources.getString(R.string.share_treadmill_workout_body, totalCalories, resources.getString(R.string.share_treadmill_message))
            )
            MipModality.BIKE -> share.putExtra(
                Intent.EXTRA_TEXT,
                resources.getString(R.string.share_bike_workout_body, totalCalories, resources.getString(R.string.share_bike_message))
            )
            MipModality.MAX_TRAINER -> share.putExtra(
                Intent.EXTRA_TEXT,
                resources.getString(R.string.share_body, totalCalories, resources.getString(R.string.share_message))
            )
            else -> {
                // Any other modality, null included, sends the image and subject with no body
                // text.
                Timber.d("Modality: ${presenter.workoutDetailViewModel?.modality}")
            }
        }
        // If baseActivity is null, the chooser is never started.
        baseActivity?.startActivity(Intent.createChooser(share, resources.getString(R.string.share_via)))
    }

    private fun configureRateButton() {
        rateWorkoutButton?.onClick { presenter.requestRateWorkoutModal() }
    }

    private fun configureDeleteButton() {
        deleteButton?.setOnClickListener {
            // Without a workoutId the click does nothing; the modal's deleteListener forwards only
            // a non-null id.
            presenter.workoutDetailViewModel?.workoutId?.let { workoutId ->
                DeleteWorkoutModalFragment.newInstance(workoutId)?.apply {
                    deleteListener = {
                        it?.let { workoutId ->
                            this@BaseSummaryFragment.presenter.deleteWorkout(workoutId)
                        }
                    }
                    // Inside apply the receiver is the modal, so the fragment's baseActivity must
                    // be qualified.
                    this@BaseSummaryFragment.baseActivity?.displayAlertView(this)
                }
            }
        }
    }

    override fun showErrorMessage(errorCode: String) {
        // super<> picks the WorkoutSummaryContract.View implementation among the inherited
        // showErrorMessage versions.
        super<WorkoutSummaryContract.View>.showErrorMessage(errorCode)
    }

    override fun navigateJournal() {
        baseActivity?.updateAppBar()
        baseActivity?.navigateJournal()
        // The journal opens first; the no-connection modal goes on top when the check is not true,
        // which includes a missing activity.
        if (baseActivity?.isNetworkAvailable() != true) {
            baseActivity?.showNoConnection2Modal(null)
        }
    }

    override fun returnToStartScreen() {
        // Music is stopped before the workout fragment is closed.
        presenter.stopMusic()
        baseActivity?.closeActiveWorkoutFragment()
    }

    override fun showRateWorkoutModal(workoutId: String, workoutRating: UiRating?, intensityRating: UiRating?) {
        baseActivity?.displayAlertView(
            fragment = RateWorkoutModalFragment.newInstance(
                workoutRating, intensityRating, presenter.isDiffiultyQuestionShown
            )
        )
        // The listener is registered on the activity's fragment manager under the key "rating", so
        // the modal must post its result there with that key. Binding to viewLifecycleOwner
        // removes the listener when this view is destroyed.
        baseActivity?.supportFragmentManager?.setFragmentResultListener(
            "rating",
            viewLifecycleOwner
        ) { _, bundle ->
            RateWorkoutModalFragment.extractWorkoutRating(bundle)?.let { presenter.setWorkoutRating(it) }
            // Each rating is applied on its own; if the bundle lacks one, the other is still set.
            RateWorkoutModalFragment.extractIntensityRating(bundle)?.let { presenter.setIntensityRating(it) }
        }
    }

    override fun updateRatingButton(rating: UiRating?) {
        rateWorkoutButton?.setRating(rating)
    }

    private fun checkForGuestMode() {
        if (presenter.isGuestMode) {
            // Only the delete button is hidden here; configureFavoriteButton handles the favorite
            // button for guests.
            deleteButton?.visibility = View.GONE
        }
    }
}
