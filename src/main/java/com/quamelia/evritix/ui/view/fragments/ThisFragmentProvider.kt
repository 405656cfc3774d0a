/*
 * Returns the same fragment it was built with on every call.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
