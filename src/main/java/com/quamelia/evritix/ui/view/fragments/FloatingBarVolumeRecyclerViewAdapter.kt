/*
 * Adapts the right drawer volume adapter to the floating bar by supplying its own row layouts. The
 * given list is loaded through updateData as soon as the adapter is built. onCreateViewHolder
 * picks a master row or a channel row by view type. Each row wraps a view binding and passes on
 * the listener held by the base adapter. Both holders expose their icon, name and seek bar views
 * to the base holder and report no divider line.
 */
package com.quamelia.evritix.ui.view.fragments

import android.view.View
import android.view.ViewGroup
import com.quamelia.evritix.data.VolumeData
import com.quamelia.evritix.databinding.ListItemFloatingChannelVolumeBinding
import com.quamelia.evritix.databinding.ListItemFloatingMasterVolumeBinding
import com.quamelia.evritix.util.binding.inflater

/**
 * Implementation for the floating bar volume controls.
 */
class FloatingBarVolumeRecyclerViewAdapter(
    values: List<VolumeData>,
    volumeInteractionListener: RightDrawerVolumeAdapter.OnVolumeInteractionListener?
) : RightDrawerVolumeAdapter(volumeInteractionListener) {

    init {
        // Loading in init means the adapter already holds the list before it is first attached.
        updateData(values)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only view type 0 yields the master row. Every other value, including unexpected ones,
        // yields a channel row.
        return if (viewType == 0) {
            FloatingMasterViewHolder(
                ListItemFloatingMasterVolumeBinding.inflate(parent.inflater, parent, false),
                mListener
            )
        } else {
            FloatingChannelViewHolder(
                ListItemFloatingChannelVolumeBinding.inflate(parent.inflater, parent, false),
                mListener
            )
        }
    }

    inner class FloatingMasterViewHolder(
        val binding: ListItemFloatingMasterVolumeBinding,
        val listener: OnVolumeInteractionListener?
    )
        : BaseViewHolder(binding.root, listener) {
        init {
            // The master row passes true to configureSeekBar, while channel rows pass false.
            configureSeekBar(true)
        }

        override val volumeIcon = binding.volumeIcon
        override val volumeNameView = binding.volumeName
        override val volumeSeekBar = binding.volumeSeekBar
        /**
         * The divider line is typed as a nullable View so this row can report that it has none.
         */
        override val volumeDivideLine: View? = null
    }

    inner class FloatingChannelViewHolder(
        val binding: ListItemFloatingChannelVolumeBinding,
        val listener: OnVolumeInteractionListener?
    )
        : BaseViewHolder(binding.root, listener) {
        init {
            configureSeekBar(false)
        }

        override val volumeIcon = binding.volumeIcon
        override val volumeNameView = binding.volumeName
        override val volumeSeekBar = binding.volumeSeekBar
        override val volumeDivideLine: View? = null
    }
}
