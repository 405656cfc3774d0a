/*
 * A fixed provider that always returns the fragment passed to its constructor.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
