/*
 * Callbacks about a fragment's view being created, the fragment being destroyed, and the fragment
 * detaching.
 */
package com.quamelia.evritix.util

interface OnFragmentViewCreatedListener {
    fun onViewCreated()
    fun onFragmentDestroyed()
    fun onDetach()
}
