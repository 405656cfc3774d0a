/*
 * Shows a bar of modality rows, each row visible only when its modality is in the list
 * PickerBarDataStore emits. The row for the active modality is highlighted and scrolled into view.
 * A tap only calls ProductConnectionManager.setActiveModality. The highlight changes only when
 * activeModalitySubject emits, never directly from the tap. Both subscriptions are started in
 * onResume, kept in compositeDisposable and cleared in onDestroyView, and the
 * ModalityFilterListener callbacks toggle the filter icon and its count.
 */
package com.quamelia.evritix.ui.view.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.MipModality.BIKE
import com.quamelia.evritix.data.MipModality.BRITS
import com.quamelia.evritix.data.MipModality.CALISTHENICS
import com.quamelia.evritix.data.MipModality.ELLIPTICAL
import com.quamelia.evritix.data.MipModality.MAX_TRAINER
import com.quamelia.evritix.data.MipModality.RECUMBENT_BIKE
import com.quamelia.evritix.data.MipModality.TREADMILL
import com.quamelia.evritix.data.MipModality.UPRIGHT_BIKE
import com.quamelia.evritix.data.MipModality.WEIGHTS
import com.quamelia.evritix.data.MipModality.WHOLE_BODY
import com.quamelia.evritix.databinding.LayoutModalityPickerBarBinding
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.product.ProductConnectionManager
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Acts as a ModalityFilterListener as well, so the owner of the filters can show or hide this
 * bar's filter icon and count.
 */
class ModalityPickerBarFragment : BaseFragment(), ModalityFilterListener {

    companion object {
        const val TAG = "ModalityPickerBar"
    }

    /**
     * Read only through isWeightsModalityEnabled, to gate the weights row.
     */
    @Inject
    lateinit var firebaseConfigRepository: FirebaseConfigRepository

    /**
     * Supplies the selected-modality list, the active-modality stream and the current active
     * modality used by scrollToActiveModalityIfHidden.
     */
    @Inject
    lateinit var pickerBarDataStore: PickerBarDataStore

    /**
     * Receives every row tap; the bar's highlight follows only what pickerBarDataStore then emits.
     */
    @Inject
    lateinit var productConnectionManager: ProductConnectionManager

