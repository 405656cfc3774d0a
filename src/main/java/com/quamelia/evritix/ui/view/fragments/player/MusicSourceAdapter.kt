/*
 * Binds a paged list of MusicSource items to rows of the music player modal and sends taps back
 * through MusicSourceListener. PagedListAdapter diffs each submitted list with diffCallback: rows
 * are matched by id and rebound only when the name, icon, active flag or playing flag changed.
 * Each bind sets the row's selected and activated states from the source and installs fresh click
 * handlers. The owner therefore reflects a new selection or preview by submitting an updated list
 * rather than by changing rows directly.
 */
package com.quamelia.evritix.ui.view.fragments.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.managers.music.data.MusicSource
import com.quamelia.evritix.util.load

/**
 * The music services and playlists of the music player modal, one radio_station_item row each: a
 * tap on the row selects the source, a tap on its preview icon previews it (or stops the preview
 * that is playing).
 */
class MusicSourceAdapter(
    private val listener: MusicSourceListener
) : PagedListAdapter<MusicSource, MusicSourceAdapter.MusicSourceViewHolder>(diffCallback) {

    interface MusicSourceListener {
        fun onPreview(source: MusicSource)
        fun onSourceSelected(source: MusicSource)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicSourceViewHolder =
        MusicSourceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.radio_station_item, parent, false)
        )

    override fun onBindViewHolder(holder: MusicSourceViewHolder, position: Int) {
        // getItem can return null for a position whose page is not loaded yet, and such a row is
        // left as it was last bound.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class MusicSourceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.station_image)
        private val name: TextView = view.findViewById(R.id.station_name)
        private val previewIcon: ImageView = view.findViewById(R.id.station_preview_icon)
        private val previewLayout: View = view.findViewById(R.id.station_preview_layout)

        fun bind(source: MusicSource) {
            name.text = source.name
            image.load(source.iconUri, R.drawable.ic_default_cover_large)
            // These view states drive the row's look, so state-dependent drawables in the layout
            // follow the source's flags.
            itemView.isSelected = source.isActive
            previewIcon.isActivated = source.isPlaying
            // Handlers are replaced on every bind, so a recycled holder always reports the source
            // it currently shows, not one it showed earlier.
            itemView.setOnClickListener { listener.onSourceSelected(source) }
            previewLayout.setOnClickListener { listener.onPreview(source) }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<MusicSource>() {
            // Identity is the id alone, so a renamed source keeps its row and is rebound in place
            // instead of being removed and inserted.
            override fun areItemsTheSame(oldItem: MusicSource, newItem: MusicSource): Boolean =
                oldItem.id == newItem.id

            // isActive and isPlaying change in place, so they are compared as well.
            override fun areContentsTheSame(oldItem: MusicSource, newItem: MusicSource): Boolean =
                oldItem.name == newItem.name && oldItem.iconUri == newItem.iconUri &&
                    oldItem.isActive == newItem.isActive && oldItem.isPlaying == newItem.isPlaying
        }
    }
}
