/*
 * Shows the Programs tab, switching between a categorised list and a flat filtered, sorted list
 * inside one RecyclerView. Both lists are backed by one activity-scoped ProgramsTabViewModel,
 * which this fragment observes for view state, content style, errors, preview requests and
 * single-item updates. The contentStyle observer picks the adapter, list mode and filter section
 * to show. Filter and sort choices made in the dialog or popup are written back to the view model,
 * and the filtered list is then rebuilt from getFilteredUiContent. A second, activity-scoped
 * JrnyFilterViewModel is filled with the programs content and the current filters before the
 * filter dialog or sort popup opens.
 */
package com.quamelia.evritix.ui.view.fragments

import app.workout.analytics.ItemCategory
import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.workouts.Payload
import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.adapter.workouts.WorkoutCardsAdapter
import com.quamelia.evritix.adapter.workouts.WorkoutCategoriesAdapter
import com.quamelia.evritix.analytics.ListItemDisplayCategoryProvider
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.BottomNavigationTabs
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.databinding.FragmentProgramsTabBinding
import com.quamelia.evritix.databinding.PopupSortingBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.filter.ProgramFilters
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.sort.SortAdapter
import com.quamelia.evritix.ui.sort.SortType
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.WorkoutsFilterModeListView
import com.quamelia.evritix.ui.view.dialogs.JrnyFilterDialogFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.ProceedAllowance
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.JrnyFilterViewModel
import com.quamelia.evritix.viewmodel.ProgramsTabViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Also answers the display category of each list item for analytics by asking the content view
 * model.
 */
class ProgramsTabFragment : BaseFragment(), ListItemDisplayCategoryProvider {

    companion object {

        // Item animator duration used while the filtered list is shown.
        const val SUPPRESS_CHANGE_ANIMATION_DURATION = 1L

        fun newInstance() = ProgramsTabFragment()
    }

    /**
     * The binding is inflated from the fragment's own layoutInflater by the delegate, so
     * onCreateView just returns its root.
     */
    private val binding: FragmentProgramsTabBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentProgramsTabBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Both view models are activity-scoped, so the filter dialog and other screens of the same
     * activity share these instances and their state.
     */
    private val filterViewModel: JrnyFilterViewModel by activityViewModels { modelFactory }
    private val contentViewModel: ProgramsTabViewModel by activityViewModels { modelFactory }

    /**
     * The filters button lives in HomeActivity, not in this layout; it is null when the host
     * activity is any other type.
     */
    private val filtersButton: View?
        get() {
            return (baseActivity as? HomeActivity)?.getFiltersButton()
        }