    /**
     * Inflated from the fragment's own layoutInflater with no parent, so onCreateView's inflater
     * and container are not used.
     */
    private val binding: LayoutModalityPickerBarBinding by FragmentBindingDelegate { fragment: Fragment ->
        LayoutModalityPickerBarBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Holds both store subscriptions; clear() disposes them and leaves the container usable for
     * the next ones.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onDestroyView() {
        // Disposing before super stops further emissions from reaching the binding's views while
        // the view is torn down.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Listeners and subscriptions are set up here, not in onCreateView, so rows react and update
     * only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()

        initializeClickListeners()
        observeSelectedModalities()
        observeActiveModality()
    }

    /**
     * The launched block waits until the lifecycle is at least STARTED and is cancelled with
     * lifecycleScope. The modality is read only once that state is reached.
     */
    fun scrollToActiveModalityIfHidden() {
        lifecycleScope.launch {
            lifecycle.withStarted {
                scrollToModalityIfHidden(pickerBarDataStore.activeModality)
            }
        }
    }

    /**
     * Eight rows get a handler, one per modality. CALISTHENICS and BRITS have no row of their own.
     */
    private fun initializeClickListeners() {
        binding.apply {
            bikeModalityLl.setOnClickListener {
                productConnectionManager.setActiveModality(MipModality.BIKE)
            }
            maxTrainerModalityLl.setOnClickListener {
                productConnectionManager.setActiveModality(MipModality.MAX_TRAINER)
            }
            treadmillModalityLl.setOnClickListener {
                productConnectionManager.setActiveModality(MipModality.TREADMILL)
            }
            weightsModalityLl.setOnClickListener {
                productConnectionManager.setActiveModality(MipModality.WEIGHTS)
            }
            wholeBodyModalityLl.setOnClickListener {
                productConnectionManager.setActiveModality(MipModality.WHOLE_BODY)
            }
            bikeModalityRecumbentLl.setOnClickListener {
                productConnectionManager.setActiveModality(MipModality.RECUMBENT_BIKE)
            }
            bikeModalityLlUprightLl.setOnClickListener {
                productConnectionManager.setActiveModality(MipModality.UPRIGHT_BIKE)
            }
            ellipticalModalityLl.setOnClickListener {
                productConnectionManager.setActiveModality(MipModality.ELLIPTICAL)
            }
        }
    }

    /**
     * Each row is visible only if its modality is in the list, so an empty list hides every row
     * this method sets.
     */
    private fun displaySelectedModalities(selectedModalities: List<MipModality>) {
        binding.apply {
            bikeModalityLl.isVisible =
                selectedModalities.contains(MipModality.BIKE)
            maxTrainerModalityLl.isVisible =
                selectedModalities.contains(MipModality.MAX_TRAINER)
            treadmillModalityLl.isVisible =
                selectedModalities.contains(MipModality.TREADMILL)
            weightsModalityLl.isVisible =
                selectedModalities.contains(MipModality.WEIGHTS) && isWeightsModalityEnabled

            bikeModalityRecumbentLl.isVisible =
                selectedModalities.contains(MipModality.RECUMBENT_BIKE)
            bikeModalityLlUprightLl.isVisible =
                selectedModalities.contains(MipModality.UPRIGHT_BIKE)
            ellipticalModalityLl.isVisible =
                selectedModalities.contains(MipModality.ELLIPTICAL)
        }
    }

    /**
     * Read again on every call, so each emission uses the flag's current value.
     */
    private val isWeightsModalityEnabled: Boolean
        get() = firebaseConfigRepository.isWeightsModalityEnabled

    private fun observeSelectedModalities() {
        // Work on the store runs on the io scheduler. Results are delivered on the main thread,
        // since they change views.
        pickerBarDataStore.selectedModalities
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                displaySelectedModalities(selectedModalities = it)
            }.subscribe()
            .run(compositeDisposable::add)
    }

