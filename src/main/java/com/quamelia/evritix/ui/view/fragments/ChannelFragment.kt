/*
 * Shows the workout channel screen: a tab strip, one RecyclerView that switches between a
 * categories adapter and a filtered cards adapter, and a header with filter and sorting controls.
 * The tab strip is a PhoneTabMenu when the layout has channelHamburgerView, and separate tab
 * buttons otherwise. All state lives in an activity-scoped ChannelViewModel; the fragment passes
 * clicks to it and draws what its LiveData emits, such as content state, item updates, filter and
 * sorting state, and preview or popup events. The starting tab is handed to setTabAndReload only
 * after the observers are attached, and onStart and onStop bracket the view model's own start and
 * stop.
 */
package com.quamelia.evritix.ui.view.fragments

import app.workout.analytics.ItemCategory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.workouts.Payload
import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.adapter.workouts.WorkoutCardsAdapter
import com.quamelia.evritix.adapter.workouts.WorkoutCategoriesAdapter
import com.quamelia.evritix.analytics.ListItemDisplayCategoryProvider
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.BottomNavigationTabs
import com.quamelia.evritix.data.enums.ScreenErrorType
import com.quamelia.evritix.data.enums.VideoCategoryType
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.databinding.ChannelTabNavigationBinding
import com.quamelia.evritix.databinding.FragmentChannelBinding
import com.quamelia.evritix.databinding.PopupSortingBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.presenter.FavoritesContract
import com.quamelia.evritix.ui.sort.SortAdapter
import com.quamelia.evritix.ui.view.ReshowPreviewListener
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.ui.view.components.WorkoutsFilterModeListView
import com.quamelia.evritix.ui.view.dialogs.JrnyFilterDialogFragment
import com.quamelia.evritix.ui.view.modal.PhoneTabMenu
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.JrnyFilterViewModel
import com.quamelia.evritix.viewmodel.channel.ChannelViewModel
import com.quamelia.evritix.viewmodel.channel.ContentState
import com.quamelia.evritix.viewmodel.channel.FilterSectionState
import com.quamelia.evritix.viewmodel.channel.PreviewModalInfo
import com.quamelia.evritix.viewmodel.channel.SortingControlState
import com.quamelia.evritix.viewmodel.channel.SortingPopupInfo
import com.quamelia.evritix.viewmodel.channel.UITabContent
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Fragment to show workout channel.
 */
