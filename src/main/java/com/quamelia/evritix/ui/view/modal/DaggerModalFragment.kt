/*
 * Base dialog fragment that hands itself to a DaggerFragmentInjectionHelper when attached, which
 * in the fragment lifecycle comes before onCreate and onCreateDialog run in subclasses.
 */
package com.quamelia.evritix.ui.view.modal

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.quamelia.evritix.ui.view.di.DaggerFragmentInjectionHelper

abstract class DaggerModalFragment : DialogFragment() {

    private val injectionHelper = DaggerFragmentInjectionHelper()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectionHelper.configure(this)
    }
}
