/*
 * Base class for the console update screens, giving them the activity-scoped view model and the
 * host listener. The listener is only set between onAttach and onDetach.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.viewmodel.ConsoleUpdateViewModel
import javax.inject.Inject

abstract class ConsoleUpdateFragment : BaseFragment() {

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * Scoping the view model to the activity lets every update fragment share one instance. The
     * instance is built by the injected factory, so injection must happen before the first access.
     */
    protected val viewModel: ConsoleUpdateViewModel by activityViewModels { modelFactory }
    protected var listener: ConsoleUpdateFragmentListener? = null

    private fun attachListener(context: Context) {
        // Attachment fails with a RuntimeException unless the host context implements the
        // listener.
        listener = if (context is ConsoleUpdateFragmentListener) {
            context
        } else {
            throw RuntimeException("$context must implement ConsoleUpdateFragmentListener")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachListener(context)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
