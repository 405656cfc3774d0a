/*
 * Shows the volume drawer as a list: the view is the root of a delegate-built binding, and once it
 * exists a RecyclerView adapter wrapping the view model is attached. Each volume mix the view
 * model emits is passed to the adapter, and each update-master-volume event makes the adapter
 * refresh its master volume. The view model comes from the injected factory, which must be set
 * before the view model is first read.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.data.VolumeData
import com.quamelia.evritix.databinding.FragmentRightDrawerVolumeListBinding
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.RightDrawerVolumeViewModel
import javax.inject.Inject

/**
 * The volume drawer fragment shows the volume mix as a list of [VolumeData].
 */
class RightDrawerVolumeFragment: BaseFragment() {

    /*ViewBinding*/
    private val binding : FragmentRightDrawerVolumeListBinding by
        FragmentBindingDelegate { fragment: Fragment ->
            FragmentRightDrawerVolumeListBinding.inflate(fragment.layoutInflater)
        }

    /* Injected ViewModel Factory */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /* ViewModel */
    private val viewModel : RightDrawerVolumeViewModel by viewModels { modelFactory }

    /* Adapter */
    private lateinit var adapter : RightDrawerVolumeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated from the fragment's own layoutInflater, so the passed inflater
        // and container go unused.
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the listener is set again after each stop-start cycle.
        viewModel.configureUserInteractionListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers below can call into it.
        adapter = RightDrawerVolumeAdapter(viewModel)
        binding.rightDrawerVolumeRecyclerView.adapter = adapter
        binding.rightDrawerVolumeRecyclerView.itemAnimator = null

        // Observing with viewLifecycleOwner ends both subscriptions when the view is destroyed.
        viewModel.getVolumeMixConfig().observe(viewLifecycleOwner) { mix ->
            adapter.updateData(mix)
        }
        viewModel.updateMasterVolume.observe(viewLifecycleOwner, EventObserver {
            adapter.notifyMasterVolume()
        })
    }

    companion object {
        /**
         * Get a new [RightDrawerVolumeFragment]
         *
         * @return [RightDrawerVolumeFragment]
         */
        @JvmStatic
        fun newInstance(): RightDrawerVolumeFragment {
            return RightDrawerVolumeFragment()
        }
    }
}
