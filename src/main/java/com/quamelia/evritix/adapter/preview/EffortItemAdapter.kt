/*
 * Lists effort entries, each with a label, a duration in seconds, an optional speed and a loading
 * indicator. updateData swaps in a new list and rebinds every row. Each bind sets every view, so
 * recycled rows carry nothing over from a previous item.
 */
package com.quamelia.evritix.adapter.preview

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEffortItemBinding
import com.quamelia.evritix.ui.model.preview.EffortItem
import com.quamelia.evritix.util.binding.inflater

import java.util.concurrent.TimeUnit

internal class EffortItemAdapter(private var items: List<EffortItem>) :
    RecyclerView.Adapter<EffortItemAdapter.TagViewHolder>() {

    fun updateData(data: List<EffortItem>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val inflater = parent.inflater
        return TagViewHolder(ListItemPreviewDetailsEffortItemBinding.inflate(inflater, parent, false))
    }

    internal class TagViewHolder(private val binding: ListItemPreviewDetailsEffortItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(detail: EffortItem) = with(binding) {
            title.setText(detail.label)
            // Durations under one minute show as seconds, and longer ones show whole minutes,
            // truncated: 59 gives 59 seconds, while 150 gives 2 minutes.
            if (detail.duration < BORDER) {
                duration.text = itemView.context.getString(
                    ResourceIds.string.preview_effort_duration_sec, detail.duration.toString()
                )
            } else {
                duration.text = itemView.context.getString(
                    ResourceIds.string.preview_effort_duration_min, TimeUnit.SECONDS.toMinutes(detail.duration.toLong()).toString()
                )
            }
            mph.visibility = when (detail.speed != null) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            // speedLabel is used as a format resource. When speed is null the text is formatted
            // with 0.0, but the view is hidden in that case.
            mph.text = itemView.context.getString(detail.speedLabel, detail.speed ?: 0.0)
            // The loading indicator follows the item's flag on every bind, so a recycled row never
            // keeps a stale spinner.
            loading.visibility = when (detail.isLoading) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    companion object {
        /**
         * This is 60, the number of seconds at which the display switches from seconds to minutes.
         */
        val BORDER = TimeUnit.MINUTES.toSeconds(1).toInt()
    }
}