    private fun observeActiveModality() {
        // Each emitted modality re-highlights the rows and may scroll the bar.
        pickerBarDataStore.activeModalitySubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                displayActiveModality(activeModality = it)
            }.subscribe()
            .run(compositeDisposable::add)
    }

    /**
     * Sets isSelected on each row's layout, icon and text, true only for the matching modality. A
     * null modality clears every highlight and skips the scroll. Icons use ?. because those
     * binding fields are nullable. The returned value, from scrollToModalityIfHidden or null, is
     * ignored by the observer.
     */
    private fun displayActiveModality(activeModality: MipModality?): Boolean? {
        binding.apply {
            bikeModalityLl.isSelected = activeModality == BIKE
            bikeModalityIv?.isSelected = activeModality == BIKE
            bikeModalityTv.isSelected = activeModality == BIKE

            maxTrainerModalityLl.isSelected = activeModality == MipModality.MAX_TRAINER
            maxTrainerModalityIv?.isSelected = activeModality == MipModality.MAX_TRAINER
            maxTrainerModalityTv.isSelected = activeModality == MipModality.MAX_TRAINER

            treadmillModalityLl.isSelected = activeModality == TREADMILL
            treadmillModalityIv?.isSelected = activeModality == TREADMILL
            treadmillModalityTv.isSelected = activeModality == TREADMILL

            wholeBodyModalityLl.isSelected = activeModality == WHOLE_BODY
            wholeBodyModalityIv?.isSelected = activeModality == WHOLE_BODY
            wholeBodyModalityTv.isSelected = activeModality == WHOLE_BODY

            weightsModalityLl.isSelected = activeModality == WEIGHTS
            weightsModalityIv?.isSelected = activeModality == WEIGHTS
            weightsModalityTv.isSelected = activeModality == WEIGHTS

            bikeModalityRecumbentLl.isSelected =
                activeModality == MipModality.RECUMBENT_BIKE
            bikeModalityRecumbentIv?.isSelected =
                activeModality == MipModality.RECUMBENT_BIKE
            bikeModalityRecumbentTv.isSelected =
                activeModality == MipModality.RECUMBENT_BIKE

            bikeModalityLlUprightLl.isSelected =
                activeModality == MipModality.UPRIGHT_BIKE
            bikeModalityUprightIv?.isSelected =
                activeModality == MipModality.UPRIGHT_BIKE
            bikeModalityUprightTv.isSelected =
                activeModality == MipModality.UPRIGHT_BIKE

            ellipticalModalityLl.isSelected = activeModality == MipModality.ELLIPTICAL
            ellipticalModalityIv?.isSelected = activeModality == MipModality.ELLIPTICAL
            ellipticalModalityTv.isSelected = activeModality == MipModality.ELLIPTICAL
        }
        return activeModality?.let {
            scrollToModalityIfHidden(it)
        }
    }

    // Centers the modality's view in the scroll view when it is not fully visible.
    private fun scrollToModalityIfHidden(modality: MipModality): Boolean? {
        // Returns null when the layout has no modalityBarScrollView. Otherwise it returns the
        // result of post, which defers the check until after layout so positions and widths are
        // measured.
        return with(binding) {
            modalityBarScrollView?.let { scrollView ->
                scrollView.post {
                    // As an expression, this when must cover every MipModality value, so a new
                    // value fails to compile until it is mapped to a row here.
                    val targetView = when (modality) {
                        WEIGHTS -> weightsModalityLl
                        BIKE -> bikeModalityLl
                        RECUMBENT_BIKE -> bikeModalityRecumbentLl
                        UPRIGHT_BIKE -> bikeModalityLlUprightLl
                        MAX_TRAINER -> maxTrainerModalityLl
                        ELLIPTICAL -> ellipticalModalityLl
                        TREADMILL -> treadmillModalityLl
                        WHOLE_BODY -> wholeBodyModalityLl
                        // These two share the whole-body and weights rows, as they share their
                        // texts in MipModality.
                        CALISTHENICS -> wholeBodyModalityLl
                        BRITS -> weightsModalityLl
                    }

                    // The drawing rect spans the visible scrolled range: left is the scroll offset
                    // and right is the offset plus the width.
                    val rect = Rect()
                    scrollView.getDrawingRect(rect)

                    val targetLeft = targetView.x
                    val targetRight = targetView.x + targetView.width

                    // This triggers when the row sticks out on either side. With width 300 at
                    // offset 0, the rect spans 0..300. A row at 250..350 overflows the right edge
                    // and gets scrolled.
                    if (rect.left > targetLeft || rect.right < targetRight) {
                        // The row's center minus half the view width puts the row mid-view, using
                        // integer division. For that row, (350 + 250 - 300) / 2 = 150 shows
                        // 150..450, with the row's center at 300.
                        val endX =
                            (targetView.right + targetView.left - scrollView.width) / 2
                        scrollView.scrollTo(endX, 0)
                    }
                }
            }
        }
    }

    /**
     * Returns the same view that showFiltersLayout shows and hides.
     */
    fun getFilterIcon(): View {
        return binding.modalityPickerFiltersLayout
    }

    /**
     * Called by the filter owner to show or hide the whole filters layout.
     */
    override fun showFiltersLayout(showFiltersLayout: Boolean) {
        binding.modalityPickerFiltersLayout.isVisible = showFiltersLayout
    }

    /**
     * Toggles only the count badge, independent of the filters layout's own visibility.
     */
    override fun showFiltersCount(showFiltersCount: Boolean) {
        binding.modalityPickerFiltersCount.isVisible = showFiltersCount
    }
}
