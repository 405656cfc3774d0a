/*
 * Shows a full-screen dialog for picking journey filter values. Its filter state lives in a view
 * model shared with the host activity, and the fragment itself only remembers which filter is
 * expanded. The adapter's expand callback changes that expanded filter, and its item callback
 * selects a value. Every change runs updateUI: it relabels the save button, recomputes which
 * values are still possible, and diffs a freshly built row list into the adapter. Save passes the
 * filter config to the callback given to newInstance, then closes the dialog.
 */
package com.quamelia.evritix.ui.view.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.analytics.ListItemDisplayCategoryProvider
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.databinding.FragmentFilterDialogBinding
import com.quamelia.evritix.ui.filter.adapter.FilterAdapter
import com.quamelia.evritix.ui.filter.adapter.FilterPhotoCell
import com.quamelia.evritix.ui.filter.adapter.FilterSubUiChip
import com.quamelia.evritix.ui.filter.adapter.FilterUiItem
import com.quamelia.evritix.ui.filter.adapter.FilterUiThreeChip
import com.quamelia.evritix.ui.filter.adapter.FilterUiTitle
import com.quamelia.evritix.ui.filter.adapter.FilterUiTwoChip
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.FilterChips
import com.quamelia.evritix.ui.filter.jrny.FilterPhotoCells
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.filter.jrny.RowCount
import com.quamelia.evritix.ui.filter.model.ChipFilterItem
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.modal.DaggerModalFragment
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import com.quamelia.evritix.viewmodel.JrnyFilterViewModel
import javax.inject.Inject

class JrnyFilterDialogFragment : DaggerModalFragment() {

    /**
     * Set only through newInstance and not stored in arguments, so a fragment recreated by the
     * system has it null and onViewCreated closes itself.
     */
    private var callback: ((JrnyFiltersContainer) -> Unit)? = null

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * The binding is inflated with the dialog fragment's own layoutInflater, which is why
     * onCreateView ignores its inflater parameter.
     */
    private val binding: FragmentFilterDialogBinding by DialogFragmentBindingDelegate(
        { dialogFragment: DialogFragment -> FragmentFilterDialogBinding.inflate(dialogFragment.layoutInflater) },
        false
    )

    /**
     * Resolved lazily on first access, so modelFactory must already be injected by then.
     */
    private val filterViewModel by activityViewModels<JrnyFilterViewModel> { modelFactory }

    /**
     * Starts empty; the first updateUI in onViewCreated fills it.
     */
    private val adapter = FilterAdapter(emptyList(), ::expandFilter, ::selectFilterItem)

    /**
     * At most one filter is expanded at a time; null means every filter is collapsed.
     */
    private var selectedFilter: Filter<*, *>? = null

    /**
     * Any expand request, including null to collapse, rebuilds the whole list rather than patching
     * rows.
     */
    private fun expandFilter(filter: Filter<*, *>?) {
        selectedFilter = filter
        updateAdapter()
    }

