/*
 * Lets a screen ask its host to show or hide the filters layout and the filter count separately.
 */
package com.quamelia.evritix.ui.view.fragments

/**
 * The modality picker bar's filters, which the home screen shows or hides with the workout tab
 * that is open.
 */
interface ModalityFilterListener {
    fun showFiltersLayout(showFiltersLayout: Boolean)
    fun showFiltersCount(showFiltersCount: Boolean)
}
