/*
 * Hosts one RecyclerView that switches between a categorized list of entertainment sections and a
 * flat filtered result list, with a header showing the result count, the chosen filters and a
 * clear-filters button. Each mode has its own adapter, created once in init, and the setters
 * attach the matching adapter only when it is not already attached. On a switch, the list is
 * reconfigured for the new mode and scrolled back to the top once the new data is committed. The
 * select and subscription listeners are stored here and pushed into both adapters, so they can be
 * set before or after either mode is shown.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.entertainment.EntertainmentCategory
import com.quamelia.evritix.adapter.entertainment.EntertainmentChoiceAdapter
import com.quamelia.evritix.adapter.entertainment.EntertainmentSectionsAdapter
import com.quamelia.evritix.adapter.entertainment.EntertainmentSelectListener
import com.quamelia.evritix.adapter.entertainment.EntertainmentSubscriptionListener
import com.quamelia.evritix.adapter.entertainment.FilteredContent
import com.quamelia.evritix.adapter.itemDecoration.VerticalRowItemDecoration
import com.quamelia.evritix.databinding.ListItemEntertainmentPhoneFilteredBinding
import com.quamelia.evritix.databinding.ViewFilterableContentBinding
import com.quamelia.evritix.extensions.is600
import com.quamelia.evritix.extensions.isPhoneLayout
import com.quamelia.evritix.extensions.onClick
import kotlin.math.min

class EntertainmentsFilterableContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Fired only by the clear-filters button; this view does not reset any filter itself.
     */
    fun interface ResetFilterListener {
        fun onClearFilter()
    }

    private val binding = ViewFilterableContentBinding.inflate(LayoutInflater.from(context), this, true)
    private val categoriesAdapter: EntertainmentSectionsAdapter
    private val filteredAdapter: EntertainmentChoiceAdapter
    private var subscriptionListener: EntertainmentSubscriptionListener? = null
    private var selectListener: EntertainmentSelectListener? = null
    private var resetFilterListener: ResetFilterListener? = null
    /**
     * Read from the columns styleable attribute and defaults to 1. A value of 1 makes the filtered
     * adapter inflate the phone row layout.
     */
    private var columns: Int = 1

    init {
        attrs?.let {
            // withStyledAttributes recycles the TypedArray after the block runs, so the value has
            // to be copied into columns here.
            context.withStyledAttributes(attrs, R.styleable.FilterableContentView, defStyleAttr, defStyleRes) {
                columns = getInteger(R.styleable.FilterableContentView_columns, 1)
            }
        }
        binding.clearFilters.onClick { resetFilterListener?.onClearFilter() }
        // This must run after columns is read, because the item decoration captures the column
        // count when it is added.
        configureList()
        filteredAdapter = createFilteredViewAdapter()
        // Both listeners are still null at this point, so the adapters start without callbacks
        // until setSelectListener or setSubscriptionListener is called.
        categoriesAdapter = EntertainmentSectionsAdapter(subscriptionListener, selectListener)
    }

    /**
     * Joins at most MAX_VISIBLE_FILTER_TITLES titles and adds a "more" count for the rest. For
     * example, [A, B, C, D] gives "A, B, " plus the more-string formatted with 2, wrapped by the
     * brackets string. An empty list wraps an empty text.
     */
    private fun buildFilterSelectionString(filters: List<String>): String {
        var text = filters.subList(0, min(filters.size, MAX_VISIBLE_FILTER_TITLES)).joinToString(", ")
        if (filters.size > MAX_VISIBLE_FILTER_TITLES) {
            text += ", ${context.getString(R.string.ui_filter_more, filters.size - MAX_VISIBLE_FILTER_TITLES)}"
        }
        return context.getString(R.string.ui_filter_brackets, text)
    }

    private fun configureList() {
        binding.contentData.apply {
            itemAnimator = null
            val lastItemSpacing = resources.getDimensionPixelSize(R.dimen.entertainment_filter_last_item_spacing)
            addItemDecoration(VerticalRowItemDecoration(lastItemSpacing, columns))
        }
    }

    /**
     * Only a swap scrolls to the top, and only after the diff is committed, so a new mode starts
     * at its first row. Plain data updates keep the current scroll position.
     */
    private fun createCommitCallback(adapterSwapped: Boolean): Runnable? {
        return if (adapterSwapped) {
            Runnable { binding.contentData.scrollToPosition(0) }
        } else {
            null
        }
    }

    private fun createFilteredViewAdapter() = object : EntertainmentChoiceAdapter(subscriptionListener, selectListener) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // With one column, filtered rows use the phone layout. Any other count falls back to
            // the base adapter's own view holder.
            if (columns == 1) {
                val binding = ListItemEntertainmentPhoneFilteredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EtwViewHolder(binding)
            }
            return super.onCreateViewHolder(parent, viewType)
        }

        inner class EtwViewHolder(binding: ListItemEntertainmentPhoneFilteredBinding) :
            EntertainmentChoiceAdapter.BaseEtwViewHolder(createHolder(binding))
    }

    fun setCategorizedMode(categories: List<EntertainmentCategory>) {
        // This is also true on the first call, when no adapter is attached yet. In that case the
        // list is configured and the adapter attached.
        val adapterSwapped = binding.contentData.adapter != categoriesAdapter
        if (adapterSwapped) {
            binding.contentData.configureForMode(WorkoutsFilterModeListView.Mode.DEFAULT, true)
            binding.contentData.adapter = categoriesAdapter
            // The result summary applies only to filtered mode, so it is hidden here.
            binding.resultsSummary.visibility = View.GONE
        }
        categoriesAdapter.submitList(categories, createCommitCallback(adapterSwapped))
    }

    fun setContentListener(listener: ResetFilterListener?) {
        this.resetFilterListener = listener
    }

    fun setFilteredMode(data: FilteredContent) {
        // Phone layout is checked first, then the 600 check, so a phone layout never gets a tablet
        // mode.
        val mode = when {
            binding.contentData.context.isPhoneLayout() -> WorkoutsFilterModeListView.Mode.FILTERED_PHONE
            binding.contentData.context.is600() -> WorkoutsFilterModeListView.Mode.FILTERED_TABLET_7
            else -> WorkoutsFilterModeListView.Mode.FILTERED_TABLET_OTHER
        }
        val adapterSwapped = binding.contentData.adapter != filteredAdapter
        if (adapterSwapped) {
            binding.contentData.configureForMode(mode, true)
            binding.contentData.adapter = filteredAdapter
        }
        // This is set on every call, not only on a swap, because categorized mode hides it.
        binding.resultsSummary.visibility = View.VISIBLE
        filteredAdapter.submitList(data.items, createCommitCallback(adapterSwapped))
        // The count is the size of the submitted list. For example, 5 items format the result
        // string with 5.
        binding.resultsCount.text = context.getString(R.string.ui_filter_modality_picker_enable_result, data.items.size)
        // selectedFilters is nullable in the binding, so the filter text is only set on layouts
        // that contain that view.
        binding.selectedFilters?.text = buildFilterSelectionString(data.filters)
    }

    /**
     * The listener is kept in a field and also set on both adapters, so whichever mode is shown
     * uses the latest listener.
     */
    fun setSelectListener(listener: EntertainmentSelectListener?) {
        selectListener = listener
        categoriesAdapter.selectListener = selectListener
        filteredAdapter.selectListener = selectListener
    }

    fun setSubscriptionListener(listener: EntertainmentSubscriptionListener?) {
        subscriptionListener = listener
        categoriesAdapter.subscriptionListener = subscriptionListener
        filteredAdapter.subscriptionListener = subscriptionListener
    }

    companion object {
        // Limit the number of filter titles we show
        private const val MAX_VISIBLE_FILTER_TITLES = 2

        /**
         * Maps the phone filtered row binding onto the adapter's holder item, in the constructor's
         * order. EtwViewHolder uses it to build its base holder.
         */
        fun createHolder(binding: ListItemEntertainmentPhoneFilteredBinding): EntertainmentChoiceAdapter.EtwViewHolderItem {
            return binding.run {
                EntertainmentChoiceAdapter.EtwViewHolderItem(root, entertainmentChoiceImageFromUrl, entertainmentChoiceText,
                    entertainmentChoiceSecondaryText, membersBanner, entertainmentChoiceNewFlag, entertainmentInfoButton)
            }
        }
    }
}