    /**
     * Emits one title row per visible filter, and the value rows only under the expanded filter.
     * Yields an empty list when filterConfig is null.
     */
    private fun generateAdapterList(): List<FilterUiItem> {
        val result = arrayListOf<FilterUiItem>()
        filterViewModel.filterConfig?.visibleFilters?.forEach { filter ->
            val title = filter.getTitle(requireContext())
            // A filter with no selection shows an empty subtitle instead of null.
            val selectedValue = filter.getSelectedValueTitle().orEmpty()
            val expanded = filter == selectedFilter
            val isExpandable = filter.hasPossibleValues()
            result += FilterUiTitle(title, selectedValue, isExpandable, expanded, filter)
            if (filter == selectedFilter) {
                when (filter) {
                    is FilterPhotoCells -> {
                        // The count marks the final cell with isLast.
                        val itemsCount = filter.getVisibleValues().size
                        result += filter.getVisibleValues().mapIndexed { index, value ->
                            FilterPhotoCell(
                                filter = filter,
                                cell = value,
                                isEnable = value.isEnable,
                                isSelected = value.id == filter.selectedValue?.id,
                                isLast = itemsCount == index + 1
                            )
                        }
                    }
                    is FilterChips -> {
                        when (filter.rowCount) {
                            RowCount.Two -> {
                                // Rounds down to the last row index. For example, 5 values give
                                // (5-1)/2 = 2, so rows 0..2 start at positions 0, 2 and 4, and row
                                // 2 has left = value 4 and right = null.
                                val rowsCount =
                                    (filter.getVisibleValues().size - 1) / 2
                                val map = (0..rowsCount).map { rowIndex ->
                                    val firstPos = rowIndex * 2
                                    val firstItem = filter.getVisibleValues()[firstPos].let {
                                        generateFilterChip(it, filter)
                                    }
                                    // getOrNull leaves the right slot null when the value count is
                                    // odd.
                                    val secondItem = filter.getVisibleValues().getOrNull(firstPos + 1)
                                        ?.let {
                                            generateFilterChip(it, filter)
                                        }
                                    FilterUiTwoChip(
                                        filter = filter,
                                        left = firstItem,
                                        right = secondItem,
                                        isLast = rowsCount == rowIndex
                                    )
                                }
                                result += map
                            }
                            RowCount.Three -> {
                                // Same packing in threes. For example, 7 values give (7-1)/3 = 2,
                                // so rows start at 0, 3 and 6, and the last row holds only a left
                                // chip, with center and right null.
                                val rowsCount =
                                    (filter.getVisibleValues().size - 1) / 3
                                val map = (0..rowsCount).map { rowIndex ->
                                    val firstPos = rowIndex * 3
                                    val firstItem = filter.getVisibleValues()[firstPos].let {
                                        generateFilterChip(it, filter)
                                    }
                                    val secondItem =
                                        filter.getVisibleValues().getOrNull(firstPos + 1)?.let {
                                            generateFilterChip(it, filter)
                                        }
                                    val thirdItem = filter.getVisibleValues().getOrNull(firstPos + 2)?.let {
                                        generateFilterChip(it, filter)
                                    }
                                    FilterUiThreeChip(
                                        filter = filter,
                                        left = firstItem,
                                        center = secondItem,
                                        right = thirdItem,
                                        isLast = rowsCount == rowIndex
                                    )
                                }
                                result += map
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        return result
    }

    private fun generateFilterChip(
        chip: ChipFilterItem,
        filter: FilterChips
    ): FilterSubUiChip {
        // A chip is selected when its id matches the id of the filter's current selection.
        return FilterSubUiChip(
            chip = chip,
            isEnable = chip.isEnable,
            isSelected = chip.id == filter.selectedValue?.id
        )
    }

    /**
     * Recomputes possible values for every filter against the fully filtered list. Then it
     * recomputes the expanded filter again against getFilteredListExclude(expanded), so the second
     * call overrides the first for that filter and must stay after it.
     */
    private fun invalidateFilters() {
        filterViewModel.filterConfig?.invalidatePossibility(filterViewModel.filteredList)
        val expanded = selectedFilter ?: return
        // The dialog's filters are all JrnyContentData filters.
        @Suppress("UNCHECKED_CAST")
        (expanded as Filter<*, JrnyContentData>).invalidatePossibility(filterViewModel.getFilteredListExclude(expanded))
    }

    /**
     * The filter holds the selection itself, so nothing is stored here before the refresh.
     */
    private fun selectFilterItem(filter: Filter<*, *>, item: Any?) {
        filter.select(item)
        updateUI()
    }

    /**
     * Reports a null category when no fragment in the activity implements the provider, or when
     * there is no activity.
     */
    private fun trackFilterButtonTapped() {
        // The category comes from the first fragment of the activity that provides one
        val provider = activity?.supportFragmentManager?.fragments
            ?.filterIsInstance<ListItemDisplayCategoryProvider>()
            ?.firstOrNull()
        filterViewModel.trackActionFiltered(provider?.getItemDisplayCategory(null))
    }

    /**
     * Invalidation must run before the rows are built, because the rows read isEnable and
     * hasPossibleValues.
     */
    private fun updateAdapter() {
        invalidateFilters()
        adapter.setWithDiffUtil(generateAdapterList())
    }

    /**
     * With no filter chosen, the label reads "see all"; otherwise it carries the size of the
     * filtered list.
     */
    private fun updateResultButton(filteredList: List<JrnyContentData>) {
        binding.saveBtn.text =
            when {
                filterViewModel.isNoFiltersSelected -> {
                    getString(R.string.ui_filter_see_all)
                }
                else -> getString(R.string.ui_filter_see_, filteredList.size)
            }
    }

    private fun updateUI() {
        updateResultButton(filterViewModel.filteredList)
        updateAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set in onCreate, before the dialog is created, so the dialog picks it up.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FilterDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * An optional extra listener, called after the default dismiss handling.
     */
    private var mDismissListener: DialogInterface.OnDismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closes at once when there is no callback to deliver to, or when the view model reports
        // no data.
        if (callback == null || filterViewModel.noData()) {
            dismiss()
            return
        }

        filterViewModel.subscribeModalitySelection()
        binding.filtersTitle.setText(filterViewModel.filterTitle)
        binding.closeBtn.setOnClickListener { dismiss() }
        // A tap outside the panel reports an interaction to a BaseActivity host, if it is one,
        // then closes without saving.
        binding.outsideOntainer.setOnClickListener {
            (activity as? BaseActivity)?.onInteraction()
            dismiss()
        }
        // Reset clears the config in place, then rerenders so the button label and rows match.
        binding.resetBtn.setOnClickListener {
            filterViewModel.filterConfig?.reset()
            filterViewModel.trackFilterResetButtonTapped()
            updateUI()
        }
        // The callback runs only when a config exists, but tracking and dismissing happen either
        // way.
        binding.saveBtn.setOnClickListener {
            filterViewModel.filterConfig?.let { filterConfig ->
                callback?.invoke(filterConfig)
            }
            trackFilterButtonTapped()
            dismiss()
        }
        binding.list.adapter = adapter
        // The layout manager is attached only while the fragment has a context.
        context?.let {
            binding.list.layoutManager = LinearLayoutManager(it)
        }

        // The first render happens before the open event is tracked.
        updateUI()
        filterViewModel.trackFilterOpened()
    }

    /**
     * Returns this so it can be chained after newInstance before the dialog is shown.
     */
    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): JrnyFilterDialogFragment {
        mDismissListener = onDismissListener
        return this
    }


    companion object {

        /**
         * The only place the callback is set; the plain constructor leaves it null.
         */
        fun newInstance(callback: (JrnyFiltersContainer) -> Unit) = JrnyFilterDialogFragment()
            .apply { this.callback = callback }

        const val TAG = "FilterDialogFragment"
    }
}
