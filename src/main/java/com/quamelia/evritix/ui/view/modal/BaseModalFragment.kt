package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.util.AnimationRegistry
import com.quamelia.evritix.util.DialogFragmentOnTouchListener
import com.quamelia.evritix.util.lifecycle.DialogFragmentLifecycleHelper
import timber.log.Timber

/**
 * Base class for fragments that present as modals (dialogs)
 */
abstract class BaseModalFragment : DaggerModalFragment() {
    companion object {
        const val BACKGROUND_DIM_AMOUNT = 0.88f
    }

    protected var lifecycleHelper = DialogFragmentLifecycleHelper()
    protected val animationRegistry = AnimationRegistry()

    /**
     * Makes displaying fullscreen-esque dialogs easier and consistent.
     *
     * @param view View which will be placed inside the dialog
     * @param isFullscreen Whether the provided view will present alone or centered in the screen or
     *          fullscreen to the edges of the device (with translucent background)
     * @param alertThemeId Theme used for the alert dialog on non-phone layouts
     */
    fun createDialogFromView(
        view: View?,
        isFullscreen: Boolean = false,
        @StyleRes alertThemeId: Int = 0)
    :
            Dialog? {
        // Resets the helper lifecycle to its initial state each time a dialog is built, before
        // onActivityCreated moves it to CREATED.
        lifecycleHelper.lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED

        // Returns null when the host is not a BaseActivity, so callers fall back to the default
        // dialog.
        return baseActivity?.let { activity ->
            if (isPhoneLayout() || isFullscreen) {
                // Custom dialogs
                when(isFullscreen) {
                    // use transparent style
                    true -> Dialog(activity, ResourceIds.style.TransparentStyle)
                    else -> Dialog(activity, ResourceIds.style.FullScreenDialog)
                }.apply {
                    view?.let {
                        setContentView(it)
                    }

                    // Zero clears any system UI visibility flags on the dialog window.
                    window?.decorView?.systemUiVisibility = 0
                }
            } else {
                // Alert dialog
                AlertDialog.Builder(activity, alertThemeId)
                    .setView(view)
                    .create()
            }
        }
    }

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    /**
     * Returns an overridable width value for modal fragment. If not overridden, the value will be
     * read from the modal_dialog_width dimen.
     *
     * @return An integer value of the modal layout width.
     */
    open fun getWidthForTablet(): Int {
        return resources.getDimensionPixelSize(ResourceIds.dimen.modal_dialog_width)
    }

    /**
     * Determine if the layout is a phone-sized screen
     */
    protected fun isPhoneLayout(): Boolean {
        return this.resources.getBoolean(ResourceIds.bool.isPhoneLayout)
    }

    fun logNullActivityForFragment(fragment: BaseModalFragment) {
        Timber.d("Null Modal Base Activity found: ${fragment.javaClass}")
    }

    /**
     * Nested Fragment lifecycle support. Share the alert lifecycle events with the view
     */
    fun <T> LiveData<T>.observe(observer: Observer<T>) {
        // Observers bound here follow the helper lifecycle, which is advanced by hand to CREATED,
        // RESUMED and DESTROYED rather than following the fragment.
        this.observe(lifecycleHelper.lifecycleOwner, observer)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dim flag and amount are applied only after the dialog exists; with no dialog these
        // calls do nothing.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setDimAmount(BACKGROUND_DIM_AMOUNT)
        dialog?.window?.decorView?.setOnTouchListener(DialogFragmentOnTouchListener(baseActivity))
        lifecycleHelper.lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDestroy() {
        // Disposed here as well as in onDestroyView, so animations are released even if the view
        // teardown was skipped.
        animationRegistry.dispose()
        super.onDestroy()
        // DESTROYED is set after super.onDestroy so LiveData observers tied to the helper are
        // removed last.
        lifecycleHelper.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onDestroyView() {
        animationRegistry.dispose()
        super.onDestroyView()
    }

    /**
     * Clears the activity's alert-showing flag when the modal detaches.
     *
     * NOTE: This may be overridden in client subclasses for any additional cleanup needed.
     */
    override fun onDetach() {
        // Runs before super.onDetach because the activity reference is lost once detached.
        baseActivity?.showingAlertFragment = false
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        lifecycleHelper.lifecycleRegistry.currentState = Lifecycle.State.RESUMED

        // On tablet layouts only the width is overridden; the height already set on the window
        // attributes is kept.
        if (!isPhoneLayout()) {
            dialog?.window?.attributes?.height?.let { height ->
                dialog?.window?.setLayout(getWidthForTablet(), height)
            }
        }
    }
}
