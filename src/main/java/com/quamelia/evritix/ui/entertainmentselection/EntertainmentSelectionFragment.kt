/*
 * Shows a modal screen where the user picks entertainment for a workout from three horizontal rows
 * (streaming, radio and ETW), then starts or skips. LiveData from EntertainmentSelectionViewModel
 * feeds the adapters, row visibility, row alpha and the start button. Adapter callbacks send the
 * user's picks back to that view model. ScreenState switches between the default rows and an
 * all-ETW container. That container's content comes from FilterEtwViewModel, which reads
 * viewModel.allEtwList and is changed by a filter dialog. Spotify connection uses a fragment
 * result listener and an activity result launcher registered in onCreate, and the view model is
 * attached as presenter only between onResume and onPause.
 */
package com.quamelia.evritix.ui.entertainmentselection

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.entertainment.EntertainmentChoiceAdapter
import com.quamelia.evritix.adapter.entertainment.EntertainmentSelectListener
import com.quamelia.evritix.adapter.entertainment.EntertainmentSubscriptionListener
import com.quamelia.evritix.adapter.entertainment.StreamingChoiceAdapter
import com.quamelia.evritix.adapter.itemDecoration.HorizontalListItemDecoration
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.UserEntertainmentSelection
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.databinding.FragmentEntertainmentSelectionBinding
import com.quamelia.evritix.extensions.disable
import com.quamelia.evritix.extensions.enable
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.spotify.model.SpotifyConnectionState
import com.quamelia.evritix.ui.activeworkout.ContentHolderMixin
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutData
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.dialogs.JrnyFilterDialogFragment
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.fragments.EntertainmentEtwInfoFragment
import com.quamelia.evritix.ui.view.modal.SpotifyConnectModalFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.viewmodel.EntertainmentSelectionViewModel
import com.quamelia.evritix.viewmodel.FilterEtwViewModel
import com.quamelia.evritix.viewmodel.FilterEtwViewModel.ScreenContent
import com.quamelia.evritix.viewmodel.JrnyFilterViewModel
import com.quamelia.evritix.viewmodel.ScreenState
import jrny.analytics.JrnyAnalyticsConstant
import javax.inject.Inject
import kotlin.collections.listOf
import kotlin.collections.emptyList

/**
 * Implements the contract view and both listener interfaces, so the adapters can receive this
 * fragment for both the select and subscription roles.
 */