class ChannelFragment : BaseFragment(), FavoritesContract.View, AnalyticsHelperListeners,
    FavoriteButtonAnimationView.Delegate, ListItemDisplayCategoryProvider, ReshowPreviewListener {

    /**
     * Each binding is inflated from the fragment's layoutInflater through FragmentBindingDelegate,
     * but only binding.root is returned as the fragment view; the root of popupSortingBinding
     * becomes the content of the sorting PopupWindow.
     */
    private val binding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentChannelBinding.inflate(fragment.layoutInflater)
    }
    private val channelTabBinding by FragmentBindingDelegate { fragment: Fragment ->
        ChannelTabNavigationBinding.inflate(fragment.layoutInflater)
    }
    private val popupSortingBinding by FragmentBindingDelegate { fragment: Fragment ->
        PopupSortingBinding.inflate(fragment.layoutInflater)
    }
    /**
     * The activityViewModels lambdas read this factory when a view model is first used, so
     * injection must happen before either view model is touched.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment's view
     * and is shared with anything else in the same activity that asks for them.
     */
    private val filterViewModel: JrnyFilterViewModel by activityViewModels { modelFactory }
    private val channelViewModel: ChannelViewModel by activityViewModels { modelFactory }

    /**
     * Both adapters are created in setupContentList. The list shows only one of them at a time,
     * and prepareList submits an empty list to whichever one is not in use.
     */
    private var categoriesAdapter: WorkoutCategoriesAdapter? = null
    private var filteredContentAdapter: WorkoutCardsAdapter? = null

    /**
     * popup keeps the last sorting window so closeSortingPopup can dismiss it. currentButton is
     * the tab button styled as selected on non-phone layouts.
     */
    private var popup: PopupWindow? = null
    private var currentButton: Button? = null

    /**
     * Assigned only in configurePhoneListeners, so updateTabContent reads it only when
     * hasHamburgerMenu is true.
     */
    private lateinit var phoneTabMenu: PhoneTabMenu<WorkoutSubnavigationMenu>

    private val homeActivity: HomeActivity?
        get() = baseActivity as? HomeActivity

    private val filterButton: View?
        get() = homeActivity?.getFiltersButton()

    /**
     * The hamburger view exists only in some layout variants, and its presence alone decides
     * whether the phone or the non-phone tab path is used.
     */
    private val hasHamburgerMenu: Boolean
        get() = channelTabBinding.channelHamburgerView != null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Priority is saved state, then arguments, then VIDEOS. For example, after a rotation that
        // saved FAVORITES, FAVORITES wins even if the arguments carried ETW.
        val selectedTab = (savedInstanceState?.getSerializable(CHANNEL_NAV_KEY) as? WorkoutSubnavigationMenu)
            ?: restoreSelectedChannelMenuTab()

        if (!isAdded) {
            (activity as? HomeActivity)?.setNavigationTabs(BottomNavigationTabs.WORKOUTS to selectedTab)
        }

        // Must run before observeViewModel, because LiveData can deliver a stored value as soon as
        // it is observed, and prepareList needs both adapters to exist.
        setupContentList()

        // The phone path builds the PhoneTabMenu from the view model's current tab; the non-phone
        // path only attaches click listeners to whichever tab buttons the layout has.
        if (hasHamburgerMenu) {
            configurePhoneListeners()
        } else {
            configureNonPhoneListeners()
        }
        binding.sortingHeaderTitle.onClick { requestSortingPopup() }
        binding.sortingIcon.onClick { requestSortingPopup() }
        binding.clearFiltersTitle.onClick { channelViewModel.clearFilters() }

        // Observers are attached before setTabAndReload, so content emitted by that reload reaches
        // updateContentState.
        observeViewModel()

        channelViewModel.setTabAndReload(selectedTab)

        (activity as? HomeActivity)?.configureHal()

        // When offline, this hides the list and empty views and shows the error container; in
        // either case it closes any open sorting popup.
        updateNetworkState()

        // Wires the activity's filter button and asks the view model to send the filter section
        // state again.
        updateFilterSection()
    }

    override fun onStart() {
        super.onStart()
        // The fragment passes itself to the view model here; onStop notifies the view model before
        // calling super, which reverses this order.
        channelViewModel.onStart(this)
    }

    override fun onStop() {
        channelViewModel.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the view model's current tab under the same key as the arguments; onViewCreated
        // reads it back before falling back to restoreSelectedChannelMenuTab.
        outState.putSerializable(CHANNEL_NAV_KEY, channelViewModel.selectedChannelMenuTab)
        super.onSaveInstanceState(outState)
    }

    /**
     * Arguments carry a tab only when newInstance received a non-null defaultTab; otherwise
     * arguments is null and the result is VIDEOS.
     */
    private fun restoreSelectedChannelMenuTab(): WorkoutSubnavigationMenu =
        (arguments?.getSerializable(CHANNEL_NAV_KEY) as? WorkoutSubnavigationMenu)
            ?: WorkoutSubnavigationMenu.VIDEOS

    /**
     * Every observer is bound to viewLifecycleOwner, so each is removed when the view is destroyed
     * and added again in the next onViewCreated without piling up.
     */
    private fun observeViewModel() = channelViewModel.run {
        previewModalEvent.observe(viewLifecycleOwner, ::showPreviewModal)
        contentState.observe(viewLifecycleOwner, ::updateContentState)
        // Inside run the receiver is the view model, so these references are qualified to make
        // sure the fragment's own methods are the ones bound.
        itemUpdatedEvent.observe(viewLifecycleOwner, this@ChannelFragment::refreshItem)
        filteredItemUpdatedEvent.observe(viewLifecycleOwner, this@ChannelFragment::refreshFilteredItem)
        openFiltersEvent.observe(viewLifecycleOwner) { openFiltersDialog() }
        openSortingEvent.observe(viewLifecycleOwner, ::openSortingPopup)
        filterVisibility.observe(viewLifecycleOwner, ::setFiltersVisibility)
        sortingControlState.observe(viewLifecycleOwner, ::updateSortingSelection)
        filtersSectionState.observe(viewLifecycleOwner, ::updateFilterSelection)
        // The spinner is joined to the main LiveData only when the fragment is not hidden. When
        // the screen is rebuilt the view has no window yet here, so isVisible would read false.
        if (!isHidden) {
            liveDataSpinnerCounter?.connectToMainLiveData(spinnerVisibility)
        }
    }

    /**
     * VideoModal is the only case handled; it opens the preview as a modal.
     */
    internal fun showPreviewModal(previewModalInfo: PreviewModalInfo) {
        when (previewModalInfo) {
            is PreviewModalInfo.VideoModal -> displayVideoPreview(previewModalInfo)
        }
    }

    override fun onReloadData() {
        channelViewModel.reloadContent()
    }

    /**
     * Only the ONLINE status triggers a reload; any other status is only forwarded to the
     * superclass.
     */
    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChangedFragment(mipNetworkStatus)
        if (mipNetworkStatus == MipNetworkStatus.ONLINE) {
            reloadData()
        }
    }

    /**
     * Each adapter gets a WeakReference to the fragment together with the view model. The vertical
     * list starts on the categories adapter until prepareList swaps it.
     */
    private fun setupContentList() = with(binding.categoriesList) {
        categoriesAdapter = WorkoutCategoriesAdapter(WeakReference(this@ChannelFragment), channelViewModel)
        filteredContentAdapter =
            WorkoutCardsAdapter(WeakReference(this@ChannelFragment), channelViewModel)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = categoriesAdapter
    }

    private fun configurePhoneListeners() {
        // checkNotNull throws IllegalStateException if baseActivity is null. The options come from
        // phoneChannelTabs with titles from the view model, and picking one calls setTabAndReload.
        phoneTabMenu = PhoneTabMenu(
            checkNotNull(baseActivity),
            channelTabBinding.channelHamburgerView,
            channelTabBinding.channelTabPhone,
            channelViewModel.selectedChannelMenuTab,
            channelTabBinding.channelSelectedTab,
            WorkoutSubnavigationMenu.phoneChannelTabs.map {
                PhoneTabMenu.MenuOption(
                    it,
                    channelViewModel.getTabTitle(it),
                )
            },
            channelViewModel::setTabAndReload,
        )
    }

    /**
     * Each tab button is nullable because only non-phone layouts contain it, so a missing button
     * is simply skipped.
     */
    private fun configureNonPhoneListeners() = with(channelTabBinding) {
        channelLibrary?.configureNonPhoneListener(WorkoutSubnavigationMenu.VIDEOS)
        channelExploreTheWorld?.configureNonPhoneListener(WorkoutSubnavigationMenu.ETW)
        channelFavorites?.configureNonPhoneListener(WorkoutSubnavigationMenu.FAVORITES)
        channelLearn?.configureNonPhoneListener(WorkoutSubnavigationMenu.LEARN)
    }

    /**
     * The view model decides whether to open the popup; when it does, openSortingEvent calls
     * openSortingPopup.
     */
    internal fun requestSortingPopup() {
        channelViewModel.requestSortingPopup(filterViewModel)
    }

    /**
     * Dismisses only a window that is showing; a null popup does nothing.
     */
    private fun closeSortingPopup() {
        popup?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun View.configureNonPhoneListener(category: WorkoutSubnavigationMenu) {
        this.setOnClickListener { onTabSelected(it, category) }
    }

    /**
     * Reloads for the tab, restyles the tapped button at once without waiting for content, and
     * tells the activity's bottom navigation which workouts tab is active.
     */
    private fun onTabSelected(view: View, option: WorkoutSubnavigationMenu) {
        channelViewModel.setTabAndReload(option)
        updateNonTabMenuButton(view)
        (activity as? HomeActivity)?.setNavigationTabs(BottomNavigationTabs.WORKOUTS to option)
    }

    /**
     * The click listener is replaced on each call. Because configureContentList and
     * refreshFilteredContentList also call this, it runs several times per content update. The
     * isAdded check skips the dialog request if the fragment is detached when the tap happens.
     */
    private fun updateFilterSection() {
        filterButton?.setOnClickListener {
            if (isAdded) {
                requestShowFiltersDialog()
            }
        }
        channelViewModel.refreshFiltersSection()
    }

    /**
     * Any state not listed here is ignored and leaves the screen as it is.
     */
    internal fun updateContentState(state: ContentState) {
        when (state) {
            is ContentState.Ready -> updateTabContent(state.content)
            is ContentState.Empty -> showEmptyState(state.messageId)
            is ContentState.ErrorModal -> showError(state.message)
            is ContentState.EmptyForModality -> showEmptyStateForModality(state.modality)
            else -> {}
        }
    }

    private fun requestShowFiltersDialog() {
        channelViewModel.requestFiltersDialog(filterViewModel)
    }

    /**
     * For each known tab this builds the list and picks that tab's button. An unexpected tab is
     * logged and returns before any selection styling changes.
     */
    private fun updateTabContent(uiTabContent: UITabContent) {
        hideEmptyState()
        channelViewModel.trackSelectedTabAnalytics()
        val newButton = when (uiTabContent.tab) {
            WorkoutSubnavigationMenu.VIDEOS -> {
                configureContentList(uiTabContent)
                channelTabBinding.channelLibrary
            }

            WorkoutSubnavigationMenu.FAVORITES -> {
                configureFavorites(uiTabContent)
                channelTabBinding.channelFavorites
            }

            WorkoutSubnavigationMenu.ETW -> {
                configureContentList(uiTabContent)
                channelTabBinding.channelExploreTheWorld
            }

            WorkoutSubnavigationMenu.LEARN -> {
                configureContentList(uiTabContent)
                channelTabBinding.channelLearn
            }

            else -> {
                Timber.d("Unexpected selection in updateSelectedTab(): ${ChannelFragment::class.java}")
                return
            }
        }
        // newButton can be null when the non-phone layout lacks that button; the styling is then
        // skipped.
        if (hasHamburgerMenu) {
            phoneTabMenu.select(uiTabContent.tab)
        } else {
            newButton?.let { updateNonTabMenuButton(it) }
        }
    }

    /**
     * Hides the modality container and shows the text alert instead, with the list hidden using
     * shouldRemove = false.
     */
    private fun showEmptyState(messageInt: Int) = with(binding) {
        channelNoContentContainer.hide()
        noContentAlert.show()
        noContentAlert.setText(messageInt)
        categoriesList.hide(shouldRemove = false)
    }

    /**
     * Unlike showEmptyState, this leaves the list and the text alert as they are.
     */
    private fun showEmptyStateForModality(modality: MipModality) = with(binding) {
        channelNoContentContainer.setNoContentForModality(modality)
        channelNoContentContainer.show()
    }

    private fun hideEmptyState() = with(binding) {
        noContentAlert.hide()
        channelNoContentContainer.hide()
        categoriesList.show()
    }

    /**
     * Runs after hideEmptyState in updateTabContent, so an empty favorites list shows the
     * no_favorites_yet alert on top of the configured list.
     */
    private fun configureFavorites(uiTabContent: UITabContent) {
        configureContentList(uiTabContent)
        with(binding) {
            if (uiTabContent.isEmpty()) {
                noContentAlert.show()
                noContentAlert.text = getString(R.string.no_favorites_yet)
            }
        }
    }

    /**
     * The activity picker always receives the count. The brackets and the clear control show only
     * when something is selected and the selected category supports filters.
     */
    private fun configureModalityFilterSection(hasSelection: Boolean, selectionTotal: Int) = with(binding) {
        baseActivity?.showPickerFiltersCount(hasSelection, selectionTotal)
        val show = hasSelection && channelViewModel.isSelectedCategoryHasFilters()
        resultBracketsTitle?.isVisible = show
        clearFiltersTitle.isVisible = show
    }

    /**
     * Any state other than WithFilters hides the whole filter header.
     */
    private fun updateFilterSelection(modalityFilterSectionModel: FilterSectionState) {
        when (modalityFilterSectionModel) {
            is FilterSectionState.WithFilters -> {
                updateFilterSelection(modalityFilterSectionModel.filters)
            }

            else -> {
                binding.filtersHeader.isVisible = false
            }
        }
    }

    private fun updateFilterSelection(filters: JrnyFiltersContainer) = with(binding) {
        configureModalityFilterSection(filters.isAnySelected, filters.getSelectedFilters().size)
        filtersHeader.isVisible = filters.isAnySelected
        configureFilterBrackets(filters)
    }

    /**
     * Titles of visible filters that have a selected value are joined. For example, four titles A,
     * B, C and D give "A, B, " followed by ui_filter_more formatted with 2, all wrapped in
     * ui_filter_brackets. Two titles give "A, B" in brackets, and no titles give an empty string.
     */
    private fun configureFilterBrackets(filters: JrnyFiltersContainer) = with(binding) {
        val titles = filters.visibleFilters.mapNotNull {
            it.getSelectedValueTitle(true)
        }
        resultBracketsTitle?.text = when {
            titles.isEmpty() -> {
                ""
            }
            titles.size > 2 -> {
                getString(
                    R.string.ui_filter_brackets,
                    listOf(titles[0], titles[1], getString(R.string.ui_filter_more, titles.size - 2)).joinToString(", ")
                )
            }
            else -> {
                getString(R.string.ui_filter_brackets, titles.joinToString(", "))
            }
        }
    }

    /**
     * Resets the previous button to the unselected border with white_50 text, then marks the new
     * one. The cast throws ClassCastException if the view is not a Button. Without an activity,
     * nothing is styled and the null activity is logged.
     */
    private fun updateNonTabMenuButton(button: View) {
        baseActivity?.let {
            currentButton?.setBackgroundResource(R.drawable.tab_navigation_unselected_border)
            currentButton?.setTextColor(ContextCompat.getColor(it, R.color.white_50))
            (button as Button).setBackgroundResource(R.drawable.tab_navigation_selected_border)
            button.setTextColor(ContextCompat.getColor(it, R.color.white))
            currentButton = button
        } ?: logNullActivityForFragment(this)
    }

    /**
     * The dialog calls channelViewModel.updateFilters with the chosen filters. Using
     * childFragmentManager ties the dialog to this fragment.
     */
    private fun openFiltersDialog() {
        JrnyFilterDialogFragment
            .newInstance(channelViewModel::updateFilters)
            .show(childFragmentManager, "FilterDialogFragment")
    }

    /**
     * Unfiltered changes go to the categories adapter by payload, while filtered changes use
     * programsIndex as the position in the filtered adapter.
     */
    internal fun refreshItem(payload: Payload<UiWorkoutCard>) {
        categoriesAdapter?.notifyItemChanged(payload)
    }

    internal fun refreshFilteredItem(payload: Payload<UiWorkoutCard>) {
        filteredContentAdapter?.updateItem(payload.programsIndex, payload.data)
    }

    internal fun setFiltersVisibility(isVisible: Boolean) = with(binding) {
        resultBracketsTitle?.isVisible = isVisible
        clearFiltersTitle.isVisible = isVisible
    }

    /**
     * The title is a string resource id taken from the state.
     */
    internal fun updateSortingSelection(sortingControlState: SortingControlState) = with(binding) {
        sortingHeaderTitle.setText(sortingControlState.title)
    }

    /**
     * Each call builds a new focusable PopupWindow around the same popupSortingBinding root.
     * Picking a sort dismisses the window and sends the choice to the view model, tapping the root
     * also dismisses it, and the window opens below sortingIcon.
     */
    internal fun openSortingPopup(info: SortingPopupInfo) = with(popupSortingBinding) {
        popup = PopupWindow(
            root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        )
        sortsList.layoutManager = LinearLayoutManager(requireContext())
        sortsList.adapter = SortAdapter(info.sortsList, info.sortMode) {
            popup?.dismiss()
            channelViewModel.updateSorting(it)
        }
        popup?.let {
            this.root.onClick { it.dismiss() }
            it.isOutsideTouchable = true
            it.showAsDropDown(binding.sortingIcon)
        }
    }

    /**
     * A message shows a modal with the error and okay_caps strings; a null message shows the
     * generic CHANNEL error screen with an empty string instead.
     */
    private fun showError(message: String?) {
        message?.let {
            baseActivity?.showErrorModal(
                getString(R.string.error),
                it,
                getString(R.string.okay_caps),
            )
        } ?: baseActivity?.showGenericErrorScreen(ScreenErrorType.CHANNEL, "")
    }

    private fun configureContentList(uiTabContent: UITabContent) {
        prepareList(uiTabContent)
        updateFilterSection()
    }

    /**
     * Unfiltered content always uses DEFAULT. Filtered content uses FILTERED_PHONE on phone
     * layouts, FILTERED_TABLET_7 when is600() is true, and FILTERED_TABLET_OTHER otherwise.
     */
    private fun prepareList(uiTabContent: UITabContent) {
        val mode = when {
            !uiTabContent.isFiltered -> WorkoutsFilterModeListView.Mode.DEFAULT
            this.isPhoneLayout() -> WorkoutsFilterModeListView.Mode.FILTERED_PHONE
            this.is600() -> WorkoutsFilterModeListView.Mode.FILTERED_TABLET_7
            else -> WorkoutsFilterModeListView.Mode.FILTERED_TABLET_OTHER
        }
        // Only when shouldRebuildList is set is the list reconfigured and its adapter swapped. The
        // Runnable is passed to submitList as its completion, so the scroll to the top happens
        // after the new list is applied.
        val completion = if (uiTabContent.shouldRebuildList) {
            binding.categoriesList.configureForMode(mode, false)
            binding.categoriesList.adapter =
                if (uiTabContent.isFiltered) filteredContentAdapter else categoriesAdapter
            Runnable { binding.categoriesList.scrollToPosition(0) }
        } else {
            null
        }

        // The adapter not in use receives an empty list so it keeps no stale cards for the next
        // switch.
        if (uiTabContent.isFiltered) {
            refreshFilteredContentList(uiTabContent.filteredContent.size)
            filteredContentAdapter?.submitList(uiTabContent.filteredContent, completion)
            categoriesAdapter?.submitList(emptyList())
        } else {
            categoriesAdapter?.submitList(uiTabContent.categories, completion)
            filteredContentAdapter?.submitList(emptyList())
        }
    }

    /**
     * Shows the result count and scrolls to the top at once, before the filtered list is
     * submitted.
     */
    private fun refreshFilteredContentList(filteredResultCount: Int) {
        updateFilterSection()
        binding.filtersTitleResult.text = getString(R.string.ui_filter_modality_picker_enable_result, filteredResultCount)
        binding.categoriesList.scrollToPosition(0)
    }

    /**
     * Skips the preview if the activity's fragment manager is already destroyed. The preview gets
     * this fragment as its reshow listener so it can call reshowPreview later.
     */
    private fun displayVideoPreview(modalInfo: PreviewModalInfo.VideoModal) {
        baseActivity?.let { baseActivity ->
            if (!baseActivity.supportFragmentManager.isDestroyed) {
                val previewFragment = PreviewFragment.newInstance(
                    modalInfo.index,
                    modalInfo.programsIds,
                    modalInfo.screen,
                ).apply {
                    reshowPreviewListener = this@ChannelFragment
                }
                baseActivity.displayModalView(
                    previewFragment,
                    baseActivity.rootTag,
                    AnimationType.FADE_IN,
                )
            }
        }
    }

    override fun reshowPreview() {
        channelViewModel.reshowPreview()
    }

    /**
     * Always passes binding.errorsContainer to the superclass, whatever view is given. The error
     * container is visible exactly when offline, and the sorting popup is closed in both cases.
     */
    override fun updateNetworkState(errorContainerView: View?): Boolean {
        val isOnline = super.updateNetworkState(binding.errorsContainer)
        if (!isOnline) {
            binding.categoriesList.hide()
            binding.noContentAlert.hide()
            binding.channelNoContentContainer.hide()
        }
        binding.errorsContainer.isVisible = !isOnline
        closeSortingPopup()
        return isOnline
    }

    /**
     * Sends the selected-tab analytics again each time the fragment comes back into view.
     */
    override fun onFragmentAboutToReappear() {
        channelViewModel.trackSelectedTabAnalytics()
    }

    override fun onActivityBackPressed() {}

    override fun toggledFavoriteStatus(
        contentId: String,
        contentData: JrnyContentData,
        isFavorited: Boolean,
    ) {
        channelViewModel.toggledFavoriteStatus(contentId, contentData, isFavorited)
    }

    /**
     * The content data is kept in the activity-scoped view model, so it outlives this fragment's
     * view.
     */
    override var jrnyContentDataForReshow: JrnyContentData?
        get() = channelViewModel.curJrnyContentData
        set(value) {
            channelViewModel.curJrnyContentData = value
        }

    override fun getItemDisplayCategory(item: JrnyContentData?): ItemCategory =
        channelViewModel.getItemDisplayCategory(item)

    /**
     * Both queries are answered entirely by the view model.
     */
    fun anyProgramsAvailable() = channelViewModel.isAnyProgramAvailable()
    val selectedCategory: VideoCategoryType
        get() = channelViewModel.getSelectedVideoCategory()

    companion object {
        const val CHANNEL_NAV_KEY = "channelNavigationTabKey"

        // A null defaultTab leaves arguments null, so restoreSelectedChannelMenuTab falls back to
        // VIDEOS.
        fun newInstance(defaultTab: WorkoutSubnavigationMenu? = null): ChannelFragment =
            ChannelFragment().apply {
                arguments = defaultTab?.let { Bundle().apply { putSerializable(CHANNEL_NAV_KEY, it) } }
            }
    }
}
