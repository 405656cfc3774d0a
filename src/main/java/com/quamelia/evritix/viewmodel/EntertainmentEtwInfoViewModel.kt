/*
 * Backs the preview screen for one entertainment program, turning the program passed to setData
 * into preview details, an image height and a header alpha. previewDetails and imageSize are
 * derived from program, and headerAlpha combines imageSize with the scroll offset that
 * setScrollPosition posts. So once the UI reports scrolling, the header fades in past the image.
 * initialize only hooks the given view up to the interaction listener manager.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.managers.content.preview.PreviewDetailsFactory
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutView
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetails
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.viewmodel.preview.PreviewActionState
import javax.inject.Inject

class EntertainmentEtwInfoViewModel @Inject constructor(
    private val context: Context,
    private val interactionListenerManager: InteractionListenerManager,
    private val previewDetailsFactory: PreviewDetailsFactory
) : ViewModel(), UserInteractionConfigurator {
    private val _program = MutableLiveData<JrnyContentData>()
    val program: LiveData<JrnyContentData> = _program
    /**
     * Recomputed each time program changes; a null program gives null details instead of calling
     * getPreviewDetails.
     */
    val previewDetails: LiveData<WorkoutPreviewDetails?> = program.map { programData ->
        programData?.let {
            getPreviewDetails(programData)
        }
    }

    /**
     * Number of pixels of scrolling past the image over which the header alpha climbs from 0 to 1.
     */
    private val animationDelta =
        context.resources.getDimensionPixelSize(ResourceIds.dimen.preview_animation_height)
    private val _scrollOffset = MutableLiveData(0)

    val imageSize = program.map {
        if (it == null) null
        else if ((it.contentType.isAdaptiveCategory() || it.isStandard) && !it.isIfa && !it.isAdaptiveWeights) {
            context.resources.getDimensionPixelSize(ResourceIds.dimen.preview_image_height_small)
        } else context.resources.getDimensionPixelSize(ResourceIds.dimen.preview_image_height)
    }

    val headerAlpha = CombineLiveData(
        _scrollOffset,
        imageSize
    ) { scrollOffset, imageSize ->
        val delta = (imageSize ?: 0) - (scrollOffset ?: 0).toFloat()
        // Example with animationDelta 200 and image 600: scroll 500 gives delta 100, so alpha 0;
        // scroll 700 gives delta -100, so alpha 0.5; scroll 900 gives delta -300, so alpha 1.
        if (delta >= 0) {
            0f
        } else {
            if (delta < -animationDelta) 1f else (-delta / animationDelta)
        }
    }

    fun initialize(view: StartWorkoutView) {
        configureUserInteractionListener(view)
    }

    fun setData(jrnyContentData: JrnyContentData) {
        // postValue hands the value to the main thread later, so previewDetails and imageSize
        // update asynchronously, not before this returns.
        _program.postValue(jrnyContentData)
    }

    fun setScrollPosition(scrollOffset: Int) {
        _scrollOffset.postValue(scrollOffset)
    }

    private fun configureUserInteractionListener(baseView: BaseView? = null) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    private fun getPreviewDetails(programData: JrnyContentData): WorkoutPreviewDetails {
        val details = previewDetailsFactory.createEtwEntertainmentDetails(programData)

        // canPreviewContent fills the download-availability slot, while the action is always
        // StartWorkout and the third flag is always false.
        val availableForDownload = programData.canPreviewContent()
        val isNew = programData.isNew

        return WorkoutPreviewDetails(
            PreviewActionState.StartWorkout,
            isNew,
            false,
            availableForDownload,
            details
        )
    }
}