class EntertainmentSelectionFragment :
    BaseFragment(),
    ModalView,
    EntertainmentSelectionContract.View,
    EntertainmentSubscriptionListener,
    EntertainmentSelectListener {

    /**
     * Has to be injected before the first read of any viewModels or activityViewModels delegate
     * below; onCreate already reads viewModel.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * Fragment-scoped; it also serves as genericErrorUtil and receives every user action from this
     * screen.
     */
    private val viewModel: EntertainmentSelectionViewModel by viewModels { modelFactory }

    /**
     * Fragment-scoped, so applied ETW filters live only as long as this fragment; the back button
     * and the container's content listener clear them.
     */
    private val filterEtwViewModel: FilterEtwViewModel by viewModels { modelFactory }
    /**
     * Activity-scoped, so the values setFiltersParameters writes here are visible to any other
     * user of this view model in the same activity.
     */
    private val filterViewModel: JrnyFilterViewModel by activityViewModels { modelFactory }

    /**
     * Properties required by the implemented interfaces; this fragment only stores them.
     */
    override var pendingWorkoutFragment: ModalView? = null
    override var pendingStreamingEntertainmentSelection: EntertainmentSelection.StreamingEntertainment? = null

    /**
     * Set only by newInstance and not put in arguments, so it is null when the framework recreates
     * the fragment. onActivityCreated hands it to the view model.
     */
    private var inProgressContentHolderView: ContentHolderMixin.View? = null

    /**
     * Registered in onCreate and unregistered in onDestroy; startSpotify does nothing while it is
     * null.
     */
    private var connectSpotifyResultLauncher: ActivityResultLauncher<Unit>? = null

    /**
     * Re-read from baseActivity on each access, so it is null whenever the fragment is detached.
     */
    override val fromActivity: BaseActivity? get() = baseActivity
    override val genericErrorUtil: GenericErrorUtil
        get() = viewModel

    /**
     * onCreateView returns the root of this binding, so every binding access below assumes the
     * view exists.
     */
    private val binding: FragmentEntertainmentSelectionBinding by dataBindingByInflate(FragmentEntertainmentSelectionBinding::inflate)

    //region Adapters
    private var streamingAdapter: StreamingChoiceAdapter? = null
    private var musicAdapter: EntertainmentChoiceAdapter? = null
    private var etwAdapter: EntertainmentChoiceAdapter? = null

    /**
     * Builds the ETW row adapter and wires the all-ETW container. The container gets
     * allEtwListener rather than this fragment, so picks made there are also saved through
     * saveSelectionFromAllEtw.
     */
    private fun initEtwList() {
        etwAdapter = object : EntertainmentChoiceAdapter(this@EntertainmentSelectionFragment, this@EntertainmentSelectionFragment) {}.apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // Only insertions at the head move the list; for example, items inserted at 0
                    // scroll back to the first card, while items appended at position 3 leave the
                    // scroll where it is.
                    if (positionStart == 0) binding.entertainmentSelectionEtwRecyclerView.scrollToPosition(0)
                }
            })
        }.also { setupList(it, binding.entertainmentSelectionEtwRecyclerView) }

        binding.etwEntertainmentSectionContainer.apply {
            setSelectListener(allEtwListener)
            setSubscriptionListener(this@EntertainmentSelectionFragment)
            // Bound to this fragment's filterEtwViewModel instance, so the container's content
            // action resets the filters that openFiltersDialog applied.
            setContentListener(filterEtwViewModel::clearFilters)
        }
    }

    /**
     * Property initializers run at construction, so this exists before onActivityCreated calls
     * initEtwList. Each callback first runs the fragment's own handler and then records the
     * choice.
     */
    private val allEtwListener = object : EntertainmentSelectListener {
        override fun onEntertainmentSelected(choice: EntertainmentSelection) {
            this@EntertainmentSelectionFragment.onEntertainmentSelected(choice)
            // The safe cast saves null for any choice that is not ExploreTheWorld.
            viewModel.saveSelectionFromAllEtw(choice as? EntertainmentSelection.ExploreTheWorld)
        }

        override fun onEntertainmentUnselected(choice: EntertainmentSelection) {
            this@EntertainmentSelectionFragment.onEntertainmentUnselected(choice)
            // Any unselect clears the saved all-ETW choice, whichever item it was.
            viewModel.saveSelectionFromAllEtw(null)
        }

        override fun onShowEntertainmentInfo(route: EntertainmentSelection.ExploreTheWorld) {
            this@EntertainmentSelectionFragment.showEtwInfoModal(route)
        }
    }

    private fun initRadioList() {
        musicAdapter = EntertainmentChoiceAdapter(this, this).also {
            setupList(it, binding.entertainmentSelectionRadioRecyclerView)
        }
    }

    private fun initStreamingList() {
        // Starts empty. The streaming observer later replaces the whole list and calls
        // notifyDataSetChanged, unlike the other rows, which use submitList.
        streamingAdapter = StreamingChoiceAdapter(emptyList(), this).also {
            setupList(it, binding.entertainmentSelectionStreamingRecyclerView)
        }
    }

    /**
     * Shared row setup: horizontal LinearLayoutManager, spacing from
     * entertainment_item_space_horizontal, and the adapter. A null RecyclerView is skipped by the
     * safe calls.
     */
    private fun setupList(adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView?) {
        val itemMargin =
            resources.getDimensionPixelSize(R.dimen.entertainment_item_space_horizontal)
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView?.addItemDecoration(
            HorizontalListItemDecoration(itemMargin, 0)
        )
        // With no item animator, list updates redraw without change animations.
        recyclerView?.itemAnimator = null
        recyclerView?.adapter = adapter
    }
    //endregion

    //region Observer
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Reads the launch arguments. A CONTENT value of another type becomes null through the
        // safe cast, and a missing IN_PROGRESS key reads as false.
        super.onActivityCreated(savedInstanceState)
        arguments?.run {
            viewModel.initData(
                getParcelable<Parcelable>(CONTENT) as? JrnyContentData,
                getBoolean(IN_PROGRESS)
            )
        }
        // Done before the lists are built, so the view model has the in-progress holder, or null,
        // before any user action.
        viewModel.contentHolderView = inProgressContentHolderView
        // Adapters are created before the observers below are registered. The observers use safe
        // calls, so a missing adapter would silently drop the updates.
        initStreamingList()
        initRadioList()
        initEtwList()

        // Sets the default title and buttons before any screenState value arrives.
        configureLayoutForDefaultState()

        // Back resets the header first. If the all-ETW container is showing, it returns to the
        // default screen and clears the filters; otherwise it closes the modal. onBackPressed runs
        // in both cases.
        binding.entertainmentSelectionBackButton.setOnClickListener {
            configureLayoutForDefaultState()
            // configureLayoutForDefaultState does not change this container's visibility, so the
            // check still reflects the screen the user was on.
            if (binding.etwEntertainmentSectionContainer.isVisible) {
                viewModel.showDefault()
                filterEtwViewModel.clearFilters()
            } else {
                baseActivity?.closeFragmentModalContainer()
            }

            viewModel.onBackPressed()
        }
        binding.entertainmentSelectionSkipButton.setOnClickListener { onStartClicked() }
        // The phone skip button exists only in some layouts, hence the safe call; both buttons
        // start the same flow.
        binding.phoneEntertainmentSelectionSkipButton?.setOnClickListener { onStartClicked() }

        // Cancel tells the view model first, then closes the modal container.
        binding.entertainmentCancelButton.setOnClickListener {
            viewModel.onCancel()
            baseActivity?.closeFragmentModalContainer()
        }

        binding.entertainmentSeeAllButton.setOnClickListener {
            viewModel.showAllEtw()
        }

        // Replaces the whole streaming list and redraws every item.
        viewModel.streaming.observe(viewLifecycleOwner) {
            streamingAdapter?.streamingList = it
            streamingAdapter?.notifyDataSetChanged()
        }
        viewModel.musicServices.observe(viewLifecycleOwner) { musicAdapter?.submitList(it) }
        viewModel.etwList.observe(viewLifecycleOwner) { etwAdapter?.submitList(it) }

        // Every new selection restyles the start or skip buttons and sets their enabled state.
        viewModel.selectedEntertainment.observe(viewLifecycleOwner) {
            setStartButtonVisible(it)
        }
        // One flag dims the radio and ETW rows together; streaming has its own flag.
        viewModel.isEtwAndRadioEnabled.observe(viewLifecycleOwner) {
            setEntertainmentTypeEnabled(EntertainmentRow.RADIO, it)
            setEntertainmentTypeEnabled(EntertainmentRow.ETW, it)
        }
        viewModel.isStreamingEnabled.observe(viewLifecycleOwner) {
            setEntertainmentTypeEnabled(EntertainmentRow.STREAMING, it)
        }

        viewModel.showMusic.observe(viewLifecycleOwner) {
            binding.entertainmentSelectionRadioLabel.isVisible = it
            binding.entertainmentSelectionRadioRecyclerView.isVisible = it
        }
        viewModel.showEtw.observe(viewLifecycleOwner) {
            binding.entertainmentSelectionEtwLayout.isVisible = it
        }
        viewModel.shouldDisplaySeeAllButton.observe(viewLifecycleOwner) {
            binding.entertainmentSeeAllButton.isVisible = it
        }
        // A null value counts as false and hides both streaming views.
        viewModel.showStreaming.observe(viewLifecycleOwner) {
            streamingViews.forEach { view ->
                view.isVisible = it == true
            }
        }

        viewModel.screenState.observe(viewLifecycleOwner) { onScreenStateChanged(it) }

        // The same button's enabled state is also set in setStartButtonVisible, so whichever
        // observer fires last decides it.
        viewModel.startEnable.observe(viewLifecycleOwner) { enable ->
            binding.entertainmentSelectionSkipButton.run { if (enable) enable() else disable() }
        }

        // One-shot events. NOT_CONFIGURED opens the connect dialog, READY_TO_START launches
        // authorization, and other states are ignored.
        viewModel.showSpotifyConfig.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                SpotifyConnectionState.NOT_CONFIGURED -> showConnectionDialog()
                SpotifyConnectionState.READY_TO_START -> startSpotify()
                else -> {}
            }
        })

        // Paired with trackEntertainmentScreenClosed in onDestroyView.
        viewModel.trackEntertainmentScreenOpened()

        // Switches the all-ETW container between filtered and categorized content.
        filterEtwViewModel.screenContent.observe(viewLifecycleOwner) { onScreenContentChanged(it) }
    }

    /**
     * registerForActivityResult has to be called before the fragment is created, which is why the
     * launcher is set up here and not when Spotify is first needed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity supplier is a lambda, so requireActivity is called only when the contract
        // needs it, not now.
        val spotifyAuthContract = viewModel.prepareAuthFlowLauncher { requireActivity() }
        connectSpotifyResultLauncher = registerForActivityResult(spotifyAuthContract, viewModel::processSpotifyAuthResult )
        // The key has to match the one used by the fragment that sets the result. A true result
        // authorizes; any other result cancels the Spotify flow.
        setFragmentResultListener("spotify-connection-result-key") { _, bundle ->
            when (SpotifyConnectModalFragment.checkIfConnectedResult(bundle)) {
                true -> viewModel.onSpotifyAuthorized()
                else -> viewModel.onCancelSpotify()
            }
        }
    }

    /**
     * Runs before onActivityCreated, so FilterEtwViewModel starts observing allEtwList before
     * viewModel.initData is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //region Filter
        filterEtwViewModel.observeContent(viewModel.allEtwList)
        binding.filtersButton.setOnClickListener { openFiltersDialog() }
        //endregion
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root


    /**
     * Releases the launcher registered in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        connectSpotifyResultLauncher?.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.trackEntertainmentScreenClosed()
    }
    //endregion

    //region Methods
    private fun startSpotify() {
        // The view model decides whether to call the lambda; if the launcher is null, nothing
        // launches.
        viewModel.connectToSpotify {  connectSpotifyResultLauncher?.launch(Unit) }
    }

    private fun showConnectionDialog() {
        baseActivity?.displayAlertView(SpotifyConnectModalFragment.newInstance())
    }

    private fun showEtwInfoModal(route: EntertainmentSelection.ExploreTheWorld) {
        // Opens the route's ETW content in a modal with a fade-in.
        val fragment = EntertainmentEtwInfoFragment.newInstance(route.etwContent)
        baseActivity?.displayModalView(fragment, null, AnimationType.FADE_IN)
    }

    override fun onEntertainmentSelected(choice: EntertainmentSelection) =
        viewModel.onUserSelectedEntertainmentOption(choice)

    override fun onEntertainmentUnselected(choice: EntertainmentSelection) =
        viewModel.onUserUnselectedEntertainmentOption(choice)

    /**
     * fromActivity may be null when detached; the view model receives it as is.
     */
    override fun onStartClicked() = viewModel.onStartClicked(fromActivity)

    override fun reEnableStartButton() {
        binding.entertainmentSelectionSkipButton.enable()
    }

    override fun onShowEntertainmentInfo(route: EntertainmentSelection.ExploreTheWorld) =
        showEtwInfoModal(route)

    /**
     * The content argument is not used; the membership modal opens with the entertainment-card
     * source.
     */
    override fun onShowUpgradeSubscription(jrnyContentData: JrnyContentData) {
        baseActivity?.displayMembershipModalView(JrnyAnalyticsConstant.CtaSource.ENTERTAINMENT_CARD)
    }

    override fun onMachineConnectionChanged() = viewModel.updateMachineConnectionState()

    override fun blockPauseMusic() = viewModel.blockPauseMusic()

    override fun onResume() {
        super.onResume()
        // Attached only while resumed, so view callbacks from the view model reach this fragment
        // only in that window.
        viewModel.attachView(this)
    }

    override fun onPause() {
        // Detached before super.onPause, so no view callback arrives during the pause itself.
        viewModel.detachView(this)
        super.onPause()
    }

    /**
     * Starts playback of the selection first. The flag only decides whether this fragment closes
     * the modal container itself; the contract's implementation is then called with true.
     */
    override fun showContentFragment(fragment: ModalView, closeModalContainer: Boolean) {
        viewModel.playSelection()
        if (closeModalContainer) {
            baseActivity?.closeFragmentModalContainer()
        }
        super<EntertainmentSelectionContract.View>.showContentFragment(fragment, true)
    }

    override fun showTargetExplanation(
        startWorkoutData: StartWorkoutData,
        nextStep: StartWorkoutUtils.StartWorkoutStep
    ) {
        // Closes the modal container before the contract's implementation shows the explanation.
        fromActivity?.closeFragmentModalContainer()
        super<EntertainmentSelectionContract.View>.showTargetExplanation(startWorkoutData, nextStep)
    }

    override fun showWorkoutConfigError(optionalMessageResId: Int?) {
        // Returns without showing an error when the fragment has no activity.
        val activity = baseActivity ?: return
        activity.showErrorModal(
            getString(R.string.error),
            viewModel.getOptionalDescriptionOrGenericError(activity, optionalMessageResId),
            getString(R.string.error_generic_ok)
        )
    }

    /**
     * Restores clickability on the root view, if it exists, and closes the modal.
     */
    override fun userCanceledDownload() {
        super<EntertainmentSelectionContract.View>.userCanceledDownload()
        view?.isClickable = true
        fromActivity?.closeFragmentModalContainer()
    }

    /**
     * Filtered mode shows the count of applied filters; categorized mode resets the count to 0.
     */
    internal fun onScreenContentChanged(screenContent: ScreenContent) = when (screenContent) {
        is ScreenContent.Filtered -> {
            binding.etwEntertainmentSectionContainer.setFilteredMode(screenContent.content)
            binding.filtersButton.setFiltersCount(screenContent.content.filters.size)
        }
        is ScreenContent.Categorized -> {
            binding.etwEntertainmentSectionContainer.setCategorizedMode(screenContent.categories)
            binding.filtersButton.setFiltersCount(0)
        }
    }

    /**
     * For Default, the row layout is shown, the ETW container is hidden, and the filters button
     * and divider turn invisible. Any other state shows the reverse.
     */
    internal fun onScreenStateChanged(state: ScreenState) {
        val isDefaultScreen = state == ScreenState.Default

        binding.entertainmentSelectionConstraintLayout.isVisible = isDefaultScreen
        binding.etwEntertainmentSectionContainer.isVisible = !isDefaultScreen
        // isInvisible keeps the views' layout space, while isVisible = false removes it.
        binding.filtersButton.isInvisible = isDefaultScreen
        binding.gradientDivider?.isInvisible = isDefaultScreen

        if (isDefaultScreen) configureLayoutForDefaultState()
        else configureLayoutForAllEtwState()
    }

    /**
     * On phone layouts the main skip button is swapped for the phone one. The back controls are
     * hidden, cancel is shown, and the default title is set.
     */
    private fun configureLayoutForDefaultState() {
        binding.run {
            if (isPhoneLayout()) {
                entertainmentSelectionSkipButton.hide()
                phoneEntertainmentSelectionSkipButton?.show()
            }
            entertainmentBackButton?.hide()
            entertainmentBackButtonArrow.hide()
            entertainmentCancelButton.show()
            entertainmentSelectionTitle.setText(R.string.entertainment_options)
        }
    }

    /**
     * The back button is shown only on non-phone layouts, inside the title choice, and phones get
     * a shorter title. Skip buttons are not touched here, so they keep their default-state setup.
     */
    private fun configureLayoutForAllEtwState() {
        binding.run {
            entertainmentSelectionTitle.setText(
                if (!isPhoneLayout()) {
                    entertainmentBackButton?.show()
                    R.string.entertainment_options_all_etw
                } else {
                    R.string.entertainment_options_all_etw_phone
                }
            )
            entertainmentBackButtonArrow.show()
            entertainmentCancelButton.hide()
        }
    }

    /**
     * Returns early when detached. The button is enabled only if the machine is connected or none
     * is required. A selection turns both buttons into "continue" with primary styling; otherwise
     * they read "skip".
     */
    private fun setStartButtonVisible(selection: UserEntertainmentSelection) {
        val context = context ?: return
        binding.entertainmentSelectionSkipButton.isEnabled =
            selection.isMachineConnectedOrNoConnectionRequired

        if (selection.isEntertainmentSelected) {
            binding.entertainmentSelectionSkipButton.run {
                text = getString(R.string.continue_workout_tab)
                setTextColor(ContextCompat.getColor(context, R.color.primary_text))
                background =
                    ContextCompat.getDrawable(context, R.drawable.primary_button)
            }
            binding.phoneEntertainmentSelectionSkipButton?.run {
                text = getString(R.string.continue_workout_tab)
                setTextColor(ContextCompat.getColor(context, R.color.primary_text))
                background =
                    ContextCompat.getDrawable(context, R.drawable.primary_button)
            }
        } else {
            binding.entertainmentSelectionSkipButton.run {
                text = getString(R.string.skip)
                // A disabled main button keeps its previous colour and background, while the phone
                // button below is always restyled.
                if (selection.isMachineConnectedOrNoConnectionRequired) {
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    background =
                        ContextCompat.getDrawable(context, R.drawable.outline_button)
                }
            }
            binding.phoneEntertainmentSelectionSkipButton?.run {
                text = getString(R.string.skip)
                setTextColor(ContextCompat.getColor(context, R.color.white))
                background =
                    ContextCompat.getDrawable(context, R.drawable.outline_button)
            }
        }
    }

    /**
     * These getters build a new list on each access, reading the current binding views.
     */
    private val streamingViews
        get() = listOf(
            binding.entertainmentSelectionStreamingLabel,
            binding.entertainmentSelectionStreamingRecyclerView
        )

    private val etwViews
        get() = listOf(
            binding.entertainmentSelectionEtwLabel,
            binding.entertainmentSelectionEtwRecyclerView
        )

    private val radioViews
        get() = listOf(
            binding.entertainmentSelectionRadioLabel,
            binding.entertainmentSelectionRadioRecyclerView
        )

    /**
     * Only changes alpha: 1 when enabled and 0.24 when not. Click handling is not changed. map is
     * used only for its side effect.
     */
    private fun setEntertainmentTypeEnabled(type: EntertainmentRow, enabled: Boolean) {
        val alpha = if (enabled) 1f else 0.24f
        when (type) {
            EntertainmentRow.STREAMING -> streamingViews
            EntertainmentRow.ETW -> etwViews
            EntertainmentRow.RADIO -> radioViews
        }.map { it.alpha = alpha }
    }

    /**
     * Returns early when there is no content. Parameters are set before the dialog opens, and the
     * chosen filters go to filterEtwViewModel, which then emits new screen content.
     */
    private fun openFiltersDialog() {
        if (filterEtwViewModel.isEmptyContent()) return

        setFiltersParameters()
        JrnyFilterDialogFragment
            .newInstance { filterEtwViewModel.setFilteredMode(it) }
            .show(childFragmentManager, "FilterDialogFragment")
    }

    /**
     * Copies the title, applied filters and content list into the activity-scoped filter view
     * model.
     */
    private fun setFiltersParameters() {
        filterViewModel.filterTitle = getString(R.string.etw_favorties_section_header)
        filterViewModel.filterConfig = filterEtwViewModel.getAppliedFilters()
        filterViewModel.contentList = filterEtwViewModel.contentList
    }
    //endregion

    companion object {
        /**
         * A null workoutInProgress leaves IN_PROGRESS absent, which onActivityCreated reads as
         * false. resumeView is stored only in a field.
         */
        fun newInstance(
            displayContent: JrnyContentData,
            workoutInProgress: Boolean? = false,
            resumeView: ContentHolderMixin.View? = null
        ) = EntertainmentSelectionFragment()
            .apply {
                arguments = bundleOf(
                    CONTENT to displayContent
                )
                // arguments was assigned just above, so the !! does not throw here.
                workoutInProgress?.let { arguments!!.putBoolean(IN_PROGRESS, it) }
                this.inProgressContentHolderView = resumeView
            }
        /**
         * Argument keys shared by newInstance and onActivityCreated.
         */
        const val CONTENT = "entertainment_content"
        const val IN_PROGRESS = "in_progress"

        const val ENTERTAINMENT_SELECTION_FRAGMENT_TAG = "EntertainmentSelectionFragmentTag"

        /**
         * Chooses which label-and-list pair setEntertainmentTypeEnabled dims.
         */
        enum class EntertainmentRow {
            STREAMING, RADIO, ETW
        }
    }
}
