/*
 * Fills the title and description shown when a workout list is empty, while subclasses supply the
 * actual text views. setNoContentForModality builds the title from the modality's display name and
 * a three-part description whose middle part is a tappable link, opening the programs tab for
 * WEIGHTS and the videos tab otherwise. setNoContentForTimeRange sets two fixed strings with no
 * link instead.
 */
package com.quamelia.evritix.ui.view.components.nocontent

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quamelia.evritix.R
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.getUserStringTitleCase
import com.quamelia.evritix.extensions.setTextWithClickableSpan
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.util.NoUnderlineClickableSpan

abstract class BasicNoContentView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Called each time text is set; subclasses return views from their own inflated layouts.
     */
    abstract fun getTitleView(): TextView
    abstract fun getDescriptionView(): TextView

    /**
     * A tap only acts when the view's context is a HomeActivity; in any other context it does
     * nothing.
     */
    private fun getClickableSpan(mipModality: MipModality?): NoUnderlineClickableSpan =
        if (mipModality == MipModality.WEIGHTS) {
            NoUnderlineClickableSpan(
                onClickSpannable = { (context as? HomeActivity)?.openProgramsTab() },
                linkColor = context.getColor(R.color.light_blue_two),
            )
        } else {
            NoUnderlineClickableSpan(
                onClickSpannable = { (context as? HomeActivity)?.openVideoTab() },
                linkColor = context.getColor(R.color.light_blue_two),
            )
        }

    /**
     * This and the two helpers around it share the same WEIGHTS test, so the link text, the suffix
     * and the tab it opens always match.
     */
    private fun getLink(mipModality: MipModality?): String =
        if (mipModality == MipModality.WEIGHTS) {
            context.getString(R.string.weights_no_content_link_programs)
        } else {
            context.getString(R.string.weights_no_content_link_videos)
        }

    /**
     * Only the non-weights suffix takes the modality name as a format argument.
     */
    private fun getSubtitle2(mipModality: MipModality?, modality: String): String =
        if (mipModality == MipModality.WEIGHTS) {
            context.getString(R.string.workouts_no_content_subtitle_2_motion_tracking)
        } else {
            context.getString(R.string.workouts_no_content_subtitle_2, modality)
        }


    private fun setSubTitle(mipModality: MipModality?, modality: String) {
        if (context != null) {
            val subtitle1 = context.getString(R.string.weights_no_content_subtitle_1)
            val link = getLink(mipModality)
            val subtitle2 = getSubtitle2(mipModality, modality)

            // The link sits right after subtitle1, so the span below starts at subtitle1.length;
            // with a 10-character subtitle1 and an 8-character link it covers indices 10 to 18.
            val subtitle = subtitle1 + link + subtitle2

            val spannable = SpannableStringBuilder(subtitle)

            val clickSpan = getClickableSpan(mipModality)
            // Exclusive on both ends, so text inserted at either edge of the link does not join
            // the span.
            spannable.setSpan(
                clickSpan,
                subtitle1.length,
                subtitle1.length + link.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            getDescriptionView().setTextWithClickableSpan(spannable)

        }
    }

    private fun setTitle(modality: String) {
        if (context != null) {
            val title = context.getString(R.string.workouts_no_content_title, modality)
            getTitleView().text = title
        }
    }

    fun setNoContentForModality(mipModality: MipModality?) {
        // A null modality gives an empty name and takes the non-WEIGHTS branches, so the link
        // points at the videos tab.
        val modality = mipModality?.getUserStringTitleCase(context) ?: ""
        setTitle(modality)
        setSubTitle(mipModality, modality)
    }

    /**
     * Plain resource text replaces any earlier linked description.
     */
    fun setNoContentForTimeRange() {
        getTitleView().setText(R.string.workouts_no_content_for_time_range_title)
        getDescriptionView().setText(R.string.workouts_no_content_for_time_range_subtitle)
    }
}
