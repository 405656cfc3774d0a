/*
 * Lists metrics, each with a name and an on/off switch; switches for required metrics are
 * disabled. A touch on a switch flips it at once and reports the new state to the listener.
 * setItemState replaces one item and sends a payload so its holder replays the state change. The
 * diff callback matches items by metric type and compares only the enabled flag.
 */
package com.quamelia.evritix.ui.view.fragments

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.databinding.ListItemMetricsSettingsMenuBinding
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricType
import com.quamelia.evritix.util.OnMetricStateChangedListener
import com.quamelia.evritix.util.binding.inflater

class MetricsSettingsMenuAdapter(private val onMetricStateChangedListener: OnMetricStateChangedListener) :
    ListAdapter<MetricItemInfo, MetricsSettingsMenuAdapter.ViewHolder>(DIFF_CALLBACK) {

  inner class ViewHolder(val binding: ListItemMetricsSettingsMenuBinding) :
      RecyclerView.ViewHolder(binding.root) {

    /**
     * Reverts the extra toggle that playChangeStates makes and unlocks the switch.
     */
    private val switchStateUpdater = Runnable {
      binding.metricSwitch.toggle()
      binding.metricSwitch.isEnabled = true
    }

    fun bind() {
      // The item is read at bind time from the holder's current adapter position.
      val metricItemInfo = currentList[bindingAdapterPosition]
      val text = itemView.context.getText(metricItemInfo.metricType.resId)
      binding.metricName.text = text

      binding.metricSwitch.showText = false
      binding.metricSwitch.isChecked = metricItemInfo.enabled
      binding.metricSwitch.isEnabled = !metricItemInfo.required
      binding.root.tag = metricItemInfo
      // For non-required metrics every event is consumed, so the switch's own click handling never
      // runs. On ACTION_UP the code cancels any pending revert, flips the switch and reports the
      // new value.
      binding.metricSwitch.setOnTouchListener { _: View, event: MotionEvent ->
        if (metricItemInfo.required) {
          false
        } else {
          if (event.action == MotionEvent.ACTION_UP) {
            binding.metricSwitch.removeCallbacks(switchStateUpdater)
            binding.metricSwitch.isEnabled = true
            val boolState = !binding.metricSwitch.isChecked
            binding.metricSwitch.isChecked = boolState
            onMetricStateChangedListener.onMetricChecked(metricItemInfo.metricType, boolState)
          }
          true
        }
      }
    }

    /**
     * If the switch already shows the confirmed state, it flips away and then back after 100 ms,
     * staying disabled in between. Otherwise the single toggle lands on the confirmed state.
     */
    fun playChangeStates(checked: Boolean) {
      val oldChecked = binding.metricSwitch.isChecked
      binding.metricSwitch.toggle()
      // Toggle back after a short delay when the switch already showed the given state
      if (oldChecked == checked) {
        binding.metricSwitch.isEnabled = false
        binding.metricSwitch.postDelayed(switchStateUpdater, ANIMATE_STATE_DELAY)
      }
    }
  }

  fun setItemState(metricType: MetricType, enabled: Boolean) {
    // The metric type must be in the list; otherwise the index is -1 and the lookup throws.
    val index = currentList.indexOfFirst { it.metricType == metricType }
    val metricItemInfo = currentList[index].copy(enabled = enabled)
    val newList = currentList.toMutableList()

    newList[index] = metricItemInfo

    submitList(newList)
    // The explicit notification carries the payload, which the diff callback never supplies.
    notifyItemChanged(index, MetricChangePayload(checked = enabled))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ListItemMetricsSettingsMenuBinding.inflate(parent.inflater, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind()
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
    // A payload bind still rebinds fully, then animates only when a MetricChangePayload is
    // present.
    holder.bind()
    payloads.firstOrNull { it is MetricChangePayload }
        ?.let {
          with(it as MetricChangePayload) {
            holder.playChangeStates(checked)
          }
        }
  }

  private data class MetricChangePayload(val checked: Boolean)

  companion object {
    private const val ANIMATE_STATE_DELAY = 100L
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MetricItemInfo>() {
      override fun areItemsTheSame(oldItem: MetricItemInfo, newItem: MetricItemInfo): Boolean =
          oldItem.metricType == newItem.metricType

      // Changes in fields other than enabled do not count as content changes, so they do not
      // trigger a rebind.
      override fun areContentsTheSame(oldItem: MetricItemInfo, newItem: MetricItemInfo): Boolean =
          oldItem.enabled == newItem.enabled
    }
  }
}
