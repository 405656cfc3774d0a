/*
 * Shows a preview of one workout program out of a list of content ids and lets the user page
 * through the list, start or launch it, unlock membership, favorite it or preview its video.
 * onCreate reads the id list, start index and origin flags from the saved state or arguments and
 * hands them to the view model. onViewCreated attaches the fragment to the view model, wires the
 * buttons and the details list, and subscribes to the view model's LiveData, which then drives all
 * visible state. Clicks go back to the view model, usually after an analytics call that resolves
 * the item category through getItemDisplayCategory. The favorite-button helper and its Disposable
 * are rebuilt for each program item emitted, and several StartWorkoutView hooks close the modal
 * container around the interface's own handling.
 */
package com.quamelia.evritix.ui.view.fragments

import app.workout.analytics.ItemCategory
import io.reactivex.disposables.Disposable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.preview.PreviewDetailsAdapter
import com.quamelia.evritix.analytics.ListItemDisplayCategoryProvider
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.databinding.FragmentPreviewBinding
import com.quamelia.evritix.extensions.getDisplayText
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutData
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutView
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetails
import com.quamelia.evritix.ui.presenter.FavoritesContract
import com.quamelia.evritix.ui.view.ReshowPreviewListener
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.FavoriteButtonAnimationView
import com.quamelia.evritix.ui.view.components.PreviewFavoriteIconAnimationProvider
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.getFromBundles
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.viewmodel.preview.PreviewActionState
import com.quamelia.evritix.viewmodel.preview.PreviewNavigationEvent
import com.quamelia.evritix.viewmodel.preview.PreviewViewModel

import java.lang.ref.WeakReference

import javax.inject.Inject

import jrny.analytics.JrnyAnalyticsConstant.CtaSource

/**
 * Acts as a modal view, as the start-workout view that receives workout-launch callbacks, and as
 * the favorites view notified when the favorite state changes.
 */
class PreviewFragment : BaseFragment(), ModalView, StartWorkoutView, FavoritesContract.View {

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Created lazily with the injected factory, so modelFactory must already be set when onCreate
     * first reads the view model; otherwise lateinit throws UninitializedPropertyAccessException.
     */
    private val viewModel: PreviewViewModel by viewModels { modelFactory }

    /**
     * Inflated from the fragment's own layoutInflater, so onCreateView ignores the inflater and
     * container it is given and just returns this root.
     */
    private val binding: FragmentPreviewBinding by FragmentBindingDelegate { fragment ->
        FragmentPreviewBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Null until the first program item arrives, so tapping the second favorite button before then
     * does nothing.
     */
    private var favoriteButtonAnimationView: FavoriteButtonAnimationView? = null

    /**
     * Subscription returned by the latest attachFavoriteStateObserver call; the program item
     * observer disposes it before creating a new one.
     */
    private var favoriteStateDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundles are passed with saved state ahead of the arguments, with the given default
        // as fallback. newInstance leaves out the id list when it is null or empty, so that lookup
        // returns null from the arguments.
        val itemIdList: List<String> =
            getFromBundles(arrayOf(savedInstanceState, arguments), emptyList()) {
                getStringArrayList(
                    ITEM_DATA_STRING_ARRAY
                )
            }
        val index: Int = getFromBundles(arrayOf(savedInstanceState, arguments), 0) {
            getInt(ITEM_INDEX)
        }
        val fromJfy: Boolean = getFromBundles(arrayOf(savedInstanceState, arguments), false) {
            getBoolean(FROM_JFY)
        }
        // Read from the arguments only; the cast is to a non-null type, so the fragment must be
        // created with this argument, as newInstance does, or it throws.
        val fromParentScreen = arguments?.getSerializable(FROM_PARENT_SCREEN) as LegacyAnalyticsMgr.Screen
        // The origin flags are handed over before the program list and starting index.
        viewModel.init(fromParentScreen, fromJfy)
        viewModel.setPrograms(itemIdList, index)
    }

    override fun onMachineConnectionChanged() {
        viewModel.onMachineConnectionStateChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current position and the ids of the whole current list, so onCreate rebuilds
        // the same list at the same item; each value falls back to 0 or an empty list while its
        // LiveData has no value.
        outState.putInt(ITEM_INDEX, viewModel.currentProgramIndex.value ?: 0)

        val idList: List<String> =
            viewModel.programsList.value?.map { it.jrnyId } ?: emptyList()
        outState.putStringArrayList(ITEM_DATA_STRING_ARRAY, ArrayList(idList))
    }

