/*
 * Bottom navigation view that sends selection events to its own listener interface. That interface
 * says whether a selection came from the user or from setSelectedItemId. The view registers itself
 * as the base listener and drops its listener when detached from the window.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quamelia.evritix.util.orDefault

class JrnyBottomNavigationView(context: Context, attributes: AttributeSet) :
    BottomNavigationView(context, attributes), BottomNavigationView.OnNavigationItemSelectedListener {

    private var listener: OnItemSelectedListener? = null
    /**
     * Stays true except during a setSelectedItemId call while a listener is set.
     */
    private var isClickedOnMenuItem = true

    interface OnItemSelectedListener {
        fun onNavigationItemSelected(item: MenuItem, isUserInteracted: Boolean): Boolean
    }

    init {
        super.setOnNavigationItemSelectedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        listener = null
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return listener?.let {
            it.onNavigationItemSelected(item, isClickedOnMenuItem).also {
                // Reset after each callback so that the next tap is reported as user interaction
                // again.
                isClickedOnMenuItem = true
            }
        }.orDefault(false)
    }

    fun setOnNavigationItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /**
     * The flag is cleared before the base call, so the selection callback it triggers reports
     * isUserInteracted as false.
     */
    override fun setSelectedItemId(itemId: Int) {
        if (listener != null) isClickedOnMenuItem = false

        super.setSelectedItemId(itemId)
    }
}
