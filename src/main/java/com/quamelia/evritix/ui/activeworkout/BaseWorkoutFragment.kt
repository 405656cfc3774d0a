/*
 * Shared behaviour for active-workout screens: it wires the music popup, the new-song popup, and
 * the Bluetooth and volume buttons to the hosting HomeActivity, and it tracks pause and resume.
 * onAttach registers the fragment as a new-song listener when the context is a
 * NewSongPopupHandler, and onDetach removes it again. onDestroyView closes the radio popup and
 * drops it. Assigning radioControlPopup makes this fragment the popup's visibility listener, so
 * the popup's appear and dismiss callbacks send analytics events built from the active workout
 * snapshot. Subclasses supply isMusicAllowed and may override onRestoreFromPausedState, which runs
 * only on a resume that follows a pause.
 */
package com.quamelia.evritix.ui.activeworkout

import analytics5.AnalyticsEvent2
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quamelia.evritix.analytics.util.ActiveWorkoutAnalyticSnapshotOwner
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerFragment
import com.quamelia.evritix.ui.activeworkout.radio.WorkoutMusicPopupContainer
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutFragment
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.NewSongPopUpView
import com.quamelia.evritix.ui.view.components.VolumeIndicator
import com.quamelia.evritix.ui.view.components.music.WorkoutMusicPopup
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.fragments.RightDrawerPageAdapter
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.NewSongPopUpListener
import com.quamelia.evritix.util.NewSongPopupHandler
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * A base fragment for workout related Fragments
 */
