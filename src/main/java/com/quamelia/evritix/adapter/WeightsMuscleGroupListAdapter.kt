/*
 * Lists muscle group names in a RecyclerView, one row per BodyEngagement. onCreateViewHolder
 * inflates the row layout and onBindViewHolder passes each item to ViewHolder.bindItems. bindItems
 * sets the name and shows a top divider only on the first row.
 */
package com.quamelia.evritix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quamelia.evritix.R
import com.quamelia.evritix.data.BodyEngagement

class WeightsMuscleGroupListAdapter(
    private var bodyEngagements: List<BodyEngagement>,
    private var isJournal: Boolean
) : RecyclerView.Adapter<WeightsMuscleGroupListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return bodyEngagements.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(bodyEngagements[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout is picked once per created holder from isJournal, so every row of one adapter
        // uses the same layout.
        val resLayout =
            if (isJournal) R.layout.journal_workout_muscle_name_list_item else R.layout.summary_workout_muscle_name_list_item
        val v = inflater.inflate(resLayout, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val muscleGroupName by lazy { itemView.findViewById<TextView>(R.id.muscle_group_name) }
        private val divider by lazy { itemView.findViewById<View>(R.id.top_divider) }

        fun bindItems(bodyEngagement: BodyEngagement) {
            muscleGroupName.text = bodyEngagement.muscleGroupName
            // findViewById returns null when a layout has no top_divider view, and the safe call
            // then skips the divider. For example, position 0 sets it VISIBLE, while position 3
            // sets it GONE so it takes no space.
            divider?.apply {
                visibility = if (shouldShowTopDivider(absoluteAdapterPosition)) View.VISIBLE else View.GONE
            }
        }
    }

    private fun shouldShowTopDivider(position: Int) =
            position == 0
}
