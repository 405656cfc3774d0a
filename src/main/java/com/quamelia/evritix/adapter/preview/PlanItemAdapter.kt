/*
 * Lists plan steps, each with a title, a duration, an optional round count and its elements one
 * per line. Rows share one minimum width for the duration view so that the column lines up. Each
 * bind applies the current shared width, then measures its own width after layout. If that width
 * is larger, it raises the shared value, which rebinds all rows.
 */
package com.quamelia.evritix.adapter.preview

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.databinding.ListItemPreviewDetailsPlanItemBinding
import com.quamelia.evritix.ui.model.preview.PlanItem
import com.quamelia.evritix.util.binding.inflater

import java.util.concurrent.TimeUnit

class PlanItemAdapter(private var items: List<PlanItem>) :
    RecyclerView.Adapter<PlanItemAdapter.TagViewHolder>() {

    /**
     * This holds the widest duration view measured so far, in pixels. Every assignment, even of
     * the same value, calls notifyDataSetChanged.
     */
    private var durationMaxSize = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun updateData(data: List<PlanItem>) {
        // An equal list is ignored. A different one resets the width to 0, and that assignment is
        // what triggers the rebind.
        if (data != items) {
            items = data
            durationMaxSize = 0
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val inflater = parent.inflater
        return TagViewHolder(ListItemPreviewDetailsPlanItemBinding.inflate(inflater, parent, false))
    }

    inner class TagViewHolder(
        private val binding: ListItemPreviewDetailsPlanItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(detail: PlanItem) = with(binding) {
            title.setText(detail.title)
            duration.minWidth = durationMaxSize
            // Under one minute, the duration shows as seconds; otherwise it shows whole minutes,
            // truncated, so 150 seconds gives 2.
            if (detail.duration < BORDER) {
                duration.text = itemView.context.getString(
                    ResourceIds.string.program_subtitle_canned_sec, detail.duration.toString()
                )
            } else {
                duration.text = itemView.context.getString(
                    ResourceIds.string.workout_duration, TimeUnit.SECONDS.toMinutes(detail.duration.toLong()).toString()
                )
            }

            rounds.text = itemView.context.getString(
                ResourceIds.string.workout_rounds, detail.rounds.toString()
            )
            // The row is hidden for null or zero, since the text above is set from the raw value
            // either way.
            rounds.visibility = when ((detail.rounds ?: 0) != 0) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            items.text = detail.elements.joinToString(separator = "\n")
            items.visibility = when (detail.elements.isNotEmpty()) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            // This runs after the view is laid out. Because the width only grows, the rebinds stop
            // once no row measures wider. For widths 80 and 120, the value goes 0, 80, 120, and a
            // rebind at 120 measures no wider.
            duration.post {
                synchronized(this@PlanItemAdapter) {
                    val newSize = duration.measuredWidth
                    if (newSize > durationMaxSize) {
                        durationMaxSize = newSize
                    }
                }
            }
        }
    }

    companion object {
        private val BORDER = TimeUnit.MINUTES.toSeconds(1).toInt()
    }
}
