/*
 * Inflates one layout and shows it as a full-screen overlay window through the WindowManager, and
 * a click anywhere on the root dismisses it. Subclasses bind child views with id(), which searches
 * the root only when the property is read. show() removes a root that already has a parent before
 * adding it again, so repeated calls re-add the view instead of adding it twice. dismiss() and
 * destroy() remove the view only when it is attached or has a parent.
 */
package com.quamelia.evritix.util.floatingmetricsbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

open class BaseFloatingMetricsViewHelper<T : View>(context: Context, @LayoutRes layoutId: Int) :
    BaseFloatingMetricsHelper() {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @Suppress("UNCHECKED_CAST")
    val rootView: T = (LayoutInflater.from(context).inflate(layoutId, null) as T).apply {
        // The click goes to dismiss(), so a subclass override of dismiss() also runs when the
        // background is tapped.
        setOnClickListener { dismiss() }
    }

    override fun createDefaultLayoutParams() =
        super.createDefaultLayoutParams().apply {
            // Both dimensions are MATCH_PARENT so the overlay covers the whole screen and catches
            // every tap.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

    /**
     * Removes the view only when it is still added to the window manager, so calling it on a view
     * that is not shown does nothing.
     */
    open fun destroy() {
        if (rootView.parent != null) {
            windowManager.removeView(rootView)
        }
    }

    open fun dismiss() {
        if (rootView.isAttachedToWindow) {
            windowManager.removeView(rootView)
        }
    }

    protected fun <V : View> id(@IdRes id: Int): Lazy<V> {
        return LazyViewFinder(rootView, id)
    }

    open fun show() {
        if (rootView.parent != null) {
            // The immediate removal detaches the old instance right away, before addView runs,
            // because adding a view that still has a parent throws.
            windowManager.removeViewImmediate(rootView)
        }
        windowManager.addView(rootView, createDefaultLayoutParams())
    }

    // Looks the view up in the root when its value is read
    private class LazyViewFinder<T : View>(private val root: View, @IdRes private val id: Int) : Lazy<T> {

        private var _actualView: T? = null
        private var initialized = false

        override fun isInitialized() = initialized

        override val value: T
            get() {
                if (initialized) {
                    return checkNotNull(_actualView)
                }
                // If the id is not found in the root, findViewById returns null and the !! on the
                // next line throws.
                _actualView = root.findViewById(id)
                return _actualView!!
            }
    }
}