    /**
     * Forwards a start action, from the screen or from the hardware button, to the view model.
     */
    fun onStartOrGo(isHardwareStart: Boolean) {
        viewModel.startOrGo(isHardwareStart)
    }

    /**
     * Each emitted program item is pushed into this listener, and playNonWorkoutVideo passes it to
     * the video player through a WeakReference.
     */
    var reshowPreviewListener: ReshowPreviewListener? = null
        set(value) {
            field = value
        }

    override fun onDestroyView() {
        // Detaches from the view model before the view is torn down, pairing with initialize in
        // onViewCreated.
        viewModel.detachView(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is attached as the view model's view before buttons and observers are set
        // up.
        viewModel.initialize(this)

        baseActivity?.let { activity ->
            activity.isBackEnabled = true
            activity.showWiredBluetoothPermissionGrantedAlert()
        }
        setupButtons()
        configureRecyclerView()
        observeData()
        viewModel.prepareForFutureMusicSelection()
    }

    /**
     * The adapter starts empty; updatePreviewDetails feeds it later, and difficulty changes made
     * in rows go straight to viewModel::changeDifficulty.
     */
    private fun configureRecyclerView() {
        with(binding.previewDetailsListView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = PreviewDetailsAdapter(emptyList(), viewModel::changeDifficulty)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Running vertical offset built by summing dy. For example, scrolls of 40 and then
                // 25 report 65; a callback with dy of 0 resets it to 0 before reporting.
                var position = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    position += dy
                    if (dy == 0) {
                        position = 0
                    }
                    viewModel.setScrollPosition(position)
                }
            })
        }
    }

    private fun observeData() {
        // Null emissions are skipped.
        viewModel.previewDetails.observe(viewLifecycleOwner) {
            it?.let(::updatePreviewDetails)
        }
        viewModel.imageSize.observe(viewLifecycleOwner) { imageSize ->

            imageSize?.let {
                // The top padding and image height are changed only when the size differs. For a
                // size of 600, the list gets a top padding of 600 and the image a height of 600,
                // so the first row starts below the image.
                if (binding.previewDetailsListView.paddingTop != it) {
                    binding.previewDetailsListView.setPadding(
                        0,
                        it,
                        0,
                        resources.getDimensionPixelSize(R.dimen.preview_recycler_padding_bottom)
                    )
                    binding.previewImage.layoutParams.height = it
                }
            }
        }

        viewModel.headerAlpha.observe(viewLifecycleOwner) {
            binding.header.alpha = it
        }
        // For each program item, loads its thumbnail and title, rebuilds the favorite buttons for
        // it and records it for reshowing the preview.
        viewModel.programItem.observe(viewLifecycleOwner) { contentData ->
            contentData?.let {
                with(binding) {
                    previewImage.loadImageFromURL(
                        it.thumbnailUrlImage,
                        previewImage.context,
                        it.thumbnailImageCache
                    )
                    title.text = it.title
                    // A new FavoriteButtonAnimationView is built for every program item emitted,
                    // replacing the previous one. The previous Disposable is disposed first.
                    favoriteStateDisposable?.dispose()
                    favoriteStateDisposable = setFavoritesContent(it)
                }
                reshowPreviewListener?.jrnyContentDataForReshow = it
            }
        }
        // The paging arrows show only when the list holds more than one program; a one-item list
        // hides them.
        viewModel.programsList.observe(viewLifecycleOwner) { programList ->
            setNavigationButtons(programList.size > 1)
        }
        viewModel.navigate.observe(viewLifecycleOwner, EventObserver { event ->
            navigateTo(event)
        })

        viewModel.closePreview.observe(viewLifecycleOwner, EventObserver {
            baseActivity?.closeFragmentModalContainer()
        })

        // Posted so the jump to the top runs after pending layout, and the view model is then told
        // the offset is 0.
        viewModel.scrollToZero.observe(viewLifecycleOwner) {
            binding.previewDetailsListView.post {
                (binding.previewDetailsListView.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(0, 0)
                viewModel.setScrollPosition(0)
            }
        }
    }

    /**
     * Only the event types listed are handled; any other event is ignored. Opening music closes
     * the modal container before showing the player.
     */
    fun navigateTo(event: PreviewNavigationEvent) {
        when (event) {
            is PreviewNavigationEvent.UsbConnectionError ->
                baseActivity?.showUsbConnectionErrorMessage()

            is PreviewNavigationEvent.AlertView ->
                baseActivity?.displayAlertView(event.fragment, event.rootTag)

            is PreviewNavigationEvent.ButtonStuckErrorModal ->
                baseActivity?.showButtonStuckErrorModalIfNeeded(event.firmwareStuckButtonInfo)

            PreviewNavigationEvent.OpenMusic -> {
                baseActivity?.closeFragmentModalContainer()
                baseActivity?.showPlayerFragment()
            }

            else -> {} // unhandled
        }
    }

    /**
     * The second close button and the root layout both close the preview. The start/go and launch
     * buttons each log their label and then call onStartOrGo(false), marking an on-screen tap and
     * not the hardware button.
     */
    private fun setupButtons() {
        with(binding) {
            previewCloseButtonSecond.setOnClickListener(::onCloseButtonListener)
            previewMainLayout.setOnClickListener(::onCloseButtonListener)
            previewStartOrGoButton.setOnClickListener {
                trackEventItemSelected(previewStartOrGoButton.getDisplayText())
                onStartOrGo(false)
            }
            previewLaunch.setOnClickListener {
                trackEventItemSelected(previewLaunchText.getDisplayText())
                onStartOrGo(false)
            }
            previewFavoriteButtonSecond.setOnClickListener {
                favoriteButtonAnimationView?.toggleState()
            }
            previewPreviewButton.setOnClickListener { previewCurrentItem() }
        }
    }

    /**
     * The label depends on the action state, with "select" for any state not listed. Each call
     * re-enables the button unless the state is DisabledGuest.
     */
    private fun setStartOrGoButton(actionState: PreviewActionState) {
        with(binding) {
            previewStartOrGoButton.text = when (actionState) {
                is PreviewActionState.BleConnection -> getString(R.string.connect)
                is PreviewActionState.GuestPreview -> getString(R.string.preview)
                is PreviewActionState.EDU -> getString(R.string.play_video)
                is PreviewActionState.ThirdPartyWorkout -> getString(R.string.start_workout)
                else -> getString(R.string.select)
            }
            previewStartOrGoButton.isEnabled = actionState !is PreviewActionState.DisabledGuest
        }
    }

    /**
     * Asks the first fragment in the activity's fragment manager that implements
     * ListItemDisplayCategoryProvider. It returns EmptyCategory when there is no activity or no
     * such fragment, and it is passed by reference to the view model's tracking calls.
     */
    fun getItemDisplayCategory(item: JrnyContentData): ItemCategory =
        baseActivity
            ?.supportFragmentManager
            ?.fragments
            ?.find { it is ListItemDisplayCategoryProvider }
            ?.let { it as ListItemDisplayCategoryProvider }
            ?.getItemDisplayCategory(item)
            ?: ItemCategory.EmptyCategory

    private fun previewCurrentItem() {
        trackPreviewCurrentItem()
        viewModel.previewCurrentItem()
    }

    /**
     * When hidden, the first favorite button is removed from layout, while the second becomes
     * invisible and keeps its space.
     */
    private fun setFavoriteButtonVisibility(visible: Boolean) {
        binding.previewFavoriteButton.isVisible = visible
        binding.previewFavoriteButtonSecond.isInvisible = !visible
    }

    private fun setPreviewButtonVisibility(visible: Boolean) {
        binding.previewPreviewButton.isVisible = visible
    }

    /**
     * A null buttonId keeps the current text. A tap logs the label, tracks the membership action,
     * then closes the modal container and opens the membership modal.
     */
    private fun setUnlockMembershipButton(unlockMembership: PreviewActionState.UnlockMembership) {
        with(binding) {
            unlockMembership.accessState.buttonId?.let {
                previewUnlockMembership.setText(it)
            }
            previewUnlockMembership.setOnClickListener {
                trackEventItemSelected(previewUnlockMembership.getDisplayText())
                viewModel.trackActionMembershipButton()
                onUnlockPremium(unlockMembership.source)
            }
        }
    }

    /**
     * Both arrows are nullable bindings, so a layout without them is skipped. Listeners are
     * installed only when shown and are not removed when hidden.
     */
    private fun setNavigationButtons(show: Boolean) {
        with(binding) {
            previewChangeLeftButton?.isVisible = show
            previewChangeRightButton?.isVisible = show
        }
        if (show) {
            binding.previewChangeLeftButton?.setOnClickListener {
                viewModel.shiftLeft()
            }
            binding.previewChangeRightButton?.setOnClickListener {
                viewModel.shiftRight()
            }
        }
    }

    private fun setNewVisibility(visible: Boolean) {
        binding.newTag.isVisible = visible
    }

    /**
     * Exactly one action button ends up visible. For UnlockMembership, the unlock button is set up
     * and shown. For Launch, only the launch button shows, and the start/go label is left
     * unchanged. Any other state relabels and shows the start/go button.
     */
    private fun updateButtonStates(previewActionState: PreviewActionState) {
        with(binding) {
            val showUnlockMembership = previewActionState is PreviewActionState.UnlockMembership
            val showResume = previewActionState is PreviewActionState.Launch
            if (showUnlockMembership) {
                setUnlockMembershipButton(previewActionState as PreviewActionState.UnlockMembership)
            } else if (!showResume) {
                setStartOrGoButton(previewActionState)
            }
            previewStartOrGoButton.isVisible = !(showUnlockMembership || showResume)
            previewUnlockMembership.isVisible = showUnlockMembership
            previewLaunch.isGone = !showResume
        }
    }

    /**
     * Applies the visibility flags and button state, then passes the detail rows to the adapter if
     * it is a PreviewDetailsAdapter.
     */
    private fun updatePreviewDetails(
        it: WorkoutPreviewDetails,
    ) {
        setPreviewButtonVisibility(it.isPreviewAvailable)
        setNewVisibility(it.isNew)
        setFavoriteButtonVisibility(it.isFavoritesAvailable)
        updateButtonStates(it.previewActionState)
        (binding.previewDetailsListView.adapter as? PreviewDetailsAdapter)?.updatePreviewDetails(it.details)
    }

    /**
     * The View parameter exists only so this can be used as a click-listener reference.
     */
    private fun onCloseButtonListener(@Suppress("UNUSED_PARAMETER") view: View) {
        trackEventItemClosed()
        baseActivity?.closeFragmentModalContainer()
    }

    /**
     * Uses StartWorkoutView's implementation explicitly.
     */
    override fun closeView() {
        super<StartWorkoutView>.closeView()
    }

    override fun blockPauseMusic() {
        viewModel.blockPauseMusic()
    }

    @Suppress("ForbiddenString")
    private fun onUnlockPremium(ctaSource: CtaSource) {
        baseActivity?.closeFragmentModalContainer()
        baseActivity?.let { baseActivity ->
            baseActivity.displayMembershipModalView(ctaSource)
        }
    }

    /**
     * Both favorite buttons are held through WeakReferences and start from the item's isFavorited
     * state. The returned Disposable must be kept and disposed by the caller; the !! is safe
     * because the field was just assigned.
     */
    private fun setFavoritesContent(displayContent: JrnyContentData): Disposable {
        favoriteButtonAnimationView = FavoriteButtonAnimationView(
            listOf(
                WeakReference(binding.previewFavoriteButton),
                WeakReference(binding.previewFavoriteButtonSecond),
            ),
            displayContent.isFavorited,
            PreviewFavoriteIconAnimationProvider,
        )
        return favoriteButtonAnimationView!!.attachFavoriteStateObserver(
            displayContent,
            WeakReference(this)
        )
    }

    /**
     * Called back when a favorite toggle completes; the view model records the new state first and
     * then logs it.
     */
    override fun toggledFavoriteStatus(
        contentId: String,
        contentData: JrnyContentData,
        isFavorited: Boolean,
    ) {
        viewModel.toggledFavoriteStatus(contentId, isFavorited)
        viewModel.trackActionFavorite(contentData, isFavorited)
    }

    private fun trackEventItemClosed() {
        viewModel.trackEventItemClosed(::getItemDisplayCategory)
    }

    private fun trackEventItemSelected(buttonName: String) {
        viewModel.trackEventItemSelected(buttonName, ::getItemDisplayCategory)
    }

    /**
     * Returns the name of the current visible action button
     */
    private fun getVisibleButtonLabel() =
        with(binding) {
            // Any case other than a visible unlock button, including the launch state, yields the
            // start/go button's text.
            if (previewUnlockMembership.visibility == View.VISIBLE) {
                previewUnlockMembership.text.toString()
            } else {
                previewStartOrGoButton.text.toString()
            }
        }

    private fun trackPreviewCurrentItem() {
        viewModel.trackPreviewCurrentItem(
            buttonLabel = getVisibleButtonLabel(),
            categoryProvider = ::getItemDisplayCategory
        )
    }

    override fun reEnableStartButton() {
        binding.previewStartOrGoButton.isEnabled = true
    }

    override var pendingWorkoutFragment: ModalView? = null

    override var pendingStreamingEntertainmentSelection: EntertainmentSelection.StreamingEntertainment? =
        null

    /**
     * When nothing has been assigned here, reads fall back to the activity's interaction property
     * and return null without an activity.
     */
    override var interactedWith: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>? =
        null
        get() = field ?: baseActivity?.interactedWith

    override val fromActivity: BaseActivity?
        get() = baseActivity

    override val genericErrorUtil: GenericErrorUtil
        get() {
        return viewModel.genericErrorUtil
    }

    override fun onVideoStopped(
        jrnyContentData: JrnyContentData,
        nextStep: StartWorkoutUtils.StartWorkoutStep,
        requiresTargetExplanation: Boolean
    ) {
        // After the default handling, this preview closes itself when the next step is
        // entertainment selection or a target explanation is needed; runOnUiThread makes
        // closeFragment run on the UI thread whichever thread called back.
        super<StartWorkoutView>.onVideoStopped(jrnyContentData, nextStep, requiresTargetExplanation)
        if (nextStep == StartWorkoutUtils.StartWorkoutStep.ENTERTAINMENT_SELECTION || requiresTargetExplanation) {
            baseActivity?.runOnUiThread {
                baseActivity?.closeFragment(this@PreviewFragment)
            }
        }
    }

    override fun showContentFragment(fragment: ModalView, closeModalContainer: Boolean) {
        // The modal container is closed before StartWorkoutView shows the fragment, when asked to.
        if (closeModalContainer) {
            baseActivity?.closeFragmentModalContainer()
        }
        super<StartWorkoutView>.showContentFragment(fragment, closeModalContainer)
    }

    override fun showTargetExplanation(
        startWorkoutData: StartWorkoutData,
        nextStep: StartWorkoutUtils.StartWorkoutStep
    ) {
        // The modal container is closed before the target explanation is shown.
        baseActivity?.closeFragmentModalContainer()
        super<StartWorkoutView>.showTargetExplanation(startWorkoutData, nextStep)
    }

    override fun userCanceledDownload() {
        super<StartWorkoutView>.userCanceledDownload()
        // The default cancel handling runs first, then the modal container is closed.
        baseActivity?.closeFragmentModalContainer()
    }

    override fun handleBackKey(): Fragment? {
        // A back press is logged as closing the item before the base handling runs.
        trackEventItemClosed()
        return super.handleBackKey()
    }

    /**
     * Bundle keys shared by newInstance, onCreate and onSaveInstanceState.
     */
    companion object {
        const val FROM_JFY: String = "from_jfy"

        const val ITEM_DATA_STRING_ARRAY: String = "preview_items_string_ids"

        const val ITEM_INDEX: String = "preview_item_index"

        const val FROM_PARENT_SCREEN: String = "ARG_FROM_PARENT_SCREEN"

        @Suppress("ForbiddenString")
        fun newInstance(
            selectedItemIndex: Int,
            programsListId: List<String>?,
            fromScreen: LegacyAnalyticsMgr.Screen,
        ): PreviewFragment {
            return PreviewFragment().apply {
                arguments = Bundle().apply {
                    // The "just for you" flag is true only when opened from the WorkoutsJustForYou
                    // screen.
                    putBoolean(FROM_JFY, fromScreen == LegacyAnalyticsMgr.Screen.WorkoutsJustForYou)
                    putInt(ITEM_INDEX, selectedItemIndex)
                    // A null or empty list is left out of the bundle.
                    if (!programsListId.isNullOrEmpty()) {
                        putStringArrayList(ITEM_DATA_STRING_ARRAY, ArrayList(programsListId))
                    }
                    putSerializable(FROM_PARENT_SCREEN, fromScreen)
                }
            }
        }
    }

    override fun playNonWorkoutVideo(
        jrnyContentData: JrnyContentData,
        cookie: String,
        workoutDifficulty: String?,
        programConfig: WorkoutProgramConfig?,
        previewingVideo: Boolean
    ) {
        // The player gets the session cookie, content URL, id, third-party flag, difficulty and
        // program config, and marks whether this is only a preview.
        val playerFragment = VideoPlayerFragment.newInstance(
            cookie,
            jrnyContentData.contentUrl,
            previewingVideo = previewingVideo,
            jrnyContentData.jrnyId,
            isThirdParty = jrnyContentData.isThirdParty,
            difficultyLevel = workoutDifficulty,
            jrnyContentData = jrnyContentData,
            previewProgramConfig = programConfig
        )
        // Forwards the same reshow listener weakly, so the player can bring this preview back
        // without holding the listener strongly.
        playerFragment.setReshowPreviewListener(WeakReference(this.reshowPreviewListener))
        showContentFragment(playerFragment)
    }
}