abstract class BaseWorkoutFragment : BaseFragment(), NewSongPopUpListener, WorkoutMusicPopupContainer,
    WorkoutMusicPopup.VisibilityListener, ActiveWorkoutAnalyticSnapshotOwner {

    @Inject lateinit var buildUtils: BuildUtils

    /**
     * Set in onPause and cleared in onResume, so the first resume after creation does not count as
     * a restore.
     */
    protected var isViewPaused = false
    override var radioControlPopup: WorkoutMusicPopup? = null
        set(value) {
            // Each non-null popup assigned here gets this fragment as its listener; assigning null
            // only clears the field.
            field = value?.apply { setMusicPopupListener(this@BaseWorkoutFragment) }
        }
    protected var volumeIndicator: VolumeIndicator? = null

    @Inject lateinit var volumeMixManager: VolumeMixManager

    /**
     * Bound to the main looper, so postMainThread queues actions on the UI thread whichever thread
     * calls it.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Runs the block only when the host is a HomeActivity; any other host, or none, is logged and
     * the block is skipped.
     */
    private fun doIfAttachedToHomeActivity(block: (baseActivity: HomeActivity) -> Unit) {
        when (val baseActivity = activity as? BaseActivity) {
            is HomeActivity -> block(baseActivity)
            else -> logNullActivityForFragment(this)
        }
    }

    /**
     * Also false when no popup has been assigned.
     */
    private fun isRadioControlsShowing(): Boolean = radioControlPopup?.isPopupWindowShowing() == true

    /**
     * Closes the topmost tachometer or workout video fragment, if one is open
     */
    protected fun closeUnderlyingTachometerFragment() {
        // Without an activity nothing happens. The last fragment of the four listed types is
        // chosen, so with [video, tachometer] the tachometer is removed and the video stays.
        baseActivity?.supportFragmentManager?.let { fragmentManager ->
            val fragmentToRemove = fragmentManager.fragments.let { fragmentList ->
                fragmentList.lastOrNull { it is MaxTrainerTachometerFragment
                        || it is CBikeWorkoutFragment
                        || it is SbcTreadmillWorkoutFragment
                        || it is WorkoutVideoFragment }
            }
            if (fragmentToRemove != null) {
                val baseActivity = activity as? BaseActivity
                baseActivity?.startOrientationHandler()
                removeFragmentSafely(fragmentManager, fragmentToRemove)
                // When the fragment has a tag, the back stack is popped back to and including the
                // entry of that name; an untagged fragment is only removed.
                fragmentToRemove.tag?.let { tag ->
                    fragmentManager.popBackStackImmediate(tag,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                // Lets the activity re-evaluate which fragment is current once the stack has
                // changed.
                baseActivity?.detectCurrentFragment()
            }
        }
    }

    /**
     * Wraps the remove transaction in a try/catch block, logging a failure instead of throwing
     */
    private fun removeFragmentSafely(fragmentManager: FragmentManager, fragment: Fragment) {
       // Any Throwable from building or committing the transaction is logged and not rethrown.
       try {
           fragmentManager.beginTransaction()
               .remove(fragment)
               .commit()
       } catch (throwable: Throwable) {
           Timber.e(throwable, "JFD-1678: Remove Fragment transaction failed")
       }
   }

    private fun trackRadioSettingsClosed() {
        // No event is sent without a snapshot, and none is sent when the tracker is null.
        val activeWorkoutSnapshot = activeWorkoutSnapshot ?: return
        jrnyEventTracker?.trackEvent(AnalyticsEvent2.ActiveWorkout.RadioSettingsClosed(activeWorkoutSnapshot))
    }

    private fun trackRadioSettingsOpened() {
        val activeWorkoutSnapshot = activeWorkoutSnapshot ?: return
        jrnyEventTracker?.trackEvent(AnalyticsEvent2.ActiveWorkout.RadioSettingsOpened(activeWorkoutSnapshot))
    }

    /**
     * Configures the bluetooth button.
     * @param [shouldHideBluetooth] should be true when the bluetooth button should be hidden.
     */
    protected open fun configureBluetoothButton(bluetoothIconView: View, shouldHideBluetooth: Boolean) {
        // Outside a HomeActivity the button is left unchanged, neither hidden nor given a click
        // handler.
        doIfAttachedToHomeActivity { baseActivity ->
            if (shouldHideBluetooth) {
                bluetoothIconView.hide(shouldRemove = true)
            } else {
                // A tap refreshes workout volume data, then opens the right drawer on the Connect
                // tab with the machines section hidden.
                bluetoothIconView.onClick {
                    volumeMixManager.updateWorkoutListVolumeData()
                    baseActivity.onRightDrawerClicked(
                        tab = RightDrawerPageAdapter.TabType.CONNECT, hideMachinesSection = true,
                        inWorkout = true
                    )
                }
            }
        }
    }

    /**
     * The tap target defaults to the icon itself, but a larger container can be passed. The
     * indicator holds the icon only through a weak reference.
     */
    protected open fun configureVolumeIndicator(volumeIcon: ImageView, volumeContainer: View = volumeIcon) {
        doIfAttachedToHomeActivity { baseActivity ->
            volumeIndicator = VolumeIndicator(baseActivity, WeakReference(volumeIcon))
            volumeContainer.onClick {
                volumeMixManager.updateWorkoutListVolumeData()
                baseActivity.onRightDrawerClicked(
                    tab = RightDrawerPageAdapter.TabType.VOLUME,
                    hideMachinesSection = true,
                    inWorkout = true
                )
            }
        }
    }

    override fun closeRadioPopup() {
        // The qualified super call picks WorkoutMusicPopupContainer's implementation of this
        // method.
        super<WorkoutMusicPopupContainer>.closeRadioPopup()
    }

    override fun onMusicPopupAppeared() {
        trackRadioSettingsOpened()
    }

    override fun onMusicPopupDismissed() {
        trackRadioSettingsClosed()
    }

    abstract fun isMusicAllowed(): Boolean

    open fun isPopupListenerEnabled() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers only if the host handles new-song popups and the subclass keeps
        // isPopupListenerEnabled true.
        if(context is NewSongPopupHandler && isPopupListenerEnabled()) {
            (context as NewSongPopupHandler).registerNewSongPopupListener(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is closed before the reference is dropped, so it is not left showing after the
        // view is gone.
        closeRadioPopup()
        radioControlPopup = null
    }

    override fun onDetach() {
        // Removal runs whenever the context is a handler, even if isPopupListenerEnabled stopped
        // registration. It runs before super.onDetach while the context is still reachable.
        if(context != null && context is NewSongPopupHandler) {
            (context as NewSongPopupHandler).removeNewSongPopupListener(this)
        }
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        isViewPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (isViewPaused) {
            isViewPaused = false
            onRestoreFromPausedState()
        }
    }

    protected open fun onRestoreFromPausedState() {}

    override fun onShowNewSongPopup(newSongPopup: NewSongPopUpView, clickListener: () -> Unit): Boolean {
        // Returns false only when the fragment is not added. Otherwise it returns true even if the
        // popup is never shown.
        if (!isAdded) return false

        newSongPopup.onClick {
            clickListener()
            newSongPopup.dismiss()
        }
        // The popup is shown only on non-phone layouts and only while the radio controls are
        // hidden.
        if (!isPhoneLayout() && !isRadioControlsShowing()) {
            newSongPopup.showPopUp(
                isFullScreenExperienceAvailable = buildUtils.buildFeatureCapabilities.expectsFullScreenAvailability
            )
        }
        return true
    }

    override fun openPlayerUI(): Boolean {
        if (!isAdded) return false

        // If the activity is null, the spinner check yields null rather than false, so the player
        // stays hidden; true is still returned.
        if (!isRadioControlsShowing() && isMusicAllowed() && baseActivity?.isSpinnerShow() == false) {
            radioControlPopup?.show()
        }
        return true
    }

    protected fun postMainThread(action: () -> Unit) {
        uiHandler.post { action.invoke() }
    }
}
