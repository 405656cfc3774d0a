/*
 * Switches a RecyclerView between a plain full-width list and a filtered list. The filtered list
 * has one column on phones or a 3- or 4-column grid on tablets. configureForMode sets the layout
 * manager, then the view width, then the spacing decorations, each chosen from the Mode and from
 * whether entertainment cards are shown. Decorations added here are tracked in listDecoration, and
 * each call removes the previous set before adding new ones, so the mode can be changed
 * repeatedly.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.itemDecoration.HorizontalGridListItemDecoration
import com.quamelia.evritix.adapter.itemDecoration.VerticalGridListItemDecoration

/**
 * Manages the UI depending on the current [Mode].
 */
@Keep
class WorkoutsFilterModeListView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleRes: Int = 0
) : RecyclerView(context, attributeSet, defStyleRes) {

    companion object {
        /**
         * These counts serve as grid span counts and also as the step given to both spacing
         * decorations.
         */
        const val PHONE_LAYOUT_COLUMNS_COUNT = 1
        const val TABLET_7_LAYOUT_COLUMNS_COUNT = 3
        const val TABLET_OTHER_LAYOUT_COLUMNS_COUNT = 4

    }

    enum class Mode {
        DEFAULT, FILTERED_PHONE, FILTERED_TABLET_7, FILTERED_TABLET_OTHER,
    }

    /**
     * Holds only the decorations added by this view; other decorations on the RecyclerView are
     * never removed here.
     */
    private val listDecoration: MutableList<ItemDecoration> = mutableListOf()

    fun configureForMode(mode: Mode, isEntertainmentCard: Boolean) {
        // DEFAULT and FILTERED_PHONE both use a single-column vertical list; they differ only in
        // width and decorations.
        layoutManager = when (mode) {
            Mode.DEFAULT -> LinearLayoutManager(context)
            Mode.FILTERED_PHONE -> LinearLayoutManager(context)
            Mode.FILTERED_TABLET_7 -> GridLayoutManager(context, TABLET_7_LAYOUT_COLUMNS_COUNT)
            Mode.FILTERED_TABLET_OTHER -> GridLayoutManager(
                context,
                TABLET_OTHER_LAYOUT_COLUMNS_COUNT
            )
        }

        configureListLayout(mode, isEntertainmentCard)
        configureListDecorations(mode, isEntertainmentCard)
    }

    private fun configureListLayout(mode: Mode, isEntertainmentCard: Boolean) {
        val layoutWidth = when {
            mode == Mode.DEFAULT -> LayoutParams.MATCH_PARENT
            isEntertainmentCard -> resources.getDimensionPixelSize(R.dimen.workout_entertainment_filters_width)
            else -> resources.getDimensionPixelSize(R.dimen.workout_filters_width)
        }

        // Mutates the current layoutParams in place, so they must already exist when
        // configureForMode runs.
        layoutParams.width = layoutWidth
    }

    // Apply padding between rows and columns of the list depending on current mode
    private fun configureListDecorations(
        mode: Mode, isEntertainmentCard: Boolean
    ) {
        // Removing the previous decorations first keeps repeated calls from stacking spacing.
        listDecoration.forEach(::removeItemDecoration)
        listDecoration.clear()

        // DEFAULT returns after clearing, so any decorations from an earlier filtered mode are
        // gone.
        if (mode == Mode.DEFAULT) {
            // Don't implement decorations on non-filter mode
            return
        }

        // The step matches the span count set for the same mode, for example 3 for
        // FILTERED_TABLET_7.
        val step: Int = when (mode) {
            Mode.FILTERED_PHONE -> PHONE_LAYOUT_COLUMNS_COUNT
            Mode.FILTERED_TABLET_7 -> TABLET_7_LAYOUT_COLUMNS_COUNT
            else -> TABLET_OTHER_LAYOUT_COLUMNS_COUNT
        }

        fun Int.getPixels() = resources.getDimensionPixelSize(this)

        // Entertainment cards use their own horizontal spacing. Vertical spacing is the same
        // dimension for both card types.
        val paddingHorizontalRes = when {
            isEntertainmentCard -> R.dimen.workout_filter_entertainment_decoration_horizontal
            else -> R.dimen.workout_filter_card_decoration_horizontal
        }

        val horizontalDecoration =
            HorizontalGridListItemDecoration(paddingHorizontalRes.getPixels(), step, false)

        listDecoration.add(horizontalDecoration)

        val verticalDecoration = VerticalGridListItemDecoration(
            R.dimen.filter_filtered_video_vertical_space.getPixels(),
            step,
            false
        )

        listDecoration.add(verticalDecoration)
        // Both decorations are attached only after both are built, horizontal first, then
        // vertical.
        listDecoration.forEach(::addItemDecoration)
    }
}
