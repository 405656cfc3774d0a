/*
 * Details table adapter for the journal's latest-workout rows. It inflates
 * ListJournalOverviewLatestWorkoutBinding for each row and maps its detailType, detailValue and
 * detailValueUnit views onto the base ViewHolder, which fills them.
 */
package com.quamelia.evritix.adapter.detailsTable

import android.view.ViewGroup

import com.quamelia.evritix.databinding.ListJournalOverviewLatestWorkoutBinding
import com.quamelia.evritix.util.binding.inflater

class JournalLatestWorkoutDetailsAdapter(
    items: List<DetailsTableItem>,
    val clickListener: (() -> Unit)?
) : BaseDetailsTableAdapter<JournalLatestWorkoutDetailsAdapter.ViewHolder>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ListJournalOverviewLatestWorkoutBinding.inflate(parent.inflater, parent, false)
    )

    inner class ViewHolder(binding: ListJournalOverviewLatestWorkoutBinding)
        : BaseDetailsTableAdapter.ViewHolder(
            binding.root,
            binding.detailType,
            binding.detailValue,
            binding.detailValueUnit
        ) {

        // The holder is inner so it can read clickListener. The listener is set once per holder,
        // every row calls the same callback with no position, and a null listener makes clicks do
        // nothing.
        init { itemView.setOnClickListener { clickListener?.invoke() } }
    }
}
