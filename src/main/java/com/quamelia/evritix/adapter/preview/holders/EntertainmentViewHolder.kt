/*
 * Shows a titled row where the radio, ETW and streaming entries each appear or disappear according
 * to flags in one detail.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.databinding.ListItemPreviewDetailsEntertainmentBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail

class EntertainmentViewHolder(
    private val binding: ListItemPreviewDetailsEntertainmentBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each helper toggles an icon and its text together, so the pair never shows apart.
     */
    private fun setETW(show: Boolean) = binding.run {
        etwIcon.isVisible = show
        etwText.isVisible = show
    }

    private fun setRadio(show: Boolean) = binding.run {
        radioIcon.isVisible = show
        radioText.isVisible = show
    }

    private fun setStreaming(show: Boolean) = binding.run {
        streamingIcon.isVisible = show
        streamingText.isVisible = show
    }

    /**
     * The title comes from a string resource id and is looked up through the row's context.
     */
    private fun setTitle(@StringRes text: Int) = binding.run {
        title.text = root.context.getString(text)
    }

    /**
     * Every flag is applied on each bind, so a recycled row does not keep the previous visibility.
     */
    fun bind(detail: WorkoutPreviewDetail.EntertainmentAvailability) {
        setTitle(detail.title)
        setRadio(detail.isRadioAvailable)
        setETW(detail.isETWAvailable)
        setStreaming(detail.isStreamingAvailable)
    }
}
