/*
 * Abstract view holder that binds a UiWorkoutCard into views that subclasses supply through the
 * abstract properties. bindItem fills in the text and visibility, then builds a favorite-button
 * animation whose state-observer subscription is kept in disposable. It draws the effort-zone
 * chart only when the card has zones, and finally wires the row click to the listener. The
 * subscription is disposed both on rebind and by the adapter when the view is recycled, so at most
 * one observer is live per holder.
 */
package com.quamelia.evritix.adapter.workouts.base

import android.content.Context
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.LineChart
import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.adapter.workouts.WorkoutCardListener
import com.quamelia.evritix.data.EffortZoneInterval
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.onGlobalLayout
import com.quamelia.evritix.ui.view.components.BoldFavoriteIconAnimationProvider
import com.quamelia.evritix.ui.view.components.FallbackImageView
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.EffortZoneChartViewModel
import java.lang.ref.WeakReference

abstract class BaseWorkoutItemViewHolder<T : UiWorkoutCard>(
    private val delegate: WeakReference<FavoriteButtonAnimationView.Delegate>,
    protected open val listener: WorkoutCardListener<T>,
    root: View
) : RecyclerView.ViewHolder(root) {

    /**
     * Holds the current favorite-state subscription; the adapter nulls it after disposing it on
     * recycle.
     */
    var disposable: Disposable? = null

    abstract val thumbnail: FallbackImageView
    abstract val brickyard: LineChart
    abstract val brickyardBackground: View
    abstract val description: TextView
    abstract val descriptionLabel: TextView
    abstract val membersBanner: TextView
    abstract val title: TextView
    abstract val duration: TextView
    abstract val durationLabel: TextView
    abstract val newFlag: View
    abstract val completeMarker: View
    abstract val favoriteImageButton: LottieAnimationView

    /**
     * A null resource id hides the view and leaves its old text in place; otherwise the string
     * resource is set and the view is shown.
     */
    private fun setTextOrHide(textView: TextView, @StringRes text: Int?) {
        text?.let(textView::setText)
        textView.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    /**
     * Wraps the brickyard chart in a new WorkoutChartView built from these zones, then draws the
     * expected entries with both axes hidden.
     */
    private fun setupChartViewModel(context: Context, programEffortZones: List<EffortZoneInterval>) {
        val viewModel = EffortZoneChartViewModel(programEffortZones)
        val chartView = WorkoutChartView(brickyard, context, viewModel).apply {
            setChartFullScreen()
            configureChart()
            configureAxes()
            drawExpectedDataAndAppendFakeContinuousLine(viewModel.expectedEntries, 0.33f)
            hideXAxis()
            hideYAxis()
        }

        // Re-adds the line gradient on each layout change of the row, until the onGlobalLayout
        // callback removes this listener.
        val onLayoutChangeListener =
            OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> chartView.addLineGradient() }
        itemView.addOnLayoutChangeListener(onLayoutChangeListener)
        itemView.onGlobalLayout {
            itemView.removeOnLayoutChangeListener(onLayoutChangeListener)
        }
    }

    private fun setupFavoritesButton(workout: T) {
        favoriteImageButton.apply {
            visibility = if (workout.hideFavoriteButton) View.GONE else View.VISIBLE

            // A fresh animation controller is built on each bind from the card's current favorited
            // state, holding the button only weakly.
            val favoriteCompositeAnimationView = FavoriteButtonAnimationView(
                WeakReference(favoriteImageButton),
                workout.isFavorited,
                BoldFavoriteIconAnimationProvider
            )

            onClick(favoriteCompositeAnimationView::toggleState)
            // Disposes the previous card's subscription before replacing it, so a rebound holder
            // does not keep reacting to another card's favorite changes.
            disposable?.dispose()
            disposable = favoriteCompositeAnimationView.attachFavoriteStateObserver(
                workout.jrnyContentData,
                delegate
            )
        }
    }

    private fun setupListeners(workout: T) {
        // The lambda captures this card, so each bind replaces the previous click target.
        itemView.setOnClickListener {
            listener.selectCard(workout)
        }
    }

    open fun bindItem(item: T) {
        val context = itemView.context

        thumbnail.loadImageFromURL(item.imageUri.toString(), context, "")
        // The chart and its background are hidden or shown together.
        brickyard.visibility = if (item.hideBrickyard) View.GONE else View.VISIBLE
        brickyardBackground.visibility = if (item.hideBrickyard) View.GONE else View.VISIBLE
        description.text = item.description
        setTextOrHide(descriptionLabel, item.descriptionLabel)
        setTextOrHide(membersBanner, item.membershipLabel)
        title.text = item.title
        duration.text = item.duration
        setTextOrHide(durationLabel, item.durationLabel)
        newFlag.visibility = if (item.isNew) View.VISIBLE else View.GONE
        completeMarker.visibility = if (item.isWatched) View.VISIBLE else View.GONE

        setupFavoritesButton(item)

        // With no effort zones, no chart setup runs for this bind.
        if (item.effortZones.isNotEmpty()) {
            setupChartViewModel(context, item.effortZones)
        }

        setupListeners(item)
    }
}
