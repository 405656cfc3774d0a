package com.quamelia.evritix.ui.view.fragments

import analytics4.CompositeTracker

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.data.enums.Theme
import com.quamelia.evritix.extensions.is600
import com.quamelia.evritix.extensions.is720
import com.quamelia.evritix.extensions.is940
import com.quamelia.evritix.extensions.isMultiPaneLayout
import com.quamelia.evritix.extensions.isPhoneLayout
import com.quamelia.evritix.extensions.isPortraitLayout
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.DaggerFragment
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.spinner.LiveDataSpinnerCounter
import com.quamelia.evritix.ui.view.spinner.LiveDataSpinnerCounterImpl
import com.quamelia.evritix.ui.view.spinner.RequestsSpinnerCounter
import com.quamelia.evritix.ui.view.spinner.RequestsSpinnerCounterImpl
import com.quamelia.evritix.util.AnimationRegistry
import com.quamelia.evritix.util.OnFragmentViewCreatedListener
import com.quamelia.evritix.util.validator.navigateSafe

import timber.log.Timber

/**
 * Base class for all fragment classes.
 * see [BaseView] for more info about common logic between activities and fragments.
 *
 */
abstract class BaseFragment : DaggerFragment(), BaseView {

    private val onViewCreatedPendingObservers: MutableList<OnFragmentViewCreatedListener> = mutableListOf()
    protected var liveDataSpinnerCounter: LiveDataSpinnerCounter? = null
    protected val animationRegistry = AnimationRegistry()

    private var requestsSpinnerCounter: RequestsSpinnerCounter? = null

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    val safeParentFragmentManager: FragmentManager?
        get() = if (isAdded) parentFragmentManager else null

    /**
     * Falls back to the activity's value on each read unless an assignment sets it, since the
     * fragment is constructed before it is attached.
     */
    override var interactedWith: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>? =
        null
        get() = field ?: baseActivity?.interactedWith

    override fun onDetach() {
        super.onDetach()
        onViewCreatedPendingObservers.forEach { it.onDetach() }
    }

    override fun onDestroy() {
        super.onDestroy()
        onViewCreatedPendingObservers.forEach { it.onFragmentDestroyed() }
    }

    /**
     * Sets up the spinner counters, notifies the pending observers and sends a network state notification
     * to the interested fragments when the machine is not online.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The spinner counters exist only when the host is a BaseActivity; otherwise show, hide
        // and hideAll do nothing because the counters stay null.
        baseActivity?.let {
            // Bound to viewLifecycleOwner, so each new view gets fresh counters and the old ones
            // end with the previous view.
            requestsSpinnerCounter = RequestsSpinnerCounterImpl(viewLifecycleOwner, it.spinnerOverlay, this.toString())
            liveDataSpinnerCounter =
                LiveDataSpinnerCounterImpl(viewLifecycleOwner, it.spinnerOverlay, this.toString())
        }

        super.onViewCreated(view, savedInstanceState)

        // Pending listeners run after super.onViewCreated, so a subclass that overrides
        // onViewCreated without calling super must call notifyViewCreated itself.
        notifyViewCreated()

        // Only a non-online status is pushed here, so a fragment created while offline updates its
        // network UI right away; an online status sends nothing.
        baseActivity?.networkState?.let { if (it != MipNetworkStatus.ONLINE) onNetworkConnectionChangedFragment(it) }
    }

    /**
     * Listeners may use this callback to execute stuff after the fragment's view has been created.
     *
     * Subclasses may need to call this function in case they override the [onViewCreated] function.
     */
    protected fun notifyViewCreated() {
        onViewCreatedPendingObservers.forEach {
            it.onViewCreated()
        }
        // Cleared after notifying, so each listener fires once per registration; listeners still
        // pending at onDetach or onDestroy are told through those callbacks instead.
        onViewCreatedPendingObservers.clear()
    }

    open fun onNetworkConnectionChangedChildFragment(mipNetworkStatus: MipNetworkStatus) {
        // Empty by design. Subclasses should override this function if needed.
    }

    /**
     * Child fragments and/or activities may override this function to respond when the machine has changed
     * its network connection state or the device has lost connection to the machine.
     * @param mipNetworkStatus Machine network status code
     */
    open fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        // Update network UI
        updateNetworkState()

