/*
 * Binds a list of VolumeData to drawer rows, each with a slider. Entries marked isMaster use the
 * master layout and all others use the channel layout. When a holder is bound it reads its level
 * from the listener. User drags go back to the listener through onVolumeChanged, and releasing the
 * slider calls onPlaySampleSound. While the master slider is held, blockMasterUpdates makes
 * notifyMasterVolume skip that row, and releasing it rebinds the row once. Holders are inner
 * classes, so they look up their data in the adapter's current list by the position stored at bind
 * time.
 */
package com.quamelia.evritix.ui.view.fragments

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.VolumeData
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.databinding.ListItemRightDrawerChannelVolumeBinding
import com.quamelia.evritix.databinding.ListItemRightDrawerMasterVolumeBinding
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.util.setMargins
import com.quamelia.evritix.viewmodel.VolumeViewModel
import kotlin.math.roundToInt

open class RightDrawerVolumeAdapter(
    protected val mListener: OnVolumeInteractionListener?
) : RecyclerView.Adapter<RightDrawerVolumeAdapter.BaseViewHolder>() {
    companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val MASTER_VOLUME = 0
        const val CHANNEL_VOLUME = 1
    }

    private var mValues = emptyList<VolumeData>()

    // Suppresses master row refreshes while the master slider is being dragged
    private var blockMasterUpdates: Boolean = false
        set(value) {
            // Clearing the flag rebinds the master row at once, so a level that changed during the
            // drag shows as soon as the finger lifts.
            field = value
            if (!value) {
                notifyMasterVolume()
            }
        }

    interface OnVolumeInteractionListener {
        fun onVolumeChanged(volumeData: VolumeData?, level: Float)
        fun onPlaySampleSound(volumeData: VolumeData?)
        fun getVolumeLevel(audioChannel: AudioChannel): Float
    }

    override fun getItemCount(): Int = mValues.size

    override fun getItemViewType(position: Int): Int = if (mValues[position].isMaster) MASTER_VOLUME else CHANNEL_VOLUME

    /**
     * Replaces the list that getItemCount, getItemViewType and the holders read; it sends no
     * change notification itself.
     */
    fun updateData(list: List<VolumeData>) {
        mValues = list
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.setDataAtPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = if (viewType == MASTER_VOLUME) {
        MasterViewHolder(
            ListItemRightDrawerMasterVolumeBinding.inflate(parent.inflater, parent, false),
            mListener,
        )
    } else {
        ChannelViewHolder(
            ListItemRightDrawerChannelVolumeBinding.inflate(parent.inflater, parent, false),
            mListener,
        )
    }

    fun notifyMasterVolume() {
        if (blockMasterUpdates) return
        // Only the first master entry is rebound; if there is none, indexOfFirst gives -1 and
        // nothing is notified.
        val position = mValues.indexOfFirst { it.isMaster }
            .takeIf { it != -1 }
        position?.let {
            notifyItemChanged(it)
        }
    }

    inner class MasterViewHolder(
        val binding: ListItemRightDrawerMasterVolumeBinding,
        val listener: OnVolumeInteractionListener?,
    ) : BaseViewHolder(binding.root, listener) {
        override val volumeNameView: TextView
            get() = binding.volumeName
        override val volumeIcon: ImageView
            get() = binding.volumeIcon
        override val volumeSeekBar: SeekBar
            get() = binding.volumeSeekBar
        override val volumeDivideLine: View
            get() = binding.volumeDividingLine

        init {
            configureSeekBar(true)
        }
    }

    inner class ChannelViewHolder(
        val binding: ListItemRightDrawerChannelVolumeBinding,
        val listener: OnVolumeInteractionListener?,
    ) : BaseViewHolder(binding.root, listener) {
        override val volumeNameView: TextView
            get() = binding.volumeName
        override val volumeIcon: ImageView
            get() = binding.volumeIcon
        override val volumeSeekBar: SeekBar
            get() = binding.volumeSeekBar
        override val volumeDivideLine: View
            get() = binding.volumeDividingLine

        init {
            configureSeekBar(false)
        }
    }

    abstract inner class BaseViewHolder(private val mView: View, open val mListener: OnVolumeInteractionListener?) : RecyclerView.ViewHolder(mView) {
        /**
         * Supplies the icon resource that matches the current slider progress.
         */
        private val volumeViewModel = VolumeViewModel(0)
        /**
         * Position of the bound row, which the slider callbacks use to find their VolumeData;
         * getOrNull yields null for NO_POSITION or for an index past the end of the list.
         */
        private var dataPosition: Int = RecyclerView.NO_POSITION

        abstract val volumeNameView: TextView
        abstract val volumeSeekBar: SeekBar
        abstract val volumeIcon: ImageView
        abstract val volumeDivideLine: View?

        private val volumeSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                volumeViewModel.updateVolumeProgress(progress)
                volumeIcon.setImageResource(volumeViewModel.volumeIcon)
                // Progress is divided by 100, so 75 becomes 0.75F. Only user drags reach the
                // listener, so progress set in code is not echoed back.
                if (fromUser) mListener?.onVolumeChanged(mValues.getOrNull(dataPosition), progress / 100F)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val data = mValues.getOrNull(dataPosition)
                mListener?.onPlaySampleSound(data)
            }
        }

        fun configureSeekBar(isMaster: Boolean) {
            volumeSeekBar.setOnTouchListener { v: View?, event: MotionEvent? ->
                when (event?.action) {
                    // Pressing the master slider blocks master rebinds, so a rebind from
                    // notifyMasterVolume can't reset the thumb mid-drag.
                    MotionEvent.ACTION_DOWN -> {
                        v?.isPressed = true
                        if (isMaster) blockMasterUpdates = true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        v?.isPressed = false
                        if (isMaster) blockMasterUpdates = false
                    }
                }
                // The event still goes to the SeekBar's own onTouchEvent so dragging works; this
                // listener only observes it.
                v?.onTouchEvent(event) ?: true
            }
            volumeSeekBar.setOnSeekBarChangeListener(volumeSeekBarListener)
        }

        fun setDataAtPosition(position: Int) {
            dataPosition = position
            val data = mValues.getOrNull(position)

            // A row without data falls back to the master label.
            if (data != null) {
                volumeNameView.setText(data.name)
            } else {
                volumeNameView.setText(ResourceIds.string.drawer_volume_master)
            }

            // A row with no audio channel or no listener shows level 0.
            val volumeLevel = data?.audioChannel
                ?.let { mListener?.getVolumeLevel(it) ?: 0F } ?: 0F
            // The level is scaled by 100 to slider progress: 0.456 becomes 45.6, which rounds to
            // 46.
            val progress = (volumeLevel * 100).roundToInt()

            // The change listener is detached while progress is set, so binding doesn't run its
            // callback; the view model and icon are updated directly just below.
            volumeSeekBar.setOnSeekBarChangeListener(null)
            volumeSeekBar.progress = progress
            volumeSeekBar.setOnSeekBarChangeListener(volumeSeekBarListener)
            volumeViewModel.updateVolumeProgress(progress)
            volumeIcon.setImageResource(volumeViewModel.volumeIcon)

            // Only the last row's divider gets a zero left margin.
            if (dataPosition == itemCount - 1) volumeDivideLine?.setMargins(left = 0)

            // The bound VolumeData, or null, is kept on the row view as its tag.
            mView.tag = data
        }

        override fun toString(): String = super.toString() + " '" + volumeNameView.text + "'"
    }
}
