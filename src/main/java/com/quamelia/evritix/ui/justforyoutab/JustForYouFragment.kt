/*
 * Shows a horizontal list of workout recommendation cards with a time filter, and leaves loading,
 * filtering, tracking and navigation choices to JustForYouViewModel. onViewCreated attaches the
 * view model and wires LiveData observers. uiState switches between the list, a no-content message
 * and the error containers. recommendationsList feeds the adapter. Navigation events open modals
 * through the host activity. isGuest decides whether the time controls open the adjust dialog or
 * only a guest tooltip. The flags modalShowing and tooltipShowing stop a second dialog or tooltip
 * from opening while one is already up. The dialog's result listener and onStop clear or dismiss
 * what is open.
 */
package com.quamelia.evritix.ui.justforyoutab

import app.workout.analytics.ItemCategory
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.itemDecoration.HorizontalListItemDecoration
import com.quamelia.evritix.adapter.workouts.recommendations.RecommendationsCardsAdapter
import com.quamelia.evritix.adapter.workouts.recommendations.UiRecommendationCard
import com.quamelia.evritix.analytics.ListItemDisplayCategoryProvider
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.BottomNavigationTabs
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.databinding.FragmentJustForYouBinding
import com.quamelia.evritix.databinding.JrnyCustomSeekbarBinding
import com.quamelia.evritix.exception.NoNetworkException
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutView
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.ui.view.fragments.AdjustRecommendationsDialogFragment
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.fragments.InfoTooltipFragment
import com.quamelia.evritix.ui.view.fragments.PreviewFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.handleIn
import com.quamelia.evritix.viewmodel.InfoTooltipViewModel
import com.quamelia.evritix.viewmodel.jfy.JustForYouViewModel
import com.quamelia.evritix.viewmodel.jfy.common.JfyNavigationEvents
import com.quamelia.evritix.viewmodel.jfy.common.JfyUiState
import com.quamelia.evritix.viewmodel.jfy.common.SliderTooltipUtils
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import retrofit2.HttpException
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Works as a StartWorkoutView host through the two pending fields and the no-op
 * reEnableStartButton. It also takes favorite-button callbacks for cards and supplies the
 * analytics display category for list items.
 */
