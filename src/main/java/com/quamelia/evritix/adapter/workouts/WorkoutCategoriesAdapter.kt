/*
 * Shows workout sections as rows, each with a title and its own WorkoutCardsAdapter laid out
 * horizontally. The sections live in currentList, and submitList passes that property along with
 * the new list to DiffUtilBase.updateAdapter. A single-card change travels as a Payload through
 * notifyItemChanged and reaches the payload overload of onBindViewHolder. There the matching
 * holder applies it both to currentList and to its inner adapter, without rebinding the whole row.
 */
package com.quamelia.evritix.adapter.workouts

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.itemDecoration.HorizontalListItemDecoration
import com.quamelia.evritix.data.WorkoutsSection
import com.quamelia.evritix.databinding.ListItemWorkoutCardCategoryBinding
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.util.diff.DiffUtilBase
import java.lang.ref.WeakReference

class WorkoutCategoriesAdapter(
    private val delegate: WeakReference<FavoriteButtonAnimationView.Delegate>,
    private val listener: WorkoutCardListener<UiWorkoutCard>
) : RecyclerView.Adapter<WorkoutCategoriesAdapter.CategoriesHolder>() {

    /**
     * Reassigned rather than mutated: onItemChanged builds a new list and stores it here.
     */
    private var currentList = listOf<WorkoutsSection>()

    /**
     * Each holder gets its own cards adapter, sharing this adapter's delegate and listener.
     */
    private fun createRowAdapter() = WorkoutCardsAdapter(delegate, listener)

    override fun getItemCount() = currentList.size

    /**
     * Targets the section row by sectionIndex and passes the whole Payload as the change payload.
     * The holder resolves programsIndex later.
     */
    fun notifyItemChanged(item: Payload<UiWorkoutCard>) = notifyItemChanged(item.sectionIndex, item)

    /**
     * The callback runs right after updateAdapter returns, on the same thread.
     */
    fun submitList(workoutsSections: List<WorkoutsSection>, function: Runnable? = null) {
        DiffUtilBase.updateAdapter(::currentList, workoutsSections, this)
        function?.run()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
        return CategoriesHolder(ListItemWorkoutCardCategoryBinding.inflate(parent.inflater, parent, false))
    }

    override fun onBindViewHolder(holder: CategoriesHolder, position: Int) = holder.bind(currentList[position])

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: CategoriesHolder, position: Int, payloads: MutableList<Any>) {
        // Each Payload is applied to the holder in turn. E.g. the payloads [Payload] only patch
        // the card.
        payloads.filterIsInstance<Payload<*>>().forEach { holder.onItemChanged(it as Payload<UiWorkoutCard>) }
        // An empty list, or any non-Payload entry, also goes to super, whose default does the full
        // bind. E.g. [Payload, "x"] patches the card and then rebinds the whole row.
        if (payloads.isEmpty() || payloads.any { it !is Payload<*> }) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class CategoriesHolder(private val binding: ListItemWorkoutCardCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and kept as the holder is recycled across sections. bind
         * replaces its list.
         */
        private val itemsAdapter = createRowAdapter()

        init {
            binding.list.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = itemsAdapter
                // Item animations are turned off for the card row.
                itemAnimator = null
                // Outer margin of the row and spacing between its cards
                val leadingSpace = resources.getDimensionPixelSize(R.dimen.workout_card_page_margin)
                val itemSpacing = resources.getDimensionPixelSize(R.dimen.workout_card_section_item_spacing)
                addItemDecoration(HorizontalListItemDecoration(itemSpacing, leadingSpace))
            }
        }

        fun bind(data: WorkoutsSection) {
            binding.sectionTitle.text = data.sectionLabel
            itemsAdapter.submitList(data.content)
        }

        /**
         * Rebuilds currentList with the new card at [sectionIndex][programsIndex], copying both
         * the outer list and that section's content. A later full bind of the section then shows
         * the updated card. An index out of range throws IndexOutOfBoundsException. E.g. payload
         * (1, 3) swaps the fourth card of the second section.
         */
        fun onItemChanged(payload: Payload<UiWorkoutCard>) {
            val sections = currentList.toMutableList()
            val programs = sections[payload.sectionIndex].content.toMutableList()
            programs[payload.programsIndex] = payload.data
            // Only content is replaced, and copy carries over the section's other fields.
            sections[payload.sectionIndex] = sections[payload.sectionIndex].copy(content = programs)
            currentList = sections

            // Pushes just this one card to the inner adapter at its position in the row.
            itemsAdapter.updateItem(payload.programsIndex, payload.data)
        }
    }
}