        // Notify listeners
        val listeners = childFragmentManager.fragments.mapNotNull { it as? BaseFragment }
        // Only direct children that are BaseFragments are notified, through the child hook rather
        // than onNetworkConnectionChangedFragment, so the notice does not go deeper than one
        // level.
        listeners.forEach {
            it.onNetworkConnectionChangedChildFragment(mipNetworkStatus)
        }
    }

    open fun onReloadData() {
        // Implement what to do in case of reloading data
    }

    open fun reloadData() {
        // Without a view, the reload request is dropped rather than queued for later.
        if (view != null) {
            onReloadData()
        }
    }

    override fun onSecretClick() {
        baseActivity?.onSecretClick()
    }

    fun onChangedNetworkConnection(mipNetworkStatus: MipNetworkStatus) {
        // Ignored while the fragment is not added, since childFragmentManager and the host
        // activity are not usable then.
        if (isAdded) {
            onNetworkConnectionChangedFragment(mipNetworkStatus)
        }
    }

    protected val jrnyEventTracker: CompositeTracker?
        get() = baseActivity?.jrnyEventTracker

    /**
     * Observers get notified once the fragment's view has been created. If the view already exists,
     * the listener is notified right away.
     */
    fun observeFragmentViewCreated(listener: OnFragmentViewCreatedListener) {
        // With a view already present, the listener runs at once and is never stored, so removing
        // it later does nothing.
        if (view != null) {
            listener.onViewCreated()
        } else {
            onViewCreatedPendingObservers.add(listener)
        }
    }

    fun removeFragmentViewCreatedListener(listener: OnFragmentViewCreatedListener) {
        onViewCreatedPendingObservers.remove(listener)
    }

    fun getFragmentFromState(savedState: Bundle?, key: String): BaseFragment? {
        return if (savedState != null) {
            // A null bundle gives null; a non-null fragment that is not a BaseFragment makes the
            // cast throw.
            childFragmentManager.getFragment(savedState, key) as BaseFragment?
        } else {
            null
        }
    }

    fun saveFragmentState(savedState: Bundle?, key: String, fragment: BaseFragment) {
        if (savedState != null) {
            childFragmentManager.putFragment(savedState, key, fragment)
        } else {
            // Without a bundle the child is not saved, so it cannot be restored later through
            // getFragmentFromState.
            Timber.d("Error saveFragmentState null Bundle")
        }
    }

    /**
     * A null fragment does nothing. A null addToBackStack or replace counts as false, the same as
     * passing false.
     */
    fun displayChildFragment(containerId: Int, fragment: BaseFragment?, addToBackStack: Boolean? = true, replace: Boolean? = true) {
        fragment?.let {
            val fragmentTransaction = if (replace == true){
                childFragmentManager.beginTransaction()
                    .replace(containerId, it)
            } else childFragmentManager.beginTransaction()
                .add(containerId, it)
            if (addToBackStack == true) {
                // The back stack entry is named after the fragment's class name.
                fragmentTransaction.addToBackStack(it.javaClass.name)
            }

            // Prevents: "Can not perform this action after onSaveInstanceState"
            if (!childFragmentManager.isStateSaved) {
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Fragments which handle the Back key override this function.
     */
    open fun handleBackKey(): Fragment? {
        return null
    }

    protected fun navigate(directions: NavDirections, navController: NavController = findNavController()) {
        navController.navigateSafe(directions)
    }

    protected fun is600(): Boolean = baseActivity.`is600`()

    protected fun is720(): Boolean = baseActivity.`is720`()

    protected fun is940(): Boolean = baseActivity.`is940`()

    protected fun isMultiPaneLayout(): Boolean = baseActivity.isMultiPaneLayout()
    protected fun isPortraitLayout(): Boolean = baseActivity.isPortraitLayout()
    protected fun isPhoneLayout(): Boolean = baseActivity.isPhoneLayout()

    override fun onDestroyView() {
        // Animations are disposed before super.onDestroyView, while the view they run on still
        // exists.
        animationRegistry.dispose()
        super.onDestroyView()
    }
    override fun showSpinner(theme: Theme) {
        requestsSpinnerCounter?.show(theme)
    }

    override fun showEmergencyStopModal() {
        super.showEmergencyStopModal()
    }

    override fun hideEmergencyStopModal() {
        super.hideEmergencyStopModal()
    }

    override fun showButtonStuckErrorModalIfNeeded(info: FirmwareStuckButtonInfo?) {
        super.showButtonStuckErrorModalIfNeeded(info)
    }

    /**
     * Prevents showing this modal more than once per fragment instance.
     * If that fragment is destroyed when is not its turn anymore and created again, the modal will be
     * displayed again.
     *
     * @param onlyOnceForThisFragment: Show this modal only the first time. Next requests to show it will be ignored.
     */
    fun showConnectionLostErrorModal(onlyOnceForThisFragment: Boolean, isVideo: Boolean, isWorkout: Boolean) {
        // The flag is per instance, so a recreated fragment shows the modal again.
        if (onlyOnceForThisFragment && hasConnectionLostErrorModalBeenShown) {
            return
        }

        // The flag is set only when a BaseActivity host exists, so a call made without one does
        // not use up the single showing.
        baseActivity?.let {
            hasConnectionLostErrorModalBeenShown = true
            it.showConnectionLostErrorModal(isVideo, isWorkout)
        }
    }
    /**
     * Not saved in the instance state, so it resets whenever the fragment is recreated.
     */
    private var hasConnectionLostErrorModalBeenShown = false

    override fun hideSpinner() {
        requestsSpinnerCounter?.hide()
    }

    override fun forceHideSpinner() {
        requestsSpinnerCounter?.hideAll()
    }

    open fun updateNetworkState(errorContainerView: View? = null): Boolean {
        baseActivity?.updateNetworkState(errorContainerView)
        // Reports false when there is no BaseActivity host, and then no network UI is updated
        // either.
        return baseActivity?.isNetworkAvailable() ?: false
    }

    fun isCurrentFragment(okIfUnderDrawer: Boolean = true): Boolean {
        // Matched by class name, so another instance of the same fragment class also counts as
        // current.
        val isCurrentFragmentClass = baseActivity?.getCurrentFragment(false)?.javaClass?.name == this::class.java.name
        if (isCurrentFragmentClass) return true

        if (okIfUnderDrawer) {
            val homeActivity = activity as? HomeActivity
            // The drawer check applies only when the host is a HomeActivity; with any other host
            // this is false.
            return homeActivity?.fragmentUnderDrawer?.javaClass?.name == this::class.java.name
        }

        return false
    }

    fun logNullActivityForFragment(fragment: BaseFragment) {
        Timber.d("Null Base Activity found: ${fragment.javaClass}")
    }
}