class JustForYouFragment : BaseFragment(), StartWorkoutView, FavoriteButtonAnimationView.Delegate,
    ListItemDisplayCategoryProvider {
    companion object {
        /**
         * Length in milliseconds of the scroll-back animation that runs before the hint modal
         * appears.
         */
        const val TOOLTIP_PRESCROLL_DURATION = 500L
    }

    /**
     * Both view model delegates read this factory lazily, so it must be injected before either
     * view model is first accessed.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val viewModel: JustForYouViewModel by viewModels(
        factoryProducer = { modelFactory }
    )
    /**
     * Scoped to the activity, so the instance set up in showHintModal is the same one any fragment
     * of that activity gets with activityViewModels.
     */
    private val infoTooltipViewModel: InfoTooltipViewModel by activityViewModels { modelFactory }
    private val binding by dataBindingByInflate(FragmentJustForYouBinding::inflate)
    /**
     * Its seekbar gets interceptTouch in configureFilters, and showGuestModeSliderTooltip uses its
     * thumb bounds to place the tooltip.
     */
    internal val customSeekbarBinding by dataBindingByInflate(JrnyCustomSeekbarBinding::inflate)

    /**
     * Set when the guest tooltip opens and cleared only by its dismiss listener, so repeated
     * touches while it is up show nothing new.
     */
    private var tooltipShowing = false
    /**
     * Set when the adjust dialog opens and cleared by the fragment result listener. While it is
     * true, further opens are ignored and onStop dismisses the dialog.
     */
    private var modalShowing = false
    override var pendingStreamingEntertainmentSelection: EntertainmentSelection.StreamingEntertainment? =
        null
    override var pendingWorkoutFragment: ModalView? = null
    /**
     * Kept so the tooltip can be closed when screen dimming turns on. The dismiss listener nulls
     * it.
     */
    private var lastTooltip: PopupWindow? = null

    /**
     * Assigned in configureRecommendationsList. A machine connection change before onViewCreated
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var recommendationsAdapter: RecommendationsCardsAdapter

    /**
     * The base class and displayErrorScreen both use the view model's instance.
     */
    override val genericErrorUtil: GenericErrorUtil
        get() = viewModel.genericErrorUtil

    override val fromActivity: BaseActivity? get() = baseActivity

    override fun reEnableStartButton() {
        // No-op
    }

    /**
     * The inflater argument is not used, because the root comes from the binding delegate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onStart() {
        super.onStart()

        viewModel.screenOpened()
    }

    override fun onStop() {
        super.onStop()

        // The tag must match the one used in openAdjustRecommendationsDialogFragment. The
        // allowing-state-loss variant avoids the IllegalStateException a plain dismiss throws
        // after state has been saved.
        if (modalShowing) {
            (activity?.supportFragmentManager?.findFragmentByTag("AdjustRecommendationDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    override fun onMachineConnectionChanged() {
        // Rebinds every card so each one redraws for the new machine connection.
        recommendationsAdapter.notifyDataSetChanged()
    }

    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChangedFragment(mipNetworkStatus)

        // Only a change to ONLINE reloads. Other statuses get the base class handling alone.
        if (mipNetworkStatus == MipNetworkStatus.ONLINE) {
            reloadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with detachView in onDestroyView.
        viewModel.attachView(this)

        (this.activity as? HomeActivity)?.configureHal()
        (this.activity as? HomeActivity)?.showMaintenanceReminder()

        // The navigation tabs are set only when the fragment is added.
        if (isAdded) {
            (this.activity as? HomeActivity)?.setNavigationTabs(
                BottomNavigationTabs.WORKOUTS to WorkoutSubnavigationMenu.JUST_FOR_YOU
            )
        }

        // isGuest may have no value yet at this point. The override treats that as non-guest, so
        // the no-connection container can appear.
        updateNetworkState()
        viewModel.trackOnCreate()

        // When the base class gives no counter, nothing is connected and isLoading drives no
        // spinner.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.isLoading)

        configureUI()
        configureRecommendationsList()
        configureFilters()
        observeEvents()
        configureResultListener()
        configureAnalytics()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.detachView(this)
    }

    /**
     * Hides stale error containers at once instead of waiting for the next uiState.
     */
    override fun onReloadData() {
        clearErrorScreen()
        viewModel.refreshRecommendations()
    }

    override fun blockPauseMusic() {
        viewModel.blockPauseMusic()
    }

    private fun clearErrorScreen() {
        with(binding) {
            jfyGenericErrorContainer.isVisible = false
            jfyNoConnectionContainer.isVisible = false
        }
    }

    private fun configureUI() {
        viewModel.uiState.observe(viewLifecycleOwner) { uiModel ->
            clearErrorScreen()

            // Both no-content states share one container. The when below picks the message.
            val showTimeNoContentMessage = uiModel is JfyUiState.NoContentForTime
            with(binding) {
                jfyNoContentContainer.isVisible = showTimeNoContentMessage || uiModel is JfyUiState.NoContentForModality
                justForYouContentRecyclerView.isVisible = uiModel is JfyUiState.ContentList
            }

            // On Error both visibility tests above are false, so only the container chosen in
            // displayErrorScreen shows. A null state leaves everything hidden.
            when (uiModel) {
                is JfyUiState.Error  -> {
                    displayErrorScreen(uiModel)
                }
                is JfyUiState.NoContentForModality -> {
                    binding.jfyNoContentContainer.setNoContentForModality(uiModel.modality)
                }
                is JfyUiState.NoContentForTime -> {
                    binding.jfyNoContentContainer.setNoContentForTimeRange()
                }
                is JfyUiState.ContentList, null -> Unit
            }
        }

        // Retry does not clear the error itself. The next uiState emission does that through
        // clearErrorScreen.
        binding.genericErrorInclude.tryAgainButton.setOnClickListener {
            viewModel.refreshRecommendations()
        }
    }

    private fun displayErrorScreen(state: JfyUiState.Error) {
        with(binding) {
            clearErrorScreen()

            val error = state.error
            // Failures from having no network go to the no-connection container. Every other error
            // shows the generic container with a code.
            if (error !is NoNetworkException && error !is UnknownHostException) {
                jfyGenericErrorContainer.isVisible = true

                // Starts with the client-side code. A HttpException with a non-null
                // jrnyApiErrorCode replaces it with that API code.
                var errorCodeMessage = getString(R.string.error_code_message, ClientSideErrorCode.ZEROM.value)
                (error as? HttpException)?.jrnyApiErrorCode?.let { apiErrorCode ->
                    errorCodeMessage = getString(R.string.error_code_message, apiErrorCode)
                }

                genericErrorInclude.run {
                    errorCode.text = errorCodeMessage
                    genericErrorDescription.text = genericErrorUtil.getGenericErrorDescription(requireContext())
                    // Makes e-mail addresses in the description tappable.
                    if (state.hasLinks) {
                        Linkify.addLinks(genericErrorDescription, Linkify.EMAIL_ADDRESSES)
                    }
                }
            } else if (!state.isGuest) {
                jfyNoConnectionContainer.isVisible = true

                // UnknownHostException maps to UNKNOWN_HOST. NoNetworkException maps to
                // NETWORK_NO_INTERNET.
                if (error is UnknownHostException) {
                    baseActivity?.updateNetworkStatusMessaging(MipNetworkStatus.UNKNOWN_HOST)
                } else {
                    baseActivity?.updateNetworkStatusMessaging(MipNetworkStatus.NETWORK_NO_INTERNET)
                }
            }
        }
    }

    private fun observeEvents() {
        // Events that go to the activity are dropped when baseActivity is null. Unlisted event
        // types fall into the else branch and do nothing.
        viewModel.navigate.observe(viewLifecycleOwner, EventObserver { navigationEvent ->
            when (navigationEvent) {
                is JfyNavigationEvents.GuestTooltip            -> {
                    showGuestModeSliderTooltip()
                }
                is JfyNavigationEvents.HintModal               -> {
                    // The returned Animator is not used here. The animation starts inside
                    // showHint.
                    showHint(navigationEvent.view, navigationEvent.workout)
                }
                is JfyNavigationEvents.MembershipModal         -> {
                    baseActivity?.displayMembershipModalView(navigationEvent.source)
                }
                is JfyNavigationEvents.PreviewModal            -> {
                    showPreview(navigationEvent.contentList, navigationEvent.position)
                }
                is JfyNavigationEvents.AlertView               -> {
                    baseActivity?.displayAlertView(navigationEvent.fragment, navigationEvent.rootTag)
                }
                is JfyNavigationEvents.ButtonStuckErrorModal   -> {
                    baseActivity?.showButtonStuckErrorModalIfNeeded(navigationEvent.firmwareStuckButtonInfo)
                }
                JfyNavigationEvents.UsbConnectionError         -> {
                    baseActivity?.showUsbConnectionErrorMessage()
                }
                JfyNavigationEvents.BluetoothPermissionGrantedAlert -> {
                    baseActivity?.showWiredBluetoothPermissionGrantedAlert()
                }
                else -> {
                    // no-op
                }
            }
        })

        // Dimming closes an open tooltip. A false value changes nothing.
        viewModel.isScreenDimOn.observe(viewLifecycleOwner) { isScreenDimOn ->
            if (isScreenDimOn) {
                lastTooltip?.dismiss()
            }
        }
    }

    private fun configureRecommendationsList() {
        // The adapter reaches the fragment only through a WeakReference, so the adapter alone does
        // not keep it reachable. The view model is passed as well.
        recommendationsAdapter = RecommendationsCardsAdapter(WeakReference(this), viewModel)

        binding.justForYouContentRecyclerView.run {
            layoutManager = LinearLayoutManager(this@JustForYouFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = recommendationsAdapter
            // With no item animator, list updates and notifyDataSetChanged redraw cards without
            // change animations.
            itemAnimator = null

            val horizontalSpacing = this@JustForYouFragment.resources.getDimensionPixelSize(R.dimen.just_for_you_card_horizontal_space)
            val betweenSpace = this@JustForYouFragment.resources.getDimensionPixelSize(R.dimen.just_for_you_card_between_space)
            addItemDecoration(HorizontalListItemDecoration(betweenSpace, horizontalSpacing))
        }

        // Each new list replaces the adapter's contents.
        viewModel.recommendationsList.observe(viewLifecycleOwner) { recommendationsList ->
            recommendationsAdapter.submitList(recommendationsList)
        }
    }

    private fun configureResultListener() {
        activity?.apply {
            // Registered on the activity's manager with this fragment as lifecycle owner. Any
            // result under this key clears modalShowing, whatever its bundle holds.
            supportFragmentManager.setFragmentResultListener("AdjustRecommendationDialogFragment", this@JustForYouFragment) { _, _ ->
                modalShowing = false
            }
        }
    }

    private fun configureFilters() {
        viewModel.isGuest.observe(viewLifecycleOwner) { isGuest ->
            if (isGuest) {
                // The seekbar and change-time button are nullable bindings. A missing one is
                // skipped, and the other path still applies.
                binding.justForYouTimeSeekbar?.setOnTouchListener { _, _ ->
                    customSeekbarBinding.seekbar.interceptTouch = true
                    showGuestModeSliderTooltip()
                    // Returning true consumes the touch, so a guest cannot move the slider and
                    // gets the tooltip instead.
                    true
                }

                binding.justForYouChangeTimeBtn?.setOnClickListener {
                    showGuestModeSliderTooltip()
                }
            } else {
                binding.justForYouTimeSeekbar?.apply {
                    // A listener that returns false leaves touches to the seekbar's own handling.
                    customSeekbarBinding.seekbar.interceptTouch = true
                    setOnTouchListener { _, _ ->
                        false
                    }
                }

                binding.justForYouChangeTimeBtn?.setOnClickListener {
                    openAdjustRecommendationsDialogFragment()
                }
            }
        }

        configureTimeFilter()
    }

    private fun configureTimeFilter() {
        // The view model receives filter changes directly from the seekbar.
        binding.justForYouTimeSeekbar?.contentFilterListener = viewModel

        viewModel.showTimeFilter.observe(viewLifecycleOwner) {
            binding.justForYouTimeLabel?.isVisible = it
            binding.justForYouTimeSeekbar?.isVisible = it
            binding.justForYouChangeTimeBtn?.isVisible = it
        }

        viewModel.selectedTime.observe(viewLifecycleOwner) { time ->
            binding.justForYouTimeSeekbar?.setProgress(time?.index ?: 0)
            binding.justForYouChangeTimeBtn?.text = time?.getLabel(requireContext()).orEmpty()
        }

        viewModel.timeLabels.observe(viewLifecycleOwner) { labels ->
            binding.justForYouTimeSeekbar?.setTicks(labels.map { it.getSeekBarLabel(requireContext()) })
        }

        viewModel.timeFullRange.observe(viewLifecycleOwner) {
            binding.justForYouTimeSeekbar?.setMinLabel(it?.start.toString())
            // For example, a range of 10 to 60 gives the labels "10" and "60+".
            binding.justForYouTimeSeekbar?.setMaxLabel("${it?.end}+")
        }
    }

    internal fun openAdjustRecommendationsDialogFragment() {
        // Together with the flag set below, this keeps a second tap from stacking another dialog.
        if (modalShowing) {
            return
        }

        modalShowing = true

        activity?.supportFragmentManager?.apply {
            val transaction = beginTransaction()
            AdjustRecommendationsDialogFragment.newInstance().show(transaction, "AdjustRecommendationDialogFragment")
        }
    }

    internal fun showGuestModeSliderTooltip() {
        if (tooltipShowing) return

        tooltipShowing = true
        // is15Tablet is true only when the seekbar exists. The anchor falls back to the
        // change-time button, and boundsCenter is null when the thumb is missing.
        lastTooltip = SliderTooltipUtils.showTooltip(
            context = requireContext(),
            textId = R.string.just_for_you_time_tooltip,
            is15Tablet = binding.justForYouTimeSeekbar != null,
            anchoredView = binding.justForYouTimeSeekbar ?: binding.justForYouChangeTimeBtn,
            boundsCenter = customSeekbarBinding.seekbar.thumb?.bounds?.centerX(),
            dismissListener = {
                tooltipShowing = false
                lastTooltip = null
            }
        )
    }

    private fun showHint(
        view: View,
        workout: UiRecommendationCard
    ): Animator {
        // Scrolls the page and the list back to the start, then shows the hint modal
        val vertOffset = binding.globalScroll.scrollY
        // Both offsets are read once at the start. Later frames scale these fixed values.
        val horizOffset = binding.justForYouContentRecyclerView.computeHorizontalScrollOffset()
        return ValueAnimator
            .ofFloat(1f, 0f)
            .apply {
                duration = TOOLTIP_PRESCROLL_DURATION

                addUpdateListener {
                    // The animated value runs from 1 to 0, so each offset shrinks toward 0. With
                    // vertOffset 800 and a value of 0.25, scrollY becomes 200.
                    val newVertOffset = vertOffset * (it.animatedValue as Float)
                    val newHorizOffset = horizOffset * (it.animatedValue as Float)
                    // scrollToPositionWithOffset(0, -h) puts the first card h pixels to the left,
                    // so the list slides back to its start along with the page.
                    binding.globalScroll.scrollTo(0, newVertOffset.toInt())
                    (binding.justForYouContentRecyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(0, -newHorizOffset.toInt())
                }

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Posting waits until the list has handled the final scroll before the
                        // modal opens.
                        binding.justForYouContentRecyclerView.post {
                            showHintModal(view, workout)
                        }
                    }
                })

                start()
            }
            .handleIn(animationRegistry)
    }

    internal fun showHintModal(
        view: View,
        workout: UiRecommendationCard
    ) {
        baseActivity?.apply {
            // The card and its view reach the modal only through the activity-scoped view model,
            // which is set up before the modal is shown. newInstance receives neither.
            infoTooltipViewModel.initWith(this, view, workout)
            displayModalView(InfoTooltipFragment.newInstance(), rootTag, AnimationType.FADE_IN, true)
        }
    }

    private fun showPreview(contentList: List<JrnyContentData>, position: Int) {
        baseActivity?.run {
            // Only the IDs of the content go to the preview, along with the tapped position.
            val contentIds = JrnyContentData.convertToIdList(contentList)
            val fragment = PreviewFragment.newInstance(
                position,
                contentIds,
                LegacyAnalyticsMgr.Screen.WorkoutsJustForYou
            )
            // The view model is the preview's reshow listener.
            fragment.reshowPreviewListener = viewModel

            displayModalView(fragment, rootTag, AnimationType.FADE_IN, true)
        }
    }

    override fun toggledFavoriteStatus(contentId: String, contentData: JrnyContentData, isFavorited: Boolean) {
        // The contentId drives the favorite change. contentData is used only for the analytics
        // event below.
        viewModel.toggledFavoriteStatus(contentId, isFavorited)
        viewModel.trackActionFavorite(contentData, isFavorited, LegacyAnalyticsMgr.Screen.WorkoutsJustForYou)
    }

    override fun updateNetworkState(errorContainerView: View?): Boolean {
        // The base class's visibility choice is overridden right after. Guests never see the
        // container, and anyone else sees it only while disconnected.
        val isConnected = super.updateNetworkState(binding.jfyNoConnectionContainer)
        binding.jfyNoConnectionContainer.isVisible = !isConnected && viewModel.isGuest.value != true
        return isConnected
    }

    private fun configureAnalytics() {
        viewModel.analyticsContent.observe(viewLifecycleOwner) {
            // Tracks only while this fragment is current, so updates that arrive behind another
            // screen are not counted.
            if (baseActivity?.getCurrentFragment(true) is JustForYouFragment) {
                viewModel.trackCardDisplayed()
            }
        }
    }

    override fun getItemDisplayCategory(item: JrnyContentData?): ItemCategory {
        // The category comes from the view model's current state.
        return viewModel.getItemDisplayCategory()
    }
}
