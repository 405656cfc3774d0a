/*
 * Rating view that supplies its parent with three title views from an inflated layout. The
 * layout's not-great, good and awesome titles fill the too-easy, just-right and too-hard roles.
 * All other behavior comes from AbstractRatingView.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.quamelia.evritix.databinding.ViewIntensityRatingAnimatedBinding

open class IntensityRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : AbstractRatingView<IntensityRatingView.IntensityRatingViewBinding>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    RATING_VIEW_BIDING_PROVIDER
) {

    open class IntensityRatingViewBinding(
        tooEasy: TextView,
        justRight: TextView,
        tooHard: TextView,
    ) : RatingViewBinding(tooEasy, justRight, tooHard)

    companion object {
        /**
         * Inflates the layout and attaches it straight into the given view (attachToRoot true),
         * then wraps the three titles in their order of difficulty.
         */
        private val RATING_VIEW_BIDING_PROVIDER =
            BindingProvider { view ->
                val binding = ViewIntensityRatingAnimatedBinding.inflate(LayoutInflater.from(view.context), view, true)
                val tooEasy = binding.notGreatTitle
                val justRight = binding.goodTitle
                val tooHard = binding.awesomeTitle
                IntensityRatingViewBinding(tooEasy, justRight, tooHard)
            }
    }
}