    /**
     * Default categorised list adapter; it stays set to the RecyclerView whenever the content
     * style is DEFAULT or null.
     */
    private var contentAdapter: WorkoutCategoriesAdapter? = null
    /**
     * Flat filtered list adapter; it is swapped in when the content style is FILTERED.
     */
    private var filteredContentAdapter: WorkoutCardsAdapter? = null
    /**
     * Holds the most recently opened sorting popup so that network changes can dismiss it.
     */
    private var popup: PopupWindow? = null

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The button belongs to the activity and outlives this view, so its listener, which calls
        // back into this fragment, is removed here.
        filtersButton?.setOnClickListener(null)
    }

    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        updateNetworkState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs only when the fragment is added to its activity, in which case the
        // bottom navigation is pointed at the Workouts/Programs tab.
        if (isAdded) {
            (activity as? HomeActivity)
                ?.setNavigationTabs(BottomNavigationTabs.WORKOUTS to WorkoutSubnavigationMenu.PROGRAMS)
        }

        // Content style is refreshed before the list is configured and before the observers below
        // are added.
        contentViewModel.trackOnCreate()
        contentViewModel.updateContentStyle()
        configureCategoriesList()

        binding.sortingHeaderTitle.onClick { openSortingPopup() }
        binding.sortingIcon.onClick { openSortingPopup() }
        binding.clearFiltersTitle.onClick { contentViewModel.clearFilters() }

        // The shared spinner follows the view model's isLoading state.
        liveDataSpinnerCounter?.connectToMainLiveData(contentViewModel.isLoading)
        // Content and Loading both clear any empty or error screen; other states leave the views
        // as they are, but the network banner is refreshed after every state.
        contentViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ProgramsTabViewModel.ProgramsTabViewState.Content,
                ProgramsTabViewModel.ProgramsTabViewState.Loading -> hideEmptyState()

                ProgramsTabViewModel.ProgramsTabViewState.NoContentAvailable -> showEmptyState()
                ProgramsTabViewModel.ProgramsTabViewState.NoContentError -> showEmptyStateError()

                else -> {
                }
            }
            updateNetworkState()
        }

        // Errors arrive as one-shot events, so each alert is shown only once even after the view
        // is re-created.
        contentViewModel.error.observe(
            viewLifecycleOwner,
            EventObserver { error ->
                when (error) {
                    ProgramsTabViewModel.ProgramsTabErrorType.ALERT_NOT_CONNECTED -> displayErrorAlert()
                    else -> Unit
                }
            })

        contentViewModel.showPreview.observe(
            viewLifecycleOwner,
            EventObserver { data -> displayPreviewScreen(data) }
        )

        // A null style is treated the same as DEFAULT.
        contentViewModel.contentStyle.observe(viewLifecycleOwner) {
            when (it) {
                null,
                ProgramsTabViewModel.ContentStyle.DEFAULT -> displayDefaultContent()

                ProgramsTabViewModel.ContentStyle.FILTERED -> displayFilteredContent()
            }
            // Refresh the filter section for the current content style.
            updateFilterSection()
        }

        // Single-card changes are forwarded to whichever adapter owns them, so a card refreshes
        // without resubmitting the whole list.
        contentViewModel.itemUpdatedEvent.observe(viewLifecycleOwner) { payload ->
            notifyItemChanged(payload)
        }

        contentViewModel.filteredItemUpdatedEvent.observe(viewLifecycleOwner) { payload ->
            notifyFilteredItemChanged(payload)
        }
    }

    /**
     * On reload, the content style is re-evaluated, and its observer then redraws the list.
     */
    override fun reloadData() {
        super.reloadData()
        contentViewModel.updateContentStyle()
    }

    /**
     * The errorContainerView argument is not used; the base check always runs against this
     * layout's errorsContainer. Guest mode counts as connected, so guests keep seeing the list
     * while offline.
     */
    override fun updateNetworkState(errorContainerView: View?): Boolean {
        val isConnected = super.updateNetworkState(binding.errorsContainer) || contentViewModel.isGuestMode
        if (isConnected) {
            binding.errorsContainer.visibility = View.GONE
            binding.baseCategoriesContainer.visibility = View.VISIBLE
        } else {
            binding.errorsContainer.visibility = View.VISIBLE
            binding.baseCategoriesContainer.visibility = View.GONE
        }

        // Any open sort popup is closed on every network state update.
        closeSortingPopup()
        return isConnected
    }

    internal fun notifyItemChanged(payload: Payload<UiWorkoutCard>) {
        contentAdapter?.notifyItemChanged(payload)
    }

    /**
     * The filtered adapter is addressed by the payload's programsIndex.
     */
    internal fun notifyFilteredItemChanged(payload: Payload<UiWorkoutCard>) {
        filteredContentAdapter?.updateItem(payload.programsIndex, payload.data)
    }


    /**
     * Dismisses only a popup that is showing, so repeated calls do nothing.
     */
    private fun closeSortingPopup() {
        if (popup?.isShowing == true) {
            popup?.dismiss()
        }
    }

    /**
     * Both adapters are created up front and kept for the view's life; the contentStyle observer
     * then only swaps which one is attached.
     */
    private fun configureCategoriesList() {
        contentAdapter = createWorkoutsAdapter()
        filteredContentAdapter = createFilteredWorkoutsAdapter()

        // Start with the default adapter.
        binding.categoriesList.adapter = contentAdapter
        binding.categoriesList.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
    }

    /**
     * Builds the bracketed summary of selected filter titles, showing at most two names. With four
     * selections A, B, C, D the text is the first two plus the "more" string formatted with 2,
     * joined as "A, B, <more>". With one or two selections all are listed, and with none the text
     * is empty.
     */
    private fun configureFilterBrackets(filters: JrnyFiltersContainer) {
        val selectedFilterValues = filters.visibleFilters.mapNotNull { it.getSelectedValueTitle(true) }
        val readableValue = when {
            selectedFilterValues.isEmpty() -> ""
            selectedFilterValues.size > 2 -> {
                getString(
                    R.string.ui_filter_brackets,
                    (selectedFilterValues.subList(0, 2) + getString(
                        R.string.ui_filter_more,
                        selectedFilterValues.size - 2
                    ))
                        .joinToString(", ")
                )
            }
            else -> {
                getString(R.string.ui_filter_brackets, selectedFilterValues.joinToString(", "))
            }
        }
        // The title view is nullable in the binding, so the text is set only when this layout has
        // it.
        binding.resultBracketsTitle?.text = readableValue

        // The list is scrolled back to the top after every change of filter selection.
        binding.categoriesList.scrollToPosition(0)
    }

    private fun configureFiltersCount(isAnyFilterSelected: Boolean, selectedFiltersCount: Int) {
        baseActivity?.showPickerFiltersCount(isAnyFilterSelected, selectedFiltersCount)
    }

    /**
     * Both adapters take the view model twice: once weakly referenced and once as a plain second
     * argument.
     */
    private fun createFilteredWorkoutsAdapter() =
        WorkoutCardsAdapter(
            WeakReference(contentViewModel),
            contentViewModel
        )

    private fun createWorkoutsAdapter() =
        WorkoutCategoriesAdapter(
            WeakReference(contentViewModel),
            contentViewModel
        )

    /**
     * Restores the categorised adapter with a fresh LinearLayoutManager and resubmits the view
     * model's sections, scrolling to the top once the list is applied.
     */
    private fun displayDefaultContent() {
        val defaultAdapter = contentAdapter
        val list = binding.categoriesList

        prepareList(ProgramsTabViewModel.ContentStyle.DEFAULT)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = defaultAdapter

        defaultAdapter?.submitList(contentViewModel.workoutsSections) {
            list.scrollToPosition(0)
        }
    }

    /**
     * The alert type depends on whether the view model reports a wired or a BLE connection.
     */
    private fun displayErrorAlert() {
        val proceedAllowance = if (contentViewModel.isWiredConnection)
            ProceedAllowance.NOT_CONNECTED_WIRED
        else
            ProceedAllowance.NOT_CONNECTED_BLE

        val fragment = ErrorModalFragment.newInstance(proceedAllowance.correspondingErrorModalType)
        baseActivity?.displayAlertView(fragment, null)
    }

    /**
     * Attaches the filtered adapter and shortens change animations to 1 ms, then fills the list
     * through updateFiltersAndSorts.
     */
    private fun displayFilteredContent() {
        binding.errorsContainer.hide(true)

        binding.categoriesList.adapter = filteredContentAdapter
        // Shorten the item animator duration for the filtered list.
        binding.categoriesList.itemAnimator?.changeDuration = SUPPRESS_CHANGE_ANIMATION_DURATION
        prepareList(ProgramsTabViewModel.ContentStyle.FILTERED)

        updateFiltersAndSorts()
    }

    /**
     * data.first and the ids of the content in data.second are passed to the preview, and the view
     * model is set as its reshow listener.
     */
    private fun displayPreviewScreen(data: Pair<Int, List<JrnyContentData>>) {
        val idList = JrnyContentData.convertToIdList(data.second)
        val fragment = PreviewFragment.newInstance(data.first, idList, LegacyAnalyticsMgr.Screen.WorkoutsPrograms)
        fragment.reshowPreviewListener = contentViewModel
        baseActivity?.let {
            it.displayModalView(fragment, it.rootTag, AnimationType.FADE_IN, true)
        }
    }

    /**
     * Hides the no-content container and both error containers and makes the list visible again.
     */
    private fun hideEmptyState() {
        binding.programsNoContentContainer.hide(true)
        binding.errorsContainer.hide(true)
        binding.workoutProgramsGenericErrorContainer.hide(true)

        binding.categoriesList.isVisible = true
    }

    private fun openFiltersDialog() {
        // The filter dialog is not opened when there is no content to filter.
        val shouldOpenFiltersDialog = !contentViewModel.isEmptyContent
        if (shouldOpenFiltersDialog.not()) return

        setProgramsFilterParameters()
        // The dialog's result is applied only when it is a ProgramFilters. Clearing all filters
        // resets sorting to Shortest instead of rebuilding the filtered list; either way the
        // content style is re-evaluated afterwards.
        val newFragment = JrnyFilterDialogFragment.newInstance {
            (it as? ProgramFilters)?.let {
                contentViewModel.updateFilters(it)
                if (it.isAnySelected) {
                    updateFiltersAndSorts()
                } else {
                    contentViewModel.updateSorting(SortType.Shortest)
                }
                contentViewModel.updateContentStyle()
            }
        }

        newFragment.show(childFragmentManager, "FilterDialogFragment")
    }

    /**
     * The popup opens only if there are sorting options for programs, with the applied sort
     * preselected.
     */
    internal fun openSortingPopup() {
        val sortingOptions = SortType.sortingOptionsForProgramsFilter()
        if (sortingOptions.isNotEmpty()) {
            openSortingPopup(contentViewModel.appliedSorting, sortingOptions)
        }
    }

    /**
     * The filter view model is filled here too, before the popup is built.
     */
    private fun openSortingPopup(sortProperty: SortType, sortsList: List<SortType>) {
        setProgramsFilterParameters()
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val sortingBinding = PopupSortingBinding.inflate(inflater)
        // The popup is focusable and wraps its content.
        popup = PopupWindow(
            sortingBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        sortingBinding.sortsList.layoutManager = LinearLayoutManager(requireContext())
        // Picking a sort saves it, closes the popup and rebuilds the filtered list in the new
        // order.
        sortingBinding.sortsList.adapter = SortAdapter(sortsList, sortProperty) {
            contentViewModel.updateSorting(it)
            popup?.dismiss()
            updateFiltersAndSorts()
        }
        sortingBinding.root.setOnClickListener { popup?.dismiss() }
        popup?.isOutsideTouchable = true
        popup?.showAsDropDown(binding.sortingIcon)
    }

    /**
     * Maps the content style to a list mode. FILTERED depends on the layout: phone, then is600,
     * then every other tablet.
     */
    private fun prepareList(mode: ProgramsTabViewModel.ContentStyle) {
        val listMode = when (mode) {
            ProgramsTabViewModel.ContentStyle.DEFAULT -> WorkoutsFilterModeListView.Mode.DEFAULT
            ProgramsTabViewModel.ContentStyle.FILTERED -> {
                if (isPhoneLayout()) WorkoutsFilterModeListView.Mode.FILTERED_PHONE
                else if (is600()) WorkoutsFilterModeListView.Mode.FILTERED_TABLET_7
                else WorkoutsFilterModeListView.Mode.FILTERED_TABLET_OTHER
            }
        }
        binding.categoriesList.configureForMode(listMode, false)
    }

    /**
     * Copies the full content, the section title, the analytics screen and the applied filters
     * into the shared filter view model so the dialog starts from the current state.
     */
    private fun setProgramsFilterParameters() {
        filterViewModel.contentList = contentViewModel.allContent
        filterViewModel.filterTitle = getString(R.string.programs_favorites_section_header)
        filterViewModel.parentScreen = LegacyAnalyticsMgr.Screen.WorkoutsPrograms
        filterViewModel.filterConfig = contentViewModel.appliedFilters
    }

    private fun setResultText(size: Int) {
        binding.filtersTitleResult.text = getString(
            R.string.ui_filter_modality_picker_enable_result, size
        )
    }

    /**
     * Resets all empty and error views first, so only the no-content view is shown afterwards.
     * That view is matched to the active modality, and the default adapter is emptied.
     */
    private fun showEmptyState() {
        val list = binding.categoriesList

        hideEmptyState()
        val modality = contentViewModel.activeModality.value
        binding.programsNoContentContainer.setNoContentForModality(modality)
        binding.programsNoContentContainer.show()

        list.isVisible = false
        contentAdapter?.submitList(listOf())
        updateFilterSection()
    }

    /**
     * The error text comes from the view model; email addresses in it are made clickable only when
     * external links are supported.
     */
    private fun showEmptyStateError() {
        binding.categoriesList.isVisible = false
        binding.errorsContainer.show()

        binding.genericErrorScreen?.genericErrorDescription?.text =
            contentViewModel.getGenericErrorDescription(requireContext())

        if (contentViewModel.supportsExternalLinks) {
            binding.genericErrorScreen?.genericErrorDescription?.let {
                Linkify.addLinks(it, Linkify.EMAIL_ADDRESSES)
            }
        }

        binding.workoutProgramsGenericErrorContainer.show()
    }

    /**
     * Re-shows the activity's filters button, which only opens the dialog while the fragment is
     * added, and refreshes the brackets, the count, the sort label and the header. The header is
     * shown only when at least one filter is selected.
     */
    private fun updateFilterSection() {
        val filtersButton = filtersButton

        filtersButton?.show()
        filtersButton?.setOnClickListener {
            if (isAdded) openFiltersDialog()
        }

        updateFilterSelection(contentViewModel.appliedFilters)
        updateSortingSelection(contentViewModel.appliedSorting)
        binding.filtersHeader.visibility =
            if (contentViewModel.appliedFilters.isAnySelected) View.VISIBLE else View.GONE
    }

    private fun updateFilterSelection(filters: JrnyFiltersContainer) {
        configureFilterBrackets(filters)
        configureFiltersCount(filters.isAnySelected, filters.getSelectedFilters().size)
    }

    /**
     * Recomputes the filtered list from the view model and shows its size in the result text.
     */
    private fun updateFiltersAndSorts() {
        val filteredList = contentViewModel.getFilteredUiContent()
        filteredContentAdapter?.submitList(filteredList) {
            binding.categoriesList.scrollToPosition(0)
        }
        updateFilterSection()
        setResultText(filteredList.size)
    }

    /**
     * The label is the sort type's title resource formatted into the "sorted by" string.
     */
    private fun updateSortingSelection(sortType: SortType) {
        val type = getString(sortType.title)
        val text = getString(R.string.ui_sorted_by, type)
        binding.sortingHeaderTitle.text = text
    }

    /**
     * The category lookup for a nullable item is left entirely to the view model.
     */
    override fun getItemDisplayCategory(item: JrnyContentData?): ItemCategory =
        contentViewModel.findItemCategory(item)
}
