/*
 * Fills four labelled values in a preview row from one detail.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEtwBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail

class ETWViewHolder(
    private val binding: ListItemPreviewDetailsEtwBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each of the four fields goes to its own text view on every bind, so a recycled row keeps
     * none of the previous detail's text.
     */
    fun bind(detail: WorkoutPreviewDetail.ETW) = binding.run {
        seasonValue.setText(detail.season)
        regionValue.setText(detail.region)
        sceneryValue.setText(detail.scenery)
        countryValue.setText(detail.country)
    }
}
