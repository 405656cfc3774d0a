/*
 * Fragment base that passes itself to DaggerFragmentInjectionHelper in onAttach, after
 * super.onAttach, so configuration happens once a context is attached.
 */
package com.quamelia.evritix.ui.view.activity

import android.content.Context
import androidx.fragment.app.Fragment
import com.quamelia.evritix.ui.view.di.DaggerFragmentInjectionHelper

abstract class DaggerFragment : Fragment() {

    private val injectionHelper = DaggerFragmentInjectionHelper()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectionHelper.configure(this)
    }
}
