/*
 * Lists feature tags, each with a title, a description and an optional extra line of information.
 * updateData replaces the list and rebinds all rows.
 */
package com.quamelia.evritix.adapter.preview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quamelia.evritix.databinding.ListItemPreviewDetailsFeaturesTagBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.model.preview.FeatureTag
import com.quamelia.evritix.util.binding.inflater

internal class FeaturesAdapter(private var features: List<FeatureTag>) :
    RecyclerView.Adapter<FeaturesAdapter.TagViewHolder>() {

    fun updateData(data: List<FeatureTag>) {
        features = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = features.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) = holder.bind(features[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val inflater = parent.inflater
        return TagViewHolder(ListItemPreviewDetailsFeaturesTagBinding.inflate(inflater, parent, false))
    }

    internal class TagViewHolder(private val binding: ListItemPreviewDetailsFeaturesTagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(detail: FeatureTag) = with(binding) {
            title.setText(detail.title)
            description.setText(detail.description)

            // Both branches are needed because holders are recycled. A row that showed extra info
            // must hide the group again when it is bound to a tag without any.
            detail.additionalInfo?.let {
                additionalInfoText.setText(it)
                additionalInfoGroup.show()
            } ?: additionalInfoGroup.hide()
        }
    }
}
